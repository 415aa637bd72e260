/*
 * Drives a diet page whose scroll area holds three sections, with a sliding indicator under the
 * top tabs that follows both taps and scrolling. A second sliding strip picks breakfast, lunch or
 * dinner recipes, and four meal lists show what was eaten. initData loads the recipe list and the
 * data for queryDate, then loads the food list a second later. Recommend buttons, the shorthand
 * row and list items all go through getFoodList, which sets the meal index and the popup and
 * update flags that showDialogFragmentTrackCalories then hands to the calorie dialog. When that
 * dialog saves, the page reloads the data for queryDate, and the shared activity model is told
 * only when queryDate is today.
 */
package com.renrilin.health.ui.weight;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.socks.library.KLog;
import com.renrilin.health.R;
import com.renrilin.health.adapter.WeightEatAdapter;
import com.renrilin.health.adapter.WeightRecipeAdapter;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.base.OnPickerDateListener;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.common.MainViewModelDataCommunication;
import com.renrilin.health.databinding.FragmentDietManagementBinding;
import com.renrilin.health.network.request.UpdateUserDietRequest;
import com.renrilin.health.network.result.GetFoodListResult;
import com.renrilin.health.network.result.GetUserDietListResult;
import com.renrilin.health.ui.MainViewModel;
import com.renrilin.health.ui.weight.dialogfragment.DialogFragmentTrackCalories;
import com.renrilin.health.ui.weight.view_model.DietManagementViewModel;
import com.renrilin.health.util.AppUtil;
import com.renrilin.health.util.DateUtil;
import com.renrilin.health.util.PickerUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Listens for item clicks on all four meal adapters and for vertical scroll changes of the
 * scroller layout, which keep the top tab indicator in step with the visible section.
 */
public class FragmentDietManagement extends BaseFragment implements OnItemClickListener,ConsecutiveScrollerLayout.OnScrollChangeListener {

    private MainViewModel mainViewModel;
    private DietManagementViewModel viewModel;
    private FragmentDietManagementBinding binding;
    private WeightEatAdapter breakfastAdapter;
    private WeightEatAdapter lunchAdapter;
    private WeightEatAdapter dinnerAdapter;
    private WeightEatAdapter extraMealAdapter;
    private WeightRecipeAdapter recipeAdapter;
    private TimePickerView birthdayPicker;

    /**
     * Shared by both indicators; each move replaces it with a new animation, and fillAfter keeps
     * the view at the end position.
     */
    private TranslateAnimation mTranslateAnimation;
    /**
     * X offsets for viewIndex under the three top tabs, in tab order; they are filled by the
     * runnable posted in initTab once views have sizes.
     */
    private List<Float> mTab = new ArrayList<>();
    private List<TextView> mTabTxt = new ArrayList<>();
    /**
     * X offsets for ivRichTabIndex under the breakfast, lunch and dinner tabs, also filled after
     * layout.
     */
    private List<Float> mRichTab = new ArrayList<>();
    private List<TextView> mRichTxt = new ArrayList<>();
    /**
     * Margin of 20dp converted to pixels, used around the recipe tab indicator.
     */
    private float mWidth;
    /**
     * Both flags are set by getFoodList and read by showDialogFragmentTrackCalories, so the call
     * order matters.
     */
    private boolean showPopup = false;
    private boolean updateFood = false;
    /**
     * The last index is where the indicator currently sits and is the start point of the next
     * animation.
     */
    private int selectTabIndex = 0;
    private int lastTabIndex = 0;
    private int selectRichTabIndex = 0;
    private int lastRichTabIndex = 0;

    private MyOnClickEvent myOnClickEvent;
    /**
     * Date of the shown data in yyyy-MM-dd form; it starts as today and changes when a date is
     * picked.
     */
    private String queryDate;

