package com.lorsatec.android.library.buyer.widget.GoodsListWidget;

import com.lorsatec.android.library.buyer.bean.BizBean.GoodsListBean;

/**
 * 列表商品显示的接口
 */
public interface IListView {

    /**
     * 控件Item
     *
     * @param goodsData 一级商品列表数据
     */
    void addItems(GoodsListBean goodsData);

    /**
     * 异步通过指定的参数去获取列表数据
     *
     * @param isDesc  是否降序
     * @param orderBy 排序
     * @param keyWord 关键词
     */
    void asyncGetGoodsData(boolean isDesc, int orderBy, String keyWord);

    /**
     * 商品瀑布流和网格列表切换
     *
     * @return 判断是否是瀑布流，true为PuBu，false为1行2列
     */
    boolean isPuBuMode();
}
