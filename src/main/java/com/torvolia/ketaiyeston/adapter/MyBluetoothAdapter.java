/*
 * RecyclerView adapter listing Bluetooth devices by name and hardware address. It keeps a
 * reference to the caller's list, so the caller changes that list and notifies the adapter. A tap
 * passes through OnNoDoubleClickListener and reaches the single registered OnItemClickListener
 * with the tapped view and the position the row was bound at.
 */
package com.torvolia.ketaiyeston.adapter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.util.listener.OnItemClickListener;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;

import java.util.List;

//蓝牙设备列表Adapter
public class MyBluetoothAdapter extends RecyclerView.Adapter<MyBluetoothAdapter.BluetoothHolder> {

    private Context context;
    private List<BluetoothDevice> data;
    private OnItemClickListener curListener;

    public MyBluetoothAdapter(Context context, List<BluetoothDevice> data) {
        this.context = context;
        // The list is stored as given, not copied, so later changes by the caller show after a
        // notify call.
        this.data = data;
    }

    @Override
    public BluetoothHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BluetoothHolder(LayoutInflater.from(context).inflate(R.layout.item_bluetooth, parent, false));
    }

    @Override
    public void onBindViewHolder(BluetoothHolder holder, final int position) {
        BluetoothDevice device = data.get(position);
        // BluetoothDevice.getName can return null when the name is not known, in which case the
        // text view shows nothing.
        holder.tvName.setText(device.getName());
        holder.tvAddress.setText(device.getAddress());
        // The listener captures the position passed to this bind, so the reported index is the one
        // the row had when it was last bound.
        holder.itemView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (curListener != null) {
                    curListener.onItemClick(v, position);
                }
            }
        });
    }


    public void setOnItemClick(OnItemClickListener listener) {
        this.curListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return data == null ? 0 : data.size();
    }

    /**
     * Looks up the name and address views once per inflated row so binding does not repeat
     * findViewById.
     */
    class BluetoothHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final TextView tvAddress;

        BluetoothHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvAddress = (TextView) itemView.findViewById(R.id.tv_address);
        }
    }


}
