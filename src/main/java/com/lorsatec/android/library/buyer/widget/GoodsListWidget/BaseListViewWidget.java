package com.lorsatec.android.library.buyer.widget.GoodsListWidget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lorsatec.android.library.buyer.bean.BizBean.GoodsListBean;
import com.lorsatec.android.library.buyer.utils.Logger;
import com.lorsatec.android.library.buyer.widget.GoodsWidget.BaseGoodsWidget;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 商品列表控件的基类：从配置的列表地址获取商品，在主线程换上新的商品
 */
public abstract class BaseListViewWidget extends BaseGoodsWidget implements IListView {

    private static final OkHttpClient client = new OkHttpClient();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String listUrl;//商品列表地址
    protected final String nameColor;//商品名称颜色
    private Call call;//正在进行的请求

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
        HttpUrl url = null == listUrl ? null : HttpUrl.parse(listUrl);
        if (null == url) {
            Logger.e("商品列表地址无效：" + listUrl);
            return;
        }
        HttpUrl.Builder builder = url.newBuilder()
                .addQueryParameter("orderby", String.valueOf(orderBy))
                .addQueryParameter("isdesc", String.valueOf(isDesc));
        if (!TextUtils.isEmpty(keyWord)) {
            builder.addQueryParameter("keyword", keyWord);
        }
        if (null != call) {
            call.cancel();
        }
        final Call current = client.newCall(new Request.Builder().url(builder.build()).build());
        call = current;
        current.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                try {
                    if (!response.isSuccessful()) {
                        Logger.e("商品列表获取失败：" + response.code());
                        return;
                    }
                    final GoodsListBean goodsData = new Gson().fromJson(response.body().string(), GoodsListBean.class);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A response that arrives after a newer request started is dropped.
                            if (!current.isCanceled()) {
                                clearItems();
                                addItems(goodsData);
                            }
                        }
                    });
                } catch (JsonParseException e) {
                    Logger.e(e.getMessage());
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * 清除已显示的商品
     */
    protected abstract void clearItems();
}
