/*
 * Sends two Volley requests for a screen and reports back through its Activity, Handler and
 * popups. doVolley posts login parameters and parses the reply into AuthMallModel. It stores the
 * user's profile, level and menus in the application, then opens FragMainActivity or sends a
 * Handler message. doVolleyPay fetches an order by GET and fills the PayModel with the amount in
 * cents and a description. It then shows a PayPopWindow, or a notice when the order can't be read.
 * The singleton holds no fields, so calls share no state.
 */
package com.lorsatec.partnermall.utils;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;

import com.android.volley.Request.Method;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.lorsatec.partnermall.BaseApplication;
import com.lorsatec.partnermall.image.VolleyUtil;
import com.lorsatec.partnermall.model.AccountModel;
import com.lorsatec.partnermall.model.AuthMallModel;
import com.lorsatec.partnermall.model.MenuBean;
import com.lorsatec.partnermall.model.OrderModel;
import com.lorsatec.partnermall.model.PayModel;
import com.lorsatec.partnermall.ui.nativeui.FragMainActivity;
import com.lorsatec.partnermall.widgets.NoticePopWindow;
import com.lorsatec.partnermall.widgets.PayPopWindow;
import com.lorsatec.partnermall.widgets.ProgressPopupWindow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class HttpUtil {

	private HttpUtil(){};
	
	public static final HttpUtil getInstance(){
		return Holder.instance;
	}
	private static class Holder{
		private static final HttpUtil instance = new HttpUtil();
	}
	
	/**
	 * Results go to mHandler as message 2131 carrying the server's msg, or a fixed text on network
	 * failure. When no menus come back it sends empty message 6361. On success the main screen is
	 * opened instead.
	 */
	public void doVolley(final Activity aty,final Handler mHandler,final BaseApplication application,String url,Map params,final AccountModel account){
		GsonRequest<AuthMallModel> re = new GsonRequest<AuthMallModel>(Method.POST,url,AuthMallModel.class,null,params,new Listener<AuthMallModel>() {
			@Override
			public void onResponse(AuthMallModel response) {
				// A response for a null aty is dropped without any message.
				if(null!=aty){
					AuthMallModel authMallModel = response;
					if(null!=authMallModel&&200==authMallModel.getCode()){
						AuthMallModel.AuthMall mall = authMallModel.getData();
						if(null!=mall){//用户信息
							account.setAccountId(String.valueOf(mall.getUserid()));
							account.setAccountName(mall.getNickName());
							account.setAccountIcon(mall.getHeadImgUrl());
							// Token and union id come from the account passed in, not from the
							// response. Only id, name and icon are refreshed above.
							application.writeMemberInfo(account.getAccountName(), account.getAccountId(), account.getAccountIcon(),account.getAccountToken(),account.getAccountUnionId());//保存用户信息。。。
							application.writeMemberLevel(mall.getLevelName());//保存用户等级
							application.writeMemberLevelId(mall.getLevelID());
							application.writeMemberLoginType(1);//保存登录的方式
							application.writeMemberRelatedType(mall.getRelatedType());//保存第三方类型

							List<MenuBean> menus = new ArrayList<>();
							List<AuthMallModel.MenuModel>	home_menus = mall.getHome_menus();
							// Each server menu is copied field by field into a MenuBean, with the
							// group number turned into a string.
							for(AuthMallModel.MenuModel home_menu : home_menus){
								MenuBean menu = new MenuBean();
								menu.setMenuGroup(String.valueOf(home_menu.getMenu_group()));
								menu.setMenuIcon(home_menu.getMenu_icon());
								menu.setMenuName(home_menu.getMenu_name());
								menu.setMenuUrl(home_menu.getMenu_url());
								menus.add(menu);
							}
							if(null != menus && !menus.isEmpty()) {
								application.writeMenus(menus);

								Bundle bd = new Bundle();
								// The main screen gets the UI config URL stored under
								// ui_config_self_href and is flagged as the main UI.
								String url = PreferenceHelper.readString(BaseApplication.single, "ui_config_file", "ui_config_self_href");
								bd.putString("key_smartuiconfigurl", url);
								bd.putBoolean("key_ismainui", true);
								ActivityUtils.getInstance().skipActivity(aty, FragMainActivity.class, bd);
							}else{
								mHandler.sendEmptyMessage(6361);
							}
							
						}else{
							Message msg = new Message();
							msg.what = 2131;
							msg.obj = authMallModel.getMsg();
							mHandler.sendMessage(msg);
						}
					}else if(null!=authMallModel&&403==authMallModel.getCode()){
						// A 403 code is handled like every other failure: the server's message
						// goes to the Handler.
						Message msg = new Message();
						msg.what = 2131;
						msg.obj = authMallModel.getMsg();
						mHandler.sendMessage(msg);
					}else{
						Message msg = new Message();
						msg.what = 2131;
						msg.obj = authMallModel.getMsg();
						mHandler.sendMessage(msg);
					}
				}
			}
		}, new ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// Network or HTTP errors reach here and are reported with a fixed text, not a
				// server message.
				Message msg = new Message();
				msg.what = 2131;
				msg.obj = "调用授权接口失败，请确认！";
				mHandler.sendMessage(msg);
			}
		});
		VolleyUtil.getRequestQueue().add(re);
	}
	
	public void doVolleyPay(final Activity aty,final Handler mHandler,final BaseApplication application,String url,final PayModel payModel,final ProgressPopupWindow payProgress){
		// The GET carries no body, so the order is identified only through the url.
		KJJsonObjectRequest re = new KJJsonObjectRequest(Method.GET, url, null, new Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject jsonobject) {
				if(null!=aty){
					JSONUtil<OrderModel> jsonUtil = new JSONUtil<>()	;
					OrderModel orderInfo = new OrderModel();
					// The JSON object is re-serialised to a string and mapped onto OrderModel, and
					// the returned object replaces the empty one.
					orderInfo = jsonUtil.toBean(jsonobject.toString(), orderInfo);
					if(200==orderInfo.getCode()){
						if(null!=orderInfo){
							OrderModel.OrderData order = orderInfo.getData();
							if(null==order){
								payProgress.dismissView();
								NoticePopWindow noticePop = new NoticePopWindow(aty, "获取订单信息失败。");
								noticePop.showNotice();
								noticePop.showAtLocation(aty.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
							}else{
								// The amount is in cents: Final_Amount is rounded half-up to two
								// places, multiplied by 100 and rounded, so 19.99 becomes 1999 (a
								// plain cast would give 1998, as 19.99 * 100 is 1998.9999999999998).
								payModel.setAmount((int) Math.round(format2Decimal(order.getFinal_Amount())*100.0));
								payModel.setDetail(order.getToStr());
								if(null!=order){
									payProgress.dismissView();
									// The filled payModel and mHandler are passed on to the
									// payment popup, which is shown at the bottom of the window.
									PayPopWindow payPopWindow = new PayPopWindow(aty,mHandler,payModel);
									payPopWindow.showAtLocation(aty.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
								}
							}
						}else{
							payProgress.dismissView();
							NoticePopWindow noticePop = new NoticePopWindow(aty, "获取订单信息失败。");
							noticePop.showNotice();
							noticePop.showAtLocation(aty.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
						}
					}else{
						payProgress.dismissView();
						NoticePopWindow noticePop = new NoticePopWindow(aty, "获取订单信息失败。");
						noticePop.showNotice();
						noticePop.showAtLocation(aty.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
					}
				}
			}
		}, new ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// On a failed request only the progress popup is dismissed. No notice is shown and
				// the Handler gets nothing.
				payProgress.dismissView();
			}
		});
		VolleyUtil.getRequestQueue().add(re);
	}
	/**
	 * Rounds to two decimals half-up via BigDecimal, so 19.996 becomes 20.0 and 19.994 becomes
	 * 19.99. The double is taken at its exact binary value before rounding.
	 */
	private double format2Decimal(double s ) {
		BigDecimal b = new BigDecimal(s);
		return b.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
	}
}
