/*
 * Fetches a goods list with Volley and hands the parsed result to subclasses, which lay it out.
 * asyncGetGoodsData builds the query and cancels any earlier request. On a response it parses the
 * JSON into GoodsListBean, then calls clearItems before addItems, so each successful load replaces
 * what was shown. The request field is the only mutable state, and it is shared across calls.
 * Subclasses supply clearItems and addItems and start the first fetch from their constructors.
 */
package com.lorsatec.android.library.buyer.widget.GoodsListWidget;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lorsatec.android.library.buyer.bean.BizBean.GoodsListBean;
import com.lorsatec.android.library.buyer.utils.Logger;
import com.lorsatec.android.library.buyer.widget.GoodsWidget.BaseGoodsWidget;
import com.lorsatec.partnermall.image.VolleyUtil;

/**
 * 商品列表控件的基类：从配置的列表地址获取商品，换上新的商品
 */
public abstract class BaseListViewWidget extends BaseGoodsWidget implements IListView {

    /**
     * Read once at construction; a null or empty value turns every fetch into a logged no-op.
     */
    private final String listUrl;//商品列表地址
    protected final String nameColor;//商品名称颜色
    /**
     * Holds the last request sent so that the next call can cancel it; it stays set after that
     * request completes.
     */
    private StringRequest request;//正在进行的请求

    protected BaseListViewWidget(Context context, String listUrl, String nameColor) {
        super(context);
        this.listUrl = listUrl;
        this.nameColor = nameColor;
    }

    /**
     * GET 列表地址?orderby=&isdesc=&keyword= ，返回GoodsListBean的JSON。
     * 新的请求取消上一个，所以只显示最后一次请求的结果。
     *
     * @param orderBy 0默认顺序，1价格，2销量
     */
    @Override
    public void asyncGetGoodsData(boolean isDesc, int orderBy, String keyWord) {
        if (TextUtils.isEmpty(listUrl)) {
            Logger.e("商品列表地址无效：" + listUrl);
            return;
        }
        // Example: orderBy 1 and isDesc true give the query orderby=1&isdesc=true, and
        // &keyword=... is added when a keyword is present; Uri.Builder percent-encodes each value.
        Uri.Builder builder = Uri.parse(listUrl).buildUpon()
                .appendQueryParameter("orderby", String.valueOf(orderBy))
                .appendQueryParameter("isdesc", String.valueOf(isDesc));
        // A null or empty keyword leaves the parameter out instead of sending it empty.
        if (!TextUtils.isEmpty(keyWord)) {
            builder.appendQueryParameter("keyword", keyWord);
        }
        // Volley delivers nothing for a cancelled request.
        if (null != request) {
            request.cancel();
        }
        request = new StringRequest(Request.Method.GET, builder.build().toString(), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    GoodsListBean goodsData = new Gson().fromJson(response, GoodsListBean.class);
                    // Clearing happens only after parsing succeeds, so a malformed body keeps the
                    // previous goods on screen; a body that Gson parses to null clears the list,
                    // and the subclasses shown then add nothing.
                    clearItems();
                    addItems(goodsData);
                } catch (JsonParseException e) {
                    Logger.e(e.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Logger.e("商品列表获取失败：" + error);
            }
        });
        // Caching is turned off so that a repeated URL is always sent to the server instead of
        // being answered from Volley's response cache.
        request.setShouldCache(false);
        VolleyUtil.getRequestQueue().add(request);
    }

    /**
     * 清除已显示的商品
     */
    protected abstract void clearItems();
}
