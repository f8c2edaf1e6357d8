/*
 * Handles five signed POST endpoints and a /files/ prefix on a MallServer, keeping customers,
 * applications and uploaded images in in-memory maps that the synchronized handlers share. Each
 * endpoint handler first calls refusal, which throws a 405 for a non-POST call and returns a JSON
 * error for a bad sign, a blank token or a non-numeric timestamp; every JSON reply goes through
 * answer as code, desc, result and index. submitCustomerInfo creates a customer when storeId is 0,
 * with id equal to the customer count plus one, or updates an existing one; it stores each
 * uploaded image as N.jpg, which file later serves. apply checks the required keys and the
 * customer, then builds the order number from a type prefix, the timestamp's date and the id
 * padded to four digits. getMyApply filters by type and token, newest first, and returns pages of
 * PAGE_SIZE.
 */
package com.lorsatec.stubs.server;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the car-loan / car-insurance back-end (the five /api.asmx/ endpoints of
 * MDRJApiService). Each call must carry the sign BuyerSignUtil makes over its other parameters.
 * It keeps customers (name, mobile, uploaded pictures, served back under /files/) and loan and
 * insurance applications per token, and answers {"code":200,"desc":"…","result":…,"index":n};
 * a refused call has another code and says why in desc.
 */
public class MdrjBackend {
    /** Applications per page of getMyApply. */
    public static final int PAGE_SIZE = 10;

    private static final String[] LOAN_KEYS = {"age", "carInfo", "city", "carType", "repaymentPeriod",
            "storeId", "invoicePrice", "loanMoney"};
    private static final String[] INSURANCE_KEYS = {"carType", "invoicePrice", "insuranceType",
            "fristBeneficiary", "agreement", "wie", "city", "storeId"};

    private static class Customer {
        int id;
        int type;
        String token;
        String name;
        String mobile;
        List<String> pictures = new ArrayList<>();
    }

    private static class Application {
        int id;
        int type;
        String orderNo;
        String token;
        int customerId;
        Map<String, String> fields;
        long time;
    }

    private final MallServer server;
    private final Gson gson = new Gson();
    private final Map<Integer, Customer> customers = new LinkedHashMap<>();
    private final List<Application> applications = new ArrayList<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();

    private MdrjBackend(MallServer server) {
        this.server = server;
    }

    public static void install(MallServer server) {
        MdrjBackend backend = new MdrjBackend(server);
        server.route("/api.asmx/getCustomerInfo", backend::getCustomerInfo);
        server.route("/api.asmx/submitCustomerInfo", backend::submitCustomerInfo);
        server.route("/api.asmx/submitApplyLoan", backend::submitApplyLoan);
        server.route("/api.asmx/submitApplyInsurance", backend::submitApplyInsurance);
        server.route("/api.asmx/getMyApply", backend::getMyApply);
        server.routePrefix("/files/", backend::file);
    }

