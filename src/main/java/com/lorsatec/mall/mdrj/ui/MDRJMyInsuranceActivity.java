/*
 * Shows the user's insurance applications as a paged pull-to-refresh list and opens either a
 * detail screen or a new-application screen. initView sets up the list, shows a progress dialog
 * and asks for page 1. Pulling down reloads page 1, and pulling up asks for the page after
 * pageIndex. getMyInsuranceData sends a signed request. Its Retrofit callbacks, which run on the
 * main thread, end the loading state, then replace or extend myInsuranceData according to
 * refreshType and refresh the adapter. onDestroy unbinds the views and drops the dialog, and the
 * callbacks check both before touching anything.
 */
package com.lorsatec.mall.mdrj.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lorsatec.mall.mdrj.MDRJApiService;
import com.lorsatec.mall.mdrj.MDRJRetrofitClient;
import com.lorsatec.mall.mdrj.R;
import com.lorsatec.mall.mdrj.model.MDRJInsurance;
import com.lorsatec.mall.mdrj.model.MDRJMyApplyInsurance;
import com.lorsatec.partnermall.BaseApplication;
import com.lorsatec.partnermall.ui.base.BaseActivity;
import com.lorsatec.partnermall.utils.BuyerSignUtil;
import com.lorsatec.partnermall.utils.SystemTools;
import com.lorsatec.partnermall.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MDRJMyInsuranceActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Decides whether the next reply replaces the list (0: first load and pull-down) or is
     * appended to it (1: pull-up). The value is read when the reply arrives, not when the request
     * is sent.
     */
    int refreshType = 0;
    /**
     * Holds the last page that returned rows, as reported by the server, and pull-up asks for
     * pageIndex+1. Example: after page 1 loads, a pull-up sends 2. A reply with rows and index 2
     * sets it to 2, while an empty reply leaves it at 1, so the next pull-up asks for 2 again.
     */
    int pageIndex=1;

    @Bind(R.id.mdrjmyloanactivity_toolbar)
    Toolbar mdrjmyloanactivity_toolbar;

    @Bind(R.id.mdrjmyloanactivity_back)
    TextView mdrjmyloanactivity_back;

    @Bind(R.id.mdrjmyloanactivity_title)
    TextView mdrjmyloanactivity_title;

    @Bind(R.id.mdrjmyloanactivity_listview)
    PullToRefreshListView mdrjmyloanactivity_listview;

    @Bind(R.id.mdrjmyloanactivity_empty)
    RelativeLayout mdrjmyloanactivity_empty;

    @OnClick(R.id.mdrjmyloanactivity_back)
    protected void back(){
        finish();
    }

    @OnClick(R.id.mdrjmyloanactivity_apply)
    protected void apply(){
        // Opens the insurance screen with no extras, unlike onItemClick, which passes the chosen
        // row.
        Intent intent=new Intent(MDRJMyInsuranceActivity.this,MDRJInsuranceActivity.class);
        startActivity(intent);
    }

    /**
     * This list is shared with myInsuranceAdapter. The callbacks change it in place and then call
     * notifyDataSetChanged, so it must stay the same list object after initView.
     */
    List<MDRJInsurance> myInsuranceData;
    MyInsuranceAdapter myInsuranceAdapter;

    /**
     * Created and shown only in initView for the first load, while later pulls rely on the list's
     * own indicator. It is set to null in onDestroy, and the callbacks test for that.
     */
    ProgressDialog progressDialog;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen and consumes the event, and every other key goes to the
        // base handling.
        if(event.getKeyCode()== KeyEvent.KEYCODE_BACK&&event.getAction()==KeyEvent.ACTION_DOWN){
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_loan);
        // Views must be bound before initView, which reads every bound field at once.
        ButterKnife.bind(this);

        initView();
    }

    @Override
    protected void initView() {
        mdrjmyloanactivity_toolbar.setBackgroundColor(SystemTools.obtainColor(BaseApplication.single.obtainMainColor()));

        mdrjmyloanactivity_back.setBackgroundResource(R.drawable.main_title_left_back);
        mdrjmyloanactivity_empty.setVisibility(View.GONE);
        mdrjmyloanactivity_title.setText("我的申请");
        myInsuranceData =new ArrayList<>();
        myInsuranceAdapter=new MyInsuranceAdapter(myInsuranceData,this);
        mdrjmyloanactivity_listview.setAdapter(myInsuranceAdapter);

        // BOTH enables pull-down and pull-up, which reach the two OnRefreshListener2 methods
        // below.
        mdrjmyloanactivity_listview.setMode(PullToRefreshBase.Mode.BOTH);
        mdrjmyloanactivity_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshType=0;
                // pageIndex is reset here rather than in the reply, so pull-ups that follow a
                // reload start from page 1.
                pageIndex=1;
                getMyInsuranceData(pageIndex);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshType=1;
                // pageIndex itself is not advanced here. Only a reply with rows moves it, so a
                // failed pull-up asks for the same page again.
                getMyInsuranceData(pageIndex+1);
            }
        });
        mdrjmyloanactivity_listview.setOnItemClickListener(this);

        if(progressDialog==null){
            progressDialog=new ProgressDialog(this);
        }
        progressDialog.setMessage("正在请求数据");
        // The dialog is shown only here, and both callbacks dismiss it however the first request
        // ends.
        progressDialog.show();
        pageIndex=1;
        getMyInsuranceData(pageIndex);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the pull-to-refresh header, so position 1 maps to index 0. The header
        // and the loading footer open nothing.
        if(position<1||position>myInsuranceData.size()){return;}
        MDRJInsurance model= myInsuranceData.get(position-1);
        Intent intent=new Intent(MDRJMyInsuranceActivity.this,MDRJInsuranceActivity.class);
        intent.putExtra("insurance",model);
        intent.putExtra("uitype",MDRJLoanActivity.SEE);
        startActivity(intent);

    }

    /**
     * Fetches one page of the user's insurance applications, where idx is the 1-based page sent as
     * pageIndex. The call is queued, so this method returns before any data changes.
     */
    protected void getMyInsuranceData(int idx){
        final MDRJApiService mdrjApiService= MDRJRetrofitClient.get_MDRJ_Instance().create(MDRJApiService.class);

        Map<String,String> params=new HashMap<>();
        // The millisecond timestamp and the device id used as token are among the signed
        // parameters.
        String timestamp=String.valueOf(System.currentTimeMillis());
        String token= BaseApplication.getPhoneIMEI();
        params.put("timestamp",timestamp);
        params.put("token",token);
        // This screen sends type 1, where MDRJMyLoanActivity sends 0 to the same signing scheme.
        params.put("type", "1");
        params.put("pageIndex", String.valueOf(idx));
        // The sign is computed over the four entries above and added afterwards, so it is not part
        // of its own input. A parameter put after this line is not covered by the sign.
        String sign= BuyerSignUtil.getSign(params);
        params.put("sign",sign);
        Call<MDRJMyApplyInsurance> call=mdrjApiService.getMyApplyInsurance(params);
        call.enqueue(new Callback<MDRJMyApplyInsurance>() {
            @Override
            public void onResponse(Call<MDRJMyApplyInsurance> call, Response<MDRJMyApplyInsurance> response) {

                // The dialog and the pull indicator are stopped before any check, so every
                // outcome, errors included, ends the loading state. A reply to a screen already
                // destroyed (views unbound) is dropped.
                if(progressDialog!=null){
                    progressDialog.dismiss();
                }
                if(mdrjmyloanactivity_listview==null){return;}
                mdrjmyloanactivity_listview.onRefreshComplete();
                if(response==null||response.body()==null){
                    ToastUtils.showLongToast("请求失败，请重试");
                    return;
                }
                // A body with any code other than 200 has its desc shown as a toast and leaves the
                // list unchanged.
                if(response.body().getCode()!=200){
                    ToastUtils.showLongToast(response.body().getDesc());
                    return;
                }
                // Clearing happens only after a good reply, so a failed pull-down keeps the old
                // rows on screen.
                if(refreshType==0){
                    myInsuranceData.clear();
                }
                // A null or empty page adds nothing and keeps pageIndex as it was. With
                // refreshType 0, the list stays empty after the clear above.
                if(response.body().getResult()!=null&&response.body().getResult().size()>0){
                    myInsuranceData.addAll(response.body().getResult());
                    // The page number is taken from the server's index, not from idx.
                    pageIndex=response.body().getIndex();
                }

                myInsuranceAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<MDRJMyApplyInsurance> call, Throwable t) {
                if(progressDialog!=null){
                    progressDialog.dismiss();
                }
                if(mdrjmyloanactivity_listview==null){return;}
                mdrjmyloanactivity_listview.onRefreshComplete();
                // On a network or conversion failure, the throwable's message is shown, and the
                // list and pageIndex stay as they were.
                ToastUtils.showLongToast(t.getMessage());
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the view fields, and pending callbacks test those fields to skip work
        // once the screen is gone.
        ButterKnife.unbind(this);
        if(progressDialog!=null){
            progressDialog.dismiss();
            // Nulling the field stops a late callback from dismissing the dialog of a destroyed
            // activity.
            progressDialog=null;
        }
    }
}
