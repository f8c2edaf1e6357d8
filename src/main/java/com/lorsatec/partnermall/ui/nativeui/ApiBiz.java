/*
 * Sends two signed, asynchronous Retrofit requests whose results drive the UI: one fetches a
 * user's profile for an account switch, the other fetches an order and opens a payment sheet. Both
 * build the same parameter map and sign it with BuyerSignUtil before enqueuing. The map holds the
 * app version, a fixed operation code, a millisecond timestamp, the URL-encoded app id, the
 * merchant id and one request-specific id. The user lookup reports back only through EventBus
 * events and toasts. The order lookup dismisses the optional progress popup and then shows a
 * PayPopWindow anchored to the activity's window.
 */
package com.lorsatec.partnermall.ui.nativeui;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;

import com.lorsatec.android.library.buyer.utils.Logger;
import com.lorsatec.partnermall.BaseApplication;
import com.lorsatec.partnermall.config.Constants;
import com.lorsatec.partnermall.model.AuthMallModel;
import com.lorsatec.partnermall.model.CloseEvent;
import com.lorsatec.partnermall.model.OrderModel;
import com.lorsatec.partnermall.model.PayModel;
import com.lorsatec.partnermall.model.RefreshPageEvent;
import com.lorsatec.partnermall.model.SwitchUser;
import com.lorsatec.partnermall.model.SwitchUserEvent;
import com.lorsatec.partnermall.service.ApiService;
import com.lorsatec.partnermall.service.ZRetrofitUtil;
import com.lorsatec.partnermall.utils.BuyerSignUtil;
import com.lorsatec.partnermall.utils.ToastUtils;
import com.lorsatec.partnermall.utils.Util;
import com.lorsatec.partnermall.widgets.PayPopWindow;
import com.lorsatec.partnermall.widgets.ProgressPopupWindow;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiBiz {

    /**
     * Optional progress popup, dismissed by both order-lookup callbacks; getUserInfo never touches
     * it.
     */
    ProgressPopupWindow popView;
    /**
     * Activity used to build the payment popup and to find the window it is anchored to.
     */
    Activity context;

    public ApiBiz(ProgressPopupWindow popView, Activity context) {
        this.popView = popView;
        this.context=context;
    }

    /**
     * Rejects an empty id or the id already stored, then requests the profile; on success it
     * clears all cookies and posts a SwitchUserEvent followed by a CloseEvent.
     */
    public void getUserInfo(String userid) {
        if (TextUtils.isEmpty(userid)) {
            // Empty id: listeners get a RefreshPageEvent(false, true) and a toast, and no request
            // is sent.
            EventBus.getDefault().post(new RefreshPageEvent(false,true));
            ToastUtils.showLongToast("参数userid错误");
            return;
        }
        String suserid = BaseApplication.single.readUserId();
        // When no user id is stored, any non-empty id goes on to the request; a matching id ends
        // with the same refresh event.
        if (!TextUtils.isEmpty(suserid) && userid.equals(suserid)) {
            EventBus.getDefault().post(new RefreshPageEvent(false,true));
            ToastUtils.showLongToast("账号相同，不需要切换。");
            return;
        }
        ApiService apiService = ZRetrofitUtil.getInstance().create(ApiService.class);
        String version = BaseApplication.getAppVersion();
        String operation = "BUYER_ANDROID_2015DC";

        String timestamp = String.valueOf(System.currentTimeMillis());
        String customerid = BaseApplication.single.readMerchantId();
        String appId = "";
        try {
            appId = URLEncoder.encode(Constants.getAPP_ID(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger.e(e.getMessage());
        }
        // The signature is computed from these same six values, so a parameter added to the call
        // is covered by the signature only if it is also added here.
        Map<String, String> map = new HashMap<>();
        map.put("version", version);
        map.put("operation", operation);
        map.put("timestamp", timestamp);
        map.put("appid", appId);
        map.put("userid", userid);
        map.put("customerid", customerid);
        String sign = BuyerSignUtil.getSign(map);
        Call<AuthMallModel> call = apiService.getAppUserInfo(version, operation, timestamp, appId, customerid, sign,userid);
        call.enqueue(new Callback<AuthMallModel>() {
            @Override
            public void onResponse(Call<AuthMallModel> call, Response<AuthMallModel> response) {
                // Success needs a non-null body, code 200 and non-null data; anything else,
                // including an HTTP error with no body, only shows a toast.
                if (response.body() != null && response.body().getCode() == 200 && response.body().getData() != null) {
                    SwitchUserEvent event = new SwitchUserEvent();
                    SwitchUser data = new SwitchUser();
                    data.setUserid(response.body().getData().getUserid());
                    // Both the username and the WeChat nickname are filled from nickName.
                    data.setUsername(response.body().getData().getNickName());
                    data.setWxNickName(response.body().getData().getNickName());
                    data.setWxHeadImg(response.body().getData().getHeadImgUrl());
                    data.setWxUnionId(response.body().getData().getUnionId());
                    data.setLevelName(response.body().getData().getLevelName());
                    data.setRelatedType(response.body().getData().getRelatedType());
                    event.data = data;
                    // Cookies are cleared before either event is posted, and SwitchUserEvent is
                    // posted before CloseEvent.
                    BaseApplication.single.clearAllCookies();
                    EventBus.getDefault().post(event);
                    EventBus.getDefault().post(new CloseEvent());
                } else {
                    ToastUtils.showLongToast("请求出错。");
                }
            }

            @Override
            public void onFailure(Call<AuthMallModel> call, Throwable t) {
                // A network failure only shows a toast; no refresh event is posted here.
                ToastUtils.showLongToast("啊哦,请求失败了!");
            }
        });
    }

    /**
     * Requests the order and, on success, opens a PayPopWindow with the amount in cents, passing
     * mHandler through to it.
     */
    public void getOrderInfo(final String orderId, final String paymentType, final Handler mHandler) {
        String version=BaseApplication.getAppVersion();
        String operation="BUYER_ANDROID_2015DC";
        String timestamp= String.valueOf(System.currentTimeMillis());
        // Final so the callback can copy it into the PayModel.
        final String customerId=BaseApplication.single.readMerchantId();
        String appId="";
        try {
            appId=URLEncoder.encode(Constants.getAPP_ID(),"UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger.e(e.getMessage());
        }
        Map<String, String> map = new HashMap<>();
        map.put("version", version);
        map.put("operation", operation);
        map.put("timestamp", timestamp);
        map.put("appid", appId);
        // Same signing scheme as getUserInfo, with orderid in place of userid.
        map.put("customerid", customerId);
        map.put("orderid", orderId);
        String sign = BuyerSignUtil.getSign(map);

        ApiService apiService= ZRetrofitUtil.getInstance().create(ApiService.class);
        Call<OrderModel> call=apiService.getOrderInfo(version,operation,timestamp,appId,customerId,sign,orderId);
        call.enqueue(new Callback<OrderModel>() {
            @Override
            public void onResponse(Call<OrderModel> call, Response<OrderModel> response) {
                // Dismissed first on every response, whether or not it succeeded.
                if (popView != null) {
                    popView.dismissView();
                }
                if (response != null && response.body() != null && response.body().getCode() == 200 && response.body().getData() != null) {
                    OrderModel.OrderData order = response.body().getData();
                    PayModel payModel = new PayModel();
                    payModel.setCustomId(customerId);
                    payModel.setTradeNo(orderId);
                    // For the amount below, a formatted total of 19.99 times 100.0 is
                    // 1998.9999999999998 as a double, so a plain cast would give 1998 cents while
                    // Math.round gives 1999.
                    payModel.setPaymentType(paymentType);
                    // amount in cents, rounded to avoid floating point truncation
                    payModel.setAmount((int) Math.round(Util.format2Decimal(order.getFinal_Amount()) * 100.0));
                    payModel.setDetail(order.getToStr());
                    PayPopWindow payPopWindow = new PayPopWindow(context, mHandler, payModel);
                    // Anchored at the bottom of the activity's decor view with no offset.
                    payPopWindow.showAtLocation(context.getWindow().getDecorView(),
                            Gravity.BOTTOM, 0, 0);
                } else {
                    // Reached for a null body, a non-200 code or missing data.
                    ToastUtils.showLongToast("获取订单信息失败。");
                }
            }

            @Override
            public void onFailure(Call<OrderModel> call, Throwable t) {
                // On network failure only the popup is dismissed; no toast is shown.
                if (popView != null) {
                    popView.dismissView();
                }
            }
        });
    }
}
