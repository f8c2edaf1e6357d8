/*
 * Robolectric tests that build each widget of a JSON page through WidgetBuilder on a bare
 * activity. They check what the built views show and which link a tap opens. The page entries are
 * keyed by widget name, in file order. collect gathers texts, hints and drawee image URIs from the
 * built tree, while expected gathers the texts and image addresses an entry's properties hold.
 * Links are read from the next activity Robolectric recorded as started.
 */
package com.lorsatec.android.library.buyer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorsatec.android.library.buyer.bean.WidgetConfig;
import com.lorsatec.android.library.buyer.widget.AssistWidget.TabWidget;
import com.lorsatec.android.library.buyer.widget.SearchWidget.ISearch;
import com.lorsatec.android.library.buyer.widget.WidgetBuilder;
import com.lorsatec.stubs.server.ShellBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Text, ad, guide, button, tab and search widgets: each type built from its entry of the
 * stand-in's page data (stubs/test/resources/stubs/pages/text_ad_guide.json) through WidgetBuilder.
 */
@RunWith(RobolectricTestRunner.class)
public class TextAdAndGuideWidgetsTest {

    /**
     * Values under these keys must appear as text; imageUrl values count as picture addresses, and
     * every other key is searched for nested ones.
     */
    private static final List<String> TEXT_KEYS = Arrays.asList("text_content", "text_Name", "text_author", "text_date");

    private Activity act;
    /**
     * A LinkedHashMap keeps the file's order for the build loop, and a name used twice keeps only
     * its last entry.
     */
    private final Map<String, JsonObject> page = new LinkedHashMap<>();

    @Before
    public void setUp() throws Exception {
        act = Robolectric.buildActivity(Activity.class).create().get();
        for (JsonElement e : ShellBackend.pageFile("text_ad_guide")) {
            page.put(e.getAsJsonObject().get("widget").getAsString(), e.getAsJsonObject());
        }
    }

    private View build(String widget) {
        return WidgetBuilder.build(new Gson().fromJson(ShellBackend.widgetConfig(page.get(widget)), WidgetConfig.class), act);
    }

    @Test
    public void buildsEachTypeShowingItsData() throws Exception {
        // The page must hold 19 distinct widget names; a duplicate name shrinks the map and fails
        // here.
        assertEquals(19, page.size());
        for (String widget : page.keySet()) {
            View view = build(widget);
            assertNotNull(widget, view);
            List<String> texts = new ArrayList<>();
            List<String> uris = new ArrayList<>();
            collect(view, texts, uris);
            List<String> wantTexts = new ArrayList<>();
            List<String> wantUris = new ArrayList<>();
            expected(page.get(widget).get("properties"), wantTexts, wantUris);
            // Joining with newlines lets a wanted text lie inside any one shown text or hint; a
            // null hint appears as the word null.
            String shown = String.join("\n", texts);
            // An ad's name only names its link; an ad shows pictures.
            for (String text : widget.startsWith("AD_") ? new ArrayList<String>() : wantTexts) {
                if (widget.equals("TEXT_RICHTEXT")) {
                    // The stored value is HTML, so its plain text, trimmed, is what must be shown.
                    text = Html.fromHtml(text).toString().trim();
                }
                assertTrue(widget + " shows " + text, shown.contains(text));
            }
            for (String uri : wantUris) {
                assertTrue(widget + " shows " + uri, uris.contains(uri));
            }
        }
        // Both casts need these widgets to be plain TextViews, and the rich text's markup must
        // yield exactly one bold or italic StyleSpan.
        assertEquals(Color.parseColor("#222222"), ((TextView) build("TEXT_TITLE")).getCurrentTextColor());
        Spanned rich = (Spanned) ((TextView) build("TEXT_RICHTEXT")).getText();
        assertEquals(1, rich.getSpans(0, rich.length(), StyleSpan.class).length);
    }

