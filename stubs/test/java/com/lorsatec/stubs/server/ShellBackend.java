/*
 * install seeds three members, two orders and the page files before it routes login, user info,
 * order and page paths. login finds the member by phone, then compares the password, and returns
 * that member's data map. userInfo and orderInfo check the sign first, while getOrder looks the
 * order up by orderid without a sign check. Page files are read in sorted file-name order into a
 * TreeMap keyed by name without ".json", and each entry becomes a type index plus its properties;
 * /page/home joins all of them. answer and page replace "{server}" with server.url(), so menu urls
 * and page data point to the running server.
 */
package com.lorsatec.stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorsatec.android.library.buyer.bean.WidgetTypeEnum;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the mall server the app shell calls: the login (POST /api.asmx/login, form phone +
 * password), the signed account and order calls of ApiService (POST /api.asmx/getAppUserInfo,
 * /api.asmx/getOrderInfo; sign = BuyerSignUtil over the other fields), the order address
 * HttpUtil.doVolleyPay GETs (/api.asmx/getOrder?orderid=N) and the page configurations
 * (GET /page/&lt;name&gt;). It keeps members, orders and pages; every answer is
 * {"code":200,"msg":"…","data":…} or another code saying why in msg.
 * <p>
 * Pages are the files stubs/pages/*.json of the test class path (or of stubs/test/resources), each
 * a JSON array of {"widget":"TEXT_TITLE","properties":{…}}, served as WidgetConfig entries
 * {"type":&lt;WidgetTypeEnum index&gt;,"properties":{…}}; /page/home is every file's entries in
 * file-name order, /page/&lt;file name&gt; one file's. "{server}" in page data is this server's url.
 */
public class ShellBackend {

    private static class Member {
        String phone;
        String password;
        Map<String, Object> data = new LinkedHashMap<>();
    }

    private final MallServer server;
    private final Gson gson = new Gson();
    private final Map<Integer, Member> members = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    private final Map<String, JsonArray> pages = new TreeMap<>();

    private ShellBackend(MallServer server) {
        this.server = server;
    }

    public static void install(MallServer server) {
        ShellBackend backend = new ShellBackend(server);
        backend.seed();
        server.route("/api.asmx/login", backend::login);
        server.route("/api.asmx/getAppUserInfo", backend::userInfo);
        server.route("/api.asmx/getOrderInfo", backend::orderInfo);
        server.route("/api.asmx/getOrder", req -> backend.order(req.param("orderid")));
        server.routePrefix("/page/", backend::page);
    }

    private void seed() {
        member(1001, "13800000001", "123456", "张三", "金牌会员", 2, true);
        member(1002, "13800000002", "123456", "李四", "普通会员", 1, false);
        member(1003, "13800000003", "123456", "王五", "银牌会员", 3, true);
        order("9001", 19.99, "商品订单9001：明前龙井礼盒 1件");
        order("9002", 128.5, "商品订单9002：白瓷盖碗 2件");
        loadPages();
    }

    private void member(int userid, String phone, String password, String name, String level, int levelId,
                        boolean withMenus) {
        Member m = new Member();
        m.phone = phone;
        m.password = password;
        m.data.put("userid", userid);
        m.data.put("nickName", name);
        m.data.put("unionId", "union" + userid);
        m.data.put("levelName", level);
        m.data.put("levelID", levelId);
        m.data.put("relatedType", 0);
        List<Map<String, Object>> menus = new ArrayList<>();
        if (withMenus) {
            menus.add(menu(1, "首页", "{server}/page/home"));
            menus.add(menu(1, "汽车贷款", "native://com.lorsatec.mall.mdrj.ui.MDRJLoanActivity"));
            menus.add(menu(1, "汽车保险", "native://com.lorsatec.mall.mdrj.ui.MDRJInsuranceActivity"));
        }
        m.data.put("home_menus", menus);
        members.put(userid, m);
    }

    private static Map<String, Object> menu(int group, String name, String url) {
        Map<String, Object> menu = new LinkedHashMap<>();
        menu.put("menu_group", group);
        menu.put("menu_icon", "");
        menu.put("menu_name", name);
        menu.put("menu_url", url);
        return menu;
    }

    private void order(String id, double amount, String detail) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("Final_Amount", amount);
        order.put("ToStr", detail);
        orders.put(id, order);
    }

    private void loadPages() {
        File[] files = pagesDir().listFiles((d, name) -> name.endsWith(".json"));
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File file : files) {
            String name = file.getName().substring(0, file.getName().length() - 5);
            JsonArray entries = new JsonArray();
            for (JsonElement e : pageFile(name)) {
                entries.add(widgetConfig(e.getAsJsonObject()));
            }
            pages.put(name, entries);
        }
    }

    private static File pagesDir() {
        URL url = ShellBackend.class.getClassLoader().getResource("stubs/pages");
        if (url != null && "file".equals(url.getProtocol())) {
            return new File(url.getPath());
        }
        return new File("stubs/test/resources/stubs/pages");
    }

    /** The entries of the page file stubs/pages/&lt;name&gt;.json as written: {"widget":…,"properties":…}. */
    public static JsonArray pageFile(String name) {
        File file = new File(pagesDir(), name + ".json");
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            return new JsonParser().parse(text).getAsJsonArray();
        } catch (Exception e) {
            throw new IllegalStateException("bad page file " + file, e);
        }
    }

    /** One page-file entry as the app reads it: {"type":&lt;WidgetTypeEnum index&gt;,"properties":…}. */
    public static JsonObject widgetConfig(JsonObject entry) {
        JsonObject out = new JsonObject();
        out.addProperty("type", WidgetTypeEnum.valueOf(entry.get("widget").getAsString()).getIndex());
        out.add("properties", entry.get("properties"));
        return out;
    }

    private String answer(int code, String msg, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        if (data != null) {
            body.put("data", data);
        }
        return gson.toJson(body).replace("{server}", server.url());
    }

    private Object login(MallServer.Request req) {
        String phone = req.param("phone");
        String password = req.param("password");
        for (Member m : members.values()) {
            if (m.phone.equals(phone)) {
                if (m.password.equals(password)) {
                    return answer(200, "登录成功", m.data);
                }
                return answer(403, "密码错误", null);
            }
        }
        return answer(404, "手机号" + phone + "未注册", null);
    }

    private Object userInfo(MallServer.Request req) {
        if (!req.signed()) {
            return answer(401, "签名错误", null);
        }
        Member m = members.get(Integer.valueOf(req.param("userid")));
        if (m == null) {
            return answer(404, "用户" + req.param("userid") + "不存在", null);
        }
        return answer(200, "ok", m.data);
    }

    private Object orderInfo(MallServer.Request req) {
        if (!req.signed()) {
            return answer(401, "签名错误", null);
        }
        return order(req.param("orderid"));
    }

    private Object order(String orderId) {
        Map<String, Object> order = orders.get(orderId);
        if (order == null) {
            return answer(404, "订单" + orderId + "不存在", null);
        }
        return answer(200, "ok", order);
    }

    private Object page(MallServer.Request req) {
        String name = req.path.substring("/page/".length());
        JsonArray page;
        if ("home".equals(name)) {
            page = new JsonArray();
            for (JsonArray entries : pages.values()) {
                page.addAll(entries);
            }
        } else {
            page = pages.get(name);
        }
        if (page == null) {
            throw new MallServer.Refused(404, "no page " + name);
        }
        return page.toString().replace("{server}", server.url());
    }
}
