// Stand-in for the CityPicker library (com.lljjcoder): picks a province, then one of its cities,
// then (with PRO_CITY_DIS) one of its districts, from the list in JDCityData, in list dialogs.
package com.lljjcoder.style.cityjd;

import android.app.AlertDialog;
import android.content.Context;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

/**
 * Unlike the library's picker, which covers the whole country in its own picker view, this stub
 * offers only the few areas in JDCityData. It shows one plain AlertDialog per level, and init must
 * run before showCityPicker.
 */
public class JDCityPicker {

    private Context context;
    private JDCityConfig config = new JDCityConfig.Builder().build();
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(JDCityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        final String[] provinces = JDCityData.AREAS;
        pick("选择省份", provinces.length, i -> provinces[i].split("\\|")[0], i -> {
            String[] parts = provinces[i].split("\\|");
            ProvinceBean province = new ProvinceBean(code(parts[0]), name(parts[0]));
            pickCity(province, parts);
        });
    }

    private void pickCity(final ProvinceBean province, final String[] parts) {
        pick("选择城市", parts.length - 1, i -> parts[i + 1].split("=")[0], i -> {
            String[] cityParts = parts[i + 1].split("=");
            CityBean city = new CityBean(code(cityParts[0]), name(cityParts[0]));
            if (config.getShowType() == JDCityConfig.ShowType.PRO_CITY) {
                listener.onSelected(province, city, new DistrictBean("", ""));
                return;
            }
            final String[] districts = cityParts[1].split(",");
            pick("选择区县", districts.length, j -> districts[j], j -> listener.onSelected(province, city,
                    new DistrictBean(code(districts[j]), name(districts[j]))));
        });
    }

    private interface Label {
        String of(int index);
    }

    private interface Picked {
        void on(int index);
    }

    private void pick(String title, int count, Label label, Picked picked) {
        String[] names = new String[count];
        for (int i = 0; i < count; i++) {
            names[i] = name(label.of(i));
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(names, (dialog, which) -> picked.on(which))
                .setOnCancelListener(dialog -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .show();
    }

    private static String code(String entry) {
        return entry.substring(0, entry.indexOf(':'));
    }

    private static String name(String entry) {
        return entry.substring(entry.indexOf(':') + 1);
    }
}
