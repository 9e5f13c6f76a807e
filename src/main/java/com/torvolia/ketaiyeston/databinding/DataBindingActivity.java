/*
 * Activity base that sets its content view through data binding and offers a Handler whose
 * messages are passed to an overridable hook.
 */
package com.torvolia.ketaiyeston.databinding;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.widget.base.AppActivity;

/**
 * description: 支持DataBinding的Activity
 */
public class DataBindingActivity<Binding extends ViewDataBinding> extends AppActivity {
    protected Binding binding;

    protected void setBindLayout(@LayoutRes int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        if (binding != null) {
            // With the activity as lifecycle owner, LiveData bound in the layout updates the views
            // while the activity is active.
            binding.setLifecycleOwner(this);
        }
    }

    /**
     * <p>handler using<p/>
     */
    protected Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            baseUIMessage(msg);
        }
    };

    /**
     * Empty by default; subclasses override it to handle messages sent to mHandler.
     */
    public void baseUIMessage(Message msg) {
    }

    /**
     * 用于移除指定消息类型的
     *
     * @param what 消息类型标识
     */
    public void removeMessage(int what) {
        mHandler.removeMessages(what);
    }
}
