/*
 * Drives the diet management screen for one day from four independent queries. getUserEatenKcal
 * fills the calorie totals and the per-meal bars, getUserDietList splits records into the four
 * meal lists, and getUserDietAnalysis fills the per-group eaten amounts. getHealthRecipeList and
 * getFoodList feed the recipe cards and the record dialog. Each query writes only its own fields,
 * and a reply whose code is not OK leaves earlier values in place. The meal tab chosen by the
 * screen goes through setHealthRecipePosition, which selects which of the three drawn recipes is
 * shown in commonList.
 */
package com.renrilin.health.ui.weight.view_model;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.ArrayMap;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.BaseDidoViewModel;
import com.renrilin.health.common.Constant;
import com.renrilin.health.databinding.FragmentDietManagementBinding;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.result.GetFoodListResult;
import com.renrilin.health.network.result.GetHealthRecipeListResult;
import com.renrilin.health.network.result.GetUserDietAnalysis;
import com.renrilin.health.network.result.GetUserDietListResult;
import com.renrilin.health.network.result.GetUserEatenKcalResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Diet management of one day (birthday = the day shown): calories planned, eaten, burnt by steps and left; each
 * meal's eaten/recommended calories and records (eat type 1 breakfast, 2 lunch, 3 dinner, 4 extra meal); eaten
 * amounts per food group; the healthy recipe of the meal tab shown (commonList); and the food list of the record
 * dialog.
 */
public class DietManagementViewModel extends BaseDidoViewModel {
    public ObservableField<String> birthday = new ObservableField<>();
    public ObservableField<String> dayKcal = new ObservableField<>();
    public ObservableField<String> eatKcal = new ObservableField<>();
    public ObservableField<String> runKcal = new ObservableField<>();
    public ObservableField<String> surplusEatKcal = new ObservableField<>();
    /**
     * Share of plan plus steps already eaten, from 0 to 100 as a percentage.
     */
    public ObservableField<Float> progress = new ObservableField<>(0f);

    /**
     * Each max/progress pair starts at 100/0 so a bar is empty before any calories arrive; meal()
     * replaces both.
     */
    public ObservableField<Integer> breakfastMaxProgress = new ObservableField<>(100);
    public ObservableField<Integer> breakfastProgress = new ObservableField<>(0);
    public ObservableField<Integer> lunchMaxProgress = new ObservableField<>(100);
    public ObservableField<Integer> lunchProgress = new ObservableField<>(0);
    public ObservableField<Integer> dinnerMaxProgress = new ObservableField<>(100);
    public ObservableField<Integer> dinnerProgress = new ObservableField<>(0);
    public ObservableField<Integer> extraMealMaxProgress = new ObservableField<>(100);
    public ObservableField<Integer> extraMealProgress = new ObservableField<>(0);
    public MutableLiveData<SpannableString> breakfastSpan = new MutableLiveData<>();
    public MutableLiveData<SpannableString> lunchSpan = new MutableLiveData<>();
    public MutableLiveData<SpannableString> dinnerSpan = new MutableLiveData<>();
    public MutableLiveData<SpannableString> extraMealSpan = new MutableLiveData<>();

    public MutableLiveData<List<GetUserDietListResult.DataDTO>> breakfastUserDiets = new MutableLiveData<>();
    public MutableLiveData<List<GetUserDietListResult.DataDTO>> lunchUserDiets = new MutableLiveData<>();
    public MutableLiveData<List<GetUserDietListResult.DataDTO>> dinnerUserDiets = new MutableLiveData<>();
    public MutableLiveData<List<GetUserDietListResult.DataDTO>> extraMealUserDiets = new MutableLiveData<>();
    /**
     * Hold View.GONE or View.VISIBLE depending on whether that meal has any records; they stay
     * null until the first diet list arrives.
     */
    public ObservableField<Integer> dividerBreakfast = new ObservableField<>();
    public ObservableField<Integer> dividerLunch = new ObservableField<>();
    public ObservableField<Integer> dividerDinner = new ObservableField<>();
    public ObservableField<Integer> dividerExtraMeal = new ObservableField<>();

