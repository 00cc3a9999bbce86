/*
 * Shows, in place of a list's rows, a spinner and a centred gray message chosen by a status code;
 * status 0 hides the whole view. init builds the spinner and text and starts in the loading
 * status. A tap calls the reload listener only while the status is the error one. The error text
 * can be set before or after switching to that status.
 */
package com.mb.hylibrary.components;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * What a list shows in place of its rows. Status: 0 有数据 (hidden), 1 无数据, 2 出错 (the error
 * text; a tap asks the OnReloadListener to load again), 4 加载中.
 */
public class EmptyView extends LinearLayout {

    private static final int STATUS_CONTENT = 0;
    private static final int STATUS_EMPTY = 1;
    private static final int STATUS_ERROR = 2;
    private static final int STATUS_LOADING = 4;

    private ProgressBar progressBar;
    private TextView textView;
    /**
     * Starts as loading; init applies it too, so the spinner and text match from the start.
     */
    private int status = STATUS_LOADING;
    private String errorText;
    private OnReloadListener onReloadListener;

    public EmptyView(Context context) {
        super(context);
        init(context);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // 40dp converted to pixels; at density 2.0, for example, every side gets 80px.
        int padding = (int) (40 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.GRAY);
        textView.setTextSize(14);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps in any other status are ignored, and so is a tap when no listener is set.
                if (status == STATUS_ERROR && onReloadListener != null) {
                    onReloadListener.onReload(view);
                }
            }
        });
        setStatus(STATUS_LOADING);
    }

    /**
     * A value other than 1, 2 or 4 leaves the text unchanged; a non-zero unknown value, such as 3,
     * keeps the view visible with the spinner hidden.
     */
    public void setStatus(int status) {
        this.status = status;
        setVisibility(status == STATUS_CONTENT ? GONE : VISIBLE);
        progressBar.setVisibility(status == STATUS_LOADING ? VISIBLE : GONE);
        if (status == STATUS_EMPTY) {
            textView.setText("暂无数据");
        } else if (status == STATUS_ERROR) {
            showErrorText();
        } else if (status == STATUS_LOADING) {
            textView.setText("加载中...");
        }
    }

    /**
     * The message shown in the error status.
     */
    public void setErrorText(String errorText) {
        this.errorText = errorText;
        // Outside the error status the text is only stored, and it is shown the next time
        // setStatus(2) is called.
        if (status == STATUS_ERROR) {
            showErrorText();
        }
    }

    private void showErrorText() {
        // A null or empty text falls back to the default message, and the retry hint always goes
        // on a second line.
        String text = errorText == null || errorText.length() == 0 ? "加载失败" : errorText;
        textView.setText(text + "\n点击重试");
    }

    /**
     * 设置页面背景色
     */
    public void setMyPageBackground(int color) {
        setBackgroundColor(color);
    }

    public void setOnReloadListener(OnReloadListener onReloadListener) {
        this.onReloadListener = onReloadListener;
    }

    public interface OnReloadListener {
        void onReload(View view);
    }
}
