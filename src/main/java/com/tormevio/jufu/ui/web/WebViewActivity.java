/*
 * Opens the page at the URL extra in a MyWebView built in code, sending the headers from
 * HeadersHelper with the first load. With an empty URL it shows a toast and finishes before any
 * view is set up, which is why the lifecycle methods check webView for null. WebViewHelper wires
 * the web view's callbacks back to this activity, which updates the title, progress bar, error
 * page and full-screen video. Back leaves full-screen video first, then steps through the page
 * history, and only then closes the activity.
 */
package com.tormevio.jufu.ui.web;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.tormevio.jufu.R;
import com.tormevio.jufu.components.webview.BaseWebActivity;
import com.tormevio.jufu.components.webview.MyWebView;
import com.tormevio.jufu.components.webview.WebViewHelper;
import com.tormevio.jufu.databinding.ActivityWebviewBinding;
import com.tormevio.jufu.helper.HeadersHelper;

/**
 * 通用网页页面：打开 "URL"，标题为 "TITLE"（为空时显示网页标题）。
 * 返回键先在网页中后退，关闭键直接关闭页面。
 */
public class WebViewActivity extends BaseWebActivity {

    ActivityWebviewBinding binding;
    MyWebView webView;
    private WebViewHelper webViewHelper;

    private String url;
    private String title;

    /**
     * The video view currently shown full screen, or null; together with mCustomViewCallback it is
     * set in onShowCustomView and cleared in onHideCustomView, and onBackPressed uses it to decide
     * what Back does.
     */
    protected View mWebCustomView;
    protected WebChromeClient.CustomViewCallback mCustomViewCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        url = getIntent().getStringExtra("URL");
        title = getIntent().getStringExtra("TITLE");
        if (TextUtils.isEmpty(url)) {
            showToast("页面地址不存在");
            finish();
            // Returning here keeps onCreate from building the web view, so webView stays null for
            // the rest of the lifecycle.
            return;
        }
        initTopBar();
        initWebView();
        webView.loadUrl(url, HeadersHelper.getHeaderData(this));
    }

    private void initTopBar() {
        binding.topBar.txtMainTitle.setText(title);
        binding.topBar.rightBtnTopBar.setVisibility(View.GONE);
        binding.topBar.backBtnTopBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.topBar.closeBtnTopBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initWebView() {
        webView = new MyWebView(this);
        webView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // 放在最底层，进度条在它上面
        binding.webContainer.addView(webView, 0);
        webViewHelper = new WebViewHelper(this, this);
        webViewHelper.initWebView(webView);
    }

    /**
     * 网页要求隐藏标题栏（NJCW_HIDE_TITLE_BAR）
     */
    public void hideTitleBar() {
        binding.topBar.getRoot().setVisibility(View.GONE);
    }

    @Override
    public MyWebView getWebView() {
        return webView;
    }

    @Override
    public void onReceivedTitle(String pageTitle) {
        // A non-empty TITLE extra wins; the page's title is used only when none was given.
        if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(pageTitle)) {
            binding.topBar.txtMainTitle.setText(pageTitle);
        }
    }

    @Override
    public void onWebViewProgressChanged(WebView view, int newProgress) {
        // At 100 the bar hides; any lower value shows it again, so a new page load brings it back.
        if (newProgress == 100) {
            binding.progressBar.setVisibility(View.GONE);
        } else {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.progressBar.setProgress(newProgress);
        }
    }

    @Override
    public void onWebViewReceivedError() {
        View errorView = View.inflate(this, R.layout.common_blank_view, null);
        errorView.setBackgroundColor(Color.WHITE);
        errorView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Added last, so it sits above the web view and covers it.
        binding.webContainer.addView(errorView);
    }

    /**
     * 网页视频全屏：视频放入 video_container，隐藏页面并横屏
     */
    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // Only one full-screen view at a time: a second request while one is shown is refused by
        // telling its callback the view is already hidden.
        if (mWebCustomView != null) {
            callback.onCustomViewHidden();
            return;
        }
        mWebCustomView = view;
        mCustomViewCallback = callback;
        binding.videoContainer.addView(view);
        binding.videoContainer.setVisibility(View.VISIBLE);
        binding.llRoot.setVisibility(View.GONE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void onHideCustomView() {
        // The page is made visible before the null check so it is restored even when no custom
        // view is shown.
        binding.llRoot.setVisibility(View.VISIBLE);
        if (mWebCustomView == null) {
            return;
        }
        binding.videoContainer.removeView(mWebCustomView);
        binding.videoContainer.setVisibility(View.GONE);
        // The callback tells the web content that full screen has ended; clearing mWebCustomView
        // afterwards lets Back return to page navigation.
        mCustomViewCallback.onCustomViewHidden();
        mWebCustomView = null;
        // Unspecified hands orientation back to the system after the forced landscape.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    @Override
    public void onBackPressed() {
        if (mWebCustomView != null) {
            onHideCustomView();
        } else if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is detached from its container and its children removed before destroy(),
        // following the usual WebView teardown order.
        super.onDestroy();
        if (webView != null) {
            binding.webContainer.removeView(webView);
            webView.removeAllViews();
            webView.destroy();
        }
    }
}
