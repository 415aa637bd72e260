/*
 * A bottom sheet with one page per food category, built by TrackCaloriesPagerAdapter from the
 * constructor's list. The owner calls setIndex and then, to edit a record, updateFood before
 * showing, because setIndex clears editFood. Ticks on the pages maintain selectedFoods by name,
 * the ruler keeps kcal, and the buttons call addFoods for a batch insert or saveEdit for an
 * update. addSuccess and updateSuccess on TrackCaloriesViewModel report the results; the dialog
 * resets them, tells the listener and dismisses.
 */
package com.renrilin.health.ui.weight.dialogfragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.renrilin.health.R;
import com.renrilin.health.adapter.viewpager_adapter.TrackCaloriesPagerAdapter;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.databinding.DialogFragmentTrackCaloriesBinding;
import com.renrilin.health.databinding.DialogTrackCaloriesCommentBinding;
import com.renrilin.health.databinding.PopupWeightMealBinding;
import com.renrilin.health.network.request.InsertUserDietBatchRequest;
import com.renrilin.health.network.request.UpdateUserDietRequest;
import com.renrilin.health.network.result.GetFoodListResult;
import com.renrilin.health.network.result.GetUserDietListResult;
import com.renrilin.health.ui.weight.DietRecordDescriptionActivity;
import com.renrilin.health.ui.weight.view_model.TrackCaloriesViewModel;
import com.renrilin.health.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Records what was eaten for a meal of queryDate: foods ticked on the category pages, calories set on the ruler (for a
 * single food; several foods keep their own), an
 * optional remark; or, for a tapped record (updateFood), changes or deletes it.
 */
public class DialogFragmentTrackCalories extends BottomSheetDialogFragment {
    /**
     * Indexed by mealIndex 0 to 3; the server's eat type is mealIndex + 1, as in addFoods and
     * updateFood.
     */
    private static final String[] MEALS = {"早餐", "午餐", "晚餐", "加餐"};
    /**
     * Tab titles by page position; pages beyond the seventh are titled "其他".
     */
    private static final String[] CLASSIFY = {"主食", "鱼肉蛋", "蔬菜", "水果", "豆制品", "奶制品", "坚果"};

    /**
     * Told when a record was added or changed, so the diet page reloads.
     */
    public interface onUpdateFoodListener {
        void onUpdateFoodSuccess(UpdateUserDietRequest request);

        void onAddFoodSuccess();
    }

    /**
     * Never null, because the constructor replaces null with an empty list.
     */
    private final List<GetFoodListResult.DataDTO> foodList;
    /**
     * Holds food names, so addFoods sends every food in any category whose name is ticked.
     */
    private final List<String> selectedFoods = new ArrayList<>();
    private DialogFragmentTrackCaloriesBinding binding;
    private TrackCaloriesViewModel viewModel;
    private onUpdateFoodListener listener;
    private MutableLiveData<Integer> mealPageIndex;
    private int mealIndex;
    private boolean showPopup;
    private String queryDate;
    private GetUserDietListResult.DataDTO editFood;
    /**
     * The current ruler value in whole kilocalories.
     */
    private int kcal;

    public DialogFragmentTrackCalories(List<GetFoodListResult.DataDTO> foodList) {
        this.foodList = foodList == null ? new ArrayList<>() : foodList;
    }

    public void setOnUpdateFoodListener(onUpdateFoodListener listener) {
        this.listener = listener;
    }

    public void setIndex(Integer mealIndex, MutableLiveData<Integer> mealPageIndex, boolean showPopup, String queryDate) {
        // Null selects breakfast, index 0.
        this.mealIndex = mealIndex == null ? 0 : mealIndex;
        this.mealPageIndex = mealPageIndex;
        this.showPopup = showPopup;
        this.queryDate = queryDate;
        this.editFood = null;
    }

    public void updateFood(GetUserDietListResult.DataDTO food) {
        editFood = food;
        // Eat types 1 to 4 map to indexes 0 to 3; values outside are clamped, so 0 gives 0 and 7
        // gives 3.
        mealIndex = Math.max(0, Math.min(3, food.getEatType() - 1));
    }

