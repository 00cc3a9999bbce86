/*
 * Builds a horizontal tab bar from item descriptors. Callers add items with addItem, optionally
 * set a listener and a starting index, then call initialise. initialise inflates one child view
 * per item in list order, so a child's index always equals its item's index. Taps go through
 * onItemClick, which clears the old tab, marks the new one and reports to the listener.
 * selectedPosition is the one piece of state that ties the item list to the child views, and each
 * child switches between a plain layout and an animated layout.
 */
package com.mb.hylibrary.components.navigationbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mb.hylibrary.R;

import java.util.ArrayList;
import java.util.List;

public class BottomNavigationBar extends LinearLayout {

    private LayoutInflater inflater;
    private List<BottomNavigationBarItem> mBottomNavigationItems;
    /**
     * Index into both mBottomNavigationItems and the child views; it starts at the first tab.
     */
    private int selectedPosition = 0;

    private OnTabSelectedListener onTabSelectedListener;

    public BottomNavigationBar(Context context) {
        super(context);
        init();
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BottomNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public BottomNavigationBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        inflater = LayoutInflater.from(getContext());
        setOrientation(LinearLayout.HORIZONTAL);
        mBottomNavigationItems = new ArrayList<>();
    }

    /**
     * Before initialise has added children, the index is only stored and later picks the starting
     * tab. After that it acts like a tap on that child, and an index at or past the child count is
     * ignored. Example: with 4 tabs, setSelectedPosition(2) behaves as a click on the third tab,
     * while setSelectedPosition(5) does nothing.
     */
    public void setSelectedPosition(int selectedPosition) {
        if (getChildCount() == 0) {
            this.selectedPosition = selectedPosition;
        } else {
            if (selectedPosition < getChildCount()) {
                onItemClick(selectedPosition, getChildAt(selectedPosition));
            }
        }
    }

    /**
     * Returns this so calls can be chained; items become views only when initialise runs.
     */
    public BottomNavigationBar addItem(BottomNavigationBarItem item) {
        mBottomNavigationItems.add(item);
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.onTabSelectedListener = onTabSelectedListener;
    }

    /**
     * Run after all items are added, because items added later get no view. Each call appends
     * another full set of child views without removing earlier ones.
     */
    public void initialise() {
        for (int i = 0; i < mBottomNavigationItems.size(); i++) {
            BottomNavigationBarItem item = mBottomNavigationItems.get(i);
            final View itemView = inflater.inflate(R.layout.widget_bottom_navigation_bar_item, this, false);
            ImageView ivIcon = itemView.findViewById(R.id.navigation_item_icon);
            TextView tvName = itemView.findViewById(R.id.navigation_item_name);
            ImageView ivBg = itemView.findViewById(R.id.iv_navigation_item_bg);
            ImageView ivTop = itemView.findViewById(R.id.iv_navigation_item);
            tvName.setText(item.getName());
            // Only animated items get the background and top images; the other items leave those
            // image views as inflated.
            if (item.getIsAnimation()) {
                ivBg.setImageResource(item.getDrawableBgResource());
                ivTop.setImageResource(item.getDrawablTopResource());
            }
            itemView.setTag(i);
            // Every view starts in the plain layout; only the selected animated item is switched
            // to the animated layout below.
            setAnmiTabViewStatus(itemView, false);
            // Final copy of the loop index so the click listener captures this tab's position and
            // not the loop variable.
            final int itemViewPosition = i;
            // The starting tab is marked directly instead of through selectItem, so the listener
            // gets no onTabSelected call for it.
            if (i == selectedPosition) {
                itemView.setSelected(true);
                ivIcon.setImageResource(item.getDrawableResourceSelected());
                if (item.getIsAnimation()) {
                    setAnmiTabViewStatus(itemView, true);
                }
            } else {
                ivIcon.setImageResource(item.getDrawableResource());
            }
            itemView.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClick(itemViewPosition, itemView);
                    }
                }
            );
            addView(itemView);
        }
    }

    /**
     * Swaps the animated layout's top image between the top and bottom drawables. It finds the
     * view by the same position in the child list, so it only works after initialise.
     */
    public void changeAnmiTabIcon(int position, boolean isAnmi) {
        BottomNavigationBarItem item = mBottomNavigationItems.get(position);
        ImageView ivTop = getChildAt(position).findViewById(R.id.iv_navigation_item);
        if (isAnmi) {
            ivTop.setImageResource(item.getDrawablTopResource());
        } else {
            ivTop.setImageResource(item.getDrawableBottomResource());
        }
    }

    /**
     * Exactly one of ll_tab and ll_tab_anmi is visible after each call.
     */
    private void setAnmiTabViewStatus(View itemView, boolean isAnmi) {
        LinearLayout llTab = itemView.findViewById(R.id.ll_tab);
        LinearLayout llTabAnmi = itemView.findViewById(R.id.ll_tab_anmi);
        if (isAnmi) {
            llTab.setVisibility(GONE);
            llTabAnmi.setVisibility(VISIBLE);
        } else {
            llTab.setVisibility(VISIBLE);
            llTabAnmi.setVisibility(GONE);
        }
    }

    /**
     * Tapping a different tab fires onTabUnselected for the old index, then onTabSelected for the
     * new one. Tapping the current tab fires only onTabReselected. selectedPosition changes
     * between the two steps so that unSelectLastItem still reads the old index.
     */
    private void onItemClick(int position, View itemView) {
        if (selectedPosition != position) {
            unSelectLastItem();
            selectedPosition = position;
            selectItem(position, itemView);
        } else {
            if (onTabSelectedListener != null) {
                onTabSelectedListener.onTabReselected(position);
            }
        }
    }

    private void selectItem(int position, View itemView) {
        itemView.setSelected(true);
        BottomNavigationBarItem item = mBottomNavigationItems.get(position);
        ImageView ivIcon = itemView.findViewById(R.id.navigation_item_icon);
        ivIcon.setImageResource(item.getDrawableResourceSelected());
        // A non-animated item is put back to the plain layout explicitly, so the view never keeps
        // a stale animated state.
        if (item.getIsAnimation()) {
            setAnmiTabViewStatus(itemView, true);
        } else {
            setAnmiTabViewStatus(itemView, false);
        }
        if (onTabSelectedListener != null) {
            onTabSelectedListener.onTabSelected(position);
        }
    }

    /**
     * Works on the child at the current selectedPosition. It must run before that field is
     * updated, or it would clear the newly tapped tab instead.
     */
    private void unSelectLastItem() {
        BottomNavigationBarItem item = mBottomNavigationItems.get(selectedPosition);
        View lastView = getChildAt(selectedPosition);
        lastView.setSelected(false);
        ImageView ivIcon = lastView.findViewById(R.id.navigation_item_icon);
        ivIcon.setImageResource(item.getDrawableResource());
        setAnmiTabViewStatus(lastView, false);
        if (onTabSelectedListener != null) {
            onTabSelectedListener.onTabUnselected(selectedPosition);
        }
    }
}
