/*
 * Stand-in for com.flyco.tablayout.CommonTabLayout of H07000223's FlycoTabLayout, which no registry
 * this build uses serves. Written from its one caller, TabWidget, it keeps the members TabWidget
 * calls: a row of equal-width text tabs, one per entity, the current one in the selected text
 * colour, an underline across the bar and an indicator bar under the current tab. Tapping a tab
 * makes it current and reports it. Sizes are in dp, the text size in sp. The indicator never
 * animates.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class CommonTabLayout extends LinearLayout {

    private ArrayList<CustomTabEntity> tabEntitys = new ArrayList<CustomTabEntity>();
    private OnTabSelectListener listener;
    private int currentTab;

    private float textsize = 14;
    private int textSelectColor = Color.BLACK;
    private int textUnselectColor = Color.GRAY;
    private boolean iconVisible = true;

    private int underlineColor = Color.TRANSPARENT;
    private float underlineHeight;
    private int underlineGravity = Gravity.BOTTOM;

    private int indicatorColor = Color.BLACK;
    private float indicatorHeight = 2;
    private float indicatorWidth = -1;//小于0时与标签同宽
    private int indicatorGravity = Gravity.BOTTOM;
    private float indicatorMarginLeft, indicatorMarginTop, indicatorMarginRight, indicatorMarginBottom;

    private final Paint paint = new Paint();

    public CommonTabLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    /**
     * One tab per entity, in list order; the current tab stays at its index.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        this.tabEntitys = tabEntitys;
        removeAllViews();
        for (int i = 0; i < tabEntitys.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(tabEntitys.get(i).getTabTitle());
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == currentTab) {
                        if (listener != null) {
                            listener.onTabReselect(position);
                        }
                    } else {
                        setCurrentTab(position);
                        if (listener != null) {
                            listener.onTabSelect(position);
                        }
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabs();
    }

    /** The stand-in has no indicator animation, so this changes nothing. */
    public void setIndicatorAnimEnable(boolean indicatorAnimEnable) {
    }

    public void setTextsize(float textsize) {
        this.textsize = textsize;
        updateTabs();
    }

    public void setTextSelectColor(int textSelectColor) {
        this.textSelectColor = textSelectColor;
        updateTabs();
    }

    public void setTextUnselectColor(int textUnselectColor) {
        this.textUnselectColor = textUnselectColor;
        updateTabs();
    }

    /** Shows each entity's icon (selected or unselected) above its title; an icon id of 0 shows none. */
    public void setIconVisible(boolean iconVisible) {
        this.iconVisible = iconVisible;
        updateTabs();
    }

    public void setUnderlineColor(int underlineColor) {
        this.underlineColor = underlineColor;
        invalidate();
    }

    public void setUnderlineHeight(float underlineHeight) {
        this.underlineHeight = underlineHeight;
        invalidate();
    }

    /** Gravity.TOP or Gravity.BOTTOM. */
    public void setUnderlineGravity(int underlineGravity) {
        this.underlineGravity = underlineGravity;
        invalidate();
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
    }

    public void setIndicatorHeight(float indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
        invalidate();
    }

    public void setIndicatorWidth(float indicatorWidth) {
        this.indicatorWidth = indicatorWidth;
        invalidate();
    }

    /** Gravity.TOP or Gravity.BOTTOM. */
    public void setIndicatorGravity(int indicatorGravity) {
        this.indicatorGravity = indicatorGravity;
        invalidate();
    }

    /**
     * Left and right shift the indicator's centre; top or bottom is its distance from the bar's
     * edge, by the indicator's gravity.
     */
    public void setIndicatorMargin(float left, float top, float right, float bottom) {
        indicatorMarginLeft = left;
        indicatorMarginTop = top;
        indicatorMarginRight = right;
        indicatorMarginBottom = bottom;
        invalidate();
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == currentTab;
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, textsize);
            tab.setTextColor(selected ? textSelectColor : textUnselectColor);
            int icon = 0;
            if (iconVisible && i < tabEntitys.size()) {
                icon = selected ? tabEntitys.get(i).getTabSelectedIcon() : tabEntitys.get(i).getTabUnselectedIcon();
            }
            tab.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        }
        invalidate();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (underlineHeight > 0) {
            paint.setColor(underlineColor);
            float h = dp(underlineHeight);
            float top = underlineGravity == Gravity.TOP ? 0 : getHeight() - h;
            canvas.drawRect(0, top, getWidth(), top + h, paint);
        }
        if (indicatorHeight > 0 && currentTab >= 0 && currentTab < getChildCount()) {
            View tab = getChildAt(currentTab);
            float width = indicatorWidth < 0 ? tab.getWidth() : dp(indicatorWidth);
            float centre = (tab.getLeft() + tab.getRight()) / 2f + dp(indicatorMarginLeft) - dp(indicatorMarginRight);
            float h = dp(indicatorHeight);
            float top = indicatorGravity == Gravity.TOP ? dp(indicatorMarginTop) : getHeight() - dp(indicatorMarginBottom) - h;
            paint.setColor(indicatorColor);
            canvas.drawRect(centre - width / 2, top, centre + width / 2, top + h, paint);
        }
    }
}
