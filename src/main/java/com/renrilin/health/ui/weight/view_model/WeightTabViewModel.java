/*
 * Loads and shapes the data for a weight-management tab: today's steps, calorie budget, plan
 * progress, meal intake, diet breakdown, food catalogue, sport data and a document entry. Each
 * request goes through RetrofitRequest with an anonymous ResultHandler, and its response is
 * written into public ObservableField or MutableLiveData members that the screen binds to. A page
 * load runs a fixed chain: getPageData calls getCurrentDayStep, which calls getUserPlanList, which
 * calls getUserPlanKcal with the date stored by setQueryDate. getUserEatenKcal runs its own chain
 * into getUserDietAnalysis for today's date, while the food, sport and document requests stand
 * alone.
 */
package com.renrilin.health.ui.weight.view_model;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.ArrayMap;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.socks.library.KLog;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.BaseDidoViewModel;
import com.renrilin.health.common.Constant;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.result.DocCodeResult;
import com.renrilin.health.network.result.GetCurrentDayStepResult;
import com.renrilin.health.network.result.GetFoodListResult;
import com.renrilin.health.network.result.GetSportDataAllListResult;
import com.renrilin.health.network.result.GetUserDietAnalysis;
import com.renrilin.health.network.result.GetUserEatenKcalResult;
import com.renrilin.health.network.result.GetUserPlanKcalResult;
import com.renrilin.health.network.result.UserLoginResult;
import com.renrilin.health.network.result.UserPlanListResult;
import com.renrilin.health.util.AppUtil;
import com.renrilin.health.util.DateUtil;

import java.util.Date;
import java.util.List;

/**
 * Every observable member starts as null and is filled only by the response handler that sets it,
 * so bound views see nothing until that request returns a success code.
 */
public class WeightTabViewModel extends BaseDidoViewModel{
    public MutableLiveData<DocCodeResult.DataDTO> docResult = new MutableLiveData<>();
    public MutableLiveData<UserLoginResult.DataDTO> user = new MutableLiveData<>();
    /**
     * Holds the sum of the breakfast, lunch, supper and extra-meal kcal from getUserEatenKcal, not
     * any value sent by the server.
     */
    public ObservableField<Integer> eatKcal = new ObservableField<>();
    public MutableLiveData<GetUserEatenKcalResult.DataDTO> userEatenKcal = new MutableLiveData<>();
     public MutableLiveData<GetCurrentDayStepResult.Data> currentDayStep = new MutableLiveData<>();
    public ObservableField<String> runKcal = new ObservableField<>();
    public MutableLiveData<UserPlanListResult> planListResult = new MutableLiveData<>();
    public ObservableField<String> stepMessage = new ObservableField<>();
    /**
     * Divisor for the step ratio in initStepMessage; with the default, 5000 steps gives a ratio of
     * 0.5.
     */
    public int targetStep = 10000;

    private MutableLiveData<GetSportDataAllListResult> sportDataLiveData = new MutableLiveData<>();
    public MutableLiveData<GetSportDataAllListResult> getSportDataLiveData() {
        return sportDataLiveData;
    }

    public MutableLiveData<Boolean> getShowProgress() {
        return showProgress;
    }

    public MutableLiveData<Boolean> getShowDialog() {
        return showDialog;
    }

    /**
     * showDialog and showProgress are driven only by getFoodList: progress is shown before the
     * request when a dialog is wanted and cleared on every outcome.
     */
    public MutableLiveData<Boolean> showDialog = new MutableLiveData<>();
    public MutableLiveData<Boolean> showProgress = new MutableLiveData<>();
    public MutableLiveData<Integer> mealPageIndex = new MutableLiveData<>();
    public MutableLiveData<Integer> getMealPageIndex() {
        return mealPageIndex;
    }
    public MutableLiveData<List<GetFoodListResult.DataDTO>> foodList = new MutableLiveData<>();

    /**
     * pulseVisibility and showPlan hold View.GONE or View.VISIBLE and are always set together in
     * getUserPlanKcal.
     */
    public ObservableField<Integer> pulseVisibility = new ObservableField<>();
    public ObservableField<Integer> showPlan = new ObservableField<>();
    public ObservableField<String> planName = new ObservableField<>();
    public ObservableField<String> stapleFoodEaten = new ObservableField<>();
    public ObservableField<String> vegetableEaten = new ObservableField<>();
    public ObservableField<String> fishEggEaten = new ObservableField<>();
    public ObservableField<String> soybeanProductsEaten = new ObservableField<>();
    public ObservableField<String> dairyProductsEaten = new ObservableField<>();
    public ObservableField<String> fruitEaten = new ObservableField<>();
    public ObservableField<String> nutsEaten = new ObservableField<>();

