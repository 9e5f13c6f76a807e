/*
 * A confirm dialog in the loading dialog theme whose two buttons forward taps to the affirm and
 * cancel listeners set by the caller. Its views are looked up in onCreate, which runs when the
 * dialog is first shown, so the text setters work only after show. Each button tap calls its
 * listener with no null check, so both listeners must be set before the dialog can be tapped.
 */
package com.torvolia.ketaiyeston.ui.productmanage.delete;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torvolia.ketaiyeston.R;

public class DeleteDialog extends Dialog {
    private String title;
    private String content;
    private String btnLeftStr;
    private String btnRightStr;
    private TextView mTvContent;
    private Button btnCancel;
    private Button btnAffirm;
    private TextView tvTitle;
    /**
     * Called on every affirm tap; set it before the dialog is shown.
     */
    private ClickAffirmLister clickAffirmLister;
    private ClickCancelLister clickCancelLister;

    public void setClickAffirmLister(ClickAffirmLister clickAffirmLister){
        this.clickAffirmLister=clickAffirmLister;
    }

    public void setClickCancelLister(ClickCancelLister clickCancelLister){
        this.clickCancelLister=clickCancelLister;
    }

    public interface ClickAffirmLister{
        void clickAffirm();
    }

    public interface ClickCancelLister{
        void clickCancel();
    }

    public DeleteDialog(@NonNull Context context) {
        super(context, R.style.LoadingDialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views exist only from here on; setDetails and the other setters rely on this having
        // run.
        setContentView(R.layout.delete_shop_dialog);
        mTvContent = findViewById(R.id.tv_content);
        btnCancel = findViewById(R.id.btn_cancel);
        btnAffirm=findViewById(R.id.btn_affirm);
        tvTitle=findViewById(R.id.tv_title);
        btnAffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickAffirmLister.clickAffirm();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCancelLister.clickCancel();
            }
        });
    }

    /**
     * The right button is the affirm button and the left one is the cancel button, and the text
     * arguments map to them accordingly.
     */
    public void setDetails(String content, String btnLeftStr, String btnRightStr, String title) {
        mTvContent.setText(content);
        btnAffirm.setText(btnRightStr);
        btnCancel.setText(btnLeftStr);
        tvTitle.setText(title);
    }

    public void setContent(String content) {
        mTvContent.setText(content);
    }

    public void setBtnLeftStr(String btnLeftStr) {
        btnCancel.setText(btnLeftStr);
    }

    public void setBtnRightStr(String btnRightStr) {
        btnAffirm.setText(btnRightStr);
    }
}
