/*
 * Hosts the app's five main tabs in a ViewPager2 with swiping turned off, driven by a bottom
 * navigation bar. Page positions follow the fragment list order: 0 home, 1 weight, 2 sleep, 3
 * device, 4 me. Bar taps, view-model actions and EventBus messages all end in switchPage or
 * setCurrentItem, and a page-change callback mirrors the pager back onto the bar. The weight and
 * sleep tabs are gated: weight needs a logged-in user with a generated scheme, and sleep needs the
 * first-entry survey done. When the gate fails, the page saved in lastIndex is restored.
 */
package com.renrilin.health.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationBarView;
import com.renrilin.health.R;
import com.renrilin.health.adapter.MyViewPager2BottomAdapter;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.common.MessageWrap;
import com.renrilin.health.databinding.FragmentMainBinding;
import com.renrilin.health.network.request.PageClickTrackingRequestBody;
import com.renrilin.health.network.result.UserLoginResult;
import com.renrilin.health.ui.device.FragmentDeviceTab;
import com.renrilin.health.ui.home.FragmentHome;
import com.renrilin.health.ui.me.FragmentMeTab;
import com.renrilin.health.ui.plan.FragmentWeightHomeTab;
import com.renrilin.health.ui.sleephelp.FragmentSleepHome;
import com.renrilin.health.ui.sleephelp.survey.SurveyOneActivity;
import com.renrilin.health.util.DidoUserManager;
import com.renrilin.health.util.EventBusUtil;
import com.renrilin.health.util.SharePreferenceUtils;
import com.renrilin.health.util.TimeUtil;

