/*
 * Runs a multi-step health assessment in one container, showing exactly one of five fragments
 * (four steps and a result) at a time. The assessment view model publishes the wanted fragment
 * type, and the observer in loadData calls setFragment only when that type differs from the one on
 * screen. setFragment first recovers existing fragments by tag, then hides all of them and adds or
 * shows the requested one in a single transaction, which keeps one instance per step. While alive,
 * the activity is registered on the event bus and answers a logout message by clearing preferences
 * and leaving for the guide screen.
 */
package com.renrilin.health.ui.assessment;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.renrilin.health.R;
import com.renrilin.health.base.BaseActivity;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.FragmentAssessmentType;
import com.renrilin.health.common.MessageWrap;
import com.renrilin.health.databinding.ActivityHealthAssessmentBinding;
import com.renrilin.health.ui.guide.GuideActivity;
import com.renrilin.health.util.EventBusUtil;
import com.renrilin.health.util.SharePreferenceUtils;
import com.renrilin.health.util.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HealthAssessmentActivity extends BaseActivity {


    private ActivityHealthAssessmentBinding binding;
    /**
     * Obtained through ViewModelProvider with this activity as owner, so the same instance
     * survives configuration changes for as long as the activity scope lasts.
     */
    private AssessmentViewModel assessmentViewModel;

    /**
     * Cached step fragments; each stays null until setFragment either finds it by tag in the
     * fragment manager or creates and adds it.
     */
    private FragmentAssessmentStep1 fragmentAssessmentStep1;
    private FragmentAssessmentStep2 fragmentAssessmentStep2;
    private FragmentAssessmentStep3 fragmentAssessmentStep3;
    private FragmentAssessmentStep4 fragmentAssessmentStep4;
    private FragmentAssessmentStepResult fragmentAssessmentStepResult;

    /**
     * Type shown before the latest switch; setFragment copies the outgoing currentFragment here
     * before overwriting it.
     */
    private FragmentAssessmentType lastFragment = FragmentAssessmentType.FRAGMENT_ASSESSMENT_STEP1;
    /**
     * Null until the first setFragment call; the observer compares incoming types against it to
     * skip switches to the fragment already displayed.
     */
    private FragmentAssessmentType currentFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, which the activity start, toast and
     * finish below require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap message) {
        // Stored preferences are cleared before going to the guide screen, so nothing from the
        // old account is left behind.
        if (message.getAction_code() == MessageWrap.ACTION_LOGOUT) {//响应退出登录的事件
            SharePreferenceUtils.clear(MyApplication.getInstance());
            toClass(HealthAssessmentActivity.this, GuideActivity.class);
            ToastUtils.show("账号已退出登录");
            finish();
        }
    }


    @Override
    protected void loadView() {
        super.loadView();
        // Registration here is paired with unRegister in onDestroy, so the subscriber is not kept
        // after the activity is destroyed.
        EventBusUtil.register(this);
        binding = ActivityHealthAssessmentBinding.inflate(getLayoutInflater());
        assessmentViewModel = new ViewModelProvider(HealthAssessmentActivity.this).get(AssessmentViewModel.class);
        setContentView(binding.getRoot());
        // Shows step 1 straight away and sets currentFragment to STEP1, so a matching STEP1 value
        // from the view model is later ignored.
        setFragment(FragmentAssessmentType.FRAGMENT_ASSESSMENT_STEP1);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Bound to this activity's lifecycle, so updates are delivered only while it is active and
        // the observer is removed on destroy.
        assessmentViewModel.getFragmentAssessmentType().observe(HealthAssessmentActivity.this, new Observer<FragmentAssessmentType>() {
            @Override
            public void onChanged(FragmentAssessmentType fragmentAssessmentType) {
                // Equal types are skipped, avoiding an empty hide-and-show transaction; for
                // example, if step 2 is showing and STEP2 is published again, nothing happens.
                if (currentFragment != fragmentAssessmentType) {
                    setFragment(fragmentAssessmentType);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void setFragment(FragmentAssessmentType currentFragment) {
        // The fields start null on each new activity instance, but the fragment manager may still
        // hold fragments re-attached after recreation; looking them up by the same tags used in
        // add() reuses those instead of stacking duplicates in the container.
        if (fragmentAssessmentStep1 == null) {
            fragmentAssessmentStep1 = (FragmentAssessmentStep1) getSupportFragmentManager().findFragmentByTag("fragmentAssessmentStep1");
        }
        if (fragmentAssessmentStep2 == null) {
            fragmentAssessmentStep2 = (FragmentAssessmentStep2) getSupportFragmentManager().findFragmentByTag("fragmentAssessmentStep2");
        }
        if (fragmentAssessmentStep3 == null) {
            fragmentAssessmentStep3 = (FragmentAssessmentStep3) getSupportFragmentManager().findFragmentByTag("fragmentAssessmentStep3");
        }
        if (fragmentAssessmentStep4 == null) {
            fragmentAssessmentStep4 = (FragmentAssessmentStep4) getSupportFragmentManager().findFragmentByTag("fragmentAssessmentStep4");
        }
        if (fragmentAssessmentStepResult == null) {
            fragmentAssessmentStepResult = (FragmentAssessmentStepResult) getSupportFragmentManager().findFragmentByTag("fragmentAssessmentStepResult");
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hiding every known fragment first guarantees only the one shown below stays visible.
        hideFragments(transaction);
        // The transparent status bar with dark icons is re-applied on every switch.
        ImmersionBar.with(this).transparentBar().statusBarDarkFont(true).init();
        switch (currentFragment) {
            case FRAGMENT_ASSESSMENT_STEP1:
                if (fragmentAssessmentStep1 == null) {
                    fragmentAssessmentStep1 = new FragmentAssessmentStep1();
                    // The tag given here must match the one searched in the lookups above, or a
                    // recreated activity would add a second copy.
                    transaction.add(R.id.fragment_container, fragmentAssessmentStep1, "fragmentAssessmentStep1");
                } else {
                    transaction.show(fragmentAssessmentStep1);
                }
                break;
            case FRAGMENT_ASSESSMENT_STEP2:
                if (fragmentAssessmentStep2 == null) {
                    fragmentAssessmentStep2 = new FragmentAssessmentStep2();
                    transaction.add(R.id.fragment_container, fragmentAssessmentStep2, "fragmentAssessmentStep2");
                } else {
                    transaction.show(fragmentAssessmentStep2);
                }
                break;
            case FRAGMENT_ASSESSMENT_STEP3:
                if (fragmentAssessmentStep3 == null) {
                    fragmentAssessmentStep3 = new FragmentAssessmentStep3();
                    transaction.add(R.id.fragment_container, fragmentAssessmentStep3, "fragmentAssessmentStep3");
                } else {
                    transaction.show(fragmentAssessmentStep3);
                }
                break;
            case FRAGMENT_ASSESSMENT_STEP4:
                if (fragmentAssessmentStep4 == null) {
                    fragmentAssessmentStep4 = new FragmentAssessmentStep4();
                    transaction.add(R.id.fragment_container, fragmentAssessmentStep4, "fragmentAssessmentStep4");
                } else {
                    transaction.show(fragmentAssessmentStep4);
                }
                break;
            case FRAGMENT_ASSESSMENT_RESULT:
                if (fragmentAssessmentStepResult == null) {
                    fragmentAssessmentStepResult = new FragmentAssessmentStepResult();
                    transaction.add(R.id.fragment_container, fragmentAssessmentStepResult, "fragmentAssessmentStepResult");
                } else {
                    transaction.show(fragmentAssessmentStepResult);
                }
                break;
        }
        // commitAllowingStateLoss does not throw when called after the activity state was saved,
        // unlike commit(); the cost is that this switch may be lost if the activity is later
        // restored from that saved state.
        transaction.commitAllowingStateLoss();
        // Order matters: lastFragment must read the old currentFragment before the parameter
        // replaces it.
        this.lastFragment = this.currentFragment;
        this.currentFragment = currentFragment;
    }


    /**
     * 隐藏所有fragment
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Fragments never created are null and are skipped, so hide is only issued for instances
        // that exist.
        if (fragmentAssessmentStep1 != null) {
            transaction.hide(fragmentAssessmentStep1);
        }
        if (fragmentAssessmentStep2 != null) {
            transaction.hide(fragmentAssessmentStep2);
        }
        if (fragmentAssessmentStep3 != null) {
            transaction.hide(fragmentAssessmentStep3);
        }
        if (fragmentAssessmentStep4 != null) {
            transaction.hide(fragmentAssessmentStep4);
        }
        if (fragmentAssessmentStepResult != null) {
            transaction.hide(fragmentAssessmentStepResult);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unRegister(this);
    }
}
