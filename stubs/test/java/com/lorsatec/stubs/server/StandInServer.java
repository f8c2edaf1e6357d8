package com.lorsatec.stubs.server;

import java.io.IOException;

/**
 * Stand-in for the mall's back-end: starts a MallServer on this machine with every back-end module
 * installed, fresh and empty but for the data the modules seed. Tests and the README's start
 * example point the app's server settings at its url().
 */
public class StandInServer {

    public static MallServer start() throws IOException {
        MallServer server = new MallServer();
        MdrjBackend.install(server);
        ShellBackend.install(server);
        GoodsBackend.install(server);
        server.start();
        return server;
    }
}