    public ObservableField<String> mSportCalory = new ObservableField<>();
    public MutableLiveData<SpannableString> planSpan = new MutableLiveData<>();
    public ObservableField<Integer> planMaxProgress = new ObservableField<>();
    public ObservableField<Integer> planProgress = new ObservableField<>();

    /**
     * Percentage from 0 to 100, kept to one decimal place when it is computed from the two day
     * totals.
     */
    public ObservableField<Float> progress = new ObservableField<>();

    public ObservableField<String> surplusKcal = new ObservableField<>();

    public ObservableField<String> dayKcal = new ObservableField<>();
    /**
     * Date used only when getUserPlanList chains into getUserPlanKcal, so it has to be stored
     * through setQueryDate before a page load.
     */
    private String queryDate;

    public void getUserEatenKcal(){
        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        // This local variable hides the field of the same name, so the diet analysis below always
        // asks for today's date, whatever setQueryDate stored.
        String queryDate = DateUtil.getDateToString(new Date().getTime(), "yyyy-MM-dd");
        KLog.d( "queryDate = " + queryDate);
        arrayMap.put("queryDate", queryDate);
        RetrofitRequest.getUserEatenKcal(arrayMap, GetUserEatenKcalResult.class, new RetrofitRequest.ResultHandler<GetUserEatenKcalResult>(MyApplication.getInstance()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(GetUserEatenKcalResult userEatenKcalResult) {
                if (userEatenKcalResult.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                    GetUserEatenKcalResult.DataDTO data = userEatenKcalResult.getData();
                    int kcal = data.getBreakfastEatenKcal() + data.getLunchEatenKcal() + data.getSupperEatenKcal() + data.getAddMealEatenKcal();
                    userEatenKcal.setValue(data);
                    eatKcal.set(kcal);
                }
                // Runs whether or not the kcal code was OK; only a network failure
                // (onAfterFailure) skips the diet analysis.
                getUserDietAnalysis(queryDate);
            }

            @Override
            public void onAfterFailure() {
                onDataFail();
            }
        });
    }


    public void getCurrentDayStep(){
        RetrofitRequest.getCurrentDayStep(GetCurrentDayStepResult.class, new RetrofitRequest.ResultHandler<GetCurrentDayStepResult>(MyApplication.getInstance()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(GetCurrentDayStepResult currentDayStepResult) {
                if (currentDayStepResult.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                    GetCurrentDayStepResult.Data data = currentDayStepResult.getData();
                    int stepCount = data.getStepCount();
                    initStepMessage(stepCount);
                    currentDayStep.setValue(data);
                    initRunKcal(data);
                }
                // The chain goes on to the plan request even when the step response code isn't OK,
                // so the plan and kcal views still refresh.
                getUserPlanList("MST", false);
            }

            @Override
            public void onAfterFailure() {
                onDataFail();
            }
        });
    }

    /**
     * planType and observe do not change the request itself; they are only attached to the result
     * and published when observe is true. The page-load chain passes false, so there
     * planListResult isn't updated.
     */
    public void getUserPlanList(String planType,boolean observe){
        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        arrayMap.put("state", "0");
        RetrofitRequest.getUserPlanList(arrayMap, UserPlanListResult.class, new RetrofitRequest.ResultHandler<UserPlanListResult>(MyApplication.getInstance()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(UserPlanListResult userPlanListResult) {
                if (userPlanListResult.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                    // The kcal request depends only on the plan request succeeding, not on its
                    // content, and it uses the stored field date.
                    getUserPlanKcal(queryDate);
                    if(observe){
                        userPlanListResult.setPlanType(planType);
                        userPlanListResult.setObserve(observe);
                        planListResult.setValue(userPlanListResult);
                    }

                }else {
                    // A non-OK code is handled like a network failure here, which ends the
                    // page-load chain.
                    onDataFail();
                }
            }

            @Override
            public void onAfterFailure() {
                onDataFail();
            }
        });
    }

    private void initRunKcal(GetCurrentDayStepResult.Data data) {
        runKcal.set(String.valueOf(data.getCalory()));
    }

    /**
     * Picks one of seven messages from the ratio stepCount / targetStep, checking the upper bounds
     * 0.1, 0.3, 0.5, 0.7, 0.9 and 1 in turn; for example 4200 of 10000 gives 0.42, which first
     * passes the 0.5 check. The 1.0 factor prevents integer division, and a ratio of 1 or more
     * falls to the final message.
     */
    public void initStepMessage(int stepCount) {
        double value = stepCount * 1.0 / targetStep;
        if (value < 0.1) {
            stepMessage.set("加油！才刚刚开始，不要放弃哦！");
        } else if (value < 0.3) {
            stepMessage.set("你已经完成了目标的 30% 了，继续加油！");
        } else if (value < 0.5) {
            stepMessage.set("已经完成了一半了！再坚持一下！");
        } else if (value < 0.7){
            stepMessage.set("不错哦，已经达到 70% 了，加油！");
        } else if (value < 0.9) {
            stepMessage.set("只差一点点就完成了！快去完成吧！");
        } else if (value < 1){
            stepMessage.set("就快完成了！再多走几步");
        } else {
            stepMessage.set("恭喜你完成了今天的目标！保持这个状态，继续加油！");
        }
    }

