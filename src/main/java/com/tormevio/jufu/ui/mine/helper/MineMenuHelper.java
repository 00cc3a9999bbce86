/*
 * Fills a FlexboxLayout with tappable tiles built from a list of CommonItemEntity. Each tile shows
 * its entity's icon and name, and a tap hands that entity to the shared OnMenuClickListener. The
 * two methods do the same work and differ only in the item layout they inflate.
 */
package com.tormevio.jufu.ui.mine.helper;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.CommonItemEntity;
import com.tormevio.jufu.ui.home.helper.HomeMenuHelper;
import com.mb.hylibrary.util.Utils;

import java.util.List;

public class MineMenuHelper {
    private Activity activity;
    private HomeMenuHelper.OnMenuClickListener onMenuClickListener;

    public MineMenuHelper(Activity activity, HomeMenuHelper.OnMenuClickListener onMenuClickListener) {
        this.activity = activity;
        this.onMenuClickListener = onMenuClickListener;
    }

    public void createMenuListView(FlexboxLayout flexboxLayout, List<CommonItemEntity> dataList) {
        // Old tiles are removed first, so each call rebuilds the whole set; an empty list leaves
        // the layout empty.
        flexboxLayout.removeAllViews();
        for (CommonItemEntity conditionBean : dataList) {
            View itemView = LayoutInflater.from(activity).inflate(R.layout.fragment_mine_menu_item,
                    flexboxLayout, false);
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            int screenWeight = Utils.getScreenWidth(activity);
            // A quarter of the screen width after taking off 40dp. For example, 1080px wide at
            // density 3 gives (1080 - 120) / 4 = 240px, and integer division drops any remainder.
            params.width = (screenWeight - Utils.dip2px(activity, 40)) / 4;
            itemView.setLayoutParams(params);

            TextView searchItemTextView = itemView.findViewById(R.id.txt_name);
            ImageView imageView = itemView.findViewById(R.id.img_menu);
            imageView.setImageResource(conditionBean.thumbId);
            searchItemTextView.setText(conditionBean.itemName);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each pass of the loop has its own conditionBean, so each tile reports its
                    // own entity.
                    onMenuClickListener.onMenuClick(conditionBean);
                }
            });
            flexboxLayout.addView(itemView);
        }
    }

    public void createOperationListView(FlexboxLayout flexboxLayout, List<CommonItemEntity> dataList) {
        flexboxLayout.removeAllViews();
        for (CommonItemEntity conditionBean : dataList) {
            View itemView = LayoutInflater.from(activity).inflate(R.layout.fragment_mine_operation_item,
                    flexboxLayout, false);
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            int screenWeight = Utils.getScreenWidth(activity);
            // Same width rule as the menu tiles, so both kinds of grid line up alike.
            params.width = (screenWeight - Utils.dip2px(activity, 40)) / 4;
            itemView.setLayoutParams(params);

            TextView searchItemTextView = itemView.findViewById(R.id.txt_name);
            ImageView imageView = itemView.findViewById(R.id.img_menu);
            imageView.setImageResource(conditionBean.thumbId);
            searchItemTextView.setText(conditionBean.itemName);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onMenuClickListener.onMenuClick(conditionBean);
                }
            });
            flexboxLayout.addView(itemView);
        }
    }
}
