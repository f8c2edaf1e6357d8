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
import com.lorsatec.mall.mdrj.model.MDRJLoan;
import com.lorsatec.mall.mdrj.model.MDRJMyApply;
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

/**
 * Lists the user's loan applications in a paged pull-to-refresh list and opens a loan screen to
 * view one or to start a new one. initView prepares the list, shows a progress dialog and requests
 * page 1. A pull-down reloads page 1, and a pull-up requests pageIndex+1. getMyLoanData sends a
 * signed request, and its main-thread Retrofit callbacks end loading, clear or extend myLoanData
 * according to refreshType, update pageIndex and notify the adapter. onDestroy unbinds views and
 * drops the dialog, and the callbacks check both first.
 */
public class MDRJMyLoanActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Set to 0 by pull-down and left at 0 for the first load, so the reply replaces the list. Set
     * to 1 by pull-up, so the reply is appended. It is read when the reply arrives.
     */
    int refreshType = 0;
    /**
     * Last page with rows, taken from the server's reply. Example: with pageIndex 3, a pull-up
     * requests 4. Rows with index 4 move it to 4, but an empty or failed reply keeps it at 3, so
     * the next pull-up requests 4 again.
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

    @Bind(R.id.mdrjmyloanactivity_apply)
    TextView mdrjmyloanactivity_apply;

    @OnClick(R.id.mdrjmyloanactivity_back)
    protected void back(){
        finish();
    }

    @OnClick(R.id.mdrjmyloanactivity_apply)
    protected void apply(){
        // Starts the loan screen with no extras, as a new application rather than a view of an
        // existing row.
        Intent intent=new Intent(MDRJMyLoanActivity.this,MDRJLoanActivity.class);
        startActivity(intent);
    }

    /**
     * Owned by this activity and shared with myLoanAdapter. Rows are cleared or appended in place
     * before notifyDataSetChanged, so the adapter always sees this same list.
     */
    List<MDRJLoan> myLoanData;
    MyLoanAdapter myLoanAdapter;

    /**
     * Shown only for the first load in initView and dismissed by whichever callback ends that
     * request. onDestroy nulls it so late callbacks skip it.
     */
    ProgressDialog progressDialog;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back-key press finishes the screen and consumes the event, and other keys reach
        // the base handling.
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
        // Binding has to come before initView, since initView uses every bound view immediately.
        ButterKnife.bind(this);

        initView();
    }

    @Override
    protected void initView() {
        mdrjmyloanactivity_toolbar.setBackgroundColor(SystemTools.obtainColor(BaseApplication.single.obtainMainColor()));

        mdrjmyloanactivity_back.setBackgroundResource(R.drawable.main_title_left_back);
        mdrjmyloanactivity_empty.setVisibility(View.GONE);
        mdrjmyloanactivity_title.setText("我的申请");
        myLoanData=new ArrayList<>();
        myLoanAdapter=new MyLoanAdapter(myLoanData,this);
        mdrjmyloanactivity_listview.setAdapter(myLoanAdapter);

        // BOTH turns on both pull directions, which arrive at the two listener methods below.
        mdrjmyloanactivity_listview.setMode(PullToRefreshBase.Mode.BOTH);
        mdrjmyloanactivity_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshType=0;
                // The reset happens before the request, so a reload always starts paging over from
                // page 1.
                pageIndex=1;
                getMyLoanData(pageIndex);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshType=1;
                // Asks for the next page without moving pageIndex. Only a reply with rows advances
                // it.
                getMyLoanData(pageIndex+1);
            }
        });
        mdrjmyloanactivity_listview.setOnItemClickListener(this);

        if(progressDialog==null){
            progressDialog=new ProgressDialog(this);
        }
        progressDialog.setMessage("正在请求数据");
        // Both callbacks dismiss this dialog, so it closes on success, server error or failure
        // alike.
        progressDialog.show();
        pageIndex=1;
        getMyLoanData(pageIndex);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the pull-to-refresh header, so position 1 maps to index 0. The header
        // and the loading footer open nothing.
        if(position<1||position>myLoanData.size()){return;}
        MDRJLoan model=myLoanData.get(position-1);
        Intent intent=new Intent(MDRJMyLoanActivity.this,MDRJLoanActivity.class);
        intent.putExtra("loan",model);
        intent.putExtra("uitype",MDRJLoanActivity.SEE);
        startActivity(intent);

    }

    /**
     * Requests one page of loan applications, with idx as the 1-based pageIndex. The reply is
     * handled later on the callbacks below, so nothing changes before this method returns.
     */
    protected void getMyLoanData(int idx){
        final MDRJApiService mdrjApiService= MDRJRetrofitClient.get_MDRJ_Instance().create(MDRJApiService.class);

        Map<String,String> params=new HashMap<>();
        // The millisecond timestamp and the device id used as token are among the signed
        // parameters.
        String timestamp=String.valueOf(System.currentTimeMillis());
        String token= BaseApplication.getPhoneIMEI();
        params.put("timestamp",timestamp);
        params.put("token",token);
        // Loans send type 0, while the insurance screen sends 1 with otherwise the same
        // parameters.
        params.put("type","0");
        params.put("pageIndex", String.valueOf(idx));
        // The sign covers the four parameters put so far and is added after being computed.
        // Anything put after this line is sent without being part of the sign.
        String sign= BuyerSignUtil.getSign(params);
        params.put("sign",sign);
        Call<MDRJMyApply> call=mdrjApiService.getMyApply(params);
        call.enqueue(new Callback<MDRJMyApply>() {
            @Override
            public void onResponse(Call<MDRJMyApply> call, Response<MDRJMyApply> response) {

                // Loading state is ended first, so success, server error and empty body all stop
                // the dialog and the pull indicator. A reply to a screen already destroyed (views
                // unbound) is dropped.
                if(progressDialog!=null){
                    progressDialog.dismiss();
                }
                if(mdrjmyloanactivity_listview==null){return;}
                mdrjmyloanactivity_listview.onRefreshComplete();
                if(response==null||response.body()==null){
                    ToastUtils.showLongToast("请求失败，请重试");
                    return;
                }
                // A non-200 code shows the server's desc and keeps the list and pageIndex as they
                // were.
                if(response.body().getCode()!=200){
                    ToastUtils.showLongToast(response.body().getDesc());
                    return;
                }
                // The list is cleared only once a good reply arrives, so a failed reload leaves
                // the previous rows visible.
                if(refreshType==0){
                    myLoanData.clear();
                }
                // A null or empty result adds no rows and keeps pageIndex. A reload that returns
                // nothing leaves the list empty after the clear.
                if(response.body().getResult()!=null&&response.body().getResult().size()>0){
                    myLoanData.addAll(response.body().getResult());
                    // The server's index becomes the current page, so the next pull-up asks for
                    // one past it.
                    pageIndex=response.body().getIndex();
                }

                myLoanAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<MDRJMyApply> call, Throwable t) {
                if(progressDialog!=null){
                    progressDialog.dismiss();
                }
                if(mdrjmyloanactivity_listview==null){return;}
                mdrjmyloanactivity_listview.onRefreshComplete();
                // A failure shows the throwable's message and changes neither the list nor
                // pageIndex.
                ToastUtils.showLongToast(t.getMessage());
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding sets the view fields to null, which the pending callbacks check before they
        // use the list.
        ButterKnife.unbind(this);
        if(progressDialog!=null){
            progressDialog.dismiss();
            // With the field null, a callback arriving after destruction does not try to dismiss
            // this dialog.
            progressDialog=null;
        }
    }
}