    /**
     * When dialog is false the list is refreshed without a progress indicator and showDialog
     * receives false.
     */
    public void getFoodList(boolean dialog) {
        if(dialog){
            showProgress.setValue(true);
        }

        RetrofitRequest.getFoodList( GetFoodListResult.class, new RetrofitRequest.ResultHandler<GetFoodListResult>(MyApplication.getInstance()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(GetFoodListResult getFoodListResult) {
                if (getFoodListResult.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                    KLog.d("onResult");

                    // Marks the first food of each category as selected so that each category with
                    // foods starts with one chosen entry; empty categories are left as they are.
                    for(int i = 0; i < getFoodListResult.getData().size(); i++){
                        List<GetFoodListResult.DataDTO.FoodListDTO> foodList = getFoodListResult.getData().get(i).getFoodList();
                        if(foodList.size() > 0){
                            foodList.get(0).setSelected(true);
                        }
                    }
                    // The loop variable of the same name is out of scope here, so this sets the
                    // field, not a category's food list.
                    foodList.setValue(getFoodListResult.getData());
                    showDialog.setValue(dialog);
                }
                // Cleared on both OK and non-OK codes, so the indicator can't stay on after any
                // response.
                showProgress.setValue(false);
            }

            @Override
            public void onAfterFailure() {
                showProgress.setValue(false);
            }
        });
    }

    /**
     * Calls the endpoint by its full URL through the generic GET helper; a non-OK code or a
     * failure leaves sportDataLiveData unchanged and reports nothing.
     */
    public void getSportDataAllList(){
        RetrofitRequest.sendGetRequest(Constant.URL_BASE + "sportData/getSportDataAllList",
                GetSportDataAllListResult.class, new RetrofitRequest.ResultHandler<GetSportDataAllListResult>(MyApplication.getInstance()) {
                    @Override
                    public void onBeforeResult() {

                    }

                    @Override
                    public void onResult(GetSportDataAllListResult result) {
                        if (result.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                            sportDataLiveData.setValue(result);
                        }
                    }

                    @Override
                    public void onAfterFailure() {

                    }
                });
    }

    public void getUserDietAnalysis(String queryDate){
        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        arrayMap.put("queryDate", queryDate);
        RetrofitRequest.getUserDietAnalysis(arrayMap, GetUserDietAnalysis.class, new RetrofitRequest.ResultHandler<GetUserDietAnalysis>(MyApplication.getInstance()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(GetUserDietAnalysis userDietAnalysis) {
                if(userDietAnalysis.getCode().equals(Constant.NETWORK_RESULT_OK)){
                    initDietAnalysis(userDietAnalysis);
                }
            }

            @Override
            public void onAfterFailure() {
                onDataFail();
            }
        });
    }

    /**
     * Each entry's eaten text goes to the field for its category name; unmatched names are
     * ignored, and a repeated name overwrites the earlier value because later entries win.
     */
    private void initDietAnalysis(GetUserDietAnalysis userDietAnalysis) {
        List<GetUserDietAnalysis.DataDTO> data = userDietAnalysis.getData();
        for (int i = 0; i < data.size(); i++) {
            String text = data.get(i).getEaten();
            String className = data.get(i).getClassifyName();
            switch (className){
                case "主食":
                    stapleFoodEaten.set(text);
                    break;
                case "蔬菜":
                    vegetableEaten.set(text);
                    break;
                case "鱼肉蛋":
                    fishEggEaten.set(text);
                    break;
                case "豆制品":
                    soybeanProductsEaten.set(text);
                    break;
                case "奶制品":
                    dairyProductsEaten.set(text);
                    break;
                case "水果":
                    fruitEaten.set(text);
                    break;
                case "坚果":
                    nutsEaten.set(text);
                    break;
            }
        }
    }

    public void getDocCode(){
        // Asks for the fixed document key "mst_index_doc"; only the data part of an OK response is
        // published.
        RetrofitRequest.getDocCode("mst_index_doc", DocCodeResult.class, new RetrofitRequest.ResultHandler<DocCodeResult>(MyApplication.getInstance()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(DocCodeResult docCodeResult) {
                if (docCodeResult.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                    DocCodeResult.DataDTO data = docCodeResult.getData();
                    docResult.setValue(data);
                }
            }

            @Override
            public void onAfterFailure() {
                onDataFail();
            }
        });
    }

