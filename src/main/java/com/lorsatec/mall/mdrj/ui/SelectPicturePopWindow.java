/*
 * Popup that offers three choices: take a picture from the album, use the camera, or cancel. init
 * must run before the window is shown, because it builds the content and dims the activity. Every
 * choice closes the window first. The album and camera choices then post an MDRJSelectPicEvent on
 * EventBus, with 1 for album and 2 for camera, for some other component to act on.
 */
package com.lorsatec.mall.mdrj.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorsatec.mall.mdrj.R;
import com.lorsatec.mall.mdrj.model.MDRJSelectPicEvent;
import com.lorsatec.partnermall.config.Constants;
import com.lorsatec.partnermall.listener.PoponDismissListener;
import com.lorsatec.partnermall.utils.WindowUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择照片的窗口
 */
public class SelectPicturePopWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Used to inflate the content, to dim the screen and, through the dismiss listener, to restore
     * it.
     */
    private Activity activity;

    public SelectPicturePopWindow(Activity context) {
        this.activity = context;
    }

    public void init() {
        View content = LayoutInflater.from(activity).inflate(R.layout.layout_selectpic, null);
        TextView local = (TextView) content.findViewById(R.id.selectpic_local);
        TextView camera = (TextView) content.findViewById(R.id.selectpic_camera);
        TextView cancel = (TextView) content.findViewById(R.id.selectpic_cancel);
        local.setOnClickListener(this);
        camera.setOnClickListener(this);
        cancel.setOnClickListener(this);
        setContentView(content);
        // Spans the full screen width, while its height follows the content.
        setWidth(Constants.SCREEN_WIDTH);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // The activity is dimmed as soon as init runs, even before the window is shown. The
        // listener lights it again however the window closes: a button, back or a touch outside.
        WindowUtils.backgroundAlpha(activity, 0.4f);
        setOnDismissListener(new PoponDismissListener(activity));
    }

    public void dismissView() {
        // Replaces the listener set in init with a fresh one, and then closes the window so that
        // listener runs.
        setOnDismissListener(new PoponDismissListener(activity));
        dismiss();
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view fall through and are ignored.
        if (v.getId() == R.id.selectpic_cancel) {
            dismissView();
        } else if (v.getId() == R.id.selectpic_local) {//选择相册图片
            getLocalPicture();
        } else if (v.getId() == R.id.selectpic_camera) {//拍照
            camera();
        }
    }

    /**
     * 获取相册中的图片
     */
    protected void getLocalPicture() {
        // The window is closed before the event is posted.
        dismissView();
        //发送选择图片的事件（1：相册）
        EventBus.getDefault().post(new MDRJSelectPicEvent(1));
    }

    /**
     * 拍照
     */
    protected void camera() {
        // The same order as the album choice: close first, then post the event.
        dismissView();
        //发送选择图片的事件（2：拍照）
        EventBus.getDefault().post(new MDRJSelectPicEvent(2));
    }
}
