/*
 * Shows a membership benefits web page in a WebView built in code, with a top bar, a load progress
 * bar and a bottom buy bar whose prices come from intent extras. init runs once from onCreate, and
 * its order matters: it reads the extras and creates the WebView, adding it to web_container,
 * before the URL loads with the app's headers. The lifecycle methods pass resume, pause and
 * destroy on to the WebView. Callbacks from the base web activity drive the progress bar, an error
 * overlay and full-screen video, which swaps rootLl for the page's custom view and forces
 * landscape.
 */
package com.tormevio.jufu.ui.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.UserInfoBean;
import com.tormevio.jufu.components.webview.BaseWebActivity;
import com.tormevio.jufu.components.webview.MyWebView;
import com.tormevio.jufu.components.webview.WebViewHelper;
import com.tormevio.jufu.constant.WebUrl;
import com.tormevio.jufu.helper.HeadersHelper;
import com.tormevio.jufu.ui.repository.CurrentUserRepository;
import com.mb.hylibrary.util.NetWorkUtil;

public class VIPRemarkViewActivity extends BaseWebActivity implements View.OnClickListener {
    /**
     * Created in initWebView rather than taken from the layout, so it is null until init runs;
     * that is why the lifecycle methods check it.
     */
    MyWebView webView;
    private TextView titleTextView;
    private ImageView backBtn;
    private ProgressBar progressBar;
    private RelativeLayout webContainer;

    /**
     * Non-null only while full-screen video is shown: onShowCustomView sets it together with
     * mCustomViewCallback, and onHideCustomView clears it.
     */
    protected View mWebCustomView;
    protected WebChromeClient.CustomViewCallback mCustomViewCallback;
    protected LinearLayout rootLl;
    protected View topBar;
    /**
     * Read from the SCROLL_BAR_ENABLE extra, default true, and applied to both scroll bars in
     * initWebView, so it must be read before that call.
     */
    boolean scrollBarEnable;

    private WebViewHelper webViewHelper;

    private String vipFee;
    private String vipOrigFee;

