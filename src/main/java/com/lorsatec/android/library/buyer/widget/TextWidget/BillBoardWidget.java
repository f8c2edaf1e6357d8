/*
 * Shows one line of configured text as a marquee that repeats without end. The constructor stores
 * the BillBoardConfig, then init applies its background color, text color and content, plus fixed
 * padding. isFocused is overridden so the marquee keeps scrolling without real focus.
 */
package com.lorsatec.android.library.buyer.widget.TextWidget;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.lorsatec.android.library.buyer.bean.TextBean.BillBoardConfig;
import com.lorsatec.android.library.buyer.utils.CommonUtil;
import com.lorsatec.android.library.buyer.utils.DensityUtils;

/**
 * 滚动文字控件
 */
public class BillBoardWidget extends TextView {

    private BillBoardConfig billBoardConfig;

    public BillBoardWidget(Context context, BillBoardConfig billBoardConfig) {
        super(context);
        //设置配置
        this.billBoardConfig = billBoardConfig;
        // Must run after the config is stored; a null config throws NullPointerException inside
        // init.
        init();
    }

    private void init() {
        //设置背景色
        setBackgroundColor(CommonUtil.parseColor(billBoardConfig.getText_background()));
        //设置文字颜色
        setTextColor(CommonUtil.parseColor(billBoardConfig.getText_color()));
        //单行滚动
        setSingleLine();
        //滚动显示
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        //设置无限循环次数，-1为无限循环
        setMarqueeRepeatLimit(-1);
        //设置可以获取焦点
        setFocusable(true);
        //设置可以在触摸模式下获取焦点
        setFocusableInTouchMode(true);
        // The sides get 4 dp of padding and the top and bottom get 7 dp, each converted to pixels.
        int padding = DensityUtils.dip2px(getContext(), 4);
        int padding_tb = DensityUtils.dip2px(getContext(), 7);
        //设置4个方向的边距
        setPadding(padding, padding_tb, padding, padding_tb);
        this.setText(billBoardConfig.getText_content());
    }

    //跑马灯需要焦点才会滚动，因此始终返回已获取焦点
    @Override
    public boolean isFocused() {
        return true;
    }
}
