/*
 * Reads two bundled XML resources with pull parsers into model objects: a list of side-menu
 * entries and one merchant configuration record. A single instance is created lazily through a
 * holder class and reached with getInstance. Both readers walk parser events until END_DOCUMENT,
 * act on start tags by element name, take the element's text with nextText, and close the parser
 * in finally. Menu parsing keeps a current entry that joins the list at its closing tag, while
 * merchant parsing fills one object and returns null on parse or I/O failure.
 */
package com.lorsatec.partnermall.utils;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.lorsatec.android.library.buyer.utils.Logger;
import com.lorsatec.mall.mdrj.R;
import com.lorsatec.partnermall.BaseApplication;
import com.lorsatec.partnermall.model.MenuBean;
import com.lorsatec.partnermall.model.MerchantBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 读取XML
 * 
 */
public class XMLParserUtils {

	/**
	 * Private, so the holder's instance is the only one.
	 */
	private XMLParserUtils() {

	}
	
	public static final XMLParserUtils getInstance(){
		return Holder.instance;
	}
	
	/**
	 * Holder is initialized on the first getInstance call, and class initialization runs once, so
	 * every caller gets the same instance.
	 */
	private static class Holder{
		private static final XMLParserUtils instance = new XMLParserUtils();
	}

	/**
	 * 读取配置的左侧菜单
	 * @return 菜单列表，解析失败时可能为null或不完整
	 */
	public List<MenuBean> readLeftMenus() {
		// Stays null unless a home_menus start tag appears, so a resource without it returns null.
		List<MenuBean> menuBeans = null;
		MenuBean menuBean = null;
		// Uses the application-wide resources rather than a caller's context.
		XmlResourceParser xmlResourceParser = BaseApplication.single
				.getResources().getXml(R.xml.main_menu);
		try {
			int eventType = xmlResourceParser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					String name = xmlResourceParser.getName();
					// A second home_menus tag would replace the list and drop entries collected
					// before it.
					if (name.equals("home_menus")) {
						menuBeans = new ArrayList<MenuBean>();
					} else if (name.equals("home_menu")) {
						menuBean = new MenuBean();
					} else if (name.equals("menu_name")) {
						// nextText leaves the parser on this element's end tag, and the next() at
						// the loop bottom moves past it, so leaf end tags never reach the END_TAG
						// case.
						menuBean.setMenuName(xmlResourceParser.nextText());
					} else if (name.equals("menu_icon")) {
						menuBean.setMenuIcon(xmlResourceParser.nextText());
					} else if (name.equals("menu_url")) {
						menuBean.setMenuUrl(xmlResourceParser.nextText());
					} else if (name.equals("menu_group")) {
						menuBean.setMenuGroup(xmlResourceParser.nextText());
					} else if (name.equals("menu_tag")) {
						menuBean.setMenuTag(xmlResourceParser.nextText());
					}

					break;
				case XmlPullParser.END_TAG:
					// Only a closing home_menu adds an entry; two home_menu elements give a list
					// of size 2 in document order.
					if (xmlResourceParser.getName().equals("home_menu")) {
						menuBeans.add(menuBean);
						// Clears the current entry until the next home_menu start tag creates a
						// new one.
						menuBean = null;
					}
					break;
				}
				eventType = xmlResourceParser.next();
			}
		} catch (Exception e) {
			// Every exception is only logged here, so the caller gets whatever list was built
			// before the failure.
			Logger.e(e.getMessage());
		} finally {
			xmlResourceParser.close();
		}
		return menuBeans;
	}
	
	/**
	 * 读取商家相关信息
	 * @param context 用于读取资源的上下文
	 * @return 商家信息，解析失败时为null
	 */
	public MerchantBean readMerchantInfo(Context context){
		MerchantBean merchantBean = null;
		XmlResourceParser xmlResourceParser = null;
		try {
			// Reads through the supplied context, unlike the menu reader.
			xmlResourceParser = context.getResources().getXml(R.xml.merchant_info);
			// Created before the loop, so a document with none of the known tags still returns an
			// object with its fields unset.
			merchantBean = new MerchantBean();
			// Reads the current event anew each pass instead of keeping the value returned by
			// next().
			while (xmlResourceParser.getEventType() != XmlPullParser.END_DOCUMENT) {
				if (xmlResourceParser.getEventType() == XmlPullParser.START_TAG){
					String name = xmlResourceParser.getName();
					if(name.equals("app_version")){
						merchantBean.setAppVersion(xmlResourceParser.nextText());
					}else if(name.equals("app_name")){
						merchantBean.setAppName(xmlResourceParser.nextText());
					}else if(name.equals("app_build")){
						merchantBean.setAppBuild(xmlResourceParser.nextText());
					}else if(name.equals("app_merchant_id")){
						merchantBean.setMerchantId(xmlResourceParser.nextText());
					}else if(name.equals("weixin_merchant_id")){
						merchantBean.setWeixinMerchantId(xmlResourceParser.nextText());
					}else if(name.equals("merchant_weixin_id")){
						merchantBean.setMerchantWeixinId(xmlResourceParser.nextText());
					}else if(name.equals("weixin_key")){
						merchantBean.setWeixinKey(xmlResourceParser.nextText());
					}else if(name.equals("alipay_merchant_id")){
						merchantBean.setAlipayMerchantId(xmlResourceParser.nextText());
					}else if(name.equals("merchant_alipay_id")){
						merchantBean.setMerchantAlipayId(xmlResourceParser.nextText());
					}else if(name.equals("location_key")){
						merchantBean.setLocationKey(xmlResourceParser.nextText());
					}else if(name.equals("alipay_key")){
						merchantBean.setAlipayKey(xmlResourceParser.nextText());
					}else if(name.equals("umeng_appkey")){
						merchantBean.setUmengAppkey(xmlResourceParser.nextText());
					}else if(name.equals("umeng_channel")){
						merchantBean.setUmengChannel(xmlResourceParser.nextText());
					}else if(name.equals("umeng_message_secret")){
						merchantBean.setUmengMessageSecret(xmlResourceParser.nextText());
					}else if(name.equals("prefix")){
						merchantBean.setHttpPrefix(xmlResourceParser.nextText());
					}else if(name.equals("share_key")){
						merchantBean.setShareSDKKey(xmlResourceParser.nextText());
					}else if(name.equals("tencent_key")){
						merchantBean.setTencentKey(xmlResourceParser.nextText());
					}else if(name.equals("tencent_secret")){
						merchantBean.setTencentSecret(xmlResourceParser.nextText());
					}else if(name.equals("sina_key")){
						merchantBean.setSinaKey(xmlResourceParser.nextText());
					}else if(name.equals("sina_secret")){
						merchantBean.setSinaSecret(xmlResourceParser.nextText());
					}else if(name.equals("sina_redirect_uri")){
						merchantBean.setSinaRedirectUri(xmlResourceParser.nextText());
					}else if(name.equals("weixin_share_key")){
						merchantBean.setWeixinShareKey(xmlResourceParser.nextText());
					}else if(name.equals("weixin_share_secret")){
						merchantBean.setWeixinShareSecret(xmlResourceParser.nextText());
					}else if(name.equals("push_key")){
						merchantBean.setPushKey(xmlResourceParser.nextText());
					}
				}else if(xmlResourceParser.getEventType() == XmlPullParser.END_TAG){
					
				}
				// After a nextText call this steps past the element's end tag.
				xmlResourceParser.next();
			}
		} catch (XmlPullParserException e) {
			Logger.e(e.getMessage());
			// Drops any partly filled object, so callers see null rather than incomplete data;
			// other exception types are not caught and propagate after finally runs.
			merchantBean = null;
		} catch (IOException e) {
			Logger.e(e.getMessage());
			merchantBean = null;
		} finally {
			// The parser is null if getXml threw before assignment.
			if (xmlResourceParser != null) {
				xmlResourceParser.close();
			}
		}
		return merchantBean;
	}

}
