/*
 * Lists health articles in a vertical list wired up through data binding. Tapping an article hands
 * it to the activity's MainViewModel and switches the main screen to the content display, which
 * reads the article from there. Loading starts on HomeViewModel, whose getPageData override
 * fetches the article pages.
 */
package com.renrilin.health.ui.home;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renrilin.health.R;
import com.renrilin.health.adapter.HomeArticleListAdapter;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.common.MainViewModelDataCommunication;
import com.renrilin.health.databinding.FragmentMoreArticleBinding;
import com.renrilin.health.ui.MainViewModel;

public class FragmentMoreHealthArticle extends BaseFragment implements OnItemClickListener {
    private FragmentMoreArticleBinding binding;
    private HomeViewModel homeViewModel;
    private MainViewModel mainViewModel;
    private HomeArticleListAdapter mAdapter;

    @Override
    protected View getLayout() {
        initBinding();
        return binding.getRoot();
    }

    private void initBinding() {
        binding = FragmentMoreArticleBinding.inflate(getLayoutInflater());
        binding.setLifecycleOwner(this);
        // The binding is also stored in the base fragment's mBinding field.
        mBinding = binding;
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        mAdapter = new HomeArticleListAdapter();
        DividerItemDecoration decoration = new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.inset_recyclerview_divider_article));
        // The divider, adapter, layout manager and view model reach the layout through generated
        // binding variable ids; the view model is bound under two of them.
        binding.setVariable(18, decoration);
        binding.setVariable(1, mAdapter);
        binding.setVariable(27, new LinearLayoutManager(getContext()));
        binding.setVariable(36, homeViewModel);
        binding.setVariable(48, homeViewModel);
    }

    @Override
    protected void initView(View rootView) {
        tvTitle.setText("健康百科");
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData(Context context) {
        // Both state backgrounds use the app background colour so the loading and no-network views
        // match the page, and they are set before loading begins.
        homeViewModel.loadingBgColor.set(ContextCompat.getColor(getContext(), R.color.app_bg));
        homeViewModel.noNetworkBgColor.set(ContextCompat.getColor(getContext(), R.color.app_bg));
        homeViewModel.loadData(false);
    }

    private void getArticle() {
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The article is posted before the fragment switch so the display fragment, once it starts
        // observing the channel, finds the article as the latest value.
        mainViewModel.getDataCommunicationMutableLiveData().setValue(new MainViewModelDataCommunication(Constant.ACTION_START_FRAGMENT_CONTENT_DISPLAY, mAdapter.getData().get(position)));
        mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_CONTENT_DISPLAY);
    }
}
