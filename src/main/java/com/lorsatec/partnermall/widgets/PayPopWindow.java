/*
 * Full-width popup that shows one PayModel's detail and amount, with two payment buttons and a
 * cancel button. The constructor builds the whole view, so the caller only has to show it. A tap
 * first dismisses the popup. A payment button then calls BillingClient.pay on the calling thread
 * and reports its boolean result to the Handler as one PAY_RESULT message.
 */
package com.lorsatec.partnermall.widgets;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorsatec.mall.mdrj.R;
import com.lorsatec.partnermall.config.Constants;
import com.lorsatec.partnermall.model.PayModel;
import com.lorsatec.stubs.billing.BillingClient;

import java.util.Locale;

/**
 * Shows an order (detail, amount) and the payment kinds. A chosen kind goes to the billing
 * client; its answer reaches the Handler as what = PAY_RESULT, arg1 = 1 when paid else 0,
 * obj = the text to show.
 */
public class PayPopWindow extends PopupWindow implements View.OnClickListener {

    public static final int PAY_RESULT = 8001;

    private Activity aty;
    private Handler mHandler;
    private PayModel payModel;

    public PayPopWindow(Activity aty, Handler mHandler, PayModel payModel) {
        super();
        this.aty = aty;
        this.mHandler = mHandler;
        this.payModel = payModel;
        // The amount is read as hundredths, so 12345 shows as ¥123.45 and 5 as ¥0.05.
        View view = LayoutInflater.from(aty).inflate(R.layout.shell_pop_pay, null);
        ((TextView) view.findViewById(R.id.shell_pay_detail)).setText(payModel.getDetail());
        ((TextView) view.findViewById(R.id.shell_pay_amount)).setText(
                String.format(Locale.US, "¥%d.%02d", payModel.getAmount() / 100, payModel.getAmount() % 100));
        view.findViewById(R.id.shell_pay_weixin).setOnClickListener(this);
        view.findViewById(R.id.shell_pay_alipay).setOnClickListener(this);
        view.findViewById(R.id.shell_pay_cancel).setOnClickListener(this);
        setContentView(view);
        setWidth(Constants.SCREEN_WIDTH);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.shell_pay_cancel) {
            return;
        }
        // Any id other than the weixin button's selects KIND_ALIPAY, since cancel has already
        // returned above.
        String kind = v.getId() == R.id.shell_pay_weixin ? BillingClient.KIND_WEIXIN : BillingClient.KIND_ALIPAY;
        boolean paid = BillingClient.pay(aty, kind, payModel.getTradeNo(), payModel.getAmount(),
                payModel.getDetail());
        Message msg = mHandler.obtainMessage(PAY_RESULT);
        msg.arg1 = paid ? 1 : 0;
        // The unpaid text names the trade number, so the user can tell which order is still open.
        msg.obj = paid ? "支付成功" : "订单" + payModel.getTradeNo() + "未支付";
        mHandler.sendMessage(msg);
    }
}
