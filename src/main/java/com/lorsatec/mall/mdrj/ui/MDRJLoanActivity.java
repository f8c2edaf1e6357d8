/*
 * Shows a loan application form with eight fields. The screen works either in add mode, where the
 * fields can be edited and submitted, or in a read-only view mode chosen by the "uitype" extra.
 * onCreate binds the views, styles them in initView, then reads the intent extras in initData.
 * Tapping a row opens MDRJLoanEditActivity, or MDRJCustomerActivity for row 6, and
 * onActivityResult writes the returned value into the matching text view. In add mode, onLoan
 * validates all fields, signs the parameters with BuyerSignUtil and sends them asynchronously
 * through MDRJApiService. A ProgressDialog is shown during the request.
 */
package com.lorsatec.mall.mdrj.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatec.android.library.buyer.utils.TypeFaceUtil;
import com.lorsatec.mall.mdrj.MDRJApiService;
import com.lorsatec.mall.mdrj.MDRJRetrofitClient;
import com.lorsatec.mall.mdrj.R;
import com.lorsatec.mall.mdrj.model.MDRJApplyLoan;
import com.lorsatec.mall.mdrj.model.MDRJLoan;
import com.lorsatec.partnermall.BaseApplication;
import com.lorsatec.partnermall.ui.base.BaseActivity;
import com.lorsatec.partnermall.utils.BuyerSignUtil;
import com.lorsatec.partnermall.utils.SystemTools;
import com.lorsatec.partnermall.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 贷款页面
 */
