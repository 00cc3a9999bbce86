/*
 * Shows the options as a plain single-choice AlertDialog, whereas Android-PickerView draws its own
 * wheel picker. 确定 passes the chosen row as the first index, 0 for the other two levels, and the
 * dialog's list view as the view.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * Stand-in for Android-PickerView, which no registry serves here: a dialog listing the options of
 * one level; 确定 reports the chosen row to the listener, 取消 closes it without a report.
 */
public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String titleText;
    private int selected;
    private List<T> options;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String titleText, int selectOption) {
        this.context = context;
        this.listener = listener;
        this.titleText = titleText;
        this.selected = selectOption;
    }

    public void setPicker(List<T> options) {
        this.options = options;
    }

    public void show() {
        CharSequence[] items = new CharSequence[options.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(options.get(i));
        }
        final AlertDialog[] dialog = new AlertDialog[1];
        dialog[0] = new AlertDialog.Builder(context)
                .setTitle(titleText)
                .setSingleChoiceItems(items, selected, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        selected = which;
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) {
                            listener.onOptionsSelect(selected, 0, 0, dialog[0].getListView());
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog[0].show();
    }
}
