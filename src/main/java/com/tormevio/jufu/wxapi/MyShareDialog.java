/*
 * Share dialog that inflates the share layout, wires its chat, timeline and cancel entries, and
 * reports the chosen target to OnShareBtnClick as a plain string tag. Each share entry dismisses
 * the dialog before calling out, and cancel only dismisses. The context must be an Activity, since
 * both init and show cast it.
 */
package com.tormevio.jufu.wxapi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.tormevio.jufu.R;
import com.mb.hylibrary.util.Utils;

public class MyShareDialog extends Dialog {
    private Context context;
    private OnShareBtnClick onShareBtnClick;

    public MyShareDialog(Context context, OnShareBtnClick onShareBtnClick) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.onShareBtnClick = onShareBtnClick;
        init();
    }

    private void init() {
        // Tapping outside closes the dialog without any callback.
        setCanceledOnTouchOutside(true);
        screenWidth = Utils.getScreenWidth((Activity) context);
        screenHeight = Utils.getScreenHeight((Activity) context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
        view.findViewById(R.id.ll_wx_session).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The tags "weixin" and "pengyouquan" are what WXShareHelper compares against, so
                // changing either here breaks its matching.
                onShareBtnClick.onShareBtnClick("weixin");
            }
        });

        view.findViewById(R.id.ll_wx_timeline).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onShareBtnClick.onShareBtnClick("pengyouquan");
            }
        });

        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //将布局设置给Dialog
        setContentView(view);
    }

    int screenWidth;
    int screenHeight;

    @Override
    public void show() {
        // Skips showing while the activity is finishing, since showing a dialog on a finishing
        // window can throw.
        if (!((Activity) context).isFinishing()) {
            super.show();
        }
    }

    /**
     * Receives one of the two share tags.
     */
    public interface OnShareBtnClick {
        void onShareBtnClick(String type);
    }

    public interface OnMenuClickListener {
        void onClick();
    }
}
