package com.lorsatec.mall.mdrj.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorsatec.mall.mdrj.R;
import com.lorsatec.mall.mdrj.model.MDRJInsurance;
import com.lorsatec.partnermall.utils.ViewHolderUtil;

import java.util.List;

/**
 * 我的保险申请列表适配器: one row per insurance application.
 */
public class MyInsuranceAdapter extends BaseAdapter {
    private List<MDRJInsurance> data;
    private LayoutInflater inflater;

    public MyInsuranceAdapter(List<MDRJInsurance> data, Context context) {
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.mdrj_item_apply, parent, false);
        }
        MDRJInsurance model = data.get(position);
        ((TextView) ViewHolderUtil.get(convertView, R.id.mdrj_apply_orderno)).setText("单号：" + model.getOrderNo());
        ((TextView) ViewHolderUtil.get(convertView, R.id.mdrj_apply_status)).setText(model.getStatusName());
        ((TextView) ViewHolderUtil.get(convertView, R.id.mdrj_apply_title)).setText(model.getCarType());
        ((TextView) ViewHolderUtil.get(convertView, R.id.mdrj_apply_detail)).setText("险种：" + model.getInsuranceType());
        ((TextView) ViewHolderUtil.get(convertView, R.id.mdrj_apply_customer)).setText("客户：" + model.getStoreName());
        ((TextView) ViewHolderUtil.get(convertView, R.id.mdrj_apply_time)).setText(model.getCreateTime());
        return convertView;
    }
}
