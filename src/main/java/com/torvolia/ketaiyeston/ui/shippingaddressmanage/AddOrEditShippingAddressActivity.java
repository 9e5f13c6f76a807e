/*
 * Lets the user create or edit a shipping address. An address passed under Common.EXTRA is bound
 * as form data and later updated in place; otherwise save builds a new one. Receiver and phone can
 * come from a picked contact (pickContact, then onActivityResult, then readContactFromUri) and the
 * area from a province-city-district picker. addOrUpdateAddress validates the fields, sends the
 * address through the view model and on success returns it under Common.EXTRA.
 */
package com.torvolia.ketaiyeston.ui.shippingaddressmanage;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivityAddOrEditShippingAddressBinding;
import com.torvolia.ketaiyeston.util.Common;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.VerifyUtils;
import com.torvolia.ketaiyeston.widget.base.StateActivity;
import com.greendao.dblib.bean.PayOrderAddressInfo;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;

/**
 * @description: 新增或编辑收货地址界面
 */
public class AddOrEditShippingAddressActivity
        extends StateActivity<AddOrEditShippingAddressViewModel, ActivityAddOrEditShippingAddressBinding> {
    /**
     * Request code matched in onActivityResult to tell the contact pick apart from other results.
     */
    private static final int REQUEST_CODE_PICK_CONTACT = 11;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_add_or_edit_shipping_address);
        // Present only when editing; with no extra the form starts empty and save creates a new
        // object.
        PayOrderAddressInfo addressInfo = (PayOrderAddressInfo) getIntent().getSerializableExtra(Common.EXTRA);
        if (addressInfo != null) binding.setData(addressInfo);
        binding.setView(this);
    }

    public void pickContact() {
        // The phone-number type limits the picker to phone entries, so the returned URI points at
        // a row with NUMBER and DISPLAY_NAME columns.
        startActivityForResult(new Intent(Intent.ACTION_PICK)
                .setType("vnd.android.cursor.dir/phone_v2"), REQUEST_CODE_PICK_CONTACT);
    }

    private void readContactFromUri(Uri uri) {
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        if ((cursor != null) && cursor.moveToFirst()) {
            String number = cursor.getString(
                    cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            String name = cursor.getString(
                    cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            binding.phoneNumber.setText(number);
            binding.receiver.setText(name);
            // Puts the caret after the filled-in name.
            binding.receiver.setSelection(name.length());
            cursor.close();
        }
    }

    public void pickArea() {
        JDCityPicker cityPicker = new JDCityPicker();
        JDCityConfig cityConfig = new JDCityConfig.Builder().build();
        cityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);
        cityPicker.init(this);
        cityPicker.setConfig(cityConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Province, city and district names are joined with no separator; this text is
                // later saved as the zone name.
                binding.area.setText(province.getName() + city.getName() + district.getName());
            }

            @Override
            public void onCancel() {

            }
        });
        cityPicker.showCityPicker();
    }

    public void addOrUpdateAddress() {
        //检查完整性
        int[] verifyList = {
                R.string.text_shipping_receiver, R.id.receiver,
                R.string.text_receiver_phone_number, R.id.phoneNumber,
                R.string.text_receiver_zone, R.id.area,
                R.string.text_receiver_detail_address, R.id.addressDetail,
        };
        // verifyList holds label and field id pairs, so stepping over odd indexes reads each field
        // with its label at i - 1; the first blank field after trim shows its label with the empty
        // message and stops the save.
        for (int i = 1; i < verifyList.length; i = i + 2) {
            String s = ((TextView) findViewById(verifyList[i])).getText().toString().trim();
            if (TextUtils.isEmpty(s)) {
                ToastUtil.TextToast(this, getString(verifyList[i - 1]) + "不能为空");
                return;
            }
        }
        // Spaces are removed before the check, the same way the number is stored below.
        if (!VerifyUtils.isPhoneNumber(binding.phoneNumber.getText().toString().replace(" ", ""))) {
            ToastUtil.TextToast(this, getString(R.string.msg_error_phone_number));
            return;
        }
        PayOrderAddressInfo data = binding.getData();
        // When editing, the bound object is changed in place, so its existing address id goes with
        // the update.
        if (data == null) data = new PayOrderAddressInfo();
        // Copied into an effectively final local so the success lambda can capture it.
        PayOrderAddressInfo address = data;
        address.setUserName(binding.receiver.getText().toString().trim());
        address.setMobile(binding.phoneNumber.getText().toString().replace(" ", ""));
        // The switch maps to the flag strings "1" and "0" that the list screen also uses for its
        // default toggle.
        address.setDefaultFlag(binding.defaultAddrSwitch.isChecked() ? "1" : "0");
        address.setZoneName(binding.area.getText().toString().trim());
        address.setDetailAddress(binding.addressDetail.getText().toString().trim());

        viewModel.createOrUpdateAddress(address)
                .observe(this, () -> {
                    ToastUtil.TextToast(this, "保存成功");
                    setResult(RESULT_OK, new Intent().putExtra(Common.EXTRA, address));
                    finish();
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK_CONTACT
                && resultCode == RESULT_OK && data.getData() != null) {
            readContactFromUri(data.getData());
        }
    }
}
