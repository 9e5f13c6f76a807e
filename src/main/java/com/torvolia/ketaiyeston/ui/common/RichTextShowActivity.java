/*
 * Shows a title and a rich-text body, both passed by startActivity as the "title" and "richText"
 * extras. onCreate inflates the layout and binds the views, then initView fills them; tapping the
 * title closes the screen.
 */
package com.torvolia.ketaiyeston.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;

public class RichTextShowActivity extends BaseActivity {

    @Bind(R.id.titleText)
    TextView titleText;

    @Bind(R.id.webView)
    RichTextWebView webView;

    public static void startActivity(@NonNull Context context, String title, String richText) {
        Intent intent = new Intent(context, RichTextShowActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("richText", richText);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rich_text_show);
        // Binding must follow setContentView so that initView finds both views.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 初始化view
     */
    private void initView() {
        titleText.setOnClickListener(view -> finish());
        String title = getIntent().getStringExtra("title");
        String richText = getIntent().getStringExtra("richText");
        titleText.setText(title);
        // Gives the activity and the raw text to the RichTextWebView, which takes care of
        // rendering it.
        webView.setData(this, richText);
    }
}
