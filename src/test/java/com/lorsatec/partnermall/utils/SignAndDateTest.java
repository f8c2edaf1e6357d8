package com.lorsatec.partnermall.utils;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The MD5 and sign rules every server call rests on, and the date helpers. Plain JUnit: the
 * server stand-in checks signs with BuyerSignUtil itself, so only this test pins them down.
 */
public class SignAndDateTest {

    @Test
    public void md5IsLowerHexAndTheSignCoversTheSortedPairs() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", EncryptUtil.getInstance().encryptMd532("abc"));
        assertNull(EncryptUtil.getInstance().encryptMd532(" "));

        Map<String, String> params = new HashMap<>();
        params.put("timestamp", "1");
        params.put("storeId", "0");
        params.put("token", null);
        assertEquals(EncryptUtil.getInstance().encryptMd532("storeId=0&timestamp=1"), BuyerSignUtil.getSign(params));
    }

    @Test
    public void dateHelpers() {
        assertEquals("1天1小时1分1秒", DateUtils.toTime(90061));
        assertEquals("1小时", DateUtils.toTime(3600));
        assertEquals("", DateUtils.toTime(0));
        long day = DateUtils.toDate("2016-08-01 10:20:30", "yyyy-MM-dd HH:mm:ss");
        assertEquals("2016-08-01 10:20:30", DateUtils.formatDate(day));
        assertEquals(0, DateUtils.toDate("not a date", "yyyy-MM-dd"));
        assertTrue(DateUtils.isToday(System.currentTimeMillis()));
    }
}
