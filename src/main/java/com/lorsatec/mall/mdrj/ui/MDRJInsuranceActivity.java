/*
 * Shows an eight-row insurance application form that works in two modes chosen by the "uitype"
 * extra. In add mode each row opens an editor or a customer picker for a result, and
 * onActivityResult writes the returned value back into that row through setValue. Submitting
 * validates every row, builds a signed parameter map and posts it through Retrofit. Any mode other
 * than ADD fills the rows from a passed MDRJInsurance and locks rows 1 to 7. Besides the visible
 * text, state lives in ui_Type and in the view tags of text6 (the effective flag) and text8 (the
 * customer id), which the submit and editor paths read.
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
import com.lorsatec.mall.mdrj.model.MDRJApplyInsurance;
import com.lorsatec.mall.mdrj.model.MDRJInsurance;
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
 * 保险页面
 */

public class MDRJInsuranceActivity extends BaseActivity implements View.OnClickListener{

    /**
     * The two request codes tell onActivityResult whether a result came from the field editor or
     * from the customer picker.
     */
    public static int REQUEST_CODE=55555;
    public static int REQUEST_CUSTOMER_CODE=55556;

    /**
     * Mode values for ui_Type, which stays ADD when the intent has no "uitype". setUIControl
     * treats any value other than ADD as view mode, while onInsurance finishes only on exactly
     * SEE.
     */
    public static String ADD="add";
    public static String SEE="see";
    String ui_Type=ADD;

