/*
 * Carries a chosen MDRJPicture, with an index set separately after construction.
 */
package com.lorsatec.mall.mdrj.model;

public class MDRJPopSelectWinEvent {

    public MDRJPopSelectWinEvent(MDRJPicture model) {
        this.model = model;
    }


    /**
     * Stays 0 unless setPostion is called; the constructor sets only the picture.
     */
    private int postion;
    private MDRJPicture model;

    public MDRJPicture getModel() {
        return model;
    }

    public void setModel(MDRJPicture model) {
        this.model = model;
    }



    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }


}
