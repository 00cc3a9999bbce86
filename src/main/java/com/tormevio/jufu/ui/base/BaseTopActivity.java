/*
 * Builds a page with the shared top bar: onCreate gets the subclass's binding, wraps it under
 * common_top_bar unless it carries its own toolbar, then wires the toolbar, title and right button
 * from the subclass's resource ids.
 */
package com.tormevio.jufu.ui.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.tormevio.jufu.R;
import com.tormevio.jufu.databinding.CommonTopBarBinding;
import com.mb.hylibrary.baseui.BaseActivity;

/**
 * 带通用标题栏（common_top_bar）的页面：标题栏在上，页面内容（getViewBinding）在下。
 * super.onCreate 之后子类的 binding 已经创建并显示。
 */
public abstract class BaseTopActivity extends BaseActivity {

    /**
     * 标题栏的标题（txt_main_title），子类可以改写标题
     */
    protected TextView titleView;

    /**
     * 页面内容，在 onCreate 中调用一次
     */
    protected abstract ViewBinding getViewBinding();

    /**
     * 标题栏右侧按钮的点击
     */
    protected abstract void onRightClick();

    /**
     * 标题文字，0 为不设置
     */
    protected abstract int getTitleStrRes();

    /**
     * 右侧按钮文字，0 为不显示按钮
     */
    protected abstract int getRightStrRes();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the base activity is set up before any content view is set.
        super.onCreate(savedInstanceState);
        View content = getViewBinding().getRoot();
        // 页面布局自带标题栏时直接使用，否则在内容上方加上通用标题栏
        if (content.findViewById(R.id.toolbar) != null) {
            setContentView(content);
        } else {
            // A vertical LinearLayout stacks the inflated bar, attached by the true argument,
            // above the content.
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            CommonTopBarBinding.inflate(getLayoutInflater(), root, true);
            // Height 0 with weight 1 gives the content all the space left under the bar.
            root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            setContentView(root);
        }
        // Runs after setContentView because it finds the bar's views by id; a layout with its own
        // toolbar must also hold txt_main_title and save.
        initTopBar();
    }

    private void initTopBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // setSupportActionBar must come first; the action bar title is hidden so only
        // txt_main_title shows the text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleView = findViewById(R.id.txt_main_title);
        if (getTitleStrRes() != 0) {
            titleView.setText(getTitleStrRes());
        }

        TextView rightView = findViewById(R.id.save);
        if (getRightStrRes() != 0) {
            rightView.setText(getRightStrRes());
            rightView.setVisibility(View.VISIBLE);
            rightView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRightClick();
                }
            });
        } else {
            rightView.setVisibility(View.GONE);
        }
    }
}
