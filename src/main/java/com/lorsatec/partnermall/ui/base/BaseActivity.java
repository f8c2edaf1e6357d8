package com.lorsatec.partnermall.ui.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the screens. onCreate does not call initView: subclasses call it after
 * setContentView.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void initView() {
    }
}
