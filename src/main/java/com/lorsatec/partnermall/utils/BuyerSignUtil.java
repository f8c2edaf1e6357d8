package com.lorsatec.partnermall.utils;

import java.util.Map;
import java.util.TreeMap;

/**
 * Signature of a request's parameters, checked by the server.
 * <p>
 * Exactly: the entries with a non-null value are sorted by key (String natural order), each is
 * written as key=value (the values as given, no further encoding; an empty value gives "key="),
 * they are joined with "&", and the result is EncryptUtil's MD5 (32 lower-case hex digits of the
 * UTF-8 bytes). Example: {b=2, a=1} signs "a=1&b=2". A map with no such entries gives null.
 * Null values are left out because Retrofit sends no field for them. The "sign" parameter itself
 * is never part of the map.
 */
public class BuyerSignUtil {

    public static String getSign(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (e.getValue() == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return EncryptUtil.getInstance().encryptMd532(sb.toString());
    }
}
