/*
 * Turns one WidgetConfig from a page layout into the matching Android view. The single static
 * build method reads the config's type number and compares it in turn against the index of each
 * WidgetTypeEnum constant. For the matching kind, it converts the config's raw properties into
 * that kind's typed config class and constructs the widget view with the Activity and that typed
 * config. No state is kept between calls, and a type that matches no branch yields null.
 */
package com.lorsatec.android.library.buyer.widget;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.lorsatec.android.library.buyer.bean.AdBean.AdAverageConfig;
import com.lorsatec.android.library.buyer.bean.AdBean.AdBannerConfig;
import com.lorsatec.android.library.buyer.bean.AdBean.AdFourConfig;
import com.lorsatec.android.library.buyer.bean.AdBean.AdOneConfig;
import com.lorsatec.android.library.buyer.bean.AdBean.AdPageBannerConfig;
import com.lorsatec.android.library.buyer.bean.AdBean.AdThreeConfig;
import com.lorsatec.android.library.buyer.bean.AdBean.AdWindowConfig;
import com.lorsatec.android.library.buyer.bean.AsistBean.ButtonConfig;
import com.lorsatec.android.library.buyer.bean.AsistBean.Guides1Config;
import com.lorsatec.android.library.buyer.bean.AsistBean.Guides2Config;
import com.lorsatec.android.library.buyer.bean.AsistBean.GuidesShopConfig;
import com.lorsatec.android.library.buyer.bean.AsistBean.TabConfig;
import com.lorsatec.android.library.buyer.bean.FooterBean.FooterOneConfig;
import com.lorsatec.android.library.buyer.bean.GoodsBean.GoodsOneConfig;
import com.lorsatec.android.library.buyer.bean.GoodsBean.GoodsTwoConfig;
import com.lorsatec.android.library.buyer.bean.GoodsListBean.ListViewThreeConfig;
import com.lorsatec.android.library.buyer.bean.GoodsListBean.ListViewTwoConfig;
import com.lorsatec.android.library.buyer.bean.GroupBean.ClassGroupConfig;
import com.lorsatec.android.library.buyer.bean.GroupBean.GoodsGroupConfig;
import com.lorsatec.android.library.buyer.bean.PromotionsBean.Promotion1Config;
import com.lorsatec.android.library.buyer.bean.SearchBean.Search1Config;
import com.lorsatec.android.library.buyer.bean.SearchBean.Search2Config;
import com.lorsatec.android.library.buyer.bean.ShopBean.ShopDefaultConfig;
import com.lorsatec.android.library.buyer.bean.ShopBean.ShopOneConfig;
import com.lorsatec.android.library.buyer.bean.ShopBean.ShopTwoConfig;
import com.lorsatec.android.library.buyer.bean.SortBean.SortOneConfig;
import com.lorsatec.android.library.buyer.bean.TextBean.ArticleTitleConfig;
import com.lorsatec.android.library.buyer.bean.TextBean.BillBoardConfig;
import com.lorsatec.android.library.buyer.bean.TextBean.NavigationConfig;
import com.lorsatec.android.library.buyer.bean.TextBean.RichTextConfig;
import com.lorsatec.android.library.buyer.bean.TextBean.TitleConfig;
import com.lorsatec.android.library.buyer.bean.WidgetConfig;
import com.lorsatec.android.library.buyer.bean.WidgetTypeEnum;
import com.lorsatec.android.library.buyer.utils.CommonUtil;
import com.lorsatec.android.library.buyer.widget.AdWidget.AdAverageWidget;
import com.lorsatec.android.library.buyer.widget.AdWidget.AdBannerWidget;
import com.lorsatec.android.library.buyer.widget.AdWidget.AdFourWidget;
import com.lorsatec.android.library.buyer.widget.AdWidget.AdOneWidget;
import com.lorsatec.android.library.buyer.widget.AdWidget.AdPageBannerWidget;
import com.lorsatec.android.library.buyer.widget.AdWidget.AdThreeWidget;
import com.lorsatec.android.library.buyer.widget.AdWidget.AdWindowWidget;
import com.lorsatec.android.library.buyer.widget.AssistWidget.ButtonWidget;
import com.lorsatec.android.library.buyer.widget.AssistWidget.Guides1Widget;
import com.lorsatec.android.library.buyer.widget.AssistWidget.Guides2Widget;
import com.lorsatec.android.library.buyer.widget.AssistWidget.GuidesShopWidget;
import com.lorsatec.android.library.buyer.widget.AssistWidget.TabWidget;
import com.lorsatec.android.library.buyer.widget.FooterWidget.FooterOneWidget;
import com.lorsatec.android.library.buyer.widget.GoodsListWidget.ListViewThreeWidget;
import com.lorsatec.android.library.buyer.widget.GoodsListWidget.ListViewTwoWidget;
import com.lorsatec.android.library.buyer.widget.GoodsWidget.GoodsOneCardWidget;
import com.lorsatec.android.library.buyer.widget.GoodsWidget.GoodsOneWidget;
import com.lorsatec.android.library.buyer.widget.GoodsWidget.GoodsTwoWidget;
import com.lorsatec.android.library.buyer.widget.GroupWidget.ClassGroupWidget;
import com.lorsatec.android.library.buyer.widget.GroupWidget.GoodsGroupWidget;
import com.lorsatec.android.library.buyer.widget.PromotionsWidget.Promotion1Widget;
import com.lorsatec.android.library.buyer.widget.SearchWidget.Search1Widget;
import com.lorsatec.android.library.buyer.widget.SearchWidget.Search2Widget;
import com.lorsatec.android.library.buyer.widget.ShopWidget.ShopDefaultWidget;
import com.lorsatec.android.library.buyer.widget.ShopWidget.ShopOneWidget;
import com.lorsatec.android.library.buyer.widget.ShopWidget.ShopTwoWidget;
import com.lorsatec.android.library.buyer.widget.SortWidget.SortOneWidget;
import com.lorsatec.android.library.buyer.widget.TextWidget.ArticleTitleWidget;
import com.lorsatec.android.library.buyer.widget.TextWidget.BillBoardWidget;
import com.lorsatec.android.library.buyer.widget.TextWidget.NavigationWidget;
import com.lorsatec.android.library.buyer.widget.TextWidget.RichTextWidget;
import com.lorsatec.android.library.buyer.widget.TextWidget.TitleWidget;

