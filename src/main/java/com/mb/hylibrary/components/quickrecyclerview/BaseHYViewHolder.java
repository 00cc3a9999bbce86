/*
 * Plain RecyclerView view holder that only wraps the given item view and adds nothing else.
 */
package com.mb.hylibrary.components.quickrecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseHYViewHolder extends RecyclerView.ViewHolder {

    public BaseHYViewHolder(View itemView) {
        super(itemView);
    }
}
