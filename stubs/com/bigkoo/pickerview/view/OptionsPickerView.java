// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served: up to three independent wheels (options1..3); returnData reports their indexes.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView[] wheels;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheels = new WheelView[]{wheel(R.id.options1), wheel(R.id.options2), wheel(R.id.options3)};
        applyBackground(R.id.optionspicker);
        onCustomLayoutReady();
    }

    /** Wheels whose list is null are hidden. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        List<?>[] lists = {options1Items, options2Items, options3Items};
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] == null) continue;
            wheels[i].setVisibility(lists[i] == null ? View.GONE : View.VISIBLE);
            if (lists[i] != null) wheels[i].setAdapter(new ArrayWheelAdapter<>(lists[i]));
        }
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        int[] picks = {option1, option2, option3};
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] != null) wheels[i].setCurrentItem(picks[i]);
        }
    }

    /** Hands the current index of each wheel (0 for a hidden one) to the OnOptionsSelectListener. */
    public void returnData() {
        if (options.optionsSelectListener == null) return;
        int[] picks = new int[3];
        for (int i = 0; i < wheels.length; i++) {
            picks[i] = wheels[i] == null || wheels[i].getVisibility() == View.GONE ? 0 : wheels[i].getCurrentItem();
        }
        options.optionsSelectListener.onOptionsSelect(picks[0], picks[1], picks[2], null);
    }
}