    private String answer(int code, String desc, Object result, int index) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("code", code);
        json.put("desc", desc);
        json.put("result", result);
        json.put("index", index);
        return gson.toJson(json);
    }

    /** null when the call is POSTed, signed right and has a token and a timestamp; else the refusal. */
    private String refusal(MallServer.Request request) {
        if (!"POST".equals(request.method)) {
            throw new MallServer.Refused(405, "POST only");
        }
        Map<String, String> params = request.params();
        if (!request.signed()) {
            return answer(401, "签名错误", null, 0);
        }
        if (empty(params.get("token"))) {
            return answer(401, "缺少token", null, 0);
        }
        if (number(params.get("timestamp")) == null) {
            return answer(400, "时间戳错误", null, 0);
        }
        return null;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static Long number(String s) {
        try {
            return Long.valueOf(s.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private Map<String, Object> customerJson(Customer c) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("name", c.name);
        json.put("mobile", c.mobile);
        json.put("storeId", c.id);
        json.put("imgData", c.pictures);
        return json;
    }

    private synchronized Object getCustomerInfo(MallServer.Request request) {
        String refused = refusal(request);
        if (refused != null) {
            return refused;
        }
        Long id = number(request.param("storeId"));
        Customer c = id == null ? null : customers.get(id.intValue());
        if (c == null) {
            return answer(404, "客户不存在", null, 0);
        }
        return answer(200, "成功", customerJson(c), 0);
    }

    /** Adds a customer (storeId 0) or changes one; uploaded pictures are added to those it has. */
    private synchronized Object submitCustomerInfo(MallServer.Request request) {
        String refused = refusal(request);
        if (refused != null) {
            return refused;
        }
        String name = request.param("name");
        String mobile = request.param("mobile");
        Long storeId = number(request.param("storeId"));
        Long type = number(request.param("type"));
        if (empty(name)) {
            return answer(400, "请输入名称", null, 0);
        }
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return answer(400, "手机号码错误", null, 0);
        }
        if (storeId == null || type == null) {
            return answer(400, "参数错误", null, 0);
        }
        Customer c;
        if (storeId == 0) {
            c = new Customer();
            c.id = customers.size() + 1;
            c.token = request.param("token");
            customers.put(c.id, c);
        } else {
            c = customers.get(storeId.intValue());
            if (c == null) {
                return answer(404, "客户不存在", null, 0);
            }
        }
        c.name = name;
        c.mobile = mobile;
        c.type = type.intValue();
        List<byte[]> images = request.files.get("image");
        if (images != null) {
            for (byte[] image : images) {
                String file = (files.size() + 1) + ".jpg";
                files.put(file, image);
                c.pictures.add(server.url() + "/files/" + file);
            }
        }
        return answer(200, "保存成功", c.id, 0);
    }

    private synchronized Object submitApplyLoan(MallServer.Request request) {
        return apply(request, 0, LOAN_KEYS);
    }

    private synchronized Object submitApplyInsurance(MallServer.Request request) {
        return apply(request, 1, INSURANCE_KEYS);
    }

    private String apply(MallServer.Request request, int type, String[] keys) {
        String refused = refusal(request);
        if (refused != null) {
            return refused;
        }
        Map<String, String> fields = new LinkedHashMap<>();
        for (String key : keys) {
            String value = request.param(key);
            if (empty(value)) {
                return answer(400, "缺少参数" + key, null, 0);
            }
            fields.put(key, value.trim());
        }
        Long customerId = number(fields.get("storeId"));
        if (customerId == null || !customers.containsKey(customerId.intValue())) {
            return answer(404, "客户不存在", null, 0);
        }
        if (type == 1 && !fields.get("wie").matches("[01]")) {
            return answer(400, "是否即时生效只能是0或1", null, 0);
        }
        Application a = new Application();
        a.id = applications.size() + 1;
        a.type = type;
        a.token = request.param("token");
        a.customerId = customerId.intValue();
        a.fields = fields;
        a.time = number(request.param("timestamp"));
        a.orderNo = (type == 0 ? "DK" : "BX")
                + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date(a.time))
                + String.format(Locale.ROOT, "%04d", a.id);
        applications.add(a);
        return answer(200, "申请成功，单号" + a.orderNo, null, 0);
    }

    /** One application under MDRJLoan's field names. */
    private Map<String, Object> applicationJson(Application a) {
        Map<String, String> f = a.fields;
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", a.id);
        json.put("Type", a.type);
        json.put("OrderNo", a.orderNo);
        json.put("storeName", customers.get(a.customerId).name);
        json.put("Usertoken", a.token);
        json.put("carInfo", f.get("carInfo"));
        json.put("carType", f.get("carType"));
        json.put("invoicePrice", f.get("invoicePrice"));
        json.put("InsuranceType", f.get("insuranceType"));
        json.put("FristBeneficiary", f.get("fristBeneficiary"));
        json.put("agreement", f.get("agreement"));
        json.put("WIE", a.type == 1 ? Integer.parseInt(f.get("wie")) : 0);
        json.put("City", f.get("city"));
        json.put("CustomerId", a.customerId);
        json.put("StatusName", "待审核");
        json.put("ApplyAge", f.get("age"));
        json.put("LoanMoney", f.get("loanMoney"));
        json.put("RepaymentPeriod", f.get("repaymentPeriod"));
        json.put("CreateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(a.time)));
        json.put("Status", 0);
        return json;
    }

    /** The token's applications of one type, newest first, PAGE_SIZE a page from page 1. */
    private synchronized Object getMyApply(MallServer.Request request) {
        String refused = refusal(request);
        if (refused != null) {
            return refused;
        }
        Long type = number(request.param("type"));
        Long page = number(request.param("pageIndex"));
        if (type == null || (type != 0 && type != 1) || page == null || page < 1) {
            return answer(400, "参数错误", null, 0);
        }
        List<Application> mine = new ArrayList<>();
        for (int i = applications.size() - 1; i >= 0; i--) {
            Application a = applications.get(i);
            if (a.type == type && a.token.equals(request.param("token"))) {
                mine.add(a);
            }
        }
        List<Map<String, Object>> result = new ArrayList<>();
        for (int i = (int) ((page - 1) * PAGE_SIZE); i < mine.size() && i < page * PAGE_SIZE; i++) {
            result.add(applicationJson(mine.get(i)));
        }
        return answer(200, result.isEmpty() ? "没有更多了" : "成功", result, page.intValue());
    }

    private synchronized Object file(MallServer.Request request) {
        byte[] data = files.get(request.path.substring("/files/".length()));
        if (data == null) {
            throw new MallServer.Refused(404, "no such file");
        }
        return data;
    }
}
