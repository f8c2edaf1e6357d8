/*
 * Edits one value passed in by another activity and returns it as a result. initView reads the
 * intent extras and, by the edittype extra, shows one of three panels: a free-text field, a
 * scrollable list of twelve insurance check boxes, or a yes/no pair of radio buttons for whether a
 * certificate is valid. confirm turns the current panel state back into a string and returns it
 * with the unchanged type extra through setResult before finishing. A uitype of
 * MDRJLoanActivity.SEE turns confirm into a plain close. Back, the back key and that view-only
 * mode all finish with no result set.
 */
package com.lorsatec.mall.mdrj.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatec.android.library.libedittext.EditText;
import com.lorsatec.mall.mdrj.R;
import com.lorsatec.partnermall.BaseApplication;
import com.lorsatec.partnermall.ui.base.BaseActivity;
import com.lorsatec.partnermall.utils.SystemTools;

public class MDRJLoanEditActivity  extends BaseActivity{
    /**
     * Values accepted in the edittype extra, compared with equals, so a caller must pass these
     * exact strings; any other value, or none, falls to the text panel in initView.
     */
    public static String EDITTYPE_SELECT_INSURANCE="edittype_select_insurance";//选择保险
    public static String EDITTYPE_EDIT="edittype_edit";//编辑
    public static String EDITTYPE_SELECT_EFFECTIVE="edittype_select_effective";//选择有效证件
    @Bind(R.id.mdrjloanedit_toolbar)
    protected Toolbar mdrjloanedit_toolbar;
    @Bind(R.id.mdrjloanedit_content)
    protected EditText mdrjloanedit_content;
    @Bind(R.id.mdrjloanedit_back)
    protected TextView mdrjloanedit_back;
    @Bind(R.id.mdrjloanedit_title)
    protected TextView mdrjloanedit_title;
    @Bind(R.id.mdrjloanedit_scrollview)
    ScrollView mdrjloanedit_scrollview;
    /**
     * Key read from the type extra, -1 if absent; never interpreted here, only returned unchanged
     * with the result.
     */
    int type;
    String editType;
    @Bind(R.id.mdrjloanedit_1)
    RelativeLayout mdrjloanedit_1;
    @Bind(R.id.insurance_1)
    CheckBox insurance_1;
    @Bind(R.id.insurance_2)
    CheckBox insurance_2;
    @Bind(R.id.insurance_3)
    CheckBox insurance_3;
    @Bind(R.id.insurance_4)
    CheckBox insurance_4;
    @Bind(R.id.insurance_5)
    CheckBox insurance_5;
    @Bind(R.id.insurance_6)
    CheckBox insurance_6;
    @Bind(R.id.insurance_7)
    CheckBox insurance_7;
    @Bind(R.id.insurance_8)
    CheckBox insurance_8;
    @Bind(R.id.insurance_9)
    CheckBox insurance_9;
    @Bind(R.id.insurance_10)
    CheckBox insurance_10;
    @Bind(R.id.insurance_11)
    CheckBox insurance_11;
    @Bind(R.id.insurance_12)
    CheckBox insurance_12;
    @Bind(R.id.mdrjloanedit_3)
    LinearLayoutCompat mdrjloanedit_3;//证件是否有效
    @Bind(R.id.mdrjloanedit_yes)
    RadioButton mdrjloanedit_yes;//有效
    @Bind(R.id.mdrjloanedit_no)
    RadioButton mdrjloanedit_no;//无效
    /**
     * Created only in edit mode and stays null otherwise, which is why onDestroy checks it.
     */
    Handler mHandler;
    String uiType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mdrjloan_edit);
        // Binding must come after setContentView, since views are looked up in the inflated
        // layout, and before initView, which uses the bound fields at once.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        mdrjloanedit_toolbar.setBackgroundColor(SystemTools.obtainColor(BaseApplication.single.obtainMainColor()));
        mdrjloanedit_back.setBackgroundResource(R.drawable.main_title_left_back);
        Intent intent=getIntent();
        type=intent.getIntExtra("type",-1);
        String title=intent.getStringExtra("title");
        String content=intent.getStringExtra("content");
        mdrjloanedit_title.setText(title);
        editType=intent.getStringExtra("edittype");
        uiType=intent.getStringExtra("uitype");
        // A null editType fails every check and falls to the text panel; each branch shows exactly
        // one of the three panels and hides the other two.
        if(editType!=null&&editType.equals(EDITTYPE_SELECT_INSURANCE)){
            mdrjloanedit_1.setVisibility(View.GONE);
            mdrjloanedit_scrollview.setVisibility(View.VISIBLE);
            mdrjloanedit_3.setVisibility(View.GONE);
            setInsurance(content);
        }else if(editType!=null&&editType.equals(EDITTYPE_SELECT_EFFECTIVE)){
            mdrjloanedit_3.setVisibility(View.VISIBLE);
            mdrjloanedit_1.setVisibility(View.GONE);
            mdrjloanedit_scrollview.setVisibility(View.GONE);
            // Example: content null, "" or "0" checks no, while "1" or any other text checks yes;
            // confirm later sends back only "1" or "0".
            if(TextUtils.isEmpty(content)||content.equals("0")){
                mdrjloanedit_no.setChecked(true);
                mdrjloanedit_yes.setChecked(false);
            }else{
                mdrjloanedit_no.setChecked(false);
                mdrjloanedit_yes.setChecked(true);
            }
        }else{
            mdrjloanedit_1.setVisibility(View.VISIBLE);
            mdrjloanedit_scrollview.setVisibility(View.GONE);
            mdrjloanedit_3.setVisibility(View.GONE);
            mdrjloanedit_content.setText(content);
            // Places the cursor after the last character of the prefilled text.
            mdrjloanedit_content.setSelection(content.length());
        }
        // In edit mode the text panel is the one shown, so focus goes to it. The task runs 300 ms
        // later on the main looper, focuses the text field and toggles the soft keyboard;
        // toggleSoftInput flips the keyboard's state rather than forcing it open.
        if(editType!=null&&editType.equals(EDITTYPE_EDIT)){
            mHandler=new Handler(getMainLooper());
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mdrjloanedit_content.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            },300L);
        }
    }

    /**
     * Checks each box whose label text equals one of the comma-separated entries. Boxes are never
     * unchecked here, entries that match no label are ignored, and a repeated entry just checks
     * the same box again. Example: "A,C" checks the boxes labelled exactly "A" and "C", while " C"
     * with a leading space matches nothing, since the comparison is exact.
     */
    protected void setInsurance(String content){
        if(!TextUtils.isEmpty(content)){
            String[] labels=content.split(",");
            if(labels!=null&&labels.length>=1){
                for (int i=0;i<labels.length;i++){
                    if(insurance_1.getText().toString().equals(labels[i])){insurance_1.setChecked(true);}
                    if(insurance_2.getText().toString().equals(labels[i])){insurance_2.setChecked(true);}
                    if(insurance_3.getText().toString().equals(labels[i])){insurance_3.setChecked(true);}
                    if(insurance_4.getText().toString().equals(labels[i])){insurance_4.setChecked(true);}
                    if(insurance_5.getText().toString().equals(labels[i])){insurance_5.setChecked(true);}
                    if(insurance_6.getText().toString().equals(labels[i])){insurance_6.setChecked(true);}
                    if(insurance_7.getText().toString().equals(labels[i])){insurance_7.setChecked(true);}
                    if(insurance_8.getText().toString().equals(labels[i])){insurance_8.setChecked(true);}
                    if(insurance_9.getText().toString().equals(labels[i])){insurance_9.setChecked(true);}
                    if(insurance_10.getText().toString().equals(labels[i])){insurance_10.setChecked(true);}
                    if(insurance_11.getText().toString().equals(labels[i])){insurance_11.setChecked(true);}
                    if(insurance_12.getText().toString().equals(labels[i])){insurance_12.setChecked(true);}
                }
            }
        }
    }
    @OnClick(R.id.mdrjloanedit_confirm)
    protected void confirm(){
        // Hides the keyboard from whichever view has focus; with no focused view there is no
        // window token to pass, so the step is skipped.
        if(getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The view-only check comes first, so in that mode nothing is returned whatever editType
        // is, and finishing without setResult gives the caller RESULT_CANCELED. If editType
        // matches none of the three constants, the click only hides the keyboard and the screen
        // stays open.
        if(uiType!=null&&uiType.equals(MDRJLoanActivity.SEE)){
            finish();
        }else if(editType!=null&&editType.equals(EDITTYPE_EDIT)){
            Intent intent=new Intent();
            intent.putExtra("type",type);
            intent.putExtra("content",mdrjloanedit_content.getText().toString());
            setResult(RESULT_OK,intent);
            finish();
        }else if(editType!=null&&editType.equals(EDITTYPE_SELECT_INSURANCE)){
            Intent intent=new Intent();
            intent.putExtra("type",type);
            intent.putExtra("content",getSelectedInsurance());
            setResult(RESULT_OK,intent);
            finish();
        }else if(editType!=null&&editType.equals(EDITTYPE_SELECT_EFFECTIVE)){
            Intent intent=new Intent();
            intent.putExtra("type",type);
            intent.putExtra("content",mdrjloanedit_yes.isChecked()?"1":"0");
            setResult(RESULT_OK,intent);
            finish();
        }

    }

    /**
     * Joins the labels of checked boxes in box order 1 to 12, with a comma only between entries,
     * the same format setInsurance splits. Example: boxes 2 and 5 checked with labels "B" and "E"
     * give "B,E", and no checked box gives "". The order follows the boxes, not the order of the
     * string setInsurance received.
     */
    protected String getSelectedInsurance(){
        String insurance="";
        if(insurance_1.isChecked()){
            // A non-empty result so far means an earlier label was added, so a separator goes
            // before this one.
            if(!TextUtils.isEmpty(insurance)){
                insurance=insurance+",";
            }
            insurance=insurance+insurance_1.getText().toString();
        }
        if(insurance_2.isChecked()){
            if(!TextUtils.isEmpty(insurance)){
                insurance=insurance+",";
            }
            insurance=insurance+insurance_2.getText().toString();
        }
        if(insurance_3.isChecked()){
            if(!TextUtils.isEmpty(insurance)){
                insurance=insurance+",";
            }
            insurance=insurance+insurance_3.getText().toString();
        }
        if(insurance_4.isChecked()){
            if(!TextUtils.isEmpty(insurance)){
                insurance=insurance+",";
            }
            insurance=insurance+insurance_4.getText().toString();
        }
        if(insurance_5.isChecked()){
            if(!TextUtils.isEmpty(insurance)){
                insurance=insurance+",";
            }
            insurance=insurance+insurance_5.getText().toString();
        }
        if(insurance_6.isChecked()){
            if(!TextUtils.isEmpty(insurance)){
                insurance=insurance+",";
            }
            insurance=insurance+insurance_6.getText().toString();
        }
        if(insurance_7.isChecked()){
            if(!TextUtils.isEmpty(insurance)){
                insurance=insurance+",";
            }
            insurance=insurance+insurance_7.getText().toString();
        }
        if(insurance_8.isChecked()){
            if(!TextUtils.isEmpty(insurance)){
                insurance=insurance+",";
            }
            insurance=insurance+insurance_8.getText().toString();
        }
        if(insurance_9.isChecked()){
            if(!TextUtils.isEmpty(insurance)){
                insurance=insurance+",";
            }
            insurance=insurance+insurance_9.getText().toString();
        }
        if(insurance_10.isChecked()){
            if(!TextUtils.isEmpty(insurance)){
                insurance=insurance+",";
            }
            insurance=insurance+insurance_10.getText().toString();
        }
        if(insurance_11.isChecked()){
            if(!TextUtils.isEmpty(insurance)){
                insurance=insurance+",";
            }
            insurance=insurance+insurance_11.getText().toString();
        }
        if(insurance_12.isChecked()){
            if(!TextUtils.isEmpty(insurance)){
                insurance=insurance+",";
            }
            insurance=insurance+insurance_12.getText().toString();
        }
        return insurance;
    }
    @OnClick(R.id.mdrjloanedit_back)
    protected void back(){
        finish();
    }

    @Override
    protected void onDestroy() {
        // After unbind the bound view fields are null, so the pending keyboard task goes first.
        super.onDestroy();
        // Cancels the delayed keyboard task if it has not run yet; a null token removes every
        // pending callback and message of this handler.
        if(mHandler!=null){mHandler.removeCallbacksAndMessages(null);}
        ButterKnife.unbind(this);
    }

    /**
     * 监听物理按键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down event is consumed, closing the screen without a result; every
        // other key goes to the default handling.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