/**
 * 控件构造器：根据配置类型生成对应控件，未知类型返回null
 */
public class WidgetBuilder {

    /**
     * Builds one view per call. widgetConfig must be non-null, since getType() is called on it
     * right away; act is handed unchanged to whichever widget constructor runs. The branches form
     * one else-if chain, so at most one widget is created, and if two constants shared an index
     * the earlier branch would win. To support a new type, add a branch that builds its config the
     * same way and passes it to the widget constructor.
     */
    public static View build(WidgetConfig widgetConfig, Activity act) {
        // Stays null when no branch matches, so callers must check the result before adding it to
        // a layout.
        View w = null;

        // 文本类样式
        if (widgetConfig.getType() == WidgetTypeEnum.TEXT_TITLE.getIndex()) {
            // A fresh TitleConfig is passed to CommonUtil.convertMap along with the raw
            // properties, and the returned value replaces it, so the widget receives whatever
            // convertMap returns. Every branch below repeats this two-step pattern with its own
            // config class.
            TitleConfig properties = new TitleConfig();
            properties = CommonUtil.convertMap(properties, widgetConfig.getProperties());
            TitleWidget text = new TitleWidget(act, properties);
            // Only the title branch sets layout parameters here: full parent width, with height
            // wrapping the content, as LinearLayout params. Views from the other branches keep
            // whatever parameters their constructors set.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            text.setLayoutParams(lp);
            w = text;
        }
        else if (widgetConfig.getType() == WidgetTypeEnum.TEXT_RICHTEXT.getIndex()) {
            // In the rich text branch, RichTextConfig feeds RichTextWidget, and unlike the title,
            // no layout parameters are attached here.
            RichTextConfig properties = new RichTextConfig();
            properties = CommonUtil.convertMap(properties, widgetConfig.getProperties());
            w = new RichTextWidget(act, properties);
        }
        else if (widgetConfig.getType() == WidgetTypeEnum.TEXT_ARTICLETITLE.getIndex()) {
            // The article title style is built from ArticleTitleConfig; each text style pairs one
            // config class with one widget class.
            ArticleTitleConfig properties = new ArticleTitleConfig();
            properties = CommonUtil.convertMap(properties, widgetConfig.getProperties());
            w = new ArticleTitleWidget(act, properties);
        }
        else if (widgetConfig.getType() == WidgetTypeEnum.TEXT_NAVIGATION.getIndex()) {
            // The navigation text style's properties go through the same convertMap step before
            // NavigationWidget is constructed.
            NavigationConfig properties = new NavigationConfig();
            properties = CommonUtil.convertMap(properties, widgetConfig.getProperties());
            w = new NavigationWidget(act, properties);
        }
        else if (widgetConfig.getType() == WidgetTypeEnum.TEXT_BILLBOARD.getIndex()) {
            // The billboard style ends the text group; the next condition starts the goods list
            // group in the same chain.
            BillBoardConfig properties = new BillBoardConfig();
            properties = CommonUtil.convertMap(properties, widgetConfig.getProperties());
            w = new BillBoardWidget(act, properties);
        }

        // 商品类列表
        else if(widgetConfig.getType() == WidgetTypeEnum.LISTVIEW_THREE.getIndex()){
            // LISTVIEW_THREE fills ListViewThreeConfig from the raw properties before the widget
            // receives it.
            ListViewThreeConfig properties = new ListViewThreeConfig();
            properties = CommonUtil.convertMap(properties, widgetConfig.getProperties());
            w = new ListViewThreeWidget(act, properties);
        }else if (widgetConfig.getType() == WidgetTypeEnum.LISTVIEW_TWO.getIndex()){
            // LISTVIEW_TWO converts into ListViewTwoConfig for ListViewTwoWidget.
            ListViewTwoConfig properties = new ListViewTwoConfig();
            properties = CommonUtil.convertMap(properties, widgetConfig.getProperties());
            w = new ListViewTwoWidget(act, properties);
        }

        // 四大广告样式
        else if (widgetConfig.getType() == WidgetTypeEnum.AD_WINDOW.getIndex()) {
            // AD_WINDOW opens the first ad group; besides the Activity, its converted
            // AdWindowConfig is the only input to AdWindowWidget.
            AdWindowConfig properties = new AdWindowConfig();
            properties = CommonUtil.convertMap(properties, widgetConfig.getProperties());
            w = new AdWindowWidget(act, properties);

        }else if (widgetConfig.getType() == WidgetTypeEnum.AD_ADONE.getIndex()) {
            // AD_ADONE uses AdOneConfig. As in every branch, an exception thrown inside convertMap
            // or the constructor propagates out of build, since nothing here catches it.
            AdOneConfig properties = new AdOneConfig();
            properties = CommonUtil.convertMap(properties, widgetConfig.getProperties());
            w = new AdOneWidget(act, properties);
        } else if (widgetConfig.getType() == WidgetTypeEnum.AD_ADBANNER.getIndex()) {
            // AD_ADBANNER and AD_ADPAGEBANNER below are distinct constants with distinct config
            // classes, so their properties are parsed separately.
            AdBannerConfig properties = new AdBannerConfig();
            properties = CommonUtil.convertMap(properties, widgetConfig.getProperties());
            w = new AdBannerWidget(act, properties);
        } else if (widgetConfig.getType() == WidgetTypeEnum.AD_ADPAGEBANNER.getIndex()) {
            // AdPageBannerWidget is returned like the others, without extra layout parameters.
            AdPageBannerConfig properties = new AdPageBannerConfig();
            properties = CommonUtil.convertMap(properties, widgetConfig.getProperties());
            w = new AdPageBannerWidget(act, properties);
        }

        // 辅助样式---导航两格式、搜索样式
        else if (widgetConfig.getType() == WidgetTypeEnum.ASSIST_GUIDES2.getIndex()) {
            // ASSIST_GUIDES2 is tested here, well before ASSIST_GUIDES1 further down; the order
            // has no effect as long as their indexes differ.
            Guides2Config properties = new Guides2Config();
            properties = CommonUtil.convertMap(properties, widgetConfig.getProperties());
            w = new Guides2Widget(act, properties);
        }else if (widgetConfig.getType() == WidgetTypeEnum.SEARCH_ONE.getIndex()) {
            // SEARCH_ONE sits in the assist group, while SEARCH_TWO is handled near the end with
            // its own Search2Config.
            Search1Config properties = new Search1Config();
            properties = CommonUtil.convertMap(properties, widgetConfig.getProperties());
            w = new Search1Widget(act, properties);
        }

        // 店铺列表样式
        else if (widgetConfig.getType() == WidgetTypeEnum.SHOP_TWO.getIndex()){
            // SHOP_TWO is checked before SHOP_ONE; SHOP_DEFAULT is a separate branch further down
            // with ShopDefaultConfig.
            ShopTwoConfig properties = new ShopTwoConfig();
            properties = CommonUtil.convertMap(properties, widgetConfig.getProperties());
            w = new ShopTwoWidget(act, properties);
        }else if (widgetConfig.getType() == WidgetTypeEnum.SHOP_ONE.getIndex()){
            // SHOP_ONE converts into ShopOneConfig before ShopOneWidget is created with the
            // Activity.
            ShopOneConfig properties = new ShopOneConfig();
            properties = CommonUtil.convertMap(properties, widgetConfig.getProperties());
            w = new ShopOneWidget(act, properties);
        }

        // 其他广告样式
        else if (widgetConfig.getType() == WidgetTypeEnum.AD_ADAVERAGEBANNER.getIndex()) {
            // AD_ADAVERAGEBANNER maps to AdAverageConfig and AdAverageWidget. The constant name
            // and the class names differ, so keep this pairing when renaming.
            AdAverageConfig properties = new AdAverageConfig();
            properties = CommonUtil.convertMap(properties, widgetConfig.getProperties());
            w = new AdAverageWidget(act, properties);
        } else if (widgetConfig.getType() == WidgetTypeEnum.AD_ADTHREE.getIndex()) {
            // AD_ADTHREE uses AdThreeConfig; these ad types form a second ad group, apart from the
            // first four.
            AdThreeConfig properties = new AdThreeConfig();
            properties = CommonUtil.convertMap(properties, widgetConfig.getProperties());
            w = new AdThreeWidget(act, properties);
        } else if (widgetConfig.getType() == WidgetTypeEnum.AD_ADFOUR.getIndex()) {
            // AD_ADFOUR closes the second ad group with AdFourConfig and AdFourWidget.
            AdFourConfig properties = new AdFourConfig();
            properties = CommonUtil.convertMap(properties, widgetConfig.getProperties());
            w = new AdFourWidget(act, properties);
        }

        // 分类样式
        else if (widgetConfig.getType() == WidgetTypeEnum.SORT_ONE.getIndex()) {
            // SORT_ONE, the only sort style handled here, converts into SortOneConfig.
            SortOneConfig properties = new SortOneConfig();
            properties = CommonUtil.convertMap(properties, widgetConfig.getProperties());
            w =  new SortOneWidget(act, properties);
        }

        // 底部
        else if (widgetConfig.getType() == WidgetTypeEnum.FOOTER_ONE.getIndex()) {
            // FOOTER_ONE is the only footer style this builder handles.
            FooterOneConfig properties = new FooterOneConfig();
            properties = CommonUtil.convertMap(properties, widgetConfig.getProperties());
            w =  new FooterOneWidget(act, properties);
        }

        //商品
        else if (widgetConfig.getType() == WidgetTypeEnum.GOODS_ONE.getIndex()) {
            // GOODS_ONE builds GoodsOneWidget; GOODS_ONE_CARD later reuses the same GoodsOneConfig
            // class with a different widget.
            GoodsOneConfig properties = new GoodsOneConfig();
            properties = CommonUtil.convertMap(properties, widgetConfig.getProperties());
            w = new GoodsOneWidget(act, properties);
        }


        //默认店铺样式
        else if (widgetConfig.getType() == WidgetTypeEnum.SHOP_DEFAULT.getIndex()) {
            // SHOP_DEFAULT is checked after the goods branch, separate from the SHOP_ONE and
            // SHOP_TWO group above.
            ShopDefaultConfig properties = new ShopDefaultConfig();
            properties = CommonUtil.convertMap(properties, widgetConfig.getProperties());
            w = new ShopDefaultWidget(act, properties);
        }

        //辅助---导航一
        else if (widgetConfig.getType() == WidgetTypeEnum.ASSIST_GUIDES1.getIndex()) {
            // ASSIST_GUIDES1 uses Guides1Config and has its own branch, apart from ASSIST_GUIDES2
            // handled earlier.
            Guides1Config properties = new Guides1Config();
            properties = CommonUtil.convertMap(properties, widgetConfig.getProperties());
            w = new Guides1Widget(act, properties);
        }

        else  if (widgetConfig.getType() == WidgetTypeEnum.ASSIST_GUIDESSHOP.getIndex()) {
            // ASSIST_GUIDESSHOP builds GuidesShopWidget from GuidesShopConfig.
            GuidesShopConfig properties = new GuidesShopConfig();
            properties = CommonUtil.convertMap(properties, widgetConfig.getProperties());
            w = new GuidesShopWidget(act, properties);
        }

        //促销
        else if (widgetConfig.getType() == WidgetTypeEnum.PROMOTION_ONE.getIndex()) {
            // PROMOTION_ONE is the only promotion style handled.
            Promotion1Config properties = new Promotion1Config();
            properties = CommonUtil.convertMap(properties, widgetConfig.getProperties());
            w = new Promotion1Widget(act, properties);
        }

        else if (widgetConfig.getType() == WidgetTypeEnum.SEARCH_TWO.getIndex()) {
            // SEARCH_TWO converts into Search2Config, separate from the Search1Config used by
            // SEARCH_ONE.
            Search2Config properties = new Search2Config();
            properties = CommonUtil.convertMap(properties, widgetConfig.getProperties());
            w = new Search2Widget(act, properties);
        }

        else if (widgetConfig.getType() == WidgetTypeEnum.GOODS_ONE_CARD.getIndex()) {
            // GOODS_ONE_CARD shares GoodsOneConfig with GOODS_ONE, so a change to that config
            // class affects both GoodsOneWidget and GoodsOneCardWidget.
            GoodsOneConfig properties = new GoodsOneConfig();
            properties = CommonUtil.convertMap(properties, widgetConfig.getProperties());
            w = new GoodsOneCardWidget(act, properties);
        }

        else if (widgetConfig.getType() == WidgetTypeEnum.GOODS_TWO.getIndex()) {
            // GOODS_TWO has its own GoodsTwoConfig.
            GoodsTwoConfig properties = new GoodsTwoConfig();
            properties = CommonUtil.convertMap(properties, widgetConfig.getProperties());
            w = new GoodsTwoWidget(act, properties);
        }

        else if (widgetConfig.getType() == WidgetTypeEnum.ASSIST_BUTTON.getIndex()) {
            // ASSIST_BUTTON builds ButtonWidget from ButtonConfig.
            ButtonConfig properties = new ButtonConfig();
            properties = CommonUtil.convertMap(properties, widgetConfig.getProperties());
            w = new ButtonWidget(act, properties);
        }

        else if (widgetConfig.getType() == WidgetTypeEnum.GROUP_GOODS.getIndex()) {
            // GROUP_GOODS uses GoodsGroupConfig; the constant puts GROUP first, while the class
            // names put it second.
            GoodsGroupConfig properties = new GoodsGroupConfig();
            properties = CommonUtil.convertMap(properties, widgetConfig.getProperties());
            w = new GoodsGroupWidget(act, properties);
        }

        else if (widgetConfig.getType() == WidgetTypeEnum.GROUP_Class.getIndex()) {
            // GROUP_Class is written in mixed case in the enum, so match it exactly;
            // ClassGroupConfig feeds ClassGroupWidget.
            ClassGroupConfig properties = new ClassGroupConfig();
            properties = CommonUtil.convertMap(properties, widgetConfig.getProperties());
            w = new ClassGroupWidget(act, properties);
        }else if (widgetConfig.getType() == WidgetTypeEnum.ASSIST_TAB.getIndex()) {
            // ASSIST_TAB is the last branch; any type not matched by this point leaves w null.
            TabConfig properties = new TabConfig();
            properties = CommonUtil.convertMap(properties, widgetConfig.getProperties());
            w = new TabWidget(act, properties);
        }

        // Returns the built widget, or null if no branch matched.
        return w;
    }

}
