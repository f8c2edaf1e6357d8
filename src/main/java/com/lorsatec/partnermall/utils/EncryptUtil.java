/*
 * Provides one lazily created instance that returns the MD5 digest of a string's UTF-8 bytes as 32
 * lowercase hex characters.
 */
package com.lorsatec.partnermall.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.commons.codec.binary.Hex;

/**
 * 加密工具类，如MD5
 */
public class EncryptUtil {
	/**
	 * 单例
	 */
	public static final EncryptUtil getInstance() {
		return Holder.instance;
	}

	/**
	 * 私有化构造方法
	 */
	private EncryptUtil() {
	}

	/**
	 * 利用MD5加密
	 * 
	 * @param str
	 *            需要加密的字符串
	 * @return MD5加密后的结果
	 */
	public String encryptMd532(String str) {
		String result = null;
		// Null, empty or whitespace-only input returns null. Other input is hashed as given,
		// without trimming.
		if (str == null || "".equals(str.trim())) {
			return null;
		}
		byte[] digest;
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(str.getBytes("utf-8"));
			digest = md.digest();
			// 转换成16进制，输出32位的加密串
			result = new String(Hex.encodeHex(digest));
		} catch (UnsupportedEncodingException e) {
			result = "";
		} catch (NoSuchAlgorithmException e) {
			result = "";
		}

		return result;
	}

	/**
	 * Holder is loaded only on the first getInstance call, and JVM class initialisation creates
	 * the instance once.
	 */
	private static class Holder {
		private static final EncryptUtil instance = new EncryptUtil();
	}
}