    /**
     * Page titles reported here are ignored, so the fixed title set in initTopBar stays.
     */
    @Override
    public void onReceivedTitle(String title) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.init();
    }

    protected void init() {
        setContentView(R.layout.activity_user_vip_remark);
        // Must run first, because vipFee and vipOrigFee are used further down to fill the buy bar.
        handlerIntent();
        scrollBarEnable = getIntent().getBooleanExtra("SCROLL_BAR_ENABLE", true);
        initTopBar();
        initWebView();
        // rootLl has to be found before any full-screen video starts, since onShowCustomView and
        // onHideCustomView work through its parent.
        rootLl = findViewById(R.id.ll_root);
        webView.loadUrl(WebUrl.getVipQuanyiUrl(), HeadersHelper.getHeaderData(this));

        // The page load has already been started; the dialog only reports the missing network, and
        // its OK button closes the screen.
        if (!NetWorkUtil.IsNetWorkEnable(this)) {
            showNetErrorDialog();
        }

        LinearLayout sureBuyLl = findViewById(R.id.ll_bottom_buy);
        final TextView priceOriginTextView = findViewById(R.id.tv_original_price);
        TextView priceTextView = findViewById(R.id.tv_pay_price);
        TextView getGoodsTextView = findViewById(R.id.tv_pay_center);

        UserInfoBean userInfoBean = CurrentUserRepository.getUserBean(VIPRemarkViewActivity.this);

        // Prices and the button label are only filled in when VIP_FEE is non-empty; otherwise the
        // layout's own text stays. The original fee is shown only when it is given.
        if (!TextUtils.isEmpty(vipFee)) {
            if (!TextUtils.isEmpty(vipOrigFee)) {
                priceOriginTextView.setText("原价" + vipOrigFee + "元");
            }
            priceTextView.setText(vipFee);
            // userInfoBean is read here only when a fee was passed. Paid users get the first label
            // and everyone else the second.
            if (userInfoBean.isPaidUser) {
                getGoodsTextView.setText("立即续费");
            } else {
                getGoodsTextView.setText("立即开通");
            }
        }
        sureBuyLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every tap opens the VIP list screen, whether or not prices were supplied.
                startActivity(UserVipListActivity.class);
            }
        });
    }

    protected void handlerIntent() {
        Intent intent = getIntent();
        // Either extra may be absent and then stays null, which TextUtils.isEmpty treats as empty
        // in init.
        vipFee = intent.getStringExtra("VIP_FEE");
        vipOrigFee = intent.getStringExtra("VIP_ORIGINAL_FEE");
    }

    void showNetErrorDialog() {
        String error = getString(R.string.network_unavailable);
        // No dialog is shown once the activity is finishing, so it is not attached to a closing
        // window.
        if (!isFinishing()) {
            new AlertDialog.Builder(this).setTitle(error).setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            }).show();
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
    public MyWebView getWebView() {
        return webView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is detached from its container before removeAllViews and destroy. Any
        // exception during this teardown is printed and swallowed.
        try {
            if (webView != null) {
                if (webContainer != null) {
                    webContainer.removeView(webView);
                }
                webView.removeAllViews();
                webView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initTopBar() {
        topBar = findViewById(R.id.top_bar);
        backBtn = findViewById(R.id.back_btn_top_bar);
        titleTextView = findViewById(R.id.txt_main_title);
        backBtn.setOnClickListener(this);
        titleTextView.setText("会员中心");
    }

    void initWebView() {
        webView = new MyWebView(this);
        // Fills its container, and the params type matches the RelativeLayout it is added to.
        webView.setLayoutParams(new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        webViewHelper = new WebViewHelper(this, this);
        progressBar = findViewById(R.id.progress_bar);
        webContainer = findViewById(R.id.web_container);
        // Index 0 puts it below the container's other children, so views added later, such as the
        // error view, draw on top of it.
        webContainer.addView(webView, 0);
        webViewHelper.initWebView(webView);
        // The scroll bar flag must already be set, because this runs after the extra is read in
        // init.
        webView.setVerticalScrollBarEnabled(scrollBarEnable);
        webView.setHorizontalScrollBarEnabled(scrollBarEnable);
    }

    @Override
    public void onClick(View view) {
        // The back and close ids both just finish the activity.
        switch (view.getId()) {
            case R.id.back_btn_top_bar:
                finish();
                break;
            case R.id.close_btn_top_bar:
                finish();
                break;
        }
    }

    @Override
    public void onWebViewReceivedError() {
        super.onWebViewReceivedError();
        // Each reported error adds a new white full-size overlay over the page, and nothing here
        // removes it.
        showErrorView();
    }

    void showErrorView() {
        View errorView = View.inflate(this, R.layout.common_blank_view, null);
        errorView.setBackgroundColor(Color.WHITE);
        errorView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        webContainer.addView(errorView);
    }

    @Override
    public void onWebViewProgressChanged(WebView view, int newProgress) {
        super.onWebViewProgressChanged(view, newProgress);
        if (progressBar != null) {
            // For example, 40 shows the bar if it is hidden and sets it to 40. 100 hides it until
            // a later value below 100 shows it again.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                if (progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back closes the screen at once instead of stepping back through the WebView's history.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /************************************************************************
     *****************video play fullscreen  start*****************************
     ***********************************************************************/
    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // Only one custom view is allowed at a time; a second request is turned down at once by
        // telling its callback that it is hidden.
        if (mWebCustomView != null) {
            callback.onCustomViewHidden();
            return;
        }
        mWebCustomView = view;
        mCustomViewCallback = callback;
        // The whole normal layout is hidden and landscape is forced while video plays; the custom
        // view takes its place in the screen's root.
        ((ViewGroup) rootLl.getParent()).addView(view);
        rootLl.setVisibility(View.GONE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void onHideCustomView() {
        // rootLl is made visible before the null check, so the normal layout comes back even when
        // no custom view was recorded.
        rootLl.setVisibility(View.VISIBLE);
        if (mWebCustomView == null) {
            return;
        }
        mWebCustomView.setVisibility(View.GONE);
        ((ViewGroup) rootLl.getParent()).removeView(mWebCustomView);
        // Tells the WebView the view is gone, then clears the field so the next onShowCustomView
        // is accepted.
        mCustomViewCallback.onCustomViewHidden();
        mWebCustomView = null;
        // Hands orientation back to the system after the landscape forced in onShowCustomView.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            // Landscape turns on full screen for the video, and portrait turns it off and forces
            // the non-full-screen flag. Other orientations change nothing.
            switch (newConfig.orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /************************************************************************
     *****************video play fullscreen  end*****************************
     ***********************************************************************/
}
