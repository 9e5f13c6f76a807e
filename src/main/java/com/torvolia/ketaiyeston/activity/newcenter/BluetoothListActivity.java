/*
 * Lists Bluetooth devices so the user can pick one to connect to. onCreate requests any missing
 * location and Bluetooth permissions and sets up the RecyclerView over the devices list. It then
 * registers one receiver for system discovery broadcasts and, through LocalBroadcastManager, for
 * USB and connection-state actions. initBluetooth switches the adapter on if needed, then adds
 * bonded devices and starts discovery. Tapping a row closes any port in slot id, configures a
 * Bluetooth connection to that MAC address and opens it on a pool thread. The screen finishes with
 * RESULT_OK when a connect-state broadcast reports success.
 */
package com.torvolia.ketaiyeston.activity.newcenter;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.MyBluetoothAdapter;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.lableprinter.DeviceConnFactoryManager;
import com.torvolia.ketaiyeston.util.lableprinter.ThreadPool;
import com.torvolia.ketaiyeston.util.listener.OnItemClickListener;
import com.torvolia.ketaiyeston.widget.LoadingDialog;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class BluetoothListActivity extends BaseActivity {
    private static final int REQUEST_CODE = 4;
    /**
     * Selects the slot in DeviceConnFactoryManager's manager array used by build, openPort and
     * closeport. It stays 0 in this class, so each connection reuses slot 0.
     */
    private int id = 0;
    private BluetoothAdapter mBluetoothAdapter;
    @Bind(R.id.iv_left)
    ImageView ivLeft;
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.empty_txt)
    TextView emptyTxt;
    private MyBluetoothAdapter adapter;
    /**
     * Passed to MyBluetoothAdapter at creation. onItemClick reads it by row position, so rows
     * correspond to the entries added here in order.
     */
    private List<BluetoothDevice> devices;
    @Bind(R.id.rv_bluetooth)
    RecyclerView rvBluetooth;
    @Bind(R.id.ll_no_data)
    LinearLayout llNoData;
    //检查动态权限
    ArrayList<String> per = new ArrayList<>();
    /**
     * Any of these not yet granted are collected into per by checkPermission and requested
     * together under REQUEST_CODE.
     */
    private final String[] permissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetooth_list);
        ButterKnife.bind(this);
        // checkPermission must run first, because requestPermission asks only for what was
        // collected into per. If all are granted, no dialog appears.
        checkPermission();
        requestPermission();
        devices = new ArrayList<>();
        tvBack.setText("蓝牙列表");
        ivLeft.setVisibility(View.VISIBLE);
        rvBluetooth.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyBluetoothAdapter(this, devices);
        adapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mBluetoothAdapter.cancelDiscovery();
                // Bonded devices are added before discovered ones, so low positions hold paired
                // devices and later ones follow in broadcast order.
                BluetoothDevice bluetoothDevice = devices.get(position);
                onBLEClick(bluetoothDevice);
            }
        });
        rvBluetooth.setAdapter(adapter);
        // 蓝牙搜索结果是系统广播，需注册到上下文而非本地广播
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        registerReceiver(mFindBlueToothReceiver, filter);
        filter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(mFindBlueToothReceiver, filter);
        // These actions arrive only through LocalBroadcastManager, that is, from senders in this
        // process. The same receiver object is also registered with the context above.
        filter = new IntentFilter("com.android.example.USB_PERMISSION");
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        filter.addAction("action_query_printer_state");
        filter.addAction("action_connect_state");
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        LocalBroadcastManager.getInstance(this).registerReceiver(mFindBlueToothReceiver, filter);
        initBluetooth();
    }

    private void checkPermission() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                per.add(permission);
            }
        }
    }

    private void requestPermission() {
        if (per.size() > 0) {
            // The array is sized to per, so toArray fills it in place. For example, if only
            // BLUETOOTH is missing, a one-element array is requested.
            String[] para = new String[per.size()];
            ActivityCompat.requestPermissions(this, per.toArray(para), REQUEST_CODE);
        }
    }

    @OnClick({R.id.ll_no_data})
    public void onViewClicked(View view) {
        // Tapping the panel calls getDeviceList, which appends the bonded set to devices without
        // clearing it and restarts discovery.
        switch (view.getId()) {
            case R.id.ll_no_data:
                getDeviceList();
        }
    }

    private void initBluetooth() {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // A null default adapter means the device has no Bluetooth. The method finishes the
        // activity and returns before any use of mBluetoothAdapter.
        if (mBluetoothAdapter == null) {
            Toast.makeText(this, "设备不支持蓝牙", Toast.LENGTH_SHORT).show();
            ToastUtil.TextToast(mActivity, "设备不支持蓝牙");
            finish();
            return;
        }
        if (!mBluetoothAdapter.isEnabled()) {
            // A false result from enable() means the switch-on was refused, so the activity
            // finishes. A true result only starts turning Bluetooth on, which is why the state is
            // checked again below.
            if (!mBluetoothAdapter.enable()) {
                ToastUtil.TextToast(mActivity, "蓝牙未开启");
                finish();
            }
            // The list is filled once ACTION_STATE_CHANGED reports STATE_ON.
            if (!mBluetoothAdapter.isEnabled()) return;
        }
        getDeviceList();
    }

    /**
     * 获取配对过的设备并开始搜索设备
     */
    protected void getDeviceList() {
        // 得到配对好的蓝牙设备
        Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
        // With no bonded devices, the no-data panel keeps its current visibility, and discovery
        // still starts either way.
        if (pairedDevices.size() > 0) {
            llNoData.setVisibility(View.GONE);
            for (BluetoothDevice btd : pairedDevices) {
                devices.add(btd);
            }
        }
        discoveryDevice();
    }

    private void onBLEClick(BluetoothDevice device) {
        // Closing first releases the reader and port in slot id before the new Bluetooth
        // configuration for that slot is built.
        closeport();
        String macAddress = device.getAddress();
        new DeviceConnFactoryManager.Build()
                .setId(id)
                //设置连接方式
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                //设置连接的蓝牙mac地址
                .setMacAddress(macAddress)
                .build();
        // A new dialog is made on each tap and kept in the field so the connect-state branch of
        // the receiver can hide it.
        loadingDialog = new LoadingDialog(mActivity);
        loadingDialog.setText("蓝牙连接中");
        loadingDialog.showLoadingDialog();
        // Open the connection.
        //开启连接
        threadPool = ThreadPool.getInstantiation();
        // openPort runs on a pool thread, so this method returns at once. The outcome is handled
        // where the receiver reacts to action_connect_state.
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
            }
        });

    }

    private LoadingDialog loadingDialog;
    private ThreadPool threadPool;
    /**
     * One receiver serves both the system and local registrations and branches on the action
     * string. The USB actions it is registered for match no branch and are ignored.
     */
    private final BroadcastReceiver mFindBlueToothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // 只添加未配对且有名称的设备
                if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
                    String name = device.getName();
                    if (!TextUtils.isEmpty(name)) {
                        llNoData.setVisibility(View.GONE);
                        devices.add(device);
                        adapter.notifyDataSetChanged();
                    }
                }
            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                // -1 is the fallback when the extra is absent, so only an explicit STATE_ON
                // reloads the list, and other states are ignored.
                if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_ON) {
                    getDeviceList();
                    adapter.notifyDataSetChanged();
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                setProgressBarIndeterminateVisibility(false);
                // The no-data panel is shown only if no bonded or discovered device has been added
                // by the time discovery ends.
                if (devices.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                }
            } else if ("action_connect_state".equals(action)) {
                // States other than failed or connected, including the -1 fallback, leave the
                // dialog showing.
                int state = intent.getIntExtra("state", -1);
                switch (state) {
                    case DeviceConnFactoryManager.CONN_STATE_FAILED:
                        loadingDialog.hideLoadingDialog();
                        ToastUtil.TextToast(mActivity, "连接失败，请稍后重试");
                        break;
                    case DeviceConnFactoryManager.CONN_STATE_CONNECTED:
                        loadingDialog.hideLoadingDialog();
                        ToastUtil.TextToast(mActivity, "连接成功");
                        // RESULT_OK tells the caller a connection was made before this screen
                        // closes.
                        mActivity.setResult(Activity.RESULT_OK);
                        finish();
                        break;
                }
            }
        }
    };


    /**
     * close port
     */
    private void closeport() {
        // Both the slot and its port must be non-null before the reader is cancelled and the port
        // closed. Setting mPort to null makes a later call skip the close.
        if (null != DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] && null != DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].reader.cancel();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort.closePort();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort = null;
        }
    }

    private void discoveryDevice() {
        setProgressBarIndeterminateVisibility(true);
        // Cancelling a scan already running lets startDiscovery begin a fresh one, for example
        // when the no-data panel is tapped mid-scan.
        if (mBluetoothAdapter.isDiscovering()) {
            mBluetoothAdapter.cancelDiscovery();
        }
        // Request discover from BluetoothAdapter
        mBluetoothAdapter.startDiscovery();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Make sure we're not doing discovery anymore
        if (mBluetoothAdapter != null) {
            mBluetoothAdapter.cancelDiscovery();
        }
        unregisterReceiver(mFindBlueToothReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mFindBlueToothReceiver);
    }
}
