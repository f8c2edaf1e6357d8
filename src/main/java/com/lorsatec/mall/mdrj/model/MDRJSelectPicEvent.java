package com.lorsatec.mall.mdrj.model;

/**
 * Posted by the picture source window: type 1 album, 2 camera.
 */
public class MDRJSelectPicEvent {
    private int type;

    public MDRJSelectPicEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
