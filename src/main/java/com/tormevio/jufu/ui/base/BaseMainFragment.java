/*
 * Base for the home tabs, giving them a top spacer sized to the status bar.
 */
package com.tormevio.jufu.ui.base;

import android.view.View;
import android.view.ViewGroup;

import com.tormevio.jufu.R;
import com.mb.hylibrary.baseui.BaseFragment;
import com.mb.hylibrary.util.StatusBarUtil;

/**
 * 首页各个 tab 的页面
 */
public class BaseMainFragment extends BaseFragment {

    /**
     * 页面顶部的 ll_top_line 撑开到状态栏的高度，内容从状态栏下方开始
     */
    protected void showTopStatusBarline() {
        // getView is null before the view exists or after it is destroyed, and a layout without
        // ll_top_line is left alone.
        View topLine = getView() == null ? null : getView().findViewById(R.id.ll_top_line);
        if (topLine == null) {
            return;
        }
        ViewGroup.LayoutParams params = topLine.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(getContext());
        topLine.setLayoutParams(params);
        topLine.setVisibility(View.VISIBLE);
    }
}
