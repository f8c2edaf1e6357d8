/*
 * Shows a full-screen image-cropping overlay added straight to the WindowManager rather than to an
 * Activity layout. init loads a bitmap and attaches the view; the cancel, confirm and rotate
 * buttons and the back key then drive it. Each exit removes the overlay and reports to
 * OnCropperBackListener: a scaled crop plus the suffix and path on confirm, or three nulls on
 * cancel, back, or a RuntimeException while cropping. The inflated view is kept and reused across
 * init calls.
 */
package com.lorsatec.mall.mdrj.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.lorsatec.mall.mdrj.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public class CropperView implements View.OnClickListener, View.OnKeyListener {

    private Context context;
    private View view;
    private CropImageView cropImageView;
    /**
     * Toggled on every rotate tap, so it is true after an odd number of rotations.
     */
    private boolean changSize;
    public String imageSuffix;
    public String imagePath;
    private Bitmap bitmap;

    public CropperView(Context context, OnCropperBackListener onCropperBackListener) {
        this.context = context;
        this.onCropperBackListener = onCropperBackListener;
    }

    /**
     * A null bitmap makes the call do nothing. The window service and view are created once, then
     * the new bitmap replaces the old one; the view is added only when it has no parent, so
     * calling again while shown just swaps the image.
     */
    public void init(Bitmap bm, String imageSuffix, String path) {
        if (bm != null) {
            bitmap = bm;
            this.imageSuffix = imageSuffix;
            this.imagePath = path;
            if (windowManager == null) {
                windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            }
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.cropper, null);
                cropImageView = (CropImageView) view.findViewById(R.id.CropImageView);
                // Locks the crop frame to a 1:1 square.
                cropImageView.setAspectRatio(10, 10);
                view.findViewById(R.id.btnCancel).setOnClickListener(this);
                view.findViewById(R.id.btnSure).setOnClickListener(this);
                view.findViewById(R.id.btnRotate).setOnClickListener(this);

                // Focus in touch mode lets the overlay receive the back key through onKey.
                view.setFocusableInTouchMode(true);
                view.setOnKeyListener(this);
            }
            cropImageView.setImageBitmap(bm);
            if (view.getParent() == null) {
                WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_APPLICATION, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, PixelFormat.TRANSLUCENT);
                windowManager.addView(view, params);
            }
        }
    }

    /**
     * Fetched on the first non-null init and reused; dismiss only touches it when the view has a
     * parent, which implies init already set it.
     */
    WindowManager windowManager;

    /**
     * The parent check makes repeated calls harmless once the view is removed.
     */
    private void dismiss() {
        if (view != null && view.getParent() != null) {
            windowManager.removeView(view);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnCancel) {
            dismiss();
            if (onCropperBackListener != null)
                onCropperBackListener.OnCropperBack(null, null, null);
        } else if (v.getId() == R.id.btnSure) {
            dismiss();
            if (onCropperBackListener != null) {
                try {
                    // The overlay is already removed before cropping starts, so a failure still
                    // closes it and the listener then gets nulls.
                    onCropperBackListener.OnCropperBack(createNewSize(cropImageView.getCroppedImage()), imageSuffix, imagePath);
                } catch (RuntimeException e) {
                    onCropperBackListener.OnCropperBack(null, null, null);
                }
            }
        } else if (v.getId() == R.id.btnRotate) {
            changSize = !changSize;
            cropImageView.rotateImage(90);
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only BACK is consumed; other keys return false and keep propagating.
        boolean is_handled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            is_handled = true;
            dismiss();
            if (onCropperBackListener != null)
                onCropperBackListener.OnCropperBack(null, null, null);
        }
        return is_handled;
    }

    /**
     * Public and may be null; every callback site checks it first.
     */
    public OnCropperBackListener onCropperBackListener;

    public interface OnCropperBackListener {
        void OnCropperBack(Bitmap bitmap, String imageSuffix, String imagePath);
    }
    /**
     * Scales the crop so its larger side becomes 200 px, keeping the aspect ratio, but caps
     * enlargement at 10x. Example: 400x100 gives scaleX 0.5 and scaleY 2, the smaller 0.5 wins,
     * result 200x50; a 10x15 crop gives 20 and 13.3, both over 10, so it becomes 100x150.
     */
    private Bitmap createNewSize(Bitmap bitmap) {
        // 得到Bitmap本身的宽高
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // 矩阵对象
        Matrix matrix = new Matrix();
        // 计算出需要缩小的比例
        float scaleX = 200f / w;
        float scaleY = 200f / h;
        if (scaleY > 10 && scaleX > 10) {
            matrix.postScale(10, 10);
        }else if (scaleX >= scaleY) {
            matrix.postScale(scaleY, scaleY);
        }else{
            matrix.postScale(scaleX, scaleX);
        }
        // Filtering smooths the resampled pixels; the source rectangle is the whole cropped
        // bitmap.
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
    }

}
