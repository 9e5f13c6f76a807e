/*
 * Three linked NumberPicker wheels for choosing a province, a city and a district. When attached
 * to a window, it reads a bundled JSON asset on a background thread into areaMap and fills the
 * wheels on the main thread. Changing the province refills the city and district wheels, changing
 * the city refills the district wheel, and the confirm button reports the three selected names to
 * the listener. Wheel values start at 1, so the value minus one indexes the displayed array.
 */
package com.torvolia.ketaiyeston.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

public class ProvinceCityDistrictPicker extends FrameLayout {
    /**
     * Name-keyed lookup shared by all wheels: "china" holds the province names, a province name
     * holds its city names and a city name holds its district names.
     */
    private final HashMap<String, String[]> areaMap = new HashMap<>();
    private NumberPicker provincePicker, cityPicker, districtPicker;
    private OnDistrictSelectedListener listener;
    private View.OnClickListener onCancelButtonClickListener;


    public ProvinceCityDistrictPicker(@NonNull Context context) {
        this(context, null);
    }

    public ProvinceCityDistrictPicker(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProvinceCityDistrictPicker(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addView(inflate(context, R.layout.widget_province_city_district_picker, null));
        provincePicker = findViewById(R.id.province_picker);
        cityPicker = findViewById(R.id.city_picker);
        districtPicker = findViewById(R.id.distinct_picker);
        // Focus is blocked so the wheels cannot be typed into, and wrapping is off so scrolling
        // stops at the ends.
        for (NumberPicker picker : new NumberPicker[]{provincePicker, cityPicker, districtPicker}) {
            picker.setMinValue(1);
            picker.setValue(1);
            picker.setWrapSelectorWheel(false);
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        }
        ProvinceCityDistrictPicker picker = this;
        provincePicker.setOnValueChangedListener((numberPicker, oldVal, newVal) -> {
            // Subtracting 1 turns the new value into an array index. A province change resets the
            // city wheel to that province's first city.
            String[] cityList = picker.areaMap.get(numberPicker.getDisplayedValues()[newVal - 1]);
            // If the first city has no district entry, its own name is shown as the only district.
            String[] districtArray = picker.areaMap.get(cityList[0]);
            if (districtArray == null) {
                districtArray = new String[]{cityList[0]};
            }
            picker.setItems(picker.cityPicker, cityList);
            picker.setItems(picker.districtPicker, districtArray);
        });
        cityPicker.setOnValueChangedListener((numberPicker, oldVal, newVal) -> {
            // A city with no district entry is offered as its own single district.
            String cityName = numberPicker.getDisplayedValues()[newVal - 1];

            String[] distristList = picker.areaMap.get(cityName);
            if (distristList == null) {
                distristList = new String[]{cityName};
            }
            picker.setItems(picker.districtPicker, distristList);
        });
        // Confirm button. Each name comes from that wheel's current value and is null for a wheel
        // that has no values yet.
        findViewById(R.id.textView4).setOnClickListener(v -> {
            if (picker.listener != null) {
                picker.listener.onSelected(
                        picker.getNumberPickerSelectedValue(provincePicker),
                        picker.getNumberPickerSelectedValue(cityPicker),
                        picker.getNumberPickerSelectedValue(districtPicker));
            }
        });
        // Cancel button, forwarded to whatever click listener was set.
        findViewById(R.id.textView2).setOnClickListener(v -> {
            if (picker.onCancelButtonClickListener != null) {
                picker.onCancelButtonClickListener.onClick(v);
            }
        });
    }

    private String getNumberPickerSelectedValue(NumberPicker picker) {
        String[] displayedValues = picker.getDisplayedValues();
        if (displayedValues == null || displayedValues.length == 0) {
            return null;
        }
        // The value is clamped into the array: value 0 maps to index 0, and a value past the end
        // maps to the last item.
        return displayedValues[Math.min(Math.max(0, picker.getValue() - 1), displayedValues.length - 1)];
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ProvinceCityDistrictPicker picker = this;
        // Parsing runs on an io thread and the result is applied on the main thread, with the
        // progress bar shown until the chain ends. Each attach reads the asset again and resets
        // all three wheels to their first entries.
        Completable.fromAction(() -> picker.parseCityList()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> picker.setLoading(true))
                .doFinally(() -> picker.setLoading(false))
                .subscribe(() -> {
                    String[] provinceList = picker.areaMap.get("china");
                    String[] cityList = picker.areaMap.get(provinceList[0]);
                    if (cityList == null) {
                        cityList = new String[]{provinceList[0]};
                    }
                    String cityName = cityList[0];
                    String[] districtArray = picker.areaMap.get(cityName);

                    if (districtArray == null) {
                        districtArray = new String[]{cityName};
                    }
                    picker.setItems(picker.provincePicker, provinceList);
                    picker.setItems(picker.cityPicker, cityList);
                    picker.setItems(picker.districtPicker, districtArray);
                });
    }

    private void parseCityList() throws IOException {

        // The asset is read as an array of provinces, each with a name and a cityList of cities,
        // and each city with a name and its own cityList of named districts.
        InputStream inputStream = getContext().getAssets().open("china_city_data.json");
        JsonArray provinceArray = new JsonParser().parse(new InputStreamReader(inputStream)).getAsJsonArray();
        String[] provinceList = new String[provinceArray.size()];
        for (int i = 0; i < provinceList.length; i++) {
            JsonObject provinceObject = provinceArray.get(i).getAsJsonObject();
            JsonArray cityArray = provinceObject.getAsJsonArray("cityList");
            String[] cityList = new String[cityArray.size()];
            for (int j = 0; j < cityList.length; j++) {
                JsonObject cityObject = cityArray.get(j).getAsJsonObject();
                JsonArray districtArray = cityObject.getAsJsonArray("cityList");
                String[] districtList = new String[districtArray.size()];
                for (int k = 0; k < districtList.length; k++) {
                    JsonObject districtObject = districtArray.get(k).getAsJsonObject();
                    districtList[k] = districtObject.get("name").getAsString();
                }
                // Entries are keyed by name alone, so a later city or province with the same name
                // replaces the earlier entry.
                areaMap.put(cityObject.get("name").getAsString(), districtList);
                cityList[j] = cityObject.get("name").getAsString();
            }
            areaMap.put(provinceObject.get("name").getAsString(), cityList);
            provinceList[i] = provinceObject.get("name").getAsString();
        }
        areaMap.put("china", provinceList);
    }

    private void setItems(NumberPicker picker, String[] items) {
        // Displayed values are cleared before the range changes so the old array is never paired
        // with the new maximum. With a minimum of 1, a maximum equal to the length gives one value
        // per item.
        picker.setDisplayedValues(null);
        picker.setMaxValue(Math.max(0, items.length));
        // Value 1 selects the first item after each refill.
        picker.setValue(1);
        picker.setDisplayedValues(items);

    }

    private void setLoading(boolean loading) {
        // Shown while the asset is being parsed.
        findViewById(R.id.progressBar).setVisibility(loading ? VISIBLE : GONE);
    }

    public void setOnDistrictSelectedListener(OnDistrictSelectedListener listener) {
        this.listener = listener;
    }

    public void setOnCancelButtonClickListener(View.OnClickListener onCancelButtonClickListener) {
        this.onCancelButtonClickListener = onCancelButtonClickListener;
    }

    /**
     * The third argument carries the district name.
     */
    public interface OnDistrictSelectedListener {
        void onSelected(String province, String city, String distinct);
    }
}