    public MutableLiveData<GetUserEatenKcalResult.DataDTO> userEatenKcal = new MutableLiveData<>();
    public ObservableField<String> stapleFoodEaten = new ObservableField<>();
    public ObservableField<String> vegetableEaten = new ObservableField<>();
    public ObservableField<String> fishEggEaten = new ObservableField<>();
    public ObservableField<String> soybeanProductsEaten = new ObservableField<>();
    public ObservableField<String> dairyProductsEaten = new ObservableField<>();
    public ObservableField<String> fruitEaten = new ObservableField<>();
    public ObservableField<String> nutsEaten = new ObservableField<>();

    public MutableLiveData<List<GetFoodListResult.DataDTO>> foodList = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showDialog = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showProgress = new MutableLiveData<>();
    /**
     * Both default to 0 and are only read and written by the screen through these accessors.
     * mealPageIndex has no setter here, so callers set it through the returned LiveData.
     */
    private final MutableLiveData<Integer> mealIndex = new MutableLiveData<>(0);
    private final MutableLiveData<Integer> mealPageIndex = new MutableLiveData<>(0);

    /** The recipe of breakfast, lunch and dinner, drawn from the healthy foods. */
    private final List<List<GetHealthRecipeListResult.DataDTO>> healthRecipeList = new ArrayList<>();
    /**
     * Kept even when it is beyond the current recipe lists, so a later getHealthRecipeList can
     * apply it once the lists exist.
     */
    private int healthRecipePosition;
    /**
     * Held only for the rotation animation; it stays null until setBinding, and startRotation does
     * nothing without it.
     */
    private FragmentDietManagementBinding binding;

    public MutableLiveData<Boolean> getShowDialog() {
        return showDialog;
    }

    public MutableLiveData<Boolean> getShowProgress() {
        return showProgress;
    }

    public MutableLiveData<Integer> getMealIndex() {
        return mealIndex;
    }

    public void setMealIndex(int index) {
        mealIndex.setValue(index);
    }

    public MutableLiveData<Integer> getMealPageIndex() {
        return mealPageIndex;
    }

    public void setBinding(FragmentDietManagementBinding binding) {
        this.binding = binding;
    }

    /**
     * The position is stored before the bounds check, so a tab chosen before recipes load is
     * remembered. Otherwise commonList changes only when that list exists, for example positions 0
     * to 2 after a draw.
     */
    public void setHealthRecipePosition(int position) {
        healthRecipePosition = position;
        if (position < healthRecipeList.size()) {
            commonList.setValue(healthRecipeList.get(position));
        }
    }

    /** One turn of the "change" icon while a new recipe is drawn. */
    public void startRotation() {
        if (binding != null) {
            // Resetting to 0 first makes each call a full 0→360 turn even if the last turn ended
            // elsewhere or was interrupted.
            binding.ivChange.setRotation(0f);
            binding.ivChange.animate().rotation(360f).setDuration(500).setInterpolator(new LinearInterpolator()).start();
        }
    }

