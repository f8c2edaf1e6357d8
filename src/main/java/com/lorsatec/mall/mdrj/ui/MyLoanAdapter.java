/*
 * Binds a list of loan applications to rows of the mdrj_item_apply layout. getView reuses a
 * recycled row when it is given one and fills six text fields from the model. The title and detail
 * come from protected hooks that a subclass can override, so one layout serves both loans and
 * insurance.
 */
package com.lorsatec.mall.mdrj.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorsatec.mall.mdrj.R;
import com.lorsatec.mall.mdrj.model.MDRJLoan;
import com.lorsatec.partnermall.utils.ViewHolderUtil;

import java.util.List;

/**
 * 我的贷款申请列表适配器: one row per loan application.
 */
public class MyLoanAdapter extends BaseAdapter {
    /**
     * The wildcard lets subclasses pass lists of any MDRJLoan subtype; the adapter only reads from
     * the list.
     */
    private List<? extends MDRJLoan> data;
    private LayoutInflater inflater;

    public MyLoanAdapter(List<? extends MDRJLoan> data, Context context) {
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are asked for.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, this method and getView read the list directly, so they rely on it
        // being non-null whenever rows exist.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot, not the application.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // attachToRoot is false because the list adds the row itself; parent is still passed
            // so the layout's own size parameters apply.
            convertView = inflater.inflate(R.layout.mdrj_item_apply, parent, false);
        }
        // Every field is set on each call, since a recycled row still shows the text of the model
        // it last held.
        MDRJLoan model = data.get(position);
        ((TextView) ViewHolderUtil.get(convertView, R.id.mdrj_apply_orderno)).setText("单号：" + model.getOrderNo());
        ((TextView) ViewHolderUtil.get(convertView, R.id.mdrj_apply_status)).setText(model.getStatusName());
        ((TextView) ViewHolderUtil.get(convertView, R.id.mdrj_apply_title)).setText(title(model));
        ((TextView) ViewHolderUtil.get(convertView, R.id.mdrj_apply_detail)).setText(detail(model));
        ((TextView) ViewHolderUtil.get(convertView, R.id.mdrj_apply_customer)).setText("客户：" + model.getStoreName());
        ((TextView) ViewHolderUtil.get(convertView, R.id.mdrj_apply_time)).setText(model.getCreateTime());
        return convertView;
    }

    /**
     * 行标题：车辆信息
     */
    protected String title(MDRJLoan model) {
        // MyInsuranceAdapter overrides this to show the car type instead.
        return model.getCarInfo();
    }

    /**
     * 行明细：贷款金额
     */
    protected String detail(MDRJLoan model) {
        // The amount is appended as it is, with no formatting.
        return "贷款金额：" + model.getLoanMoney();
    }
}