import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentMain extends BaseFragment {

    private FragmentMainBinding binding;

    /**
     * Obtained from the activity's ViewModelProvider, so it is the same instance other fragments
     * of that activity use; it carries click records, navigation actions and the main-type switch.
     */
    private MainViewModel mainViewModel;

    List<Fragment> fragments;

    /**
     * Last page committed by a tap or by an allowed entry. It is the fallback when weight or sleep
     * entry is redirected, and the target of ACTION_START_FRAGMENT_MAIN_HOME.
     */
    private int lastIndex = 0;

    /**
     * Item id of the previous tap, -1 until the first one, so the first weight or sleep tap is
     * always recorded.
     */
    private int bottomNavItemSelected = -1;

    /**
     * Refreshed from DidoUserManager right before each weight check; checkIfUnLogin reads this
     * field, so it must be set first.
     */
    private UserLoginResult.DataDTO user;

    @Override
    protected View getLayout() {
        binding = FragmentMainBinding.inflate(getLayoutInflater());
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        return binding.getRoot();
    }

    @Override
    protected void initData(Context context) {
    }

    @Override
    protected void initView(View view) {

        // Registered here and unregistered in onDestroy, so onGetMessage keeps receiving until the
        // fragment itself is destroyed, not just its view.
        EventBusUtil.register(this);

        // A null tint list keeps the menu icons' own colors instead of the bar's tint.
        binding.bottomNav.setItemIconTintList(null);

        fragments = new ArrayList<>();
        fragments.add(new FragmentHome());
        fragments.add(new FragmentWeightHomeTab());
        // Only the sleep page gets arguments, with enterType set to 0.
        FragmentSleepHome fragmentSleepHome = new FragmentSleepHome();
        Bundle bundle = new Bundle();
        bundle.putInt("enterType", 0);
        fragmentSleepHome.setArguments(bundle);
        fragments.add(fragmentSleepHome);
        fragments.add(new FragmentDeviceTab());
        fragments.add(new FragmentMeTab());

        MyViewPager2BottomAdapter adapter = new MyViewPager2BottomAdapter(this, fragments);
        binding.viewpager2bottom.setAdapter(adapter);
        // With swiping off, pages change only through the bar or through code in this class.
        binding.viewpager2bottom.setUserInputEnabled(false);
        // Posted so the blur is set up after the view is attached and laid out; initBlurView
        // checks isAdded because the fragment may have left by then.
        binding.getRoot().post(this::initBlurView);

        binding.bottomNav.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Returning true lets the bar highlight the tapped item. The weight branch returns
                // false when there is no user, which leaves the highlight unchanged.
                int itemId = item.getItemId();
                switch (itemId) {
                    case R.id.navigation_homepage:
                        lastIndex = 0;
                        binding.viewpager2bottom.setCurrentItem(0,false);

                        break;
                    case R.id.navigation_device:
                        lastIndex = 3;
                        binding.viewpager2bottom.setCurrentItem(3,false);

                        break;
                    case R.id.navigation_weight:
                        user = DidoUserManager.getInstance().getUser();
                        if (checkIfUnLogin()) return false;
                        // Only an explicit 0 redirects: the stored scheme is cleared, the main
                        // type switches to the basic-information confirm screen, and the pager
                        // returns to lastIndex. Null or any other value opens the weight page,
                        // sets lastIndex to 1 and posts a user refresh.
                        if (user.getIsWeightSchemeGeneration() != null && user.getIsWeightSchemeGeneration() == 0) {
                            switchPage(lastIndex);
                            DidoUserManager.getInstance().saveWeightScheme(null);
                            mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_BASIC_INFORMATION_CONFIRM);
                        } else {
                            lastIndex = 1;
                            EventBusUtil.postMessage(new MessageWrap(MessageWrap.ACTION_REFRESH_USER_MESSAGE));
                            binding.viewpager2bottom.setCurrentItem(1, false);
                        }
                        // The click record is written only when the tab changes, not on repeated
                        // taps of the same item.
                        if (bottomNavItemSelected == itemId) {
                            break;
                        }
                        setPageClickRecord(PageClickTrackingRequestBody.WEIGHT_ENTRY_PAGE_ID);
                        break;
                    case R.id.navigation_sleep:
                        if (!isAdded()) {
                            return false;
                        }
                        // Stored as a string, and a missing key reads as "0". Both "0" and the
                        // text "null" count as a first visit, which opens SurveyOneActivity and
                        // returns the pager to lastIndex. Any other value opens page 2.
                        String isFirstEnterSleepMusic = (String) SharePreferenceUtils.get(requireContext(), "is_first_sleep_music", "0");
                        if (isFirstEnterSleepMusic.equals("null") || isFirstEnterSleepMusic.equals("0")) {
                            switchPage(lastIndex);
                            startActivity(new Intent(getContext(), SurveyOneActivity.class));
                        } else {
                            lastIndex = 2;
                            binding.viewpager2bottom.setCurrentItem(2, false);
                        }
                        // The click record is skipped for repeated taps on the sleep item.
                        if (bottomNavItemSelected == itemId) {
                            break;
                        }
                        setPageClickRecord(PageClickTrackingRequestBody.SLEEP_ENTRY_PAGE_ID);

                        break;
                    case R.id.navigation_me:
                        lastIndex = 4;
                        binding.viewpager2bottom.setCurrentItem(4,false);
                        break;
                }
                // Stored for every handled item, including redirected weight or sleep taps, so a
                // second tap on the same item skips its click record.
                bottomNavItemSelected = itemId;
                return true;
            }


        });

        // Keeps the bar's highlight in step with the pager when the page is changed from code.
        // Positions outside 0 to 4 leave the bar as it is.
        binding.viewpager2bottom.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                switch (position) {
                    case 0:
                        binding.bottomNav.setSelectedItemId(R.id.navigation_homepage);
                        break;
                    case 1:
                        binding.bottomNav.setSelectedItemId(R.id.navigation_weight);
                        break;
                    case 2:
                        binding.bottomNav.setSelectedItemId(R.id.navigation_sleep);
                        break;
                    case 3:
                        binding.bottomNav.setSelectedItemId(R.id.navigation_device);
                        break;
                    case 4:
                        binding.bottomNav.setSelectedItemId(R.id.navigation_me);
                        break;
                }
            }
        });

        observe();

    }

    /**
     * With no user, ACTION_LOGOUT is posted and the caller stops.
     */
    private boolean checkIfUnLogin() {
        if (user == null) {
            EventBusUtil.postMessage(new MessageWrap(MessageWrap.ACTION_LOGOUT));
            return true;
        }
        return false;
    }

    private void setPageClickRecord(int pageId) {
        // The record pairs the page id with the current time as formatted by TimeUtil; sending it
        // is left to MainViewModel.
        String date = TimeUtil.getDateTimeFromTimestampStr(System.currentTimeMillis());
        mainViewModel.setPageClickRecord(pageId, date);

    }

    private void observe() {
        // Observed with the view lifecycle owner, so the observer is dropped with the view and
        // added again on the next initView. A home action goes back to lastIndex, not to page 0:
        // after a device tap it returns to page 3.
        mainViewModel.getDataCommunicationMutableLiveData().observe(getViewLifecycleOwner(), dataCommunication -> {
            if (dataCommunication.getAction() == Constant.ACTION_START_FRAGMENT_MAIN_HOME) {
                switchPage(lastIndex);
            } else if (dataCommunication.getAction() == Constant.ACTION_START_WEIGHT_TAB) {
                switchPage(1);
            } else if (dataCommunication.getAction() == Constant.ACTION_START_DEVICE_TAB) {
                switchPage(3);
            } else if (dataCommunication.getAction() == Constant.ACTION_START_SLEEP) {
                switchPage(2);
            }
        });
    }

    /**
     * Moves the pager at once without animation, then selects the matching bar item 200 ms later.
     * For example, switchPage(1) shows the weight page, and the delayed run selects
     * navigation_weight. The delay makes the selection run after an item listener that called this
     * method has returned its own result.
     */
    private void switchPage(int position) {
        binding.viewpager2bottom.setCurrentItem(position, false);
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                switch (position) {
                    case 0:
                        binding.bottomNav.setSelectedItemId(R.id.navigation_homepage);
                        break;
                    case 1:
                        binding.bottomNav.setSelectedItemId(R.id.navigation_weight);
                        break;
                    case 2:
                        binding.bottomNav.setSelectedItemId(R.id.navigation_sleep);
                        break;
                    case 3:
                        binding.bottomNav.setSelectedItemId(R.id.navigation_device);
                        break;
                    case 4:
                        binding.bottomNav.setSelectedItemId(R.id.navigation_me);
                        break;
                }
            }
        }, 200);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unRegister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap message) {
        // 20 opens weight behind the same login and scheme checks as the nav tap.
        switch (message.getAction_code()) {
            case MessageWrap.ACTION_NAVIGATION_DEVICE:
                switchPage(3);
                break;
            case 20:
                user = DidoUserManager.getInstance().getUser();
                if (checkIfUnLogin()) return;
                // Unlike the nav tap, a 0 scheme flag here leaves the pager where it is. Any other
                // value calls switchPage(1), which moves the pager and then selects the weight
                // item on the bar.
                if (user.getIsWeightSchemeGeneration() != null && user.getIsWeightSchemeGeneration() == 0) {
                    DidoUserManager.getInstance().saveWeightScheme(null);
                    mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_BASIC_INFORMATION_CONFIRM);
                } else {
                    switchPage(1);
                }
                break;
            case MessageWrap.ACTION_NAVIGATION_SLEEP:
                switchPage(2);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化底部导航的模糊背景
     */
    private void initBlurView() {
        if (!isAdded()) {
            return;
        }
        View decorView = requireActivity().getWindow().getDecorView();
        //Activity的内容根view
        ViewGroup rootView = (ViewGroup) decorView.findViewById(android.R.id.content);
        //窗口背景
        Drawable windowBackground = decorView.getBackground();

        //设置需要模糊的是那个view
        binding.blurView.setupWith(rootView, new RenderScriptBlur(getContext()))
                //用窗口背景清空模糊帧
                .setFrameClearDrawable(windowBackground)
                //设置模糊半径,半径越大，消耗的性能越大
                .setBlurRadius(20f);
    }

    @Override
    protected boolean isUserDefaultImmersionBar() {
        return true;
    }

}
