package com.lorsatec.partnermall.ui.nativeui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorsatec.mall.mdrj.MDRJRetrofitClient;
import com.lorsatec.partnermall.BaseApplication;
import com.lorsatec.partnermall.config.Constants;
import com.lorsatec.partnermall.model.MerchantBean;
import com.lorsatec.partnermall.ui.base.BaseActivity;
import com.lorsatec.partnermall.ui.login.PhoneLoginActivity;
import com.lorsatec.partnermall.utils.PreferenceHelper;
import com.lorsatec.partnermall.utils.XMLParserUtils;

/**
 * The launcher: reads the merchant settings, keeps the server address and the home page
 * address, then goes on to the login screen when no user is stored, else to the main screen,
 * handing on a "push_key" bundle.
 */
public class LoadingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MerchantBean merchant = XMLParserUtils.getInstance().readMerchantInfo(this);
        if (merchant != null) {
            BaseApplication.single.writeMerchantInfo(merchant);
        }
        String prefix = BaseApplication.single.readHttpPrefix();
        // The MDRJ screens call the same server.
        MDRJRetrofitClient.BASE_URL = prefix;
        String home = prefix + Constants.HOME_PAGE_PATH;
        PreferenceHelper.write(this, "ui_config_file", "ui_config_self_href", home);

        Intent intent;
        if (TextUtils.isEmpty(BaseApplication.single.readUserId())) {
            intent = new Intent(this, PhoneLoginActivity.class);
        } else {
            intent = new Intent(this, FragMainActivity.class);
            intent.putExtra("key_smartuiconfigurl", home);
            intent.putExtra("key_ismainui", true);
        }
        if (getIntent().hasExtra("push_key")) {
            intent.putExtra("push_key", getIntent().getBundleExtra("push_key"));
        }
        startActivity(intent);
        finish();
    }
}