    /**
     * These fields are assigned by MDRJInsuranceActivity$$ViewBinder, which sits in the same
     * package, so they must not become private.
     */
    @Bind(R.id.mdrjinsuranceActivity_toolbar)
    Toolbar mdrjinsuranceActivity_toolbar;
    @Bind(R.id.mdrjinsuranceActivity_title)
    TextView mdrjinsuranceActivity_title;
    @Bind(R.id.mdrjinsuranceActivity_back)
    TextView mdrjinsuranceActivity_back;
    @Bind(R.id.mdrjinsuranceActivity_condition1)
    RelativeLayout mdrjinsuranceActivity_condition1;
    @Bind(R.id.mdrjinsuranceActivity_condition2)
    RelativeLayout mdrjinsuranceActivity_condition2;
    @Bind(R.id.mdrjinsuranceActivity_condition3)
    RelativeLayout mdrjinsuranceActivity_condition3;
    @Bind(R.id.mdrjinsuranceActivity_condition4)
    RelativeLayout mdrjinsuranceActivity_condition4;
    @Bind(R.id.mdrjinsuranceActivity_condition5)
    RelativeLayout mdrjinsuranceActivity_condition5;
    @Bind(R.id.mdrjinsuranceActivity_condition6)
    RelativeLayout mdrjinsuranceActivity_condition6;
    @Bind(R.id.mdrjinsuranceActivity_condition7)
    RelativeLayout mdrjinsuranceActivity_condition7;
    @Bind(R.id.mdrjinsuranceActivity_condition8)
    RelativeLayout mdrjinsuranceActivity_condition8;
    @Bind(R.id.mdrjinsuranceActivity_label1)
    TextView mdrjinsuranceActivity_label1;
    @Bind(R.id.mdrjinsuranceActivity_label2)
    TextView mdrjinsuranceActivity_label2;
    @Bind(R.id.mdrjinsuranceActivity_label3)
    TextView mdrjinsuranceActivity_label3;
    @Bind(R.id.mdrjinsuranceActivity_label4)
    TextView mdrjinsuranceActivity_label4;
    @Bind(R.id.mdrjinsuranceActivity_label5)
    TextView mdrjinsuranceActivity_label5;
    @Bind(R.id.mdrjinsuranceActivity_label6)
    TextView mdrjinsuranceActivity_label6;
    @Bind(R.id.mdrjinsuranceActivity_label7)
    TextView mdrjinsuranceActivity_label7;
    @Bind(R.id.mdrjinsuranceActivity_label8)
    TextView mdrjinsuranceActivity_label8;
    /**
     * text1 to text8 hold the form values in row order. Each row's position (1 to 8) is also the
     * "type" number passed to editors and used by setValue.
     */
    @Bind(R.id.mdrjinsuranceActivity_text1)
    TextView mdrjinsuranceActivity_text1;
    @Bind(R.id.mdrjinsuranceActivity_text2)
    TextView mdrjinsuranceActivity_text2;
    @Bind(R.id.mdrjinsuranceActivity_text3)
    TextView mdrjinsuranceActivity_text3;
    @Bind(R.id.mdrjinsuranceActivity_text4)
    TextView mdrjinsuranceActivity_text4;
    @Bind(R.id.mdrjinsuranceActivity_text5)
    TextView mdrjinsuranceActivity_text5;
    @Bind(R.id.mdrjinsuranceActivity_text6)
    TextView mdrjinsuranceActivity_text6;
    @Bind(R.id.mdrjinsuranceActivity_text7)
    TextView mdrjinsuranceActivity_text7;
    @Bind(R.id.mdrjinsuranceActivity_text8)
    TextView mdrjinsuranceActivity_text8;
    /**
     * The arrows display icon glyphs once initView sets the FontAwesome typeface. setUIControl
     * hides arrows 1 to 7 in view mode.
     */
    @Bind(R.id.mdrjinsuranceActivity_arrow1)
    TextView mdrjinsuranceActivity_arrow1;
    @Bind(R.id.mdrjinsuranceActivity_arrow2)
    TextView mdrjinsuranceActivity_arrow2;
    @Bind(R.id.mdrjinsuranceActivity_arrow3)
    TextView mdrjinsuranceActivity_arrow3;
    @Bind(R.id.mdrjinsuranceActivity_arrow4)
    TextView mdrjinsuranceActivity_arrow4;
    @Bind(R.id.mdrjinsuranceActivity_arrow5)
    TextView mdrjinsuranceActivity_arrow5;
    @Bind(R.id.mdrjinsuranceActivity_arrow6)
    TextView mdrjinsuranceActivity_arrow6;
    @Bind(R.id.mdrjinsuranceActivity_arrow7)
    TextView mdrjinsuranceActivity_arrow7;
    @Bind(R.id.mdrjinsuranceActivity_arrow8)
    TextView mdrjinsuranceActivity_arrow8;
    @Bind(R.id.mdrjinsuranceActivity_applyText)
    TextView mdrjinsuranceActivity_applyText;
    @Bind(R.id.mdrjinsuranceActivity_search)
    TextView mdrjinsuranceActivity_search;
    @Bind(R.id.mdrjinsuranceActivity_status)
    RelativeLayout mdrjinsuranceActivity_status;
    /**
     * Bound to the view whose ID is mdrjinsuranceActivity_text9. It shows the status name only
     * when an insurance record was passed in.
     */
    @Bind(R.id.mdrjinsuranceActivity_text9)
    TextView mdrjinsuranceActivity_statusName;

