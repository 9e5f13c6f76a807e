/*
 * Renders a list of strings as checkboxes that act as a single-choice group. checkedIndex holds
 * the selected position or -1; each bind sets a row's box from it, and a user check change updates
 * the index, rebinds every row and passes the event on to an optional listener. setEnable and
 * setCheckedIndex change state and rebind all rows.
 */
package com.torvolia.ketaiyeston.activity.terminal_application.myapply;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ItemTerminalMultRadioBinding;

import java.util.List;

public class RadioGroupItemAdapter extends RecyclerView.Adapter<RadioGroupItemAdapter.VMViewHolder> {

    private List<String> items;
    private CompoundButton.OnCheckedChangeListener listener;
    private Context context;
    /**
     * -1 means no row is selected.
     */
    private int checkedIndex = -1;
    private boolean enable = true;

    public RadioGroupItemAdapter(Context context,List<String> items,String selected) {
        this.context = context;
        this.items = items;
        // Selects the first item equal to selected; with no match, or an empty selected, the index
        // stays -1. Items must not contain null here.
        if (!TextUtils.isEmpty(selected)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).equals(selected)) {
                    checkedIndex = i;
                    return;
                }
            }

        }
    }

    public RadioGroupItemAdapter(Context context,List<String> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public VMViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VMViewHolder(LayoutInflater.from(context).inflate(R.layout.item_terminal_mult_radio,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull VMViewHolder holder, int position) {
        holder.binding.cb.setEnabled(enable);
        holder.binding.setMess(items.get(position).toString());
        // Detached before setChecked so a recycled row's old listener doesn't fire during bind and
        // change checkedIndex.
        holder.binding.cb.setOnCheckedChangeListener(null);
        if (checkedIndex == -1) {
            holder.binding.cb.setChecked(false);
        } else {
            holder.binding.cb.setChecked(checkedIndex == position);
        }

        holder.binding.cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // E.g. row 0 checked, user checks row 2: the index becomes 2 and the full rebind
                // shows row 0 unchecked.
                if (checkedIndex != position) {//当当前点击的位置(即选中的位置不等于这个点击的位置)
                    checkedIndex = position;
                    notifyDataSetChanged();
                }
            } else {
                // Unchecking a row clears the selection only if that row was the selected one.
                if (checkedIndex == position) {
                    //取消选中当前项时清空选中状态
                    if (checkedIndex != -1) {
                        checkedIndex = -1;
                        notifyDataSetChanged();
                    }
                }
            }
            // The outside listener receives every change, unchecks included, after the index is
            // updated.
            if (listener != null) {
                listener.onCheckedChanged(buttonView,isChecked);
            }
        });
    }

    public void setEnable(boolean isEnable) {
        this.enable = isEnable;
        notifyDataSetChanged();
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        this.listener = onCheckedChangeListener;
    }

    public void setCheckedIndex(int checkedIndex) {
        // An index of getItemCount() or more becomes -1; a negative value is stored as given and
        // leaves every row unchecked.
        if (checkedIndex >= getItemCount()) {
            this.checkedIndex = -1;
        } else {
            this.checkedIndex = checkedIndex;
        }
        notifyDataSetChanged();
    }

    public int getCheckedIndex() {
        return checkedIndex;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    class VMViewHolder extends RecyclerView.ViewHolder {
        private final ItemTerminalMultRadioBinding binding;

        public VMViewHolder(View itemView) {
            super(itemView);
            // Binds the generated item binding to the view that onCreateViewHolder already
            // inflated.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
