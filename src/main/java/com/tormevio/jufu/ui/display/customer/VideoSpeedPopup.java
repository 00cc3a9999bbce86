package com.tormevio.jufu.ui.display.customer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.tormevio.jufu.databinding.PopupVideoSpeedBinding;

/**
 * 播放速度选择弹窗：0.5X、1.0X、1.5X、2.0X，选中后通知 SpeedChangeListener 并关闭
 */
public class VideoSpeedPopup extends PopupWindow implements View.OnClickListener {

    public interface SpeedChangeListener {
        void speedChange(float speed);
    }

    private PopupVideoSpeedBinding binding;
    private SpeedChangeListener speedChangeListener;

    public VideoSpeedPopup(Context context) {
        binding = PopupVideoSpeedBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 点外面关闭
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.popSpeed05.setOnClickListener(this);
        binding.popSpeed10.setOnClickListener(this);
        binding.popSpeed15.setOnClickListener(this);
        binding.popSpeed20.setOnClickListener(this);
    }

    public void setSpeedChangeListener(SpeedChangeListener speedChangeListener) {
        this.speedChangeListener = speedChangeListener;
    }

    @Override
    public void onClick(View v) {
        float speed;
        if (v == binding.popSpeed05) {
            speed = 0.5f;
        } else if (v == binding.popSpeed15) {
            speed = 1.5f;
        } else if (v == binding.popSpeed20) {
            speed = 2.0f;
        } else {
            speed = 1.0f;
        }
        if (speedChangeListener != null) {
            speedChangeListener.speedChange(speed);
        }
        dismiss();
    }
}