    /**
     * Created lazily on the first submit and reused for later ones, so repeated submits do not
     * stack dialogs.
     */
    ProgressDialog progressDialog;
    /**
     * Set only when the intent carries an "insurance" extra; otherwise it stays null and the rows
     * keep their hints.
     */
    MDRJInsurance insurance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mdrjinsurance);
        // Binding must follow setContentView so the views exist to be found. initView and initData
        // both read the bound fields, so they must run after it.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initView(){
        mdrjinsuranceActivity_back.setBackgroundResource(R.drawable.main_title_left_back);
        mdrjinsuranceActivity_title.setText("保险页面");
        // The toolbar colour comes from the application's main colour rather than the layout.
        mdrjinsuranceActivity_toolbar.setBackgroundColor(SystemTools.obtainColor(BaseApplication.single.obtainMainColor()));

        // Without the icon typeface these TextViews would show their raw text instead of arrow and
        // search glyphs.
        mdrjinsuranceActivity_arrow1.setTypeface(TypeFaceUtil.FONTAWESOME(this));
        mdrjinsuranceActivity_arrow2.setTypeface(TypeFaceUtil.FONTAWESOME(this));
        mdrjinsuranceActivity_arrow3.setTypeface(TypeFaceUtil.FONTAWESOME(this));
        mdrjinsuranceActivity_arrow4.setTypeface(TypeFaceUtil.FONTAWESOME(this));
        mdrjinsuranceActivity_arrow5.setTypeface(TypeFaceUtil.FONTAWESOME(this));
        mdrjinsuranceActivity_arrow6.setTypeface(TypeFaceUtil.FONTAWESOME(this));
        mdrjinsuranceActivity_arrow7.setTypeface(TypeFaceUtil.FONTAWESOME(this));
        mdrjinsuranceActivity_arrow8.setTypeface(TypeFaceUtil.FONTAWESOME(this));
        mdrjinsuranceActivity_search.setTypeface(TypeFaceUtil.FONTAWESOME(this));

        // All eight rows route to onClick below. A row disabled by setUIControl does not deliver
        // clicks, which is how view mode keeps rows 1 to 7 from opening editors.
        mdrjinsuranceActivity_condition1.setOnClickListener(this);
        mdrjinsuranceActivity_condition2.setOnClickListener(this);
        mdrjinsuranceActivity_condition3.setOnClickListener(this);
        mdrjinsuranceActivity_condition4.setOnClickListener(this);
        mdrjinsuranceActivity_condition5.setOnClickListener(this);
        mdrjinsuranceActivity_condition6.setOnClickListener(this);
        mdrjinsuranceActivity_condition7.setOnClickListener(this);
        mdrjinsuranceActivity_condition8.setOnClickListener(this);
    }

    protected void initData(){
        // ui_Type has to be read before setUIControl, because that method branches on it.
        if(getIntent().hasExtra("uitype")){
            ui_Type=getIntent().getStringExtra("uitype");
        }
        setUIControl();
        //如果是查看页面则把所有值赋上,
        if(getIntent().hasExtra("insurance")){
            // WIE is stored as an int tag, and the text shows yes (是) only for 1; for example WIE
            // 0 or 2 shows no (否). text8 keeps the customer id as an Integer tag and shows the
            // store name.
            insurance=(MDRJInsurance) getIntent().getSerializableExtra("insurance");
            if(insurance!=null){
                mdrjinsuranceActivity_text1.setText(insurance.getCarType());
                mdrjinsuranceActivity_text2.setText(insurance.getInvoicePrice());
                mdrjinsuranceActivity_text3.setText(insurance.getInsuranceType());
                mdrjinsuranceActivity_text4.setText(insurance.getFristBeneficiary());
                mdrjinsuranceActivity_text5.setText(insurance.getAgreement());
                mdrjinsuranceActivity_text6.setTag(insurance.getWIE());
                mdrjinsuranceActivity_text6.setText(insurance.getWIE()==1?"是":"否");
                mdrjinsuranceActivity_text7.setText(insurance.getCity());
                mdrjinsuranceActivity_text8.setTag(insurance.getCustomerId());
                mdrjinsuranceActivity_text8.setText(insurance.getStoreName());

                mdrjinsuranceActivity_statusName.setText(insurance.getStatusName());
            }
        }
    }

    /**
     * ADD enables every row and hides the status row; arrows keep their layout visibility. Any
     * other mode disables rows 1 to 7, hides their arrows and clears hints so empty values show
     * blank. Row 8 stays enabled, so the customer screen can still be opened in that mode.
     */
    private void setUIControl() {
        if(ui_Type.equals(ADD)){
            mdrjinsuranceActivity_condition1.setEnabled(true);
            mdrjinsuranceActivity_condition2.setEnabled(true);
            mdrjinsuranceActivity_condition3.setEnabled(true);
            mdrjinsuranceActivity_condition4.setEnabled(true);
            mdrjinsuranceActivity_condition5.setEnabled(true);
            mdrjinsuranceActivity_condition6.setEnabled(true);
            mdrjinsuranceActivity_condition7.setEnabled(true);
            mdrjinsuranceActivity_condition8.setEnabled(true);
            mdrjinsuranceActivity_applyText.setText("申请保险");
            mdrjinsuranceActivity_status.setVisibility(View.GONE);
        }else{
            mdrjinsuranceActivity_condition1.setEnabled(false);
            mdrjinsuranceActivity_arrow1.setVisibility(View.GONE);
            mdrjinsuranceActivity_condition2.setEnabled(false);
            mdrjinsuranceActivity_arrow2.setVisibility(View.GONE);
            mdrjinsuranceActivity_condition3.setEnabled(false);
            mdrjinsuranceActivity_arrow3.setVisibility(View.GONE);
            mdrjinsuranceActivity_condition4.setEnabled(false);
            mdrjinsuranceActivity_arrow4.setVisibility(View.GONE);
            mdrjinsuranceActivity_condition5.setEnabled(false);
            mdrjinsuranceActivity_arrow5.setVisibility(View.GONE);
            mdrjinsuranceActivity_condition6.setEnabled(false);
            mdrjinsuranceActivity_arrow6.setVisibility(View.GONE);
            mdrjinsuranceActivity_condition7.setEnabled(false);
            mdrjinsuranceActivity_arrow7.setVisibility(View.GONE);
            // Row 8 stays tappable in view mode, and editCustomer passes ui_Type on to the
            // customer screen.
            mdrjinsuranceActivity_condition8.setEnabled(true);
            mdrjinsuranceActivity_arrow8.setVisibility(View.VISIBLE);
            mdrjinsuranceActivity_applyText.setText("关闭");
            mdrjinsuranceActivity_status.setVisibility(View.VISIBLE);

            mdrjinsuranceActivity_text1.setHint("");
            mdrjinsuranceActivity_text2.setHint("");
            mdrjinsuranceActivity_text3.setHint("");
            mdrjinsuranceActivity_text4.setHint("");
            mdrjinsuranceActivity_text5.setHint("");
            mdrjinsuranceActivity_text6.setHint("");
            mdrjinsuranceActivity_text7.setHint("");
            mdrjinsuranceActivity_text8.setHint("");

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the bound view fields through the binder's unbind once the activity is torn down.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View view) {
        // Rows 1 to 5 and 7 go to the generic editor with their row number. Row 3 uses the
        // insurance-type selection mode. Row 6 goes to the yes/no selector and row 8 to the
        // customer picker.
        if(view.getId()==R.id.mdrjinsuranceActivity_condition1){
            edit(1,mdrjinsuranceActivity_label1,mdrjinsuranceActivity_text1, MDRJLoanEditActivity.EDITTYPE_EDIT);
        }else if(view.getId()==R.id.mdrjinsuranceActivity_condition2){
            edit(2,mdrjinsuranceActivity_label2,mdrjinsuranceActivity_text2,MDRJLoanEditActivity.EDITTYPE_EDIT);
        }else if(view.getId()==R.id.mdrjinsuranceActivity_condition3){
            edit(3,mdrjinsuranceActivity_label3,mdrjinsuranceActivity_text3,MDRJLoanEditActivity.EDITTYPE_SELECT_INSURANCE);
        }else if(view.getId()==R.id.mdrjinsuranceActivity_condition4){
            edit(4,mdrjinsuranceActivity_label4,mdrjinsuranceActivity_text4,MDRJLoanEditActivity.EDITTYPE_EDIT);
        }else if(view.getId()==R.id.mdrjinsuranceActivity_condition5){
            edit(5,mdrjinsuranceActivity_label5,mdrjinsuranceActivity_text5,MDRJLoanEditActivity.EDITTYPE_EDIT);
        }else if(view.getId()==R.id.mdrjinsuranceActivity_condition6){
            editSelect();
        }else if(view.getId()==R.id.mdrjinsuranceActivity_condition7){
            edit(7,mdrjinsuranceActivity_label7,mdrjinsuranceActivity_text7,MDRJLoanEditActivity.EDITTYPE_EDIT);
        }else if(view.getId()==R.id.mdrjinsuranceActivity_condition8){
            editCustomer();
        }
    }

    @OnClick(R.id.mdrjinsuranceActivity_back)
    protected void onBack(){
        finish();
    }

    /**
     * Every check runs rather than stopping at the first failure, so all empty rows show their
     * error at once. Row 8 is tested on its tag, not its text, because submit sends the tag as
     * storeId.
     */
    protected boolean validateData(){
        boolean isok=true;
        if(TextUtils.isEmpty(mdrjinsuranceActivity_text1.getText().toString())){
            mdrjinsuranceActivity_text1.setError("请输入车辆信息");
            isok=false;
        }
        if(TextUtils.isEmpty(mdrjinsuranceActivity_text2.getText().toString())){
            mdrjinsuranceActivity_text2.setError("请输入开票价格");
            isok=false;
        }
        if(TextUtils.isEmpty(mdrjinsuranceActivity_text3.getText().toString())){
            mdrjinsuranceActivity_text3.setError("请输入车辆类型");
            isok=false;
        }
        if(TextUtils.isEmpty(mdrjinsuranceActivity_text4.getText().toString())){
            mdrjinsuranceActivity_text4.setError("请输入第一受益人");
            isok=false;
        }
        if(TextUtils.isEmpty(mdrjinsuranceActivity_text5.getText().toString())){
            mdrjinsuranceActivity_text5.setError("请输入特别约定");
            isok=false;
        }
        if(mdrjinsuranceActivity_text8.getTag()==null){
            mdrjinsuranceActivity_text8.setError("请输入客户资料");
            isok=false;
        }
        // Row 6 is judged by its text. Its tag may still be null, and submit then sends wie "0".
        if(TextUtils.isEmpty(mdrjinsuranceActivity_text6.getText().toString())){
            mdrjinsuranceActivity_text6.setError("请输入是否即时生效");
            isok=false;
        }
        if(TextUtils.isEmpty(mdrjinsuranceActivity_text7.getText().toString())){
            mdrjinsuranceActivity_text7.setError("请输入所在城市");
            isok=false;
        }
        return isok;
    }

    @OnClick(R.id.mdrjinsuranceActivity_insurance)
    protected void onInsurance(){
        // In SEE mode this button is labelled close, so it just finishes the screen.
        if(ui_Type.equals(SEE)){
            finish();
        }else{
            if(validateData()){
                if(progressDialog==null){
                    progressDialog=new ProgressDialog(this);
                }
                progressDialog.setMessage("正在请求,请稍等...");
                progressDialog.show();

                String carType=mdrjinsuranceActivity_text1.getText().toString().trim();
                String invoicePrice=mdrjinsuranceActivity_text2.getText().toString().trim();
                String insuranceType=mdrjinsuranceActivity_text3.getText().toString().trim();
                String fristBeneficiary=mdrjinsuranceActivity_text4.getText().toString().trim();
                String agreement=mdrjinsuranceActivity_text5.getText().toString().trim();
                // The tag is an Integer when it came from initData and a String "0" or "1" when it
                // came from setValue. toString gives the same digits either way, for example
                // Integer 1 becomes "1".
                String wie=mdrjinsuranceActivity_text6.getTag()==null?"0":mdrjinsuranceActivity_text6.getTag().toString();
                String city=mdrjinsuranceActivity_text7.getText().toString().trim();
                // An empty storeId is only possible if validation was bypassed, since validateData
                // rejects a null tag.
                String storeId=mdrjinsuranceActivity_text8.getTag()==null?"":mdrjinsuranceActivity_text8.getTag().toString();

                final MDRJApiService mdrjApiService= MDRJRetrofitClient.get_MDRJ_Instance().create(MDRJApiService.class);
                Map<String,String> params=new HashMap<String,String>();

                // The millisecond timestamp and the value from BaseApplication.getPhoneIMEI are
                // added before signing, so they are covered by the signature.
                String timestamp=String.valueOf(System.currentTimeMillis());
                String token=BaseApplication.getPhoneIMEI();

                params.put("timestamp",timestamp);
                params.put("token",token);

                params.put("carType",carType);
                params.put("invoicePrice",invoicePrice);
                params.put("insuranceType",insuranceType);
                params.put("fristBeneficiary",fristBeneficiary);
                params.put("agreement",agreement);
                params.put("wie",wie);
                params.put("city",city);
                params.put("storeId",storeId);

                // The sign is computed over every parameter placed above and only then added
                // itself. A parameter put into the map after this line would be sent without being
                // signed.
                String sign=BuyerSignUtil.getSign(params);
                params.put("sign",sign);

                Call<MDRJApplyInsurance> call=mdrjApiService.submitApplyInsurance(params);
                // enqueue returns at once; Retrofit on Android delivers these callbacks on the
                // main thread, so touching the dialog and showing toasts there is allowed. Both
                // paths dismiss the dialog.
                call.enqueue(new Callback<MDRJApplyInsurance>() {
                    @Override
                    public void onResponse(Call<MDRJApplyInsurance> call, Response<MDRJApplyInsurance> response) {
                        if(progressDialog!=null){progressDialog.dismiss();}
                        if(response==null||response.body()==null){
                            ToastUtils.showLongToast("请求失败，请重试");
                        }else{
                            // Any code other than 200 shows the server's own description. On
                            // success only a toast is shown, and the form is neither cleared nor
                            // closed.
                            if(response.body().getCode()!=200){
                                ToastUtils.showLongToast(response.body().getDesc());
                            }else{
                                ToastUtils.showLongToast("申请成功");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<MDRJApplyInsurance> call, Throwable t) {
                        if(progressDialog!=null){progressDialog.dismiss();}
                        ToastUtils.showLongToast("请求失败");
                    }
                });
            }
        }

    }

    @OnClick(R.id.mdrjinsuranceActivity_apply)
    protected void onMyApply(){
        // Opens the list of the user's own insurance applications.
        Intent intent=new Intent(this, MDRJMyInsuranceActivity.class);
        startActivity(intent);
    }

    protected void editCustomer(){
        // The tag is an Integer here because initData and onActivityResult both store ints. It
        // becomes 0 when no customer has been chosen yet.
        int storeId=mdrjinsuranceActivity_text8.getTag()==null?0:(int)mdrjinsuranceActivity_text8.getTag();//客户信息
        Intent intent=new Intent(this, MDRJCustomerActivity.class);
        intent.putExtra("storeid",storeId);
        intent.putExtra("uitype",ui_Type);
        intent.putExtra("type",1);
        startActivityForResult(intent,REQUEST_CUSTOMER_CODE);
    }

    /**
     * Sends the row number, the row's caption as title, its current value, the editor mode and
     * ui_Type. The editor must return the same "type" for setValue to route the result to this
     * row.
     */
    protected void edit(int type,TextView title,TextView content,String editType){
        Intent intent=new Intent(this,MDRJLoanEditActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("title",title.getText().toString());
        intent.putExtra("content",content.getText().toString());
        intent.putExtra("edittype",editType);
        intent.putExtra("uitype",ui_Type);
        startActivityForResult(intent,REQUEST_CODE);
    }

    /**
     * Sends the stored flag rather than the yes/no text. When the row is still empty, or has no
     * tag, val stays "0"; for example, a first tap sends "0".
     */
    protected void editSelect(){
        Intent intent=new Intent(this,MDRJLoanEditActivity.class);
        intent.putExtra("type",6);
        intent.putExtra("title",mdrjinsuranceActivity_label6.getText().toString());
        intent.putExtra("uitype",ui_Type);
        String val="0";
        if(!TextUtils.isEmpty(mdrjinsuranceActivity_text6.getText().toString())){
            if(mdrjinsuranceActivity_text6.getTag()!=null){
                val=mdrjinsuranceActivity_text6.getTag().toString();
            }
        }
        intent.putExtra("content",val);
        intent.putExtra("edittype",MDRJLoanEditActivity.EDITTYPE_SELECT_EFFECTIVE);
        startActivityForResult(intent,REQUEST_CODE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean resultbool;
        // Only the back key's down event finishes the screen and is consumed by returning true.
        // Every other key goes to the default handling.
        if(event.getKeyCode()==KeyEvent.KEYCODE_BACK&&event.getAction()==KeyEvent.ACTION_DOWN) {
            finish();
            resultbool=true;
        }else{
            resultbool=super.onKeyDown(keyCode,event);
        }
        return resultbool;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results change nothing.
        if(resultCode==RESULT_OK&&requestCode==REQUEST_CODE){
            // A missing "type" defaults to 0, which matches no branch in setValue, so nothing
            // changes.
            int type=data.getIntExtra("type",0);
            String content=data.getStringExtra("content");
            setValue(type,content);
        }else if(resultCode==RESULT_OK&&requestCode==REQUEST_CUSTOMER_CODE){
            // Stores the returned id as an Integer tag, which editCustomer and submit read later.
            // It also clears any error validateData left on row 8.
            int storeid=data.getIntExtra("storeid",0);
            String name=data.getStringExtra("name");
            mdrjinsuranceActivity_text8.setTag(storeid);
            mdrjinsuranceActivity_text8.setText(name);
            mdrjinsuranceActivity_text8.setError(null);
        }
    }

    /**
     * Each branch clears the row's validation error before setting the new value. Types outside 1
     * to 8 are ignored.
     */
    protected void setValue(int type,String value){
        if(type==1){
            mdrjinsuranceActivity_text1.setError(null);
            mdrjinsuranceActivity_text1.setText(value);
        }else if(type==2){
            mdrjinsuranceActivity_text2.setError(null);
            mdrjinsuranceActivity_text2.setText(value);
        }else if(type==3){
            mdrjinsuranceActivity_text3.setError(null);
            mdrjinsuranceActivity_text3.setText(value);
        }else if(type==4){
            mdrjinsuranceActivity_text4.setError(null);
            mdrjinsuranceActivity_text4.setText(value);
        }else if(type==5){
            mdrjinsuranceActivity_text5.setError(null);
            mdrjinsuranceActivity_text5.setText(value);
        }else if(type==6){
            mdrjinsuranceActivity_text6.setError(null);
            // An empty value only clears the error and keeps the previous choice. Otherwise "0"
            // shows no (否), any other value shows yes (是), and the raw string becomes the tag that
            // submit sends as wie.
            if(!TextUtils.isEmpty(value)){
                mdrjinsuranceActivity_text6.setText(value.equals("0")?"否":"是");
                mdrjinsuranceActivity_text6.setTag(value);
            }
        }else if(type==7){
            mdrjinsuranceActivity_text7.setError(null);
            mdrjinsuranceActivity_text7.setText(value);
        }else if(type==8){
            // Only the text is set here; the customer id tag for row 8 is set by the
            // REQUEST_CUSTOMER_CODE branch of onActivityResult.
            mdrjinsuranceActivity_text8.setError(null);
            mdrjinsuranceActivity_text8.setText(value);
        }
    }
}
