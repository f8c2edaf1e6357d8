/*
 * Login screen. It checks the two fields, then hands a form POST to HttpUtil.doVolley together
 * with an AccountModel whose token is the device IMEI. Results come back through the Handler as
 * message codes 2131 and 6361, which set the notice text. onNewIntent replaces the stored intent,
 * so later getIntent() calls see the newest extras, including any push_key bundle.
 */
package com.lorsatec.partnermall.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorsatec.mall.mdrj.R;
import com.lorsatec.partnermall.BaseApplication;
import com.lorsatec.partnermall.config.Constants;
import com.lorsatec.partnermall.model.AccountModel;
import com.lorsatec.partnermall.ui.base.BaseActivity;
import com.lorsatec.partnermall.utils.HttpUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Login by phone and password (form fields "phone", "password") at the server's login address.
 * HttpUtil.doVolley opens the main screen on success and tells the Handler otherwise. A
 * "push_key" bundle this screen gets goes on to the main screen after login.
 */
public class PhoneLoginActivity extends BaseActivity {

    private EditText phone;
    private EditText password;
    private TextView notice;

    /**
     * Created during construction on the main thread. Messages sent by HttpUtil are therefore
     * handled there and may update the notice view.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Code 2131 shows the message object's text, or a default failure text when the object
            // is null. Code 6361 shows a fixed notice. Any other code is consumed and changes
            // nothing.
            if (msg.what == 2131) {
                notice.setText(msg.obj == null ? "登录失败" : msg.obj.toString());
            } else if (msg.what == 6361) {
                notice.setText("该账号没有可用的菜单");
            }
            return true;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shell_activity_login);
        initView();
    }

    @Override
    protected void initView() {
        phone = (EditText) findViewById(R.id.shell_login_phone);
        password = (EditText) findViewById(R.id.shell_login_password);
        notice = (TextView) findViewById(R.id.shell_login_notice);
        findViewById(R.id.shell_login_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    protected void login() {
        // Only the phone is trimmed. The password is sent exactly as typed, spaces included.
        String mobile = phone.getText().toString().trim();
        String pwd = password.getText().toString();
        // The checks run in order and stop at the first empty field, so an empty phone hides a
        // missing password.
        if (TextUtils.isEmpty(mobile)) {
            notice.setText("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            notice.setText("请输入密码");
            return;
        }
        // Clears any earlier notice before the request goes out.
        notice.setText("");
        Map<String, String> params = new HashMap<>();
        params.put("phone", mobile);
        params.put("password", pwd);
        AccountModel account = new AccountModel();
        account.setAccountToken(BaseApplication.getPhoneIMEI());
        // The login address is the prefix with Constants.LOGIN_PATH appended directly, with no
        // separator added.
        HttpUtil.getInstance().doVolley(this, handler, BaseApplication.single,
                BaseApplication.single.readHttpPrefix() + Constants.LOGIN_PATH, params, account);
    }
}
