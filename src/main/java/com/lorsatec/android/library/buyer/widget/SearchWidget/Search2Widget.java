package com.lorsatec.android.library.buyer.widget.SearchWidget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsatec.android.library.buyer.bean.SearchBean.Search2Config;
import com.lorsatec.android.library.buyer.utils.CommonUtil;
import com.lorsatec.android.library.buyer.utils.DensityUtils;
import com.lorsatec.android.library.buyer.utils.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 搜索二：输入框和搜索按钮，点击按钮或键盘的搜索键打开搜索地址（后接关键词）
 */
public class Search2Widget extends LinearLayout implements ISearch {

    private Search2Config search2Config;
    private EditText keywordText;
    private boolean isClassUi;
    private boolean isMainUi;

    public Search2Widget(Context context, Search2Config search2Config) {
        super(context);
        this.search2Config = search2Config;
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = DensityUtils.dip2px(getContext(), 8);
        setPadding(padding, padding, padding, padding);

        keywordText = new EditText(context);
        keywordText.setSingleLine();
        keywordText.setTextSize(14);
        keywordText.setHint(search2Config.getText_content());
        keywordText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        keywordText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        addView(keywordText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        Button button = new Button(context);
        button.setText("搜索");
        if (!TextUtils.isEmpty(search2Config.getText_background())) {
            button.setBackgroundColor(CommonUtil.parseColor(search2Config.getText_background()));
        }
        if (!TextUtils.isEmpty(search2Config.getText_color())) {
            button.setTextColor(CommonUtil.parseColor(search2Config.getText_color()));
        }
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        addView(button);
    }

    /**
     * 打开搜索地址，关键词按UTF-8编码接在后面
     */
    private void search() {
        String keyword = getKeyword();
        try {
            CommonUtil.link(keyword, search2Config.getLinkUrl() + URLEncoder.encode(keyword, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            Logger.e(e.getMessage());
        }
    }

    @Override
    public void setIsClassUi(boolean isClassUi) {
        this.isClassUi = isClassUi;
    }

    @Override
    public void setIsMainUi(boolean isMainUi) {
        this.isMainUi = isMainUi;
    }

    @Override
    public void setKeyWord(String kw) {
        keywordText.setText(kw);
    }

    @Override
    public String getKeyword() {
        return keywordText.getText().toString();
    }
}
