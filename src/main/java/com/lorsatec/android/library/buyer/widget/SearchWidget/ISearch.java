package com.lorsatec.android.library.buyer.widget.SearchWidget;

/**
 * 自定义搜索框接口
 */
public interface ISearch {

    /**
     * 设置是否是分类点击的搜索
     *
     * @param isClassUi
     */
    void setIsClassUi(boolean isClassUi);

    /**
     * 设置是否是首页的搜索
     *
     * @param isMainUi
     */
    void setIsMainUi(boolean isMainUi);

    /**
     * 设置关键词
     *
     * @param kw
     */
    void setKeyWord(String kw);

    /**
     * @return 获取搜索的关键词
     */
    String getKeyword();
}
