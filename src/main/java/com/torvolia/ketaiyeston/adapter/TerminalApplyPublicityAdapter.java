/*
 * Each item in the list is either a TerminalApplicationInfo or a TerminalApprovalInfo, and both
 * types supply the same three fields: code, name and address. The code and address pass through
 * StringUtils.desensitization with different argument pairs, while the name is shown as is. The
 * 1-based row number goes to the binding.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ItemTerminalApplyPublicityBinding;
import com.torvolia.ketaiyeston.model.bean.TerminalApplicationInfo;
import com.torvolia.ketaiyeston.model.bean.TerminalApprovalInfo;
import com.torvolia.ketaiyeston.util.StringUtils;

import java.util.List;

/**
 * 终端申请公示，客户编码及地址打码显示
 */
public class TerminalApplyPublicityAdapter extends RecyclerView.Adapter<TerminalApplyPublicityAdapter.VMViewHolder> {

    /**
     * Wildcard list; items of any other type bind with empty strings.
     */
    private List<?> data;
    private Context context;

    public TerminalApplyPublicityAdapter(Context context, List<?> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public VMViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_terminal_apply_publicity, viewGroup, false);
        return new VMViewHolder(inflate);
    }


    @Override
    public void onBindViewHolder(@NonNull VMViewHolder vmViewHolder, int i) {
        // A holder whose binding is null is skipped and left as inflated.
        if (vmViewHolder.binding == null) {
            return;
        }
        Object item = data.get(i);
        String custCode = "";
        String custName = "";
        String address = "";
        if (item instanceof TerminalApplicationInfo) {
            TerminalApplicationInfo info = (TerminalApplicationInfo) item;
            custCode = info.getCustCode();
            custName = info.getCustName();
            address = info.getAddress();
        } else if (item instanceof TerminalApprovalInfo) {
            TerminalApprovalInfo info = (TerminalApprovalInfo) item;
            custCode = info.getCustCode();
            custName = info.getCustName();
            address = info.getAddress();
        }

        vmViewHolder.binding.tvCustCode.setText(StringUtils.desensitization(custCode, 5, 3));
        vmViewHolder.binding.tvCustName.setText(custName);
        vmViewHolder.binding.tvAddress.setText(StringUtils.desensitization(address, 4, 0));
        // Row numbers start at 1.
        vmViewHolder.binding.setPosition((i+1));
    }

    @Override
    public int getItemCount() {
        // Unlike the other adapters, this has no null check, so a null list throws here.
        return data.size();
    }

    class VMViewHolder extends RecyclerView.ViewHolder {

        private final ItemTerminalApplyPublicityBinding binding;

        public VMViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
