/*
 * Shows one article in a WebView. It waits on the activity-wide MainViewModel channel for a start
 * action that carries an article, then renders the article's HTML body and puts its title in the
 * header.
 */
package com.renrilin.health.ui.home;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.MainViewModelDataCommunication;
import com.renrilin.health.databinding.FragmentContentDisplayBinding;
import com.renrilin.health.network.result.GetArticleListResult;
import com.renrilin.health.ui.MainViewModel;

public class FragmentContentDisplay extends BaseFragment {
    private FragmentContentDisplayBinding binding;
    private MainViewModel mainViewModel;

    @Override
    protected View getLayout() {
        binding = FragmentContentDisplayBinding.inflate(getLayoutInflater());
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        return binding.getRoot();
    }

    @Override
    protected void initView(View rootView) {
        tvTitle.setText("详情");

    }

    @Override
    protected void initData(Context context) {
        // The channel is shared LiveData, which hands its latest value to every new observer.
        // Resetting it to ACTION_NULL after handling the article keeps the same article from being
        // rendered again when observation restarts.
        mainViewModel.getDataCommunicationMutableLiveData().observe(this, (mainViewModelDataCommunication) -> {
            if (mainViewModelDataCommunication.getAction() == Constant.ACTION_START_FRAGMENT_CONTENT_DISPLAY) {
                GetArticleListResult.DataDTO dataDTO = (GetArticleListResult.DataDTO) mainViewModelDataCommunication.getObject();
                initWidgets(dataDTO.getContent());
                tvTitle.setText(dataDTO.getTitle());
                mainViewModel.getDataCommunicationMutableLiveData().setValue(new MainViewModelDataCommunication(Constant.ACTION_NULL));
            }
        });
    }

    /**
     * Rewrites numeric width and height attributes to auto (width="640" becomes width="auto") so
     * the CSS below can scale images to the screen width. It then turns escaped &lt;, &gt; and
     * &quot; back into markup and wraps the body in a minimal page with zero margins and centred
     * full-width images, loaded with a fixed base URL.
     */
    private void initWidgets(String content) {
        binding.content.getSettings().setJavaScriptEnabled(true);
        content = content.replaceAll("width=\"\\d+\"", "width=\"auto\"");
        content = content.replaceAll("height=\"\\d+\"", "height=\"auto\"");
        content = content.replaceAll("&lt;", "<");
        content = content.replaceAll("&gt;", ">");
        content = content.replaceAll("&quot;", "\"");
        binding.content.loadDataWithBaseURL("https://test", "<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><style type=\"text/css\">" + "html{margin:0;padding:0;}" + "body {" + "margin: 0;" + "padding: 0;" + "}" + "img{" + "width: 100%;" + "height: auto;" + "display: block;" + "margin-left: auto;" + "margin-right: auto;" + "margin-top: 50px auto;" + "}" + "p{" + "margin: 10px auto;" + "}" + "</style>" + "</head>" + "<body>" + "<div id=\"webview_content_wrapper\">" + content + "</div>" + "</html>", "text/html", "UTF-8", null);
    }
}