    public boolean isShow() {
        Dialog dialog = getDialog();
        // isAdded alone is not enough: the dialog must also exist and be showing.
        return isAdded() && dialog != null && dialog.isShowing();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogFragmentTrackCaloriesBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(TrackCaloriesViewModel.class);
        // Bound to the view's lifecycle, so the bindings stop when the sheet's view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setVm(viewModel);
        binding.setOnClick(new MyOnClickEvent());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The same dialog instance can be shown again, and the pages start unticked, so the old
        // names are dropped.
        selectedFoods.clear();
        String[] titles = new String[foodList.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = i < CLASSIFY.length ? CLASSIFY[i] : "其他";
        }
        // The last viewed category is restored from the shared mealPageIndex, or the first
        // category if none is stored.
        int page = mealPageIndex == null || mealPageIndex.getValue() == null ? 0 : mealPageIndex.getValue();
        binding.viewPager.setAdapter(new TrackCaloriesPagerAdapter(getChildFragmentManager(), titles, (item, isCheck) -> {
            // Remove then add keeps each name at most once. Ticking A then B gives [A, B];
            // unticking A gives [B]; ticking A again gives [B, A].
            selectedFoods.remove(item.getName());
            if (isCheck) {
                selectedFoods.add(item.getName());
            }
            showFoods();
        }, foodList, page));
        binding.slidingTabLayout.setViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mealPageIndex != null) {
                    mealPageIndex.setValue(position);
                }
            }
        });
        // A stored page past the last category is not applied, so the pager stays on its first
        // page.
        if (page < titles.length) {
            binding.viewPager.setCurrentItem(page, false);
        }
        binding.rulerCalories.setOnValueChangeListener(value -> {
            kcal = Math.round(value);
            viewModel.totalKcal.set(String.valueOf(kcal));
        });
        binding.txtUnit.setText("千卡");
        boolean edit = editFood != null;
        // When editing, the record's kcal is rounded (152.6 gives 153); otherwise the ruler starts
        // at 100.
        kcal = edit && editFood.getKcal() != null ? (int) Math.round(editFood.getKcal()) : 100;
        binding.rulerCalories.setValue(kcal, 0, 2000, 1);
        // kcal and totalKcal are set here directly, so they are right whether or not setValue
        // calls the listener.
        viewModel.totalKcal.set(String.valueOf(kcal));
        viewModel.getMealTitle().set(MEALS[mealIndex]);
        viewModel.foodRemark.set(edit ? editFood.getRemark() : "");
        viewModel.showAdd.setValue(edit ? View.GONE : View.VISIBLE);
        viewModel.showUpdate.setValue(edit ? View.VISIBLE : View.GONE);
        viewModel.cancelTxt.setValue(edit ? "删除" : "取消");
        if (edit) {
            // When editing, the record's own food name is listed, so the count shows 1.
            selectedFoods.add(editFood.getFoodName());
        }
        showFoods();
        viewModel.addSuccess.observe(getViewLifecycleOwner(), ok -> {
            if (Boolean.TRUE.equals(ok)) {
                // LiveData passes its current value to each new observer, so the flag is reset
                // before dismissing, or a reopened sheet would report success again at once.
                viewModel.addSuccess.setValue(false);
                if (listener != null) {
                    listener.onAddFoodSuccess();
                }
                dismiss();
            }
        });
        viewModel.updateSuccess.observe(getViewLifecycleOwner(), request -> {
            if (request != null) {
                // Reset to null for the same reason as addSuccess.
                viewModel.updateSuccess.setValue(null);
                if (listener != null) {
                    listener.onUpdateFoodSuccess(request);
                }
                dismiss();
            }
        });
        if (showPopup) {
            // Posted so the popup anchors after llMeal has been laid out.
            binding.llMeal.post(this::showMealPopup);
        }
    }

    private void showFoods() {
        // Names are joined with "、", so [米饭, 鸡蛋] shows "米饭、鸡蛋" with count "2".
        viewModel.foodWeight.set(TextUtils.join("、", selectedFoods));
        viewModel.mealNum.set(String.valueOf(selectedFoods.size()));
    }

    private void addFoods() {
        if (selectedFoods.isEmpty()) {
            ToastUtils.show("请选择食物");
            return;
        }
        List<UpdateUserDietRequest> diets = new ArrayList<>();
        for (GetFoodListResult.DataDTO dto : foodList) {
            for (GetFoodListResult.DataDTO.FoodListDTO food : dto.getFoodList()) {
                if (selectedFoods.contains(food.getName())) {
                    // With one ticked name, the ruler's kcal is used. With several, each food
                    // keeps its own getKcal. All share the meal, date and remark.
                    diets.add(new UpdateUserDietRequest(queryDate, mealIndex + 1, food.getFoodId(), food.getUnit(), selectedFoods.size() == 1 ? kcal : food.getKcal(), viewModel.foodRemark.get()));
                }
            }
        }
        // One batch request covers all ticked foods.
        viewModel.insertUserDietBatch(new InsertUserDietBatchRequest(diets));
    }

    private void saveEdit(int state) {
        // State 1 keeps the stored remark; state 0 takes the edited one. Both send the ruler's
        // kcal and the record's own food and unit.
        viewModel.updateUserDiet(new UpdateUserDietRequest(editFood.getUserDietId(), queryDate, mealIndex + 1,
                editFood.getFoodId(), editFood.getUnit(), kcal, state == 1 ? editFood.getRemark() : viewModel.foodRemark.get(), state));
    }

    private void showMealPopup() {
        PopupWeightMealBinding popupBinding = PopupWeightMealBinding.inflate(getLayoutInflater());
        PopupWindow popup = new PopupWindow(popupBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(0));
        View[] items = {popupBinding.llBreakfast, popupBinding.llLunch, popupBinding.llDinner, popupBinding.llExtraMeal};
        for (int i = 0; i < items.length; i++) {
            // A per-iteration copy lets each click listener keep its own meal index.
            int index = i;
            // The current meal is highlighted. A choice changes mealIndex, which the next add or
            // save sends.
            items[i].setSelected(i == mealIndex);
            items[i].setOnClickListener(v -> {
                mealIndex = index;
                viewModel.getMealTitle().set(MEALS[index]);
                popup.dismiss();
            });
        }
        popup.showAsDropDown(binding.llMeal);
    }

    private void showRemarkDialog() {
        DialogTrackCaloriesCommentBinding commentBinding = DialogTrackCaloriesCommentBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(commentBinding.getRoot());
        // Prefilled with the current remark. Only Confirm stores the trimmed text, so closing any
        // other way keeps the old remark.
        commentBinding.etComment.setText(viewModel.foodRemark.get());
        commentBinding.txtConfirm.setOnClickListener(v -> {
            viewModel.foodRemark.set(commentBinding.etComment.getText().toString().trim());
            dialog.dismiss();
        });
        dialog.show();
    }

    public class MyOnClickEvent extends OnClickEvent {
        @Override
        public void singleClick(View v) {
            int id = v.getId();
            if (id == R.id.ll_meal || v == binding.ivMealEdit) {
                showMealPopup();
            } else if (id == R.id.txt_remark) {
                showRemarkDialog();
            } else if (v == binding.txtAdd || v == binding.txtComplete) {
                // In edit mode, the add and complete buttons save the changes instead of
                // inserting.
                if (editFood != null) {
                    saveEdit(0);
                } else {
                    addFoods();
                }
            } else if (v == binding.txtUpdate) {
                saveEdit(0);
            } else if (id == R.id.txt_cancel) {
                // In edit mode this button is labelled "删除" and sends saveEdit(1); otherwise it
                // only closes the sheet.
                if (editFood != null) {
                    saveEdit(1);
                } else {
                    dismiss();
                }
            } else if (id == R.id.txt_record_description) {
                startActivity(new Intent(requireContext(), DietRecordDescriptionActivity.class));
            }
        }
    }
}
