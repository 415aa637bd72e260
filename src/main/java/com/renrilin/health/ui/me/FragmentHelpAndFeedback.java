/*
 * Shows a titled vertical list of four help entries and routes each tap. The first three entries
 * open WebViewActivity with the tapped text as the title and a fixed page address. The fourth sets
 * a screen type on the activity-scoped MainViewModel instead of starting an activity. The list and
 * the click switch are tied only by position, so the order of the added entries must match the
 * cases below.
 */
package com.renrilin.health.ui.me;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.renrilin.health.R;
import com.renrilin.health.adapter.SettingTipsAdapter;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.OnItemClickListener;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.databinding.FragmentHelpAndFeedbackBinding;
import com.renrilin.health.ui.MainViewModel;
import com.renrilin.health.ui.web.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class FragmentHelpAndFeedback extends BaseFragment {
    private FragmentHelpAndFeedbackBinding binding;
    private MainViewModel mainViewModel;
    /**
     * Filled in initView. The adapter is built on this same list, and the click handler reads
     * titles back from it by position.
     */
    private List<String> beans = new ArrayList<>();
    private SettingTipsAdapter adapter;


    @Override
    protected View getLayout() {
        binding = FragmentHelpAndFeedbackBinding.inflate(getLayoutInflater());
        // Taken from requireActivity(), so this is the same MainViewModel instance that other
        // fragments of the activity use to change the main screen.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        mBinding = binding;
        // mBinding is the base-class field for this binding. Setting a lifecycle owner lets
        // LiveData used in the layout follow this fragment's lifecycle.
        mBinding.setLifecycleOwner(this);
        return mBinding.getRoot();
    }

    @Override
    protected void initData(Context context) {

    }

    @Override
    protected void initView(View view) {
        tvTitle.setText("帮助与反馈");
        beans.add("常见问题FAQ");
        beans.add("健康生活");
        beans.add("我的");
        beans.add("问题反馈");

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recySettingTips.setLayoutManager(layoutManager);
        adapter = new SettingTipsAdapter(beans, R.layout.item_help_feedback);
        binding.recySettingTips.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The title is read before the switch so each web page opens with the label the
                // user tapped, for example the second entry's text at position 1. Positions
                // outside 0 to 3 match no case and do nothing.
                String title = beans.get(position);
                switch (position) {
                    case 0:
                        enterWebView(title, "https://app.watchvendor.example/faq.html");
                        break;
                    case 1:
                        enterWebView(title, "https://app.watchvendor.example/health.html");
                        break;
                    case 2:
                        enterWebView(title, "https://app.watchvendor.example/mine.html");
                        break;
                    case 3: // 问题反馈
                        // Feedback is not a web page. It only sets FragmentMainType.FRAGMENT_HELP
                        // on the shared LiveData and leaves the screen change to whatever observes
                        // it.
                        mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_HELP);
                        break;
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        observe();
    }

    private void enterWebView(String title, String url) {
        Bundle bundle = new Bundle();
        // The receiving activity has to read these same two keys, "URL" and "title".
        bundle.putString("URL", url);
        bundle.putString("title", title);
        toClass(requireActivity(), WebViewActivity.class, bundle);

    }

    private void observe() {

    }

    @Override
    protected void initImmersionBar() {
        // Transparent status bar with dark icons and a white navigation bar. keyboardEnable lets
        // the bar library adjust the layout when the soft keyboard opens.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarColorInt(Color.TRANSPARENT)
                .navigationBarColorInt(Color.WHITE)
                .statusBarDarkFont(true)
                .init();
    }
}
