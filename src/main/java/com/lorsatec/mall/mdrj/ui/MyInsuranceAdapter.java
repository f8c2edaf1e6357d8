/*
 * Reuses MyLoanAdapter's row layout and binding for insurance applications, changing only the
 * title and detail text through the two overridden hooks.
 */
package com.lorsatec.mall.mdrj.ui;

import android.content.Context;

import com.lorsatec.mall.mdrj.model.MDRJInsurance;
import com.lorsatec.mall.mdrj.model.MDRJLoan;

import java.util.List;

/**
 * 我的保险申请列表适配器: one row per insurance application, in the loan list's row.
 */
public class MyInsuranceAdapter extends MyLoanAdapter {

    public MyInsuranceAdapter(List<MDRJInsurance> data, Context context) {
        // The parent accepts a list of any MDRJLoan subtype, so the insurance list is stored as
        // given.
        super(data, context);
    }

    /**
     * 行标题：车辆类型
     */
    @Override
    protected String title(MDRJLoan model) {
        return model.getCarType();
    }

    /**
     * 行明细：保险种类
     */
    @Override
    protected String detail(MDRJLoan model) {
        return "险种：" + model.getInsuranceType();
    }
}
