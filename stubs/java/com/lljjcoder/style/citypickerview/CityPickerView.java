// Stand-in for the citypicker library (not served): only what the app calls.
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A province / city / district picker: a dialog with three wheels over the bundled region list
 * (com/lljjcoder/city.json). OK reports the three choices, cancel reports onCancel.
 */
public class CityPickerView {

    private static final String DATA = "/com/lljjcoder/city.json";

    private Context context;
    private CityConfig config;
    private OnCityItemClickListener listener;
    private List<ProvinceBean> provinces;

    public void init(Context context) {
        this.context = context;
        if (provinces == null) {
            provinces = loadProvinces();
        }
    }

    /**
     * The configuration is stored but never read in this stub, so it changes nothing; the
     * library's picker takes its title, visible item count and wheel settings from it.
     */
    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        final NumberPicker provincePicker = new NumberPicker(context);
        final NumberPicker cityPicker = new NumberPicker(context);
        final NumberPicker districtPicker = new NumberPicker(context);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        for (NumberPicker picker : new NumberPicker[]{provincePicker, cityPicker, districtPicker}) {
            picker.setWrapSelectorWheel(false);
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheels.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }

        setNames(provincePicker, provinceNames());
        setNames(cityPicker, cityNames(0));
        setNames(districtPicker, districtNames(0, 0));
        provincePicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            setNames(cityPicker, cityNames(newVal));
            setNames(districtPicker, districtNames(newVal, 0));
        });
        cityPicker.setOnValueChangedListener((picker, oldVal, newVal) ->
                setNames(districtPicker, districtNames(provincePicker.getValue(), newVal)));

        // This stub shows an AlertDialog with three NumberPicker wheels; the library shows its own
        // wheel views in a popup window. Both report onSelected or onCancel to the listener in the
        // same way.
        new AlertDialog.Builder(context)
                .setTitle("选择地区")
                .setView(wheels)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (listener != null) {
                        ProvinceBean province = provinces.get(provincePicker.getValue());
                        CityBean city = province.getCityList().get(cityPicker.getValue());
                        DistrictBean district = city.getDistrictList().get(districtPicker.getValue());
                        listener.onSelected(province, city, district);
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.cancel())
                .setOnCancelListener(dialog -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .show();
    }

    private String[] provinceNames() {
        String[] names = new String[provinces.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = provinces.get(i).getName();
        }
        return names;
    }

    private String[] cityNames(int province) {
        List<CityBean> cities = provinces.get(province).getCityList();
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = cities.get(i).getName();
        }
        return names;
    }

    private String[] districtNames(int province, int city) {
        List<DistrictBean> districts = provinces.get(province).getCityList().get(city).getDistrictList();
        String[] names = new String[districts.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = districts.get(i).getName();
        }
        return names;
    }

    /** Replaces the picker's choices and selects the first. */
    private static void setNames(NumberPicker picker, String[] names) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(0);
    }

    private static List<ProvinceBean> loadProvinces() {
        try (InputStream in = CityPickerView.class.getResourceAsStream(DATA)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            JSONArray provinceArray = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            List<ProvinceBean> provinces = new ArrayList<>();
            for (int p = 0; p < provinceArray.length(); p++) {
                JSONObject provinceJson = provinceArray.getJSONObject(p);
                ProvinceBean province = new ProvinceBean(provinceJson.getString("id"), provinceJson.getString("name"));
                JSONArray cityArray = provinceJson.getJSONArray("cities");
                for (int c = 0; c < cityArray.length(); c++) {
                    JSONObject cityJson = cityArray.getJSONObject(c);
                    CityBean city = new CityBean(cityJson.getString("id"), cityJson.getString("name"));
                    JSONArray districtArray = cityJson.getJSONArray("districts");
                    for (int d = 0; d < districtArray.length(); d++) {
                        JSONObject districtJson = districtArray.getJSONObject(d);
                        city.getDistrictList().add(new DistrictBean(districtJson.getString("id"), districtJson.getString("name")));
                    }
                    province.getCityList().add(city);
                }
                provinces.add(province);
            }
            return provinces;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read " + DATA, e);
        }
    }
}
