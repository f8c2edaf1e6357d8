/*
 * Converts between epoch-millisecond times and text, creating a new SimpleDateFormat on each call
 * in the default time zone. isToday builds on formatDate by comparing day strings. toTime renders
 * a second count as day, hour, minute and second parts.
 */
package com.lorsatec.partnermall.utils;

import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 处理日期的工具累
 * 
 */
public class DateUtils {

	/**
	 * 格式化时间
	 * 
	 * @param currentTime
	 * 		需要格式化的时间戳|毫秒数
	 * @return
	 * 		格式化后的事调
	 */
	public static String formatDate(Long currentTime) {
		DateFormat format = null;
		String s = null;
		try {
			format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// A null currentTime fails on unboxing here and lands in the catch, which formats the
			// current time instead.
			Date date = new Date(currentTime);
			s = format.format(date);
		} catch (Exception e) {
			Log.e("error", e.getMessage());
			s = format.format(new Date());
		}
		return s;

	}

	public static String toTime(int second) {
		int minute = 0;
		int hour = 0;
		int day = 0;
		// Example: 90061 seconds gives 1 day with 3661 left, then 1 hour, 1 minute and 1 second,
		// so "1天1小时1分1秒". Zero parts are left out, so 0 or a negative input returns an empty
		// string.
		day = second / 60 / 60 / 24;
		second=second%(60*60*24);
		hour = second / 60 / 60;
		second=second%(60*60);
		minute = second / 60;
		second=second%60;
		String s = "";
		if (day > 0)
			s = day + "天";
		if (hour > 0)
		s = s + hour + "小时";
		if (minute > 0)
		s = s + minute + "分";
		if (second > 0)
		s = s + second + "秒";
		return s;
	}
	/**
	 * 格式化时间
	 *
	 * @param currentTime
	 * 		需要格式化的时间戳|毫秒数
	 * @return
	 * 		格式化后的事调
	 */
	public static String formatDate(Long currentTime, String fromat) {
		DateFormat format = null;
		String s = null;
		try {
			format = new SimpleDateFormat(fromat);
			Date date = new Date(currentTime);
			s = format.format(date);
		} catch (Exception e) {
			Log.e("error", e.getMessage());
			s = format.format(new Date());
		}
		return s;
	}

	/**
	 * 判断一个日期是不是今天
	 * @param currentTime	判断的日期|时间戳
	 * @return
	 * 		是	true
	 *      不是	false
	 */
	public static Boolean isToday(Long currentTime) {
		// Equal yyyy-MM-dd strings mean the same calendar day in the default time zone, whatever
		// the hour.
		String currentDateStr = formatDate(currentTime, "yyyy-MM-dd");
		String nowDateStr = formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
		return nowDateStr.equals(currentDateStr);
	}

	/**
	 * 按指定格式将时间字符串转换为时间戳，解析失败返回0
	 */
	public static long toDate(String str, String formatStr) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
			Date d = sdf.parse(str);
			return d.getTime();
		} catch (ParseException e) {
		}
		return 0;
	}
}
