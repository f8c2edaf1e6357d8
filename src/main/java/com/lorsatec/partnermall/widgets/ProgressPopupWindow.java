package com.lorsatec.partnermall.widgets;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorsatec.mall.mdrj.R;
import com.lorsatec.partnermall.config.Constants;
import com.lorsatec.partnermall.listener.PoponDismissListener;
import com.lorsatec.partnermall.utils.WindowUtils;

/**
 * 公共loadingpop
 */
public class ProgressPopupWindow extends PopupWindow {

	private View rootView;
	private Activity aty;

	/**
	 * Instantiates a new progress popupwindow.
	 *
	 * @param context the activity that hosts the popup
	 */
	public ProgressPopupWindow(Activity context) {
		super();
		aty = context;
		this.rootView = LayoutInflater.from(context).inflate(R.layout.pop_progress,
				null);
	}

	/**
	 * Only fills in the text, size and dimming; the caller still has to show the popup.
	 */
	public void showProgress(String loadingText) {

		TextView loadingT = (TextView) rootView.findViewById(R.id.loadingText);
		loadingT.setText(TextUtils.isEmpty(loadingText)?"正在载入数据":loadingText);

		// 设置PopupWindow的View
		this.setContentView(rootView);
		// 设置PopupWindow弹出窗体的宽
		this.setWidth(Constants.SCREEN_WIDTH / 10 * 8);
		// 设置PopupWindow弹出窗体的高
		this.setHeight(Constants.SCREEN_WIDTH / 10 * 2);
		// 不获取焦点
		this.setFocusable(false);
		// 如果为true点击外部区域取消Popup
		this.setOutsideTouchable(true);
		// 背景变暗; the listener lights it again however the popup closes, a touch outside included
		WindowUtils.backgroundAlpha(aty, 0.4F);
		this.setOnDismissListener(new PoponDismissListener(aty));
	}
	
	
	/**
	 * dismiss
	 */
	public void dismissView() {

		this.setOnDismissListener(new PoponDismissListener(aty));
		this.dismiss();
	}

}
