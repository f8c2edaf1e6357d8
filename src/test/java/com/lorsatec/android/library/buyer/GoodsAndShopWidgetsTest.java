/*
 * Robolectric tests that build goods, goods-list and shop widgets through WidgetBuilder from a
 * JSON page read via ShellBackend. The page's {server} placeholders are replaced by the URL of a
 * local MallServer that serves goods through GoodsBackend. Tests read the built tree: collect
 * gathers TextView texts and the image request URIs of Fresco drawees, names keeps the non-price
 * texts, and find locates a TextView by exact text. List widgets load goods asynchronously, so
 * tests wait with Async.until before reading them.
 */
package com.lorsatec.android.library.buyer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorsatec.android.library.buyer.bean.WidgetConfig;
import com.lorsatec.android.library.buyer.widget.GoodsListWidget.IListView;
import com.lorsatec.android.library.buyer.widget.GoodsListWidget.ListViewTwoItemWidget;
import com.lorsatec.android.library.buyer.widget.SpanningUtil;
import com.lorsatec.android.library.buyer.widget.WidgetBuilder;
import com.lorsatec.stubs.server.ShellBackend;
import com.lorsatec.stubs.server.GoodsBackend;
import com.lorsatec.stubs.server.MallServer;
import com.lorsatec.testsupport.Async;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Goods, goods-list, shop, sort, promotion, group and footer widgets, from the stand-in's page data
 * (stubs/test/resources/stubs/pages/goods_shop.json) and goods service.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsAndShopWidgetsTest {

    /**
     * The six goods names the server returns, in the order an unfiltered list first shows them.
     */
    private static final List<String> SERVER_GOODS = Arrays.asList("西湖龙井绿茶", "安溪铁观音", "紫砂茶壶", "云南普洱茶饼", "青花瓷茶杯", "武夷山大红袍");

    private MallServer server;
    private Activity activity;
    private JsonArray page;

    @Before
    public void setUp() throws Exception {
        server = new MallServer();
        GoodsBackend.install(server);
        server.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        String json = ShellBackend.pageFile("goods_shop").toString();
        // The page text holds {server} placeholders, filled with this server's URL before parsing
        // so that links and pictures point at it.
        page = new JsonParser().parse(json.replace("{server}", server.url())).getAsJsonArray();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void buildsEachTypeFromItsPageEntry() {
        // Each page entry must build a view that shows every name, content and ￥-prefixed price,
        // and every picture address, that its properties hold.
        for (JsonElement e : page) {
            JsonObject entry = e.getAsJsonObject();
            String widget = entry.get("widget").getAsString();
            View view = build(widget);
            assertNotNull(widget, view);
            List<String> texts = new ArrayList<>();
            List<String> pictures = new ArrayList<>();
            List<String> expectedTexts = new ArrayList<>();
            List<String> expectedPictures = new ArrayList<>();
            expected(entry.get("properties"), expectedTexts, expectedPictures);
            // List widgets also show the server's goods once loaded, so all six names and the
            // picture of goods 1 are expected as well.
            if (view instanceof IListView) {
                Async.until(() -> names(view).size() == SERVER_GOODS.size());
                expectedTexts.addAll(SERVER_GOODS);
                expectedPictures.add(server.url() + "/goods/img/1.jpg");
            }
            collect(view, texts, pictures);
            for (String text : expectedTexts) {
                // A wanted text only has to appear inside some shown text, not match a whole one.
                assertTrue(widget + " shows " + text, texts.stream().anyMatch(t -> t.contains(text)));
            }
            assertTrue(widget + " pictures " + pictures, pictures.containsAll(expectedPictures));
        }
    }

    @Test
    public void goodsListIsFetchedOrderedAndFilteredByKeyword() {
        View two = build("LISTVIEW_TWO");
        Async.until(() -> names(two).size() == 6);
        assertEquals(SERVER_GOODS, names(two));
        assertFalse(((IListView) two).isPuBuMode());
        ViewGroup rows = (ViewGroup) two;
        // Two goods per row: six goods fill three rows, and the last row holds two item widgets.
        assertEquals(3, rows.getChildCount());
        assertEquals(2, ((ListViewTwoItemWidget) rows.getChildAt(2)).getChildCount());

        // price, highest first, names holding 茶
        ((IListView) two).asyncGetGoodsData(true, 1, "茶");
        // The reload replaces the six names, and waiting for a count of four tells that the
        // filtered answer has been drawn.
        Async.until(() -> names(two).size() == 4);
        assertEquals(Arrays.asList("紫砂茶壶", "云南普洱茶饼", "西湖龙井绿茶", "青花瓷茶杯"), names(two));

        // waterfall: sales, lowest first, dealt to the left and right columns in turn
        View three = build("LISTVIEW_THREE");
        assertTrue(((IListView) three).isPuBuMode());
        ((IListView) three).asyncGetGoodsData(false, 2, null);
        // The first-name check tells the re-sorted list apart from the first load, which also has
        // six names.
        Async.until(() -> names(three).size() == 6 && names(three).get(0).equals("紫砂茶壶"));
        assertEquals(Arrays.asList("紫砂茶壶", "云南普洱茶饼", "安溪铁观音", "武夷山大红袍", "西湖龙井绿茶", "青花瓷茶杯"), names(three));
    }

    @Test
    public void tappingAGoodOpensItsLink() {
        View goods = build("GOODS_ONE");
        // The walk up from the name's TextView stops at the nearest view that has a click
        // listener, which is the view that handles the goods tap.
        View item = find(goods, "明前龙井礼盒");
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        // The tap starts an activity whose extras carry the goods name and its link, with {server}
        // already replaced in the URL.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("明前龙井礼盒", intent.getStringExtra("link_name"));
        assertEquals(server.url() + "/page/home?goods=11", intent.getStringExtra("link_url"));
    }

    @Test
    public void spanningUtilColoursThePriceAndStrikesTheOldOne() {
        TextView tv = new TextView(activity);
        SpanningUtil.set_Price_Format1(tv, "120", "99", Color.RED, Color.GRAY);
        // Format1 puts the price, CR LF, then the old price, so the old price starts at 3 + 2 = 5;
        // Format2 uses one space, so it starts at 4.
        assertEquals("￥99\r\n￥120", tv.getText().toString());
        assertSpans((Spanned) tv.getText(), 3, 5);
        SpanningUtil.set_Price_Format2(tv, "120", "99", Color.RED, Color.GRAY);
        assertEquals("￥99 ￥120", tv.getText().toString());
        assertSpans((Spanned) tv.getText(), 3, 4);
    }

    /** The red span covers ￥99 (0..3), the grey and the strike cover ￥120 from oldStart to the end. */
    private static void assertSpans(Spanned text, int priceEnd, int oldStart) {
        // Exactly two colour spans are expected: the red one is checked as the price span, and any
        // other as the old price's.
        ForegroundColorSpan[] colours = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(2, colours.length);
        for (ForegroundColorSpan span : colours) {
            boolean price = span.getForegroundColor() == Color.RED;
            assertEquals(price ? 0 : oldStart, text.getSpanStart(span));
            assertEquals(price ? priceEnd : text.length(), text.getSpanEnd(span));
        }
        StrikethroughSpan[] strikes = text.getSpans(0, text.length(), StrikethroughSpan.class);
        assertEquals(1, strikes.length);
        assertEquals(oldStart, text.getSpanStart(strikes[0]));
        assertEquals(text.length(), text.getSpanEnd(strikes[0]));
    }

    /** The page entry of that widget, as the page's JSON turned into a WidgetConfig, built. */
    private View build(String widget) {
        for (JsonElement e : page) {
            JsonObject entry = e.getAsJsonObject();
            if (entry.get("widget").getAsString().equals(widget)) {
                // The first entry with that widget name is used; a missing name fails the test
                // with an AssertionError.
                return WidgetBuilder.build(new Gson().fromJson(ShellBackend.widgetConfig(entry), WidgetConfig.class), activity);
            }
        }
        throw new AssertionError("no page entry " + widget);
    }

    /** Names and contents must show, prices with ￥; picture addresses must be given to drawees. */
    private static void expected(JsonElement json, List<String> texts, List<String> pictures) {
        if (json.isJsonArray()) {
            for (JsonElement e : json.getAsJsonArray()) {
                expected(e, texts, pictures);
            }
        } else if (json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                String key = e.getKey();
                // For example "price": "99" expects ￥99 to be shown, while values under any
                // unlisted key are searched for nested keys.
                if (key.equals("text_Name") || key.equals("text_content")) {
                    texts.add(e.getValue().getAsString());
                } else if (key.startsWith("price")) {
                    texts.add("￥" + e.getValue().getAsString());
                } else if (key.equals("imageUrl") || key.equals("logoUrl")) {
                    pictures.add(e.getValue().getAsString());
                } else {
                    expected(e.getValue(), texts, pictures);
                }
            }
        }
    }

    private static void collect(View view, List<String> texts, List<String> pictures) {
        // A TextView or a drawee is a leaf here; only other ViewGroups are descended into.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof SimpleDraweeView && ((SimpleDraweeView) view).getController() != null) {
            // The drawee does not expose its picture address, so reflection reads it from the
            // controller's data source supplier and the ImageRequest that supplier holds.
            Object supplier = ReflectionHelpers.getField(((SimpleDraweeView) view).getController(), "mDataSourceSupplier");
            ImageRequest request = ReflectionHelpers.getField(supplier, "val$imageRequest");
            pictures.add(request.getSourceUri().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts, pictures);
            }
        }
    }

    /** The goods' names shown, in view order (the texts that are not prices). */
    private static List<String> names(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts, new ArrayList<String>());
        // Any text starting with ￥ counts as a price and is dropped; all other texts stay, in tree
        // order.
        texts.removeIf(t -> t.startsWith("￥"));
        return texts;
    }

    private static View find(View view, String text) {
        // Depth-first in child order: the first exact match wins, and null means no TextView shows
        // that text.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