    @Override
    protected View getLayout() {
        binding = FragmentDietManagementBinding.inflate(getLayoutInflater());
        // Scoped to the activity, so it is the same instance other fragments use; the diet model
        // on the next line is created per fragment.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        viewModel = new DietManagementViewModel();
        mBinding = binding;
        myOnClickEvent = new MyOnClickEvent();
        binding.setVariable(35, myOnClickEvent);
        binding.setLifecycleOwner(this);
        binding.setVariable(48,viewModel);

        recipeAdapter = new WeightRecipeAdapter();
        breakfastAdapter = new WeightEatAdapter();
        lunchAdapter = new WeightEatAdapter();
        dinnerAdapter = new WeightEatAdapter();
        extraMealAdapter = new WeightEatAdapter();

        binding.setVariable(1,recipeAdapter);
        binding.setVariable(27,new LinearLayoutManager(getContext()));

        binding.setVariable(11,breakfastAdapter);
        binding.setVariable(31,lunchAdapter);
        binding.setVariable(17,dinnerAdapter);
        binding.setVariable(20,extraMealAdapter);
        // Lets onScrollChange move the top tab indicator as the user scrolls.
        binding.scrollerLayout.setOnVerticalScrollChangeListener(this);
        return mBinding.getRoot();
    }

    @Override
    protected void initView(View view) {
        queryDate = DateUtil.getDateToString(System.currentTimeMillis(), "yyyy-MM-dd");
        viewModel.dividerBreakfast.set(8);
        viewModel.dividerLunch.set(8);
        viewModel.dividerDinner.set(8);
        viewModel.dividerExtraMeal.set(8);
        viewModel.surplusEatKcal.set(" ");
        initTab();
        viewModel.setBinding(binding);
        viewModel.setHealthRecipePosition(0);
        // Setting both to false before observe() registers means the first value delivered opens
        // no dialog and hides the progress.
        viewModel.getShowDialog().setValue(false);
        viewModel.getShowProgress().setValue(false);
        observe();
        setAdapterListener();
    }

    private void setAdapterListener(){
        breakfastAdapter.setOnItemClickListener(this);
        dinnerAdapter.setOnItemClickListener(this);
        lunchAdapter.setOnItemClickListener(this);
        extraMealAdapter.setOnItemClickListener(this);
    }

    private void observe(){
        // Only true opens the dialog; false is ignored here.
        viewModel.getShowDialog().observe(this,show->{
            if (show){
                showDialogFragmentTrackCalories();
            }
        });
        viewModel.getShowProgress().observe(this,show->{
            if (show){
                showProgress();
            }else {
                dismissProgress();
            }
        });
    }

