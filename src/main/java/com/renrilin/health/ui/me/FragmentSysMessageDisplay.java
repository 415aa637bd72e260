/*
 * Shows the detail of one item handed over through the shared MainViewModel's data-communication
 * LiveData, either a system message or an article. A system message fills the title and a text
 * view, then has its state updated through MeViewModel.updateSysMessageState. An article's HTML
 * content is rewritten and loaded into a WebView inside a fixed style wrapper. Both view models
 * are taken from the activity scope, so the sender must post to the same instances that this
 * fragment observes.
 */
package com.renrilin.health.ui.me;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.MainViewModelDataCommunication;
import com.renrilin.health.databinding.FragmentSysMessageDisplayBinding;
import com.renrilin.health.network.request.UpdateSysMessageStateRequest;
import com.renrilin.health.network.result.GetArticleListResult;
import com.renrilin.health.network.result.GetSysMessageListResult;
import com.renrilin.health.ui.MainViewModel;

import java.util.ArrayList;
import java.util.List;

public class FragmentSysMessageDisplay extends BaseFragment {

    private FragmentSysMessageDisplayBinding binding;
    private MainViewModel mainViewModel;
    private MeViewModel meViewModel;

    @Override
    protected View getLayout() {
        binding = FragmentSysMessageDisplayBinding.inflate(getLayoutInflater());
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        meViewModel = new ViewModelProvider(requireActivity()).get(MeViewModel.class);
        return binding.getRoot();
    }

    @Override
    protected void initView(View view) {
        tvTitle.setText("消息详情");
    }

    @Override
    protected void initData(Context context) {
        mainViewModel.getDataCommunicationMutableLiveData().observe(getViewLifecycleOwner(), new Observer<MainViewModelDataCommunication>() {

            @Override
            public void onChanged(MainViewModelDataCommunication communication) {
                // The action code decides how getObject is cast. A code matching neither branch
                // leaves the screen untouched.
                if (communication.getAction() == Constant.ACTION_START_FRAGMENT_SYS_MESSAGE_DISPLAY.intValue()) {
                    GetSysMessageListResult.DataDTO dataDTO = ((GetSysMessageListResult.DataDTO) communication.getObject());
                    tvTitle.setText(dataDTO.getNickName());
                    binding.tvContent.setText(dataDTO.getMessage());
                    // Only the message id is sent. MeViewModel refreshes the message count when
                    // the server replies.
                    updateMessageRequest(dataDTO);
                } else if (communication.getAction() == Constant.ACTION_START_FRAGMENT_CONTENT_DISPLAY.intValue()) {
                    GetArticleListResult.DataDTO dataDTO = ((GetArticleListResult.DataDTO) communication.getObject());
                    initWidgets(dataDTO.getContent());
                    tvTitle.setText(dataDTO.getTitle());
                    // After an article is shown, the LiveData is reset to ACTION_NULL. This stops
                    // the same article from being loaded again when a new observer receives the
                    // stored value, for example after the view is recreated. The message branch
                    // does not reset it.
                    mainViewModel.getDataCommunicationMutableLiveData().setValue(new MainViewModelDataCommunication(Constant.ACTION_NULL.intValue()));
                }
            }
        });
    }

    /**
     * A single id is wrapped in a list because updateSysMessageState takes a batch.
     */
    private void updateMessageRequest(GetSysMessageListResult.DataDTO dataDTO) {
        List<UpdateSysMessageStateRequest> list = new ArrayList<>();
        list.add(new UpdateSysMessageStateRequest(dataDTO.getSysMessageId()));
        meViewModel.updateSysMessageState(list);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWidgets(String content) {
        binding.content.getSettings().setJavaScriptEnabled(true);
        // Fixed numeric width and height attributes become auto, so the wrapper's img rule can
        // size images to 100% of the screen width. For example, width="640" becomes width="auto".
        // The escaped &lt;, &gt; and &quot; entities are then turned back into markup characters.
        String formatHtml = content.replaceAll("width=\"\\d+\"", "width=\"auto\"").replaceAll("height=\"\\d+\"", "height=\"auto\"").replaceAll("&lt;", "<")
                .replaceAll("&gt;", ">")
                .replaceAll("&quot;", "\"");

        // The content is wrapped in a minimal page whose CSS zeroes page margins, centres
        // full-width images and spaces paragraphs. JavaScript was enabled above, so scripts inside
        // the content can run.
        binding.content.loadDataWithBaseURL("https://test", "<!DOCTYPE html>" +
                "<html>" +
                "<head>" +
                "<meta charset=\"UTF-8\">" +
                "<style type=\"text/css\">" +
                "html{margin:0;padding:0;}" +
                "body {" +
                "margin: 0;" +
                "padding: 0;" +
                "}" +
                "img{" +
                "width: 100%;" +
                "height: auto;" +
                "display: block;" +
                "margin-left: auto;" +
                "margin-right: auto;" +
                "margin-top: 50px auto;" +
                "}" +
                "p{" +
                "margin: 10px auto;" +
                "}" +
                "</style>" +
                "</head>" +
                "<body>" +
                "<div id=\"webview_content_wrapper\">" +
                formatHtml +
                "</div>" +
                "</html>", "text/html", "UTF-8", null);
    }
}
