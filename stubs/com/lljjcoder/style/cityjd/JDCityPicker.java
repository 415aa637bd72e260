// Stand-in for CityPickerView (com.lljjcoder), not served: province/city/district wheels in a bottom sheet, over the regions in assets/china_city_data.json.
package com.lljjcoder.style.cityjd;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class JDCityPicker {

    /** Region data: "86" maps province codes to names; every other key maps a region's code to its sub-regions. */
    private static final String DATA_ASSET = "china_city_data.json";
    private static final String COUNTRY = "86";

    private Context context;
    private JDCityConfig config = new JDCityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private JSONObject regions;

    public void init(Context context) {
        this.context = context;
        try (InputStream in = context.getAssets().open(DATA_ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            regions = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read region data " + DATA_ASSET, e);
        }
    }

    public void setConfig(JDCityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    /** [code, name] pairs below the given code, in the data's order. */
    private List<String[]> children(String code) {
        List<String[]> out = new ArrayList<>();
        JSONObject sub = regions.optJSONObject(code);
        if (sub == null) return out;
        for (Iterator<String> it = sub.keys(); it.hasNext(); ) {
            String key = it.next();
            out.add(new String[]{key, sub.optString(key)});
        }
        return out;
    }

    private static List<String> names(List<String[]> regions) {
        List<String> out = new ArrayList<>();
        for (String[] r : regions) out.add(r[1]);
        return out;
    }

    /**
     * Shows the province, city and district wheels side by side in a bottom sheet.
     * CityPickerView's JDCityPicker instead opens a popup with one tab per level above a list of
     * that level's regions.
     */
    public void showCityPicker() {
        boolean districts = config.getShowType() == JDCityConfig.ShowType.PRO_CITY_DIS;
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        WheelView provinceWheel = new WheelView(context), cityWheel = new WheelView(context), districtWheel = new WheelView(context);
        List<String[]> provinces = children(COUNTRY);
        List<List<String[]>> shown = new ArrayList<>();
        shown.add(provinces);
        shown.add(new ArrayList<>());
        shown.add(new ArrayList<>());
        Runnable refreshDistricts = () -> {
            List<String[]> cities = shown.get(1);
            shown.set(2, cities.isEmpty() ? new ArrayList<>() : children(cities.get(cityWheel.getCurrentItem())[0]));
            districtWheel.setAdapter(new ArrayWheelAdapter<>(names(shown.get(2))));
            districtWheel.setCurrentItem(0);
        };
        Runnable refreshCities = () -> {
            String[] province = provinces.get(provinceWheel.getCurrentItem());
            List<String[]> cities = children(province[0]);
            // With districts shown, a province whose areas have no sub-areas stands as its own city, its areas as districts.
            shown.set(1, districts && !cities.isEmpty() && cities.stream().noneMatch(c -> regions.has(c[0])) ? Collections.singletonList(province) : cities);
            cityWheel.setAdapter(new ArrayWheelAdapter<>(names(shown.get(1))));
            cityWheel.setCurrentItem(0);
            refreshDistricts.run();
        };
        provinceWheel.setAdapter(new ArrayWheelAdapter<>(names(provinces)));
        provinceWheel.setOnItemSelectedListener(i -> refreshCities.run());
        cityWheel.setOnItemSelectedListener(i -> refreshDistricts.run());
        refreshCities.run();

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button("取消"), confirm = button("确定");
        TextView title = new TextView(context);
        title.setText("选择地区");
        title.setGravity(Gravity.CENTER);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        bar.addView(confirm);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        for (WheelView w : new WheelView[]{provinceWheel, cityWheel, districtWheel}) {
            wheels.addView(w, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        districtWheel.setVisibility(districts ? View.VISIBLE : View.GONE);
        root.addView(wheels);
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onCancel();
        });
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener == null || shown.get(1).isEmpty()) return;
            String[] p = provinces.get(provinceWheel.getCurrentItem());
            String[] c = shown.get(1).get(cityWheel.getCurrentItem());
            String[] d = districts && !shown.get(2).isEmpty() ? shown.get(2).get(districtWheel.getCurrentItem()) : null;
            listener.onSelected(new ProvinceBean(p[0], p[1]), new CityBean(c[0], c[1]), d == null ? null : new DistrictBean(d[0], d[1]));
        });
        dialog.setContentView(root);
        dialog.show();
    }

    private TextView button(String text) {
        TextView b = new TextView(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        b.setPadding(pad, pad, pad, pad);
        b.setText(text);
        return b;
    }
}