    /**
     * Draws a new recipe: the healthy foods, shuffled, dealt in turn to breakfast, lunch and dinner.
     */
    public void getHealthRecipeList() {
        RetrofitRequest.getHealthRecipeList(GetHealthRecipeListResult.class, new RetrofitRequest.ResultHandler<GetHealthRecipeListResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(GetHealthRecipeListResult result) {
                // A failed or empty reply keeps the previously drawn recipe lists and commonList
                // untouched.
                if (!Constant.NETWORK_RESULT_OK.equals(result.getCode()) || result.getData() == null) {
                    return;
                }
                // The reply's list is copied before shuffling, so the shuffle never reorders the
                // result object's own list.
                List<GetHealthRecipeListResult.DataDTO> foods = new ArrayList<>(result.getData());
                Collections.shuffle(foods);
                // Clearing and refilling exactly three lists keeps index 0, 1 and 2 valid for
                // setHealthRecipePosition even when there are fewer than three foods; the extra
                // lists are then empty.
                healthRecipeList.clear();
                for (int i = 0; i < 3; i++) {
                    healthRecipeList.add(new ArrayList<>());
                }
                // Round-robin dealing: with 7 shuffled foods, indices 0,3,6 go to breakfast, 1,4
                // to lunch and 2,5 to dinner, so list sizes differ by at most one.
                for (int i = 0; i < foods.size(); i++) {
                    healthRecipeList.get(i % 3).add(foods.get(i));
                }
                // Re-applying the stored tab publishes the new recipe for the meal currently
                // shown.
                setHealthRecipePosition(healthRecipePosition);
            }

            @Override
            public void onAfterFailure() {
            }

            @Override
            public void onBeforeResult() {
            }
        });
    }

    /**
     * Loads the foods of the record dialog, the first of each group preselected; with dialog the progress shows
     * and the dialog opens once they arrive.
     */
    public void getFoodList(boolean dialog) {
        // Without the flag the list is fetched silently to refresh foodList.
        if (dialog) {
            showProgress.setValue(true);
        }
        RetrofitRequest.getFoodList(GetFoodListResult.class, new RetrofitRequest.ResultHandler<GetFoodListResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(GetFoodListResult result) {
                // The progress is cleared on both the result and the failure path, so it never
                // stays up after the request ends, even when it was never shown.
                showProgress.setValue(false);
                if (Constant.NETWORK_RESULT_OK.equals(result.getCode()) && result.getData() != null) {
                    for (GetFoodListResult.DataDTO group : result.getData()) {
                        if (group.getFoodList() != null && !group.getFoodList().isEmpty()) {
                            // The DTOs are changed in place: the first food of every non-empty
                            // group is marked selected before anyone observes the list; groups
                            // with null or empty food lists are skipped.
                            group.getFoodList().get(0).setSelected(true);
                        }
                    }
                    foodList.setValue(result.getData());
                    // The flag is posted as is, so a silent load posts false and does not open the
                    // dialog.
                    showDialog.setValue(dialog);
                }
            }

            @Override
            public void onAfterFailure() {
                showProgress.setValue(false);
            }

            @Override
            public void onBeforeResult() {
            }
        });
    }

    public void getUserDietList(String queryDate) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("queryDate", queryDate);
        RetrofitRequest.getUserDietList(map, GetUserDietListResult.class, new RetrofitRequest.ResultHandler<GetUserDietListResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(GetUserDietListResult result) {
                // Only a non-OK code keeps the old lists. An OK reply with null data empties all
                // four meals and hides their dividers.
                if (!Constant.NETWORK_RESULT_OK.equals(result.getCode())) {
                    return;
                }
                List<List<GetUserDietListResult.DataDTO>> meals = new ArrayList<>();
                for (int i = 0; i < 4; i++) {
                    meals.add(new ArrayList<>());
                }
                if (result.getData() != null) {
                    for (GetUserDietListResult.DataDTO diet : result.getData()) {
                        // eatType selects the list by eatType − 1 (2 → lunch). Records with any
                        // type outside 1–4 are dropped rather than causing an index error.
                        if (diet.getEatType() >= 1 && diet.getEatType() <= 4) {
                            meals.get(diet.getEatType() - 1).add(diet);
                        }
                    }
                }
                breakfastUserDiets.setValue(meals.get(0));
                lunchUserDiets.setValue(meals.get(1));
                dinnerUserDiets.setValue(meals.get(2));
                extraMealUserDiets.setValue(meals.get(3));
                // Each divider follows whether its meal has records, so an empty meal shows no
                // divider.
                dividerBreakfast.set(meals.get(0).isEmpty() ? View.GONE : View.VISIBLE);
                dividerLunch.set(meals.get(1).isEmpty() ? View.GONE : View.VISIBLE);
                dividerDinner.set(meals.get(2).isEmpty() ? View.GONE : View.VISIBLE);
                dividerExtraMeal.set(meals.get(3).isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onAfterFailure() {
            }

            @Override
            public void onBeforeResult() {
            }
        });
    }

    /**
     * The day's calories: planned (dayKcal), eaten, burnt by steps, what is left of plan + steps and the share used;
     * per meal eaten against recommended (the extra meal against what the three meals leave of the plan).
     */
    public void getUserEatenKcal(String queryDate) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("queryDate", queryDate);
        RetrofitRequest.getUserEatenKcal(map, GetUserEatenKcalResult.class, new RetrofitRequest.ResultHandler<GetUserEatenKcalResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(GetUserEatenKcalResult result) {
                if (!Constant.NETWORK_RESULT_OK.equals(result.getCode()) || result.getData() == null) {
                    return;
                }
                GetUserEatenKcalResult.DataDTO data = result.getData();
                userEatenKcal.setValue(data);
                // The four eaten values are summed as ints. For example 500+600+400+100 gives 1600
                // eaten.
                int eaten = data.getBreakfastEatenKcal() + data.getLunchEatenKcal() + data.getSupperEatenKcal() + data.getAddMealEatenKcal();
                // Calories burnt by steps raise the day's allowance. For example dayKcal 1800 plus
                // stepCalory 200 gives total 2000.
                int total = data.getDayKcal() + data.getStepCalory();
                dayKcal.set(String.valueOf(data.getDayKcal()));
                eatKcal.set(String.valueOf(eaten));
                runKcal.set(String.valueOf(data.getStepCalory()));
                // Clamped at 0, so eating past the allowance shows 0 left. With the numbers above,
                // 2000 − 1600 gives 400.
                surplusEatKcal.set(String.valueOf(Math.max(total - eaten, 0)));
                // The total <= 0 check avoids dividing by zero, and the result is capped at 100.
                // For example 1600·100/2000 gives 80.
                progress.set(total <= 0 ? 0f : Math.min(100f, eaten * 100f / total));
                // The extra meal has no planned value of its own, so it gets what the three
                // planned meals leave of dayKcal, never below 0. For example 1800 − 450 − 720 −
                // 540 gives 90.
                int extraPlan = Math.max(data.getDayKcal() - data.getBreakfastKcal() - data.getLunchKcal() - data.getSupperKcal(), 0);
                meal(data.getBreakfastEatenKcal(), data.getBreakfastKcal(), breakfastProgress, breakfastMaxProgress, breakfastSpan);
                meal(data.getLunchEatenKcal(), data.getLunchKcal(), lunchProgress, lunchMaxProgress, lunchSpan);
                meal(data.getSupperEatenKcal(), data.getSupperKcal(), dinnerProgress, dinnerMaxProgress, dinnerSpan);
                meal(data.getAddMealEatenKcal(), extraPlan, extraMealProgress, extraMealMaxProgress, extraMealSpan);
            }

            @Override
            public void onAfterFailure() {
            }

            @Override
            public void onBeforeResult() {
            }
        });
    }

    /** "eaten/recommended千卡" with the eaten part stressed; the bar is full once eaten reaches recommended. */
    private void meal(int eaten, int recommended, ObservableField<Integer> progress, ObservableField<Integer> max, MutableLiveData<SpannableString> span) {
        // A recommended value of 0 or less is raised to 1 for the bar, so the bar never gets a
        // zero maximum.
        max.set(Math.max(recommended, 1));
        // Progress is clipped to the maximum. For example eaten 600 against recommended 450 gives
        // max 450 and progress 450 (a full bar), while the text still reads 600/450.
        progress.set(Math.min(eaten, Math.max(recommended, 1)));
        String value = String.valueOf(eaten);
        SpannableString text = new SpannableString(value + "/" + recommended + "千卡");
        // The color covers only the eaten digits. For "600/450…" that is characters 0 to 3, and
        // the recommended part keeps the view's own color.
        text.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setValue(text);
    }

    public void getUserDietAnalysis(String queryDate) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("queryDate", queryDate);
        RetrofitRequest.getUserDietAnalysis(map, GetUserDietAnalysis.class, new RetrofitRequest.ResultHandler<GetUserDietAnalysis>(MyApplication.getInstance()) {
            @Override
            public void onResult(GetUserDietAnalysis result) {
                // Categories missing from a reply, and everything on a failed one, keep their
                // earlier values; nothing is reset.
                if (!Constant.NETWORK_RESULT_OK.equals(result.getCode()) || result.getData() == null) {
                    return;
                }
                for (GetUserDietAnalysis.DataDTO item : result.getData()) {
                    String eaten = item.getEaten();
                    // String.valueOf turns a null category name into the text "null", which
                    // matches no case, so the switch never throws on null. Unknown names are
                    // skipped.
                    switch (String.valueOf(item.getClassifyName())) {
                        case "主食":
                            stapleFoodEaten.set(eaten);
                            break;
                        case "蔬菜":
                            vegetableEaten.set(eaten);
                            break;
                        case "鱼肉蛋":
                            fishEggEaten.set(eaten);
                            break;
                        case "豆制品":
                            soybeanProductsEaten.set(eaten);
                            break;
                        case "奶制品":
                            dairyProductsEaten.set(eaten);
                            break;
                        case "水果":
                            fruitEaten.set(eaten);
                            break;
                        case "坚果":
                            nutsEaten.set(eaten);
                            break;
                    }
                }
            }

            @Override
            public void onAfterFailure() {
            }

            @Override
            public void onBeforeResult() {
            }
        });
    }
}
