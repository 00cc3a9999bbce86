/*
 * Shows past search keywords as tappable tags in a FlexboxLayout and passes the tapped keyword to
 * a listener; refreshView rebuilds every tag from the given list.
 */
package com.tormevio.jufu.ui.home.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.SearchHistoryEntity;

import java.util.List;

public class SearchHistoryViewHelper {
    private FlexboxLayout itemContainer;
    private OnClickHistoryKeyListener onClickHistoryKeyListener;
    private Context context;

    public SearchHistoryViewHelper(FlexboxLayout itemContainer, OnClickHistoryKeyListener onClickHistoryKeyListener) {
        this.itemContainer = itemContainer;
        this.onClickHistoryKeyListener = onClickHistoryKeyListener;
        // The inflation context comes from the container, so the tags use its theme.
        this.context = itemContainer.getContext();
    }

    public void refreshView(List<SearchHistoryEntity> searchHistoryEntities) {
        // Old tags are removed first, so a null or empty list leaves the container empty.
        itemContainer.removeAllViews();
        if(searchHistoryEntities != null && searchHistoryEntities.size() >0){
            for(final SearchHistoryEntity historyEntity:searchHistoryEntities){
                View view = LayoutInflater.from(context).inflate(
                        R.layout.activity_search_history_item, itemContainer, false);

                TextView textView = view.findViewById(R.id.txt_history_search);
                textView.setText(historyEntity.searchKey);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is called directly and must be non-null; it receives the
                        // entity's searchKey, the same text shown on the tag.
                        onClickHistoryKeyListener.onClickHistoryKey(historyEntity.searchKey);
                    }
                });

                itemContainer.addView(view);
            }
        }
    }

    public interface OnClickHistoryKeyListener{
        void onClickHistoryKey(String keyword);
        void onClickClearBtn();
    }

}
