/*
 * A search bar with an optional tappable search glyph and a single-line input that fills the
 * remaining width. Tapping the glyph or the keyboard's search action calls search. search reads
 * the current text, URL-encodes it, appends it to the configured link and opens the result through
 * CommonUtil.link. The protected constructor lets Search2Widget reuse the input and search with
 * its own button placed after the input. setKeyWord and getKeyword share the same input, so text
 * set from outside is what the next search sends.
 */
package com.lorsatec.android.library.buyer.widget.SearchWidget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsatec.android.library.buyer.bean.SearchBean.Search1Config;
import com.lorsatec.android.library.buyer.utils.CommonUtil;
import com.lorsatec.android.library.buyer.utils.DensityUtils;
import com.lorsatec.android.library.buyer.utils.Logger;
import com.lorsatec.android.library.buyer.utils.TypeFaceUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 搜索一：搜索图标和输入框，点击图标或键盘的搜索键打开搜索地址（后接关键词）
 */
public class Search1Widget extends LinearLayout implements ISearch {

    /**
     * Kept so that search can read the link when a search is triggered, not only at construction.
     */
    private Search1Config search1Config;
    private EditText keywordText;
    private boolean isClassUi;
    private boolean isMainUi;

    public Search1Widget(Context context, Search1Config search1Config) {
        // The public constructor always adds the glyph and applies the configured background.
        this(context, search1Config, true);
    }

    /**
     * withIcon为false时只有输入框（不加搜索图标和背景色），子类在后面加自己的搜索按钮
     */
    protected Search1Widget(Context context, Search1Config search1Config, boolean withIcon) {
        super(context);
        this.search1Config = search1Config;
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = DensityUtils.dip2px(getContext(), 8);
        setPadding(padding, padding, padding, padding);
        if (withIcon) {
            // The background is set only together with the glyph; Search2Widget colours its button
            // instead.
            setBackgroundColor(CommonUtil.parseColor(search1Config.getText_background()));
            addIcon(context, padding);
        }

        // The input is added after the glyph, so the glyph sits to its left. Width 0 with weight 1
        // lets the input fill whatever the glyph, or a subclass's button, leaves.
        keywordText = new EditText(context);
        keywordText.setSingleLine();
        keywordText.setTextSize(14);
        keywordText.setHint(search1Config.getText_content());
        keywordText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        keywordText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action, so the keyboard's default handling
                // does not also run; other actions return false and are handled normally.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        addView(keywordText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    private void addIcon(Context context, int padding) {
        TextView icon = new TextView(context);
        icon.setTypeface(TypeFaceUtil.FONTAWESOME(context));
        icon.setTextSize(20);
        icon.setTextColor(Color.GRAY);
        icon.setPadding(padding, 0, padding, 0);
        icon.setText("⌕");
        icon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        addView(icon);
    }

    /**
     * 打开搜索地址，关键词按UTF-8编码接在后面
     */
    protected void search() {
        String keyword = getKeyword();
        try {
            // Example: the keyword "red shoe" is encoded as red+shoe and appended directly, so the
            // configured link must end where the keyword belongs, such as after "keyword=". An
            // empty keyword appends nothing. The raw keyword is passed as the link name.
            CommonUtil.link(keyword, search1Config.getLinkUrl() + URLEncoder.encode(keyword, "UTF-8"));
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
        // Setting the text only fills the input; it does not start a search.
        keywordText.setText(kw);
    }

    @Override
    public String getKeyword() {
        return keywordText.getText().toString();
    }
}