    /**
     * Ends the page-load chain: it fills the day total, plan visibility, remaining kcal, progress,
     * sport kcal and plan text, then calls refreshFinishSuccess only on an OK code.
     */
    public void getUserPlanKcal(String queryDate){
        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        arrayMap.put("queryDate", queryDate);
        RetrofitRequest.getUserPlanKcal(arrayMap, GetUserPlanKcalResult.class, new RetrofitRequest.ResultHandler<GetUserPlanKcalResult>(MyApplication.getInstance()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(GetUserPlanKcalResult userPlanKcalResult) {
                if (userPlanKcalResult.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                    GetUserPlanKcalResult.DataDTO data = userPlanKcalResult.getData();
                    Double curDayCalory = data.getCurDayCalory();
                    Double curDayTotalCalory = data.getCurDayTotalCalory();
                    Double sportCalory = data.getSportCalory();

                    Double planCalory = data.getPlanCalory();
                    Double planTotalCalory = data.getPlanTotalCalory();
                    //今日总热量
                    dayKcal.set(curDayTotalCalory + "大卡");
                    // Only a plan whose title equals this fixed title hides both plan views; any
                    // other title, null included, shows them.
                    if(TextUtils.equals(data.getPlanTitle(), "运动计划")){
                        showPlan.set(View.GONE);
                        pulseVisibility.set(View.GONE);
                    }else{
                        showPlan.set(View.VISIBLE);
                        pulseVisibility.set(View.VISIBLE);
                    }
                    planName.set(data.getPlanTitle());
                    // Within this branch a zero day total gives progress 0 and remaining "0"; a
                    // zero remaining value with a positive total counts as fully used (100).
                    if(curDayTotalCalory >= curDayCalory){
                        if(curDayTotalCalory == 0){
                            progress.set(0f);
                            surplusKcal.set(0+"");
                        }else{
                            if(curDayCalory == 0){
                                progress.set(100f);
                            }else{
                                // Share of the day total already used, rounded to one decimal: a
                                // total of 2000 with 500 remaining gives (1500 / 2000) * 100 =
                                // 75.0.
                                float f = Float.parseFloat(AppUtil.format("0.0",((curDayTotalCalory - curDayCalory) * 1.0 / curDayTotalCalory) * 100));
                                progress.set(f);
                            }

                            // The remaining value is shown as the Double's text, so 500 appears as
                            // "500.0".
                            surplusKcal.set(curDayCalory.toString());

                        }

                    }else{
                        // 已摄入的营养值大于建议今日摄入的营养值
                        surplusKcal.set("0");
                        // When the remaining value exceeds the day total, the bar is full and
                        // nothing is shown as left.
                        progress.set(100f);

                    }
                    mSportCalory.set(String.valueOf(sportCalory));

                    // The plan fields are passed in explicitly; initSpan writes only to the
                    // arguments it receives.
                    initSpan(planMaxProgress, planProgress, planCalory, planTotalCalory, planSpan);

                    refreshFinishSuccess();

                }else{
                    onDataFail();
                }
            }

            @Override
            public void onAfterFailure() {
                onDataFail();
            }
        });
    }

    /**
     * Fills the plan bar and its label from planCalory against planTotalCalory.
     */
    private void initSpan(ObservableField<Integer> planMaxProgress, ObservableField<Integer> planProgress, Double planCalory, Double planTotalCalory, MutableLiveData<SpannableString> planSpan) {
        if(planCalory == planTotalCalory){
            planProgress.set(100);
            planMaxProgress.set(100);
        }

        // Progress is capped at the total: 650 of 500 gives 500/500, while 300 of 500 gives
        // 300/500. intValue truncates, so 299.9 becomes 299.
        if(planCalory >= planTotalCalory){
            planMaxProgress.set(planTotalCalory.intValue());
            planProgress.set(planTotalCalory.intValue());
        }else{
            planProgress.set(planCalory.intValue());
            planMaxProgress.set(planTotalCalory.intValue());
        }

        String valueTotal = String.valueOf(planTotalCalory);


        // With a positive value the label reads like "300.0/500.0" plus the unit, and only the
        // first number is coloured; with zero or less only the total and unit are shown.
        if(planCalory > 0){
            String value = String.valueOf(planCalory);
            String str = value + "/" + valueTotal + "大卡";
            SpannableString spanText = new SpannableString(str);
            spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            planSpan.setValue(spanText);
        }else{
            SpannableString spanText = new SpannableString(valueTotal+"大卡");
            planSpan.setValue(spanText);
        }
    }

    /**
     * Must be called before a page load, since getUserPlanList reads this value when it chains
     * into getUserPlanKcal.
     */
    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    /**
     * After the base class handles the page index, starts the step → plan list → plan kcal chain.
     */
    @Override
    public void getPageData(int pageIndex) {
        super.getPageData(pageIndex);
        KLog.d("getPageData");
        getCurrentDayStep();
    }
}
