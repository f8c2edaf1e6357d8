package com.lorsatec.partnermall.model;

/**
 * Asks the screens to close (close) and/or reload their page (refresh).
 */
public class RefreshPageEvent {

    public boolean close;
    public boolean refresh;

    public RefreshPageEvent(boolean close, boolean refresh) {
        this.close = close;
        this.refresh = refresh;
    }
}