    @Test
    public void adAndTabBarOpenTheirLinks() {
        ((ViewGroup) build("AD_WINDOW")).getChildAt(0).performClick();
        // The expected URLs keep the {server} placeholder, because this page is not rewritten with
        // a server URL.
        assertLink("轮胎", "{server}/page/home?topic=tyres");

        TabWidget tabs = (TabWidget) build("ASSIST_TAB");
        tabs.getChildAt(1).performClick();
        // The tapped second tab becomes the current one before its link opens.
        assertEquals("分类", tabs.getCurrentTabEntity().getText_Name());
        assertLink("分类", "{server}/page/home?topic=category");
        // Tapping the current tab again opens nothing.
        tabs.getChildAt(1).performClick();
        // getNextStartedActivity takes the intent off the queue, so null here means the second tap
        // started nothing new.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void searchOpensItsLinkWithTheKeyword() {
        // The keyword is encoded as UTF-8 form data: the space becomes + and each Chinese
        // character becomes three %-escapes.
        String url = "{server}/page/home?keyword=%E6%9C%BA%E6%B2%B9+%E6%BB%A4%E8%8A%AF";
        ViewGroup one = (ViewGroup) build("SEARCH_ONE");
        ((ISearch) one).setKeyWord("机油 滤芯");
        assertEquals("机油 滤芯", ((ISearch) one).getKeyword());
        ((TextView) one.getChildAt(1)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertLink("机油 滤芯", url);

        ViewGroup two = (ViewGroup) build("SEARCH_TWO");
        ((ISearch) two).setKeyWord("机油 滤芯");
        // SEARCH_TWO instead submits on a tap of its child 1.
        two.getChildAt(1).performClick();
        assertLink("机油 滤芯", url);
    }

    @Test
    public void unknownTypeGivesNull() {
        // Type 99 matches no widget, and WidgetBuilder answers with null rather than throwing.
        assertNull(WidgetBuilder.build(new Gson().fromJson("{\"type\":99,\"properties\":{}}", WidgetConfig.class), act));
    }

    private void assertLink(String name, String url) {
        // Each call takes the next recorded start, so the asserts follow the order of the taps.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(name, intent.getStringExtra("link_name"));
        assertEquals(url, intent.getStringExtra("link_url"));
    }

    /** The texts and picture addresses a page entry's properties hold. */
    private static void expected(JsonElement e, List<String> texts, List<String> uris) {
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                expected(item, texts, uris);
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> p : e.getAsJsonObject().entrySet()) {
                if (TEXT_KEYS.contains(p.getKey())) {
                    texts.add(p.getValue().getAsString());
                } else if (p.getKey().equals("imageUrl")) {
                    uris.add(p.getValue().getAsString());
                } else {
                    expected(p.getValue(), texts, uris);
                }
            }
        }
    }

    /** The texts, hints and drawee Uris a view shows (a pager's pages are made first). */
    private static void collect(View v, List<String> texts, List<String> uris) throws Exception {
        if (v instanceof ViewPager) {
            ViewPager pager = (ViewPager) v;
            for (int i = 0; i < pager.getAdapter().getCount(); i++) {
                // Every page is instantiated first, so its views exist before the children are
                // walked.
                pager.getAdapter().instantiateItem(pager, i);
            }
        }
        if (v instanceof TextView) {
            texts.add(String.valueOf(((TextView) v).getText()));
            texts.add(String.valueOf(((TextView) v).getHint()));
        }
        if (v instanceof SimpleDraweeView && ((SimpleDraweeView) v).getController() != null) {
            // Fresco 0.10 keeps the request inside the controller's data source supplier.
            Field supplier = PipelineDraweeController.class.getDeclaredField("mDataSourceSupplier");
            supplier.setAccessible(true);
            Object s = supplier.get(((SimpleDraweeView) v).getController());
            Field request = s.getClass().getDeclaredField("val$imageRequest");
            request.setAccessible(true);
            uris.add(((ImageRequest) request.get(s)).getSourceUri().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts, uris);
            }
        }
    }
}
