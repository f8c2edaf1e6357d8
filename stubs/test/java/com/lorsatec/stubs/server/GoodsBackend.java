package com.lorsatec.stubs.server;

import com.google.gson.Gson;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stands in for the mall's goods service that the goods-list widgets (LISTVIEW_TWO, LISTVIEW_THREE)
 * read: GET /goods/list?keyword=&orderby=&isdesc= answers {"goods":[{text_Name, linkUrl, imageUrl,
 * price, price_old}]} from the goods it keeps, those whose name holds the keyword, ordered by
 * orderby (0 as kept, 1 price, 2 sales) ascending or, with isdesc=true, descending. It also serves
 * a plain square JPEG for any /goods/img/<name>.jpg, the pictures of the goods and of the page data.
 */
public class GoodsBackend {

    private static class Good {
        final int id;
        final String name;
        final double price;
        final double oldPrice;
        final int sales;

        Good(int id, String name, double price, double oldPrice, int sales) {
            this.id = id;
            this.name = name;
            this.price = price;
            this.oldPrice = oldPrice;
            this.sales = sales;
        }
    }

    private final MallServer server;
    private final List<Good> goods = new ArrayList<>();

    private GoodsBackend(MallServer server) {
        this.server = server;
        goods.add(new Good(1, "西湖龙井绿茶", 128, 168, 320));
        goods.add(new Good(2, "安溪铁观音", 88, 0, 540));
        goods.add(new Good(3, "紫砂茶壶", 299, 399, 75));
        goods.add(new Good(4, "云南普洱茶饼", 158, 0, 210));
        goods.add(new Good(5, "青花瓷茶杯", 36, 48, 890));
        goods.add(new Good(6, "武夷山大红袍", 218, 258, 130));
    }

    public static void install(MallServer server) {
        final GoodsBackend backend = new GoodsBackend(server);
        server.route("/goods/list", backend::list);
        server.routePrefix("/goods/img/", request -> backend.image(request.path));
    }

    private String list(MallServer.Request request) {
        String keyword = request.param("keyword");
        String orderBy = request.param("orderby");
        boolean desc = "true".equals(request.param("isdesc"));
        List<Good> found = new ArrayList<>();
        for (Good good : goods) {
            if (keyword == null || good.name.contains(keyword)) {
                found.add(good);
            }
        }
        Comparator<Good> order;
        if ("1".equals(orderBy)) {
            order = Comparator.comparingDouble(g -> g.price);
        } else if ("2".equals(orderBy)) {
            order = Comparator.comparingInt(g -> g.sales);
        } else {
            order = Comparator.comparingInt(g -> g.id);
        }
        Collections.sort(found, desc ? order.reversed() : order);
        List<Map<String, String>> items = new ArrayList<>();
        for (Good good : found) {
            Map<String, String> item = new LinkedHashMap<>();
            item.put("text_Name", good.name);
            item.put("linkUrl", server.url() + "/page/home?goods=" + good.id);
            item.put("imageUrl", server.url() + "/goods/img/" + good.id + ".jpg");
            item.put("price", String.format(Locale.ROOT, "%.2f", good.price));
            if (good.oldPrice > 0) {
                item.put("price_old", String.format(Locale.ROOT, "%.2f", good.oldPrice));
            }
            items.add(item);
        }
        return new Gson().toJson(Collections.singletonMap("goods", items));
    }

    /** A 120 px square in a colour taken from the picture's name. */
    private byte[] image(String path) throws Exception {
        BufferedImage picture = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
        for (int x = 0; x < 120; x++) {
            for (int y = 0; y < 120; y++) {
                picture.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(picture, "jpg", out);
        return out.toByteArray();
    }
}
