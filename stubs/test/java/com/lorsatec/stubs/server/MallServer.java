package com.lorsatec.stubs.server;

import com.lorsatec.partnermall.utils.BuyerSignUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the mall's back-end server: a small HTTP server on this machine's loopback address,
 * on a free port, that the back-end modules (MdrjBackend, ShellBackend, GoodsBackend) register
 * their routes on. It decodes query strings, url-encoded forms and multipart bodies for them.
 * Used by the tests and the README's start example only.
 */
public class MallServer {

    /** One route: answers a request with a String (sent as JSON) or a byte[] (sent as a JPEG). */
    public interface Route {
        Object answer(Request request) throws Exception;
    }

    /** Thrown by a route to answer with an HTTP error status. */
    public static class Refused extends RuntimeException {
        final int status;

        public Refused(int status, String text) {
            super(text);
            this.status = status;
        }
    }

    /** What a route is given of one request. */
    public static class Request {
        public String method;
        public String path;
        public Map<String, String> query = new LinkedHashMap<>();
        public Map<String, String> form = new LinkedHashMap<>();
        public Map<String, String> fields = new LinkedHashMap<>();
        public Map<String, List<byte[]>> files = new LinkedHashMap<>();

        /** The named parameter from the query, the form or a text part, in that order. */
        public String param(String name) {
            return params().get(name);
        }

        /** Whether its "sign" is the one BuyerSignUtil makes over every other parameter. */
        public boolean signed() {
            Map<String, String> params = params();
            String sign = params.remove("sign");
            return sign != null && sign.equals(BuyerSignUtil.getSign(params));
        }

        /** Every parameter, the query's overridden by the form's and the text parts'. */
        public Map<String, String> params() {
            Map<String, String> all = new LinkedHashMap<>(fields);
            all.putAll(form);
            all.putAll(query);
            return all;
        }
    }

    private static final Pattern NAME = Pattern.compile("name=\"(.*?)\"(;|$|\\r)");

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> prefixRoutes = new LinkedHashMap<>();
    private HttpServer server;
    private String url;

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    public void routePrefix(String prefix, Route route) {
        prefixRoutes.put(prefix, route);
    }

    /** Starts on 127.0.0.1 at a free port and returns the base address, e.g. http://127.0.0.1:40123 */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
        return url;
    }

    public String url() {
        return url;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private Route find(String path) {
        Route route = routes.get(path);
        if (route == null) {
            for (Map.Entry<String, Route> e : prefixRoutes.entrySet()) {
                if (path.startsWith(e.getKey())) {
                    return e.getValue();
                }
            }
        }
        return route;
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            Request request = read(exchange);
            Route route = find(request.path);
            if (route == null) {
                throw new Refused(404, "no such address: " + request.path);
            }
            Object answer = route.answer(request);
            if (answer instanceof byte[]) {
                body = (byte[]) answer;
                type = "image/jpeg";
            } else {
                body = String.valueOf(answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Refused e) {
            status = e.status;
            body = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=utf-8";
        } catch (Exception e) {
            status = 500;
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Request read(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.method = exchange.getRequestMethod();
        request.path = exchange.getRequestURI().getPath();
        decodeForm(exchange.getRequestURI().getRawQuery(), request.query);
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType == null || body.length == 0) {
            return request;
        }
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            decodeForm(new String(body, StandardCharsets.UTF_8), request.form);
        } else if (contentType.startsWith("multipart/")) {
            String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
            decodeMultipart(body, boundary, request);
        }
        return request;
    }

    private static void decodeForm(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /** Splits a multipart body at its boundary; a part with a filename is a file, else a text field. */
    private static void decodeMultipart(byte[] body, String boundary, Request request) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, partStart);
            if (next < 0 || partStart >= body.length) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            String headers = new String(body, partStart, headersEnd - partStart, StandardCharsets.UTF_8);
            byte[] content = new byte[next - 2 - (headersEnd + 4)];
            System.arraycopy(body, headersEnd + 4, content, 0, content.length);
            Matcher m = NAME.matcher(headers);
            if (m.find()) {
                String name = m.group(1);
                if (headers.contains("filename=")) {
                    if (!request.files.containsKey(name)) {
                        request.files.put(name, new ArrayList<byte[]>());
                    }
                    request.files.get(name).add(content);
                } else {
                    request.fields.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            start = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
