package com.lorsatec.partnermall.widgets;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorsatec.mall.mdrj.R;
import com.lorsatec.partnermall.config.Constants;

/**
 * A notice with an OK button; the caller shows it after showNotice().
 */
public class NoticePopWindow extends PopupWindow {

    private Activity aty;
    private String notice;

    public NoticePopWindow(Activity aty, String notice) {
        super();
        this.aty = aty;
        this.notice = notice;
    }

    /**
     * Fills in the text and size; the caller still has to show the popup.
     */
    public void showNotice() {
        View view = LayoutInflater.from(aty).inflate(R.layout.shell_pop_notice, null);
        ((TextView) view.findViewById(R.id.shell_notice_text)).setText(notice);
        view.findViewById(R.id.shell_notice_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        setWidth(Constants.SCREEN_WIDTH / 10 * 8);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
    }
}
