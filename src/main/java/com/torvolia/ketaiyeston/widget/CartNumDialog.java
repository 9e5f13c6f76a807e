/*
 * Shows a dialog for entering an order quantity for one CgtProduct. onCreate inflates the layout,
 * fills the field with the product's current order number, and wires the cancel and submit
 * buttons. Submitting an empty field shows a toast and keeps the dialog open. Otherwise the text
 * is parsed to an int, passed to the OnCartNumListener, and the dialog is dismissed. The views
 * exist only after onCreate, so they are null until the dialog is first shown.
 */
package com.torvolia.ketaiyeston.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.CgtProduct;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;

public class CartNumDialog extends Dialog {
    private Context mContext;
    private View mViewRoot;
    private EditText mNumEt;
    private TextView mCancelTv, mSubmitTv;
    private CgtProduct mCgtProduct;
    private OnCartNumListener mlistener = null;

    private OnXqlClickLister xqlClickLister;

    public void setXqlClickLister(OnXqlClickLister xqlClickLister) {
        this.xqlClickLister = xqlClickLister;
    }

    public CartNumDialog(Context context, CgtProduct mCgtProduct) {
        // The dialog uses the LoadingDialogTheme style instead of the default dialog theme.
        super(context, R.style.LoadingDialogTheme);
        this.mContext = context;
        this.mCgtProduct = mCgtProduct;

    }

    /**
     * If no listener is set, a submit with a non-empty value does nothing and the dialog stays
     * open.
     */
    public void setSubmitListener(OnCartNumListener listener) {
        this.mlistener = listener;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView(mContext);
        initListener();
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mViewRoot = inflater.inflate(R.layout.view_cart_num_dialog, null);

        mNumEt = (EditText) mViewRoot.findViewById(R.id.num_et);
        //默认的原始订货量
        mNumEt.setText(mCgtProduct.getOrderNum() + "");
        // For a non-negative quantity the cursor goes to the end of the text; for example, "12"
        // has length 2, so the cursor lands after the "2".
        if (mCgtProduct.getOrderNum() >= 0) {
            String content = String.valueOf(mCgtProduct.getOrderNum());
            mNumEt.setSelection(content.length());
        }
        mNumEt.addTextChangedListener(mTextWatcher);
        mCancelTv = (TextView) mViewRoot.findViewById(R.id.cancel_tv);
        mSubmitTv = (TextView) mViewRoot.findViewById(R.id.submit_tv);
        setContentView(mViewRoot);
    }

    private void initListener() {
        mCancelTv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });
        mSubmitTv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String num = mNumEt.getText().toString();
                if (!TextUtils.isEmpty(num)) {
                    // The text is parsed as a base-10 int, for example "12" becomes 12.
                    Integer inum = Integer.parseInt(num);
                    if (mlistener != null) {
                        mlistener.onSubmitClick(inum);
                        // The dialog is dismissed only after the listener has handled the value.
                        dismiss();
                    }
                } else {
                    ToastUtil.TextToast(mContext, "请输入订烟数量");
                }

            }
        });
    }

    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Receives the parsed quantity from the submit button.
     */
    public interface OnCartNumListener {
        void onSubmitClick(int orderNum);
    }

    public interface OnXqlClickLister {
        void onXqlClick(int xqlNum);
    }
}