    private void getPageData(){
        getHealthRecipeList();
        getPageDate();
        // The food list is fetched one second after the other requests, passing false; the click
        // path passes true.
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getFoodList(false);
            }
        },1000);
    }

    private void getHealthRecipeList(){
        viewModel.getHealthRecipeList();
    }

    /**
     * Every date-bound request uses queryDate; this runs on first load, after a date is picked and
     * after the dialog saves.
     */
    private void getPageDate(){
        viewModel.birthday.set(queryDate);
        viewModel.getUserDietAnalysis(queryDate);
        viewModel.getUserEatenKcal(queryDate);
        viewModel.getUserDietList(queryDate);
    }

    /**
     * The lists are kept in the same order as the indexes 0 to 2 used by the click handler and
     * onScrollChange.
     */
    private void initTab() {
        mTabTxt.add(binding.txtDietaryAnalysis);
        mTabTxt.add(binding.txtHealthyDiet);
        mTabTxt.add(binding.txtRecordDiet);

        mRichTxt.add(binding.txtBreakfastTab);
        mRichTxt.add(binding.txtLunchTab);
        mRichTxt.add(binding.txtDinnerTab);
        mWidth = AppUtil.dp2px(getContext(),20);
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                // Each offset is the tab's x minus half the indicator width.
                mTab.add(binding.txtDietaryAnalysis.getX() - (binding.viewIndex.getWidth()/2));
                mTab.add(binding.txtHealthyDiet.getX() - (binding.viewIndex.getWidth()/2));
                mTab.add(binding.txtRecordDiet.getX() - (binding.viewIndex.getWidth()/2));
                int llMealWidth = binding.llMeal.getWidth();
                // indicator spans a third of the meal row plus a margin on each side
                float index = binding.llMeal.getWidth()/3 + (mWidth*2);
                // Example: llMeal 900px wide with mWidth 60 gives index 300 + 120 = 420, so the
                // offsets are -60, (900 - 420) / 2 = 240 and 900 - 420 + 60 = 540. The width
                // divided by 3 uses integer division, so 1000px gives 333.
                mRichTab.add(-mWidth);
                mRichTab.add((llMealWidth - index)/2);
                mRichTab.add(llMealWidth - index + mWidth);
                ViewGroup.LayoutParams layoutParams = binding.ivRichTabIndex.getLayoutParams();
                layoutParams.width = (int) index;
                binding.ivRichTabIndex.setLayoutParams(layoutParams);
                // A zero-length animation with fillAfter moves the indicator at once to -mWidth,
                // matching mRichTab[0], so the first tab change starts from where it sits.
                mTranslateAnimation = new TranslateAnimation( 0, -mWidth, 0, 0 );
                mTranslateAnimation.setDuration(0);
                mTranslateAnimation.setFillAfter( true );
                binding.ivRichTabIndex.startAnimation( mTranslateAnimation );
            }
        });
        // These mark the first tabs as selected right away, even before the offsets above are
        // known.
        updateTabSelected(0);
        updateRichTabSelected(0);
    }

    @Override
    protected void initData(Context context) {
        getPageData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Items are cast to the diet list type. Code 5 tells getFoodList that an existing entry is
        // being edited.
        food = (GetUserDietListResult.DataDTO)adapter.getData().get(position);
        foodPosition = position;
        getFoodList(5);
    }

    @Override
    public void onScrollChange(View v, int scrollY, int oldScrollY, int scrollState) {
        // Picks the last section whose top is at or above scrollY. Example: with the healthy diet
        // section at y 800 and the record section at y 1600, scrollY 1000 selects tab 1.
        if (scrollY < binding.constraintHealthyDiet.getY()) {
            startTabTranslateAnimation(0);
        }else if (scrollY < binding.constraintRecordDiet.getY()) {
            startTabTranslateAnimation(1);
        } else {
            startTabTranslateAnimation(2);
        }
    }

    /**
     * Codes 0 to 3 pick a meal directly. 4 is the shorthand entry, which opens meal 0 with the
     * popup flag set. 5 edits the clicked food, and its meal is eatType minus 1, so eatType 3
     * gives index 2.
     */
    private void getFoodList(int mealIndex){
        if (mealIndex == 5){
            mealIndex = food.getEatType() - 1;
            showPopup = false;
            updateFood = true;
        }else if (mealIndex == 4){
            mealIndex = 0;
            showPopup = true;
            updateFood = false;
        }else {
            showPopup = false;
            updateFood = false;
        }
        viewModel.setMealIndex(mealIndex);
        List<GetFoodListResult.DataDTO> data = viewModel.foodList.getValue();
        // With no cached foods, this call only fetches them and does not open the dialog itself;
        // the showDialog observer is the other path that opens it.
        if (data == null || data.size() == 0){
            KLog.d("getFoodList");
            viewModel.getFoodList(true);
        }else {
            showDialogFragmentTrackCalories();
        }
    }

    /**
     * The picker is built once and kept; later calls only show the stored instance.
     */
    private void showChooseBirthday() {
        if (birthdayPicker != null) {
            birthdayPicker.show();
            return;
        }
        OnPickerDateListener pickerDateCallback = new OnPickerDateListener() {
            @Override
            public void onConfirm() {
                // Confirming asks the picker to return its data before it closes; onTimeSelect
                // then switches queryDate and reloads the page.
                birthdayPicker.returnData();
                birthdayPicker.dismiss();
            }

            @Override
            public void onCancel() {
                birthdayPicker.dismiss();
            }

            @Override
            public void onTimeSelect(Date date) {
                queryDate = DateUtil.getDateToString(date.getTime(), "yyyy-MM-dd");
                getPageDate();
            }
        };
        birthdayPicker = PickerUtil.initBirthdayPicker(getContext(), pickerDateCallback);
    }

    DialogFragmentTrackCalories dialogFragmentTrackCalories;
    /**
     * A dismissed dialog is not shown again: each opening gets a new one. Its page index is reset
     * only for the first, and every call passes it the current meal, popup flag and date.
     */
    public void showDialogFragmentTrackCalories(){
        if (dialogFragmentTrackCalories == null){
            viewModel.getMealPageIndex().setValue(0);
        }
        if (dialogFragmentTrackCalories == null || !dialogFragmentTrackCalories.isShow()){
            dialogFragmentTrackCalories = new DialogFragmentTrackCalories(viewModel.foodList.getValue());
            dialogFragmentTrackCalories.setOnUpdateFoodListener(new DialogFragmentTrackCalories.onUpdateFoodListener() {
                @Override
                public void onUpdateFoodSuccess(UpdateUserDietRequest request) {
                    // The shared model is only told to refresh when the edited date is today, but
                    // this page always reloads the shown date.
                    String today = DateUtil.getDateToString(System.currentTimeMillis(), "yyyy-MM-dd");
                    if (TextUtils.equals(queryDate, today)) {
                        MainViewModelDataCommunication mainViewModelDataCommunication = new MainViewModelDataCommunication(Constant.ACTION_REFRESH_ADD_AND_UPDATE_DIET, null);
                        mainViewModel.getDataCommunicationMutableLiveData().setValue(mainViewModelDataCommunication);
                    }

                    getPageDate();
                }

                @Override
                public void onAddFoodSuccess() {
                    String today = DateUtil.getDateToString(System.currentTimeMillis(), "yyyy-MM-dd");
                    if (TextUtils.equals(queryDate, today)) {
                        MainViewModelDataCommunication mainViewModelDataCommunication = new MainViewModelDataCommunication(Constant.ACTION_REFRESH_ADD_AND_UPDATE_DIET, null);
                        mainViewModel.getDataCommunicationMutableLiveData().setValue(mainViewModelDataCommunication);
                    }

                    getPageDate();
                }
            });
        }
        // The page index is passed as the live object itself, so the dialog can read and change
        // it.
        dialogFragmentTrackCalories.setIndex(viewModel.getMealIndex().getValue(),viewModel.getMealPageIndex(),showPopup,queryDate);
        // Only the list-item path (code 5) sets updateFood, and it passes the food picked there.
        if (updateFood){
            dialogFragmentTrackCalories.updateFood(food);
        }
        // If the dialog is already open, the calls above only update it and it is not shown a
        // second time.
        if (!dialogFragmentTrackCalories.isShow()){
            dialogFragmentTrackCalories.show(getChildFragmentManager(), DialogFragmentTrackCalories.class.getName());
        }
    }

    /**
     * Set by onItemClick before getFoodList(5) runs, which reads it when updateFood is true.
     */
    GetUserDietListResult.DataDTO food;
    int foodPosition;
    /**
     * Sends each click to its action by view id: scrolling to a section, switching recipe tabs,
     * refreshing recipes, changing the main fragment, picking a date or opening the calorie
     * dialog.
     */
    public class MyOnClickEvent extends OnClickEvent {

        @Override
        public void singleClick(View view) {
            switch (view.getId()){
                case R.id.txt_dietary_analysis:
                    // Scrolling here also fires onScrollChange, which may move the indicator again
                    // to the section it ends on.
                    binding.scrollerLayout.scrollToChild(binding.constraintTop);
                    startTabTranslateAnimation(0);
                    break;

                case R.id.txt_healthy_diet:
                    binding.scrollerLayout.scrollToChild(binding.constraintHealthyDiet);
                    startTabTranslateAnimation(1);
                    break;
                case R.id.txt_record_diet:
                    binding.scrollerLayout.scrollToChild(binding.constraintRecordDiet);
                    startTabTranslateAnimation(2);
                    break;

                case R.id.txt_breakfast_tab:
                    startRichTabTranslateAnimation(0);
                    break;
                case R.id.txt_lunch_tab:
                    startRichTabTranslateAnimation(1);
                    break;
                case R.id.txt_dinner_tab:
                    startRichTabTranslateAnimation(2);
                    break;

                case R.id.iv_change:
                case R.id.txt_change:
                    // The rotation only animates; the next call fetches a new recipe list.
                    viewModel.startRotation();
                    getHealthRecipeList();
                    break;
                case R.id.iv_classic_balanced_diet:
                case R.id.txt_classic_balanced_diet:
                    // Switches the main screen through the activity-scoped model, not by a direct
                    // fragment transaction.
                    mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_DIET_CLASSIC_BALANCED);
                    break;
                case R.id.txt_date:
                    showChooseBirthday();
                    break;

                case R.id.txt_recommend_breakfast:
                    getFoodList(0);
                    break;
                case R.id.txt_recommend_lunch:
                    getFoodList(1);
                    break;
                case R.id.txt_recommend_dinner:
                    getFoodList(2);
                    break;
                case R.id.txt_recommend_extra_meal:
                    getFoodList(3);
                    break;

                case R.id.ll_shorthand:
                    getFoodList(4);
                    break;
            }
        }
    }

    @Override
    protected boolean isUserDefaultImmersionBar() {
        return true;
    }

    /**
     * The selected styling is refreshed on every call, but the indicator only moves when the index
     * changes, from mTab[last] to mTab[new].
     */
    private void startTabTranslateAnimation(int index){
        selectTabIndex = index;
        updateTabSelected(selectTabIndex);
        if (selectTabIndex != lastTabIndex){
            float fromXDelta = mTab.get(lastTabIndex);
            float toXDelta = mTab.get(selectTabIndex);
            mTranslateAnimation = new TranslateAnimation( fromXDelta, toXDelta, 0, 0 );
            mTranslateAnimation.setFillAfter( true );
            // A jump across two tabs, such as 0 to 2, takes 400ms; a move to the next tab takes
            // 200ms, so the speed stays about the same.
            if ((selectTabIndex-lastTabIndex == 2) || (selectTabIndex-lastTabIndex==-2)){
                mTranslateAnimation.setDuration(400);
            }else {
                mTranslateAnimation.setDuration(200);
            }
            binding.viewIndex.startAnimation( mTranslateAnimation );
            lastTabIndex = selectTabIndex;
        }
    }

    /**
     * The selected tab gets 20sp text and the others 18sp.
     */
    private void updateTabSelected(int index){
        for (int i=0;i<mTabTxt.size();i++){
            if (i == index){
                mTabTxt.get(i).setSelected(true);
                mTabTxt.get(i).setTextSize(20);
            }else {
                mTabTxt.get(i).setSelected(false);
                mTabTxt.get(i).setTextSize(18);
            }
        }
    }

    private void startRichTabTranslateAnimation(int index){
        // The view model is told which meal's recipes to show before the indicator moves, with the
        // same duration rule as the top tabs.
        viewModel.setHealthRecipePosition(index);
        selectRichTabIndex = index;
        updateRichTabSelected(selectRichTabIndex);
        if (selectRichTabIndex != lastRichTabIndex){
            float fromXDelta = mRichTab.get(lastRichTabIndex);
            float toXDelta = mRichTab.get(selectRichTabIndex);
            mTranslateAnimation = new TranslateAnimation( fromXDelta, toXDelta, 0, 0 );
            mTranslateAnimation.setFillAfter( true );
            if ((selectRichTabIndex-lastRichTabIndex == 2) || (selectRichTabIndex-lastRichTabIndex==-2)){
                mTranslateAnimation.setDuration(400);
            }else {
                mTranslateAnimation.setDuration(200);
            }
            binding.ivRichTabIndex.startAnimation( mTranslateAnimation );
            lastRichTabIndex = selectRichTabIndex;
        }
    }

    /**
     * The selected meal tab gets 18sp text and the others 15sp.
     */
    private void updateRichTabSelected(int index){
        for (int i=0;i<mTabTxt.size();i++){
            if (i == index){
                mRichTxt.get(i).setSelected(true);
                mRichTxt.get(i).setTextSize(18);
            }else {
                mRichTxt.get(i).setSelected(false);
                mRichTxt.get(i).setTextSize(15);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
