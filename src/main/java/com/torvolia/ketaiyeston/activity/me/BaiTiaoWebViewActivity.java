package com.torvolia.ketaiyeston.activity.me;

import android.os.Bundle;

/**
 * The bank's credit (白条) pages: a web page screen whose address comes in the "data" extra.
 */
public class BaiTiaoWebViewActivity extends RuleActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("url", getIntent().getStringExtra("data"));
        super.onCreate(savedInstanceState);
    }
}
