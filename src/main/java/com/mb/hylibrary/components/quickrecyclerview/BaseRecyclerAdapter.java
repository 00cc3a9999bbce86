/*
 * Abstract RecyclerView adapter that keeps its items in one owned ArrayList and notifies the
 * RecyclerView after each change. Subclasses create and bind the view holders.
 */
package com.mb.hylibrary.components.quickrecyclerview;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter {

    /**
     * getItemCount reads this list, so any change to it must be followed by a notify call.
     */
    protected ArrayList<T> mDatas = new ArrayList<>();

    public LayoutInflater inflater;

    public Context context;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * 删除某一个位置的Item
     */
    public void remove(int position) {
        mDatas.remove(position);
        notifyDataSetChanged();
    }

    /**
     * 清空所有数据
     */
    public void clearData() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    /**
     * 追加数据
     */
    public void addData(ArrayList<T> list) {
        int lastPosition = mDatas.size();
        // Appending at the old size lets the adapter report only the inserted range. Example: with
        // 3 items and a list of 2, it notifies start 3, count 2.
        mDatas.addAll(lastPosition, list);
        notifyItemRangeInserted(lastPosition, list.size());
    }

    /**
     * 重置数据
     */
    public void setData(ArrayList<T> list) {
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so edits made through it show only after a notify call.
     */
    public ArrayList<T> getData() {
        return mDatas;
    }

}