public class MDRJLoanActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request codes used by onActivityResult to tell a field edit (55555) apart from a customer
     * pick (55556).
     */
    public static int REQUEST_CODE = 55555;
    public static int REQUEST_CUSTOMER_CODE = 55556;


    /**
     * Mode values for the "uitype" extra. setUIControl treats any value other than ADD as
     * read-only.
     */
    public static String ADD = "add";
    public static String SEE = "see";

    /**
     * Defaults to add mode when the intent has no "uitype" extra.
     */
    String ui_Type = ADD;
    /**
     * Created on the first submit and reused after that. onDestroy sets it to null, which is why
     * the network callbacks check it before dismissing.
     */
    ProgressDialog progressDialog;

    @Bind(R.id.loanActivity_toolbar)
    Toolbar loanActivity_toolbar;
    @Bind(R.id.loanActivity_title)
    TextView loanActivity_title;
    @Bind(R.id.loanActivity_back)
    TextView loanActivity_back;
    @Bind(R.id.loanActivity_apply)
    TextView loanActivity_apply;
    @Bind(R.id.loanActivity_applyText)
    TextView loanActivity_applyText;


    @Bind(R.id.loanActivity_condition1)
    RelativeLayout loanActivity_condition1;
    @Bind(R.id.loanActivity_condition2)
    RelativeLayout loanActivity_condition2;
    @Bind(R.id.loanActivity_condition3)
    RelativeLayout loanActivity_condition3;
    @Bind(R.id.loanActivity_condition4)
    RelativeLayout loanActivity_condition4;
    @Bind(R.id.loanActivity_condition5)
    RelativeLayout loanActivity_condition5;
    @Bind(R.id.loanActivity_condition6)
    RelativeLayout loanActivity_condition6;
    @Bind(R.id.loanActivity_condition7)
    RelativeLayout loanActivity_condition7;
    @Bind(R.id.loanActivity_condition8)
    RelativeLayout loanActivity_condition8;

    @Bind(R.id.loanActivity_arrow1)
    TextView loanActivity_arrow1;
    @Bind(R.id.loanActivity_arrow2)
    TextView loanActivity_arrow2;
    @Bind(R.id.loanActivity_arrow3)
    TextView loanActivity_arrow3;
    @Bind(R.id.loanActivity_arrow4)
    TextView loanActivity_arrow4;
    @Bind(R.id.loanActivity_arrow5)
    TextView loanActivity_arrow5;
    @Bind(R.id.loanActivity_arrow6)
    TextView loanActivity_arrow6;
    @Bind(R.id.loanActivity_arrow7)
    TextView loanActivity_arrow7;
    @Bind(R.id.loanActivity_arrow8)
    TextView loanActivity_arrow8;

    @Bind(R.id.loanActivity_search)
    TextView loanActivity_search;

    @Bind(R.id.loanActivity_text1)
    TextView loanActivity_text1;
    @Bind(R.id.loanActivity_text2)
    TextView loanActivity_text2;
    @Bind(R.id.loanActivity_text3)
    TextView loanActivity_text3;
    @Bind(R.id.loanActivity_text4)
    TextView loanActivity_text4;
    @Bind(R.id.loanActivity_text5)
    TextView loanActivity_text5;
    @Bind(R.id.loanActivity_text6)
    TextView loanActivity_text6;
    @Bind(R.id.loanActivity_text7)
    TextView loanActivity_text7;
    @Bind(R.id.loanActivity_text8)
    TextView loanActivity_text8;

    @Bind(R.id.loanActivity_label1)
    TextView loanActivity_label1;
    @Bind(R.id.loanActivity_label2)
    TextView loanActivity_label2;
    @Bind(R.id.loanActivity_label3)
    TextView loanActivity_label3;
    @Bind(R.id.loanActivity_label4)
    TextView loanActivity_label4;
    @Bind(R.id.loanActivity_label5)
    TextView loanActivity_label5;
    @Bind(R.id.loanActivity_label6)
    TextView loanActivity_label6;
    @Bind(R.id.loanActivity_label7)
    TextView loanActivity_label7;
    @Bind(R.id.loanActivity_label8)
    TextView loanActivity_label8;

    @Bind(R.id.loanActivity_status)
    RelativeLayout loanActivity_status;
    @Bind(R.id.loanActivity_text9)
    TextView loanActivity_statusName;

    /**
     * Only set when the intent carries a "loan" extra. Its values are copied into the text views,
     * and after that the views, not this object, are the source for submission.
     */
    MDRJLoan loan;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, because bind throws on any required
        // view that the layout does not yet contain.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mdrjloan);
        ButterKnife.bind(this);
        // initView dereferences bound fields, so it must follow bind.
        initView();
        // initData runs last so that setUIControl and the loan values act on views that are
        // already styled.
        initData();
    }

    private void setUIControl(){
        // In add mode, rows 1–5, 7 and 8 are enabled. Row 6, the customer row, is never disabled
        // in either mode.
        if(ui_Type.equals(ADD)){
            loanActivity_condition1.setEnabled(true);
            loanActivity_condition2.setEnabled(true);
            loanActivity_condition3.setEnabled(true);
            loanActivity_condition4.setEnabled(true);
            loanActivity_condition5.setEnabled(true);
            loanActivity_condition7.setEnabled(true);
            loanActivity_condition8.setEnabled(true);

            loanActivity_applyText.setText("马上申请");
            loanActivity_status.setVisibility(View.GONE);
        }else{
            loanActivity_condition1.setEnabled(false);
            loanActivity_arrow1.setVisibility(View.GONE);
            loanActivity_condition2.setEnabled(false);
            loanActivity_arrow2.setVisibility(View.GONE);
            loanActivity_condition3.setEnabled(false);
            loanActivity_arrow3.setVisibility(View.GONE);
            loanActivity_condition4.setEnabled(false);
            loanActivity_arrow4.setVisibility(View.GONE);
            loanActivity_condition5.setEnabled(false);
            loanActivity_arrow5.setVisibility(View.GONE);
            loanActivity_condition7.setEnabled(false);
            loanActivity_arrow7.setVisibility(View.GONE);
            loanActivity_condition8.setEnabled(false);
            loanActivity_arrow8.setVisibility(View.GONE);

            loanActivity_applyText.setText("关闭");
            loanActivity_status.setVisibility(View.VISIBLE);

            // Clears the placeholder hints so that empty fields show blank in read-only mode.
            loanActivity_text1.setHint("");
            loanActivity_text2.setHint("");
            loanActivity_text3.setHint("");
            loanActivity_text4.setHint("");
            loanActivity_text5.setHint("");
            loanActivity_text6.setHint("");
            loanActivity_text7.setHint("");
            loanActivity_text8.setHint("");
        }
    }

    protected void initData() {
        // The extra replaces the ADD default. It must be read before setUIControl, which branches
        // on ui_Type.
        if (getIntent().hasExtra("uitype")) {
            ui_Type = getIntent().getStringExtra("uitype");
        }
        setUIControl();

        if (getIntent().hasExtra("loan")) {
            // Fills the eight text views from the serialized loan. A null value in the extra
            // leaves the form empty.
            loan = (MDRJLoan)getIntent().getSerializableExtra("loan");
            if(loan != null){
                loanActivity_text1.setText(loan.getCarInfo());
                loanActivity_text2.setText(loan.getInvoicePrice());
                loanActivity_text3.setText(loan.getCarType());
                loanActivity_text4.setText(loan.getLoanMoney());
                loanActivity_text5.setText(loan.getApplyAge());
                loanActivity_text6.setText(loan.getStoreName());
                // The customer id from the loan becomes the row-6 tag. editCustomer and onLoan
                // later read this same tag as the store id.
                loanActivity_text6.setTag(loan.getCustomerId());
                loanActivity_text7.setText(loan.getRepaymentPeriod());
                loanActivity_text8.setText(loan.getCity());

                loanActivity_statusName.setText(loan.getStatusName());

            }

        }

    }

    @OnClick(R.id.loanActivity_back)
    protected void onBack() {
        // Closes the screen without a result, as the hardware back key does in onKeyDown.
        finish();
    }

    @Override
    protected void initView() {

        loanActivity_back.setBackgroundResource(R.drawable.main_title_left_back);
        loanActivity_title.setText("贷款页面");
        // Colors the toolbar from the application-wide main color.
        loanActivity_toolbar.setBackgroundColor(SystemTools.obtainColor(BaseApplication.single.obtainMainColor()));


        // Gives the arrows and the search view the TypeFaceUtil.FONTAWESOME typeface, so their
        // text draws as icons.
        loanActivity_arrow1.setTypeface(TypeFaceUtil.FONTAWESOME(this));
        loanActivity_arrow2.setTypeface(TypeFaceUtil.FONTAWESOME(this));
        loanActivity_arrow3.setTypeface(TypeFaceUtil.FONTAWESOME(this));
        loanActivity_arrow4.setTypeface(TypeFaceUtil.FONTAWESOME(this));
        loanActivity_arrow5.setTypeface(TypeFaceUtil.FONTAWESOME(this));
        loanActivity_arrow6.setTypeface(TypeFaceUtil.FONTAWESOME(this));
        loanActivity_arrow7.setTypeface(TypeFaceUtil.FONTAWESOME(this));
        loanActivity_arrow8.setTypeface(TypeFaceUtil.FONTAWESOME(this));

        loanActivity_search.setTypeface(TypeFaceUtil.FONTAWESOME(this));


        // The activity handles these nine views in onClick. The back and loan clicks are wired
        // separately by the binder.
        loanActivity_condition1.setOnClickListener(this);
        loanActivity_condition2.setOnClickListener(this);
        loanActivity_condition3.setOnClickListener(this);
        loanActivity_condition4.setOnClickListener(this);
        loanActivity_condition5.setOnClickListener(this);
        loanActivity_condition6.setOnClickListener(this);
        loanActivity_condition7.setOnClickListener(this);
        loanActivity_condition8.setOnClickListener(this);
        loanActivity_apply.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        // Passes each row's number as the type. MDRJLoanEditActivity returns that number, and
        // setValue uses it to pick the text view to update.
        if (v.getId() == R.id.loanActivity_condition1) {
            edit(1,loanActivity_label1,loanActivity_text1);
        } else
        if (v.getId() == R.id.loanActivity_condition2) {
            edit(2,loanActivity_label2,loanActivity_text2);
        } else
        if (v.getId() == R.id.loanActivity_condition3) {
            edit(3,loanActivity_label3,loanActivity_text3);
        } else
        if (v.getId() == R.id.loanActivity_condition4) {
            edit(4,loanActivity_label4,loanActivity_text4);
        } else
        if (v.getId() == R.id.loanActivity_condition5) {
            edit(5,loanActivity_label5,loanActivity_text5);
        } else
        if (v.getId() == R.id.loanActivity_condition6) {
            // Row 6 goes to the customer picker instead of the text editor, because its value
            // carries a store id tag as well as its text.
            editCustomer();
        } else
        if (v.getId() == R.id.loanActivity_condition7) {
            edit(7,loanActivity_label7,loanActivity_text7);
        } else
        if (v.getId() == R.id.loanActivity_condition8) {
            edit(8,loanActivity_label8,loanActivity_text8);
        }else
        if (v.getId() == R.id.loanActivity_apply) {
            // Opens MDRJMyLoanActivity without waiting for a result.
            Intent intent = new Intent(this, MDRJMyLoanActivity.class);
            startActivity(intent);
        }

    }

    /**
     * 选择客户
     */
    protected void editCustomer() {
        // A row with no tag yet sends store id 0. The cast expects the tag to be an Integer, as
        // onActivityResult stores it.
        int storeId = loanActivity_text6.getTag() == null ? 0 : (int) loanActivity_text6.getTag();
        Intent intent = new Intent(this, MDRJCustomerActivity.class);
        intent.putExtra("storeid", storeId);
        intent.putExtra("uitype", ui_Type);
        intent.putExtra("type", 0);
        // The result comes back with REQUEST_CUSTOMER_CODE and is handled in onActivityResult.
        startActivityForResult(intent, REQUEST_CUSTOMER_CODE);
    }



    protected void edit(int type,TextView title, TextView content){

        Intent intent = new Intent(this, MDRJLoanEditActivity.class);
        intent.putExtra("type", type);
        // The label's text becomes the edit screen title, and the current value is passed so the
        // editor opens pre-filled.
        intent.putExtra("title", title.getText().toString());
        intent.putExtra("content", content.getText().toString());
        intent.putExtra("edittype",MDRJLoanEditActivity.EDITTYPE_EDIT);
        startActivityForResult(intent, REQUEST_CODE);

    }

    protected void setValue(int type, String value){
        // Maps a type from 1 to 8 to a text view and clears any error left by validateData. Any
        // other value, such as the 0 returned when the extra is missing, changes nothing.
        if(type == 1){
            loanActivity_text1.setError(null);
            loanActivity_text1.setText(value);
        }else
        if(type == 2){
            loanActivity_text2.setError(null);
            loanActivity_text2.setText(value);
        }else
        if(type == 3){
            loanActivity_text3.setError(null);
            loanActivity_text3.setText(value);
        }else
        if(type == 4){
            loanActivity_text4.setError(null);
            loanActivity_text4.setText(value);
        }else
        if(type == 5){
            loanActivity_text5.setError(null);
            loanActivity_text5.setText(value);
        }else
        if(type == 6){
            loanActivity_text6.setError(null);
            loanActivity_text6.setText(value);
        }else
        if(type == 7){
            loanActivity_text7.setError(null);
            loanActivity_text7.setText(value);
        }else
        if(type == 8){
            loanActivity_text8.setError(null);
            loanActivity_text8.setText(value);
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            // For example, after tapping row 4, type comes back as 4 and content becomes the new
            // text of loanActivity_text4.
            int type = data.getIntExtra("type", 0);
            String content = data.getStringExtra("content");

            setValue(type,content);

        }else
        if (resultCode == RESULT_OK && requestCode == REQUEST_CUSTOMER_CODE) {
            // A result without "storeid" stores 0. Because 0 is a non-null tag, validateData still
            // counts row 6 as filled.
            int storeid = data.getIntExtra("storeid", 0);
            String name = data.getStringExtra("name");
            // Row 6 is checked and submitted through this tag, not through its text, so the tag
            // has to be set as well as the name.
            loanActivity_text6.setTag(storeid);
            loanActivity_text6.setText(name);
            loanActivity_text6.setError(null);
        }

    }

    protected boolean validateData(){
        // Every check runs even after an earlier one fails, so all empty fields show their error
        // at the same time.
        boolean isok = true;
        if(TextUtils.isEmpty(loanActivity_text1.getText().toString())){
            loanActivity_text1.setError("请输入车辆信息");
            isok = false;
        }
        if(TextUtils.isEmpty(loanActivity_text2.getText().toString())){
            loanActivity_text2.setError("请输入开票价格");
            isok = false;
        }
        if(TextUtils.isEmpty(loanActivity_text3.getText().toString())){
            loanActivity_text3.setError("请输入车辆类型");
            isok = false;
        }
        if(TextUtils.isEmpty(loanActivity_text4.getText().toString())){
            loanActivity_text4.setError("请输入贷款金额");
            isok = false;
        }
        if(TextUtils.isEmpty(loanActivity_text5.getText().toString())){
            loanActivity_text5.setError("请输入申请人年龄");
            isok = false;
        }
        // Row 6 is judged by its tag alone. A displayed name with no stored id fails this check.
        if(loanActivity_text6.getTag() == null){
            loanActivity_text6.setError("请输入客户资料");
            isok = false;
        }
        if(TextUtils.isEmpty(loanActivity_text7.getText().toString())){
            loanActivity_text7.setError("请输入还款年限");
            isok = false;
        }
        if(TextUtils.isEmpty(loanActivity_text8.getText().toString())){
            loanActivity_text8.setError("请输入客户区域");
            isok = false;
        }
        return isok;
    }

    @OnClick(R.id.loanActivity_loan)
    protected void onLoan() {

        // In SEE mode the button only closes the screen, which matches the "关闭" text set by
        // setUIControl for non-ADD modes.
        if(ui_Type.equals(SEE)){
           finish();
        }else{
            if(validateData()){
                // Reuses one dialog for all submits, so repeated taps do not stack dialogs.
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(this);
                }

                progressDialog.setMessage("正在请求,请稍等...");
                progressDialog.show();

                // Values are trimmed before sending. The field order here has no effect, because
                // they go into a map.
                String age = loanActivity_text5.getText().toString().trim();
                String carInfo = loanActivity_text1.getText().toString().trim();
                String carType = loanActivity_text3.getText().toString().trim();
                String city = loanActivity_text8.getText().toString().trim();
                String repaymentPeriod = loanActivity_text7.getText().toString().trim();
                // validateData has already rejected a null tag, so this always sends the tag's
                // string form, such as "12".
                String storeId = loanActivity_text6.getTag() == null ? "" : loanActivity_text6.getTag().toString();
                String invoicePrice = loanActivity_text2.getText().toString().trim();
                String loanMoney = loanActivity_text4.getText().toString().trim();

                MDRJApiService mdrjApiService = MDRJRetrofitClient.get_MDRJ_Instance().create(MDRJApiService.class);
                Map<String, String> params = new HashMap<>();
                // The timestamp and the device IMEI used as the token go into the map before
                // signing, so the signature covers them.
                String timestamp = String.valueOf(System.currentTimeMillis());
                String token = BaseApplication.getPhoneIMEI();
                params.put("timestamp", timestamp);
                params.put("token", token);
                params.put("age", age);
                params.put("carInfo", carInfo);
                params.put("city", city);
                params.put("carType", carType);
                params.put("repaymentPeriod", repaymentPeriod);
                params.put("storeId", storeId);
                params.put("invoicePrice", invoicePrice);
                params.put("loanMoney", loanMoney);

                // The sign is computed over all other parameters and then added last. Adding it
                // earlier would make the signature include itself.
                String sign = BuyerSignUtil.getSign(params);
                params.put("sign", sign);

                // enqueue runs the request asynchronously. The screen stays open whatever the
                // outcome.
                Call<MDRJApplyLoan> call = mdrjApiService.submitApplyLoan(params);
                call.enqueue(new Callback<MDRJApplyLoan>() {
                    @Override
                    public void onResponse(Call<MDRJApplyLoan> call, Response<MDRJApplyLoan> response) {

                        // onDestroy may already have set the dialog to null if the user left
                        // before the response arrived.
                        if(progressDialog != null){
                            progressDialog.dismiss();
                        }

                        // A null body, as for an unparsed HTTP error, counts as a failed request.
                        if (response != null && response.body() != null)
                        {
                            // Any code other than 200 shows the server's own description. Only 200
                            // shows the success message.
                            if(response.body().getCode() != 200){
                                ToastUtils.showLongToast(response.body().getDesc());
                            }else{
                                ToastUtils.showLongToast("申请成功");
                            }

                        } else {
                            // Covers responses that arrive without a usable body.
                            ToastUtils.showLongToast("请求失败，请重试");
                        }

                    }

                    @Override
                    public void onFailure(Call<MDRJApplyLoan> call, Throwable t) {
                        // Network or conversion failures end here, with the same dialog cleanup.
                        if(progressDialog != null){
                            progressDialog.dismiss();
                        }
                        ToastUtils.showLongToast("请求失败");
                    }
                });

            }

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears all bound view fields. Any later use of them in this activity would throw.
        ButterKnife.unbind(this);
        // Dismisses the dialog so that no open window outlives the activity, and sets the field to
        // null so late callbacks skip it.
        if(progressDialog != null){
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = true;
        // The back key press finishes the activity and is reported as handled. All other keys keep
        // the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {

            finish();
        } else {
            // Returns whatever the superclass decides for keys that are not back, so their default
            // behavior is kept.
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }
}
