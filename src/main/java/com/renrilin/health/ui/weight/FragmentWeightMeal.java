/*
 * Shows the foods passed as the parcelable "foodList" argument in a three-column grid. initData
 * clears every food's selected flag before handing the list to the adapter. A tap flips one food's
 * flag, redraws that cell and reports the food and its new state to the OnAddFoodListener that the
 * owner set. The owner, such as DialogFragmentTrackCalories, keeps the chosen foods itself.
 */
package com.renrilin.health.ui.weight;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renrilin.health.BR;
import com.renrilin.health.adapter.WeightMealAdapter;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.OnAddFoodListener;
import com.renrilin.health.databinding.FragmentWeightMealBinding;
import com.renrilin.health.network.result.GetFoodListResult;

import java.util.ArrayList;

/**
 * One food category of the calorie record dialog ("foodList", page "index"): a tap ticks or unticks a food and
 * tells the dialog.
 */
public class FragmentWeightMeal extends BaseFragment {
    private FragmentWeightMealBinding binding;
    private OnAddFoodListener onAddFoodListener;
    /**
     * Created with the fragment, so the adapter holds the food list for the fragment's whole life.
     */
    private final WeightMealAdapter adapter = new WeightMealAdapter();

    public void setOnAddFoodListener(OnAddFoodListener onAddFoodListener) {
        this.onAddFoodListener = onAddFoodListener;
    }

    @Override
    protected View getLayout() {
        binding = FragmentWeightMealBinding.inflate(getLayoutInflater());
        binding.setLifecycleOwner(this);
        binding.setVariable(BR.layoutManager, new GridLayoutManager(getContext(), 3));
        binding.setVariable(BR.adapter, adapter);
        return binding.getRoot();
    }

    @Override
    protected void initView(View view) {
        adapter.setOnItemClickListener((a, v, position) -> {
            GetFoodListResult.DataDTO.FoodListDTO item = adapter.getItem(position);
            // The new state is read back from the item and passed to the listener: ticked gives
            // true, unticked gives false.
            item.setSelected(!item.isSelected());
            adapter.notifyItemChanged(position);
            // Without a listener, a tap only changes this page's display.
            if (onAddFoodListener != null) {
                onAddFoodListener.addFood(item, item.isSelected());
            }
        });
    }

    @Override
    protected void initData(Context context) {
        // No arguments or no list leaves the grid empty.
        ArrayList<GetFoodListResult.DataDTO.FoodListDTO> foods = getArguments() == null ? null
                : getArguments().getParcelableArrayList("foodList");
        if (foods != null) {
            for (GetFoodListResult.DataDTO.FoodListDTO food : foods) {
                // Every food starts unticked, matching a dialog whose own selection starts empty.
                food.setSelected(false);
            }
            adapter.setList(foods);
        }
    }
}
