/*
 * Hosts a single WebView under a title bar. loadView reads the "title" and "URL" extras, enables
 * JavaScript and DOM storage, and loads the address that pageUrl builds. onBackPressed walks the
 * WebView's history before closing the activity, and onDestroy destroys the WebView.
 */
package com.renrilin.health.ui.web;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.renrilin.health.base.BaseActivity;
import com.renrilin.health.common.Constant;
import com.renrilin.health.databinding.ActivityWebViewBinding;

/**
 * Shows one web page: extras "URL" and "title". With the server setting (Constant.SERVER) the
 * page is taken from that server, under /static and the page's path.
 */
public class WebViewActivity extends BaseActivity {
    private ActivityWebViewBinding binding;

    @Override
    protected void loadView() {
        super.loadView();
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle extras = getIntent().getExtras();
        binding.tvTitle.setText(extras == null ? null : extras.getString("title"));
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        WebSettings settings = binding.myWebview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // With a WebViewClient set, links open inside this WebView instead of being handed to
        // another app.
        binding.myWebview.setWebViewClient(new WebViewClient());
        String url = extras == null ? null : extras.getString("URL");
        // Without a "URL" extra, the page stays blank and only the title and back button work.
        if (url != null) {
            binding.myWebview.loadUrl(pageUrl(url));
        }
    }

    static String pageUrl(String url) {
        // Only the path of url is kept: a url with path /a/b.html becomes SERVER +
        // "/static/a/b.html", and the url's host, query and fragment are dropped.
        return Constant.SERVER == null ? url : Constant.SERVER + "/static" + Uri.parse(url).getPath();
    }

    @Override
    public void onBackPressed() {
        if (binding.myWebview.canGoBack()) {
            binding.myWebview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the binding still holds it.
        binding.myWebview.destroy();
        super.onDestroy();
    }
}
