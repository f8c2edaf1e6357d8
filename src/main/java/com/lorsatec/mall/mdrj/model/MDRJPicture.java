package com.lorsatec.mall.mdrj.model;

import android.graphics.Bitmap;

/**
 * One tile of the customer picture grid: the add tile, a picture cropped on the phone (bitmap) or
 * a picture the server already has (urlPicture, imagePath holds its URL). Kept with identity
 * equality, since the list removes a tapped tile by reference.
 */
public class MDRJPicture {
    private boolean add;
    private Bitmap bitmap;
    private String imageFormat;
    private String imagePath;
    private boolean urlPicture;

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setImageFormat(String imageFormat) {
        this.imageFormat = imageFormat;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public boolean isUrlPicture() {
        return urlPicture;
    }

    public void setUrlPicture(boolean urlPicture) {
        this.urlPicture = urlPicture;
    }
}
