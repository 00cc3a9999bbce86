/*
 * Builds a two-column grid of cards inside a FlexboxLayout, one card per master bean, each with a
 * banner image and up to three content rows, and sends taps back to a listener. The constructor
 * stores the activity used for inflation and screen measurement, the container and the listener.
 * Each call to setConditionBeans rebuilds the whole grid from the given list. Taps on the banner
 * or the "more" row report the whole master bean through onSelectedOperationMonth. Taps on a
 * content row report only that entry through onSelectedOperation.
 */
package com.tormevio.jufu.ui.news.helper;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.OperationItemBean;
import com.tormevio.jufu.bean.OperationMasterBean;
import com.tormevio.jufu.helper.ImageLoaderHelper;
import com.mb.hylibrary.util.Utils;

import java.util.List;

public class OperationYearHelper {
    private Activity activity;
    private OnOperatonYearListener operationListener;
    private FlexboxLayout itemContainer;

    public OperationYearHelper(Activity activity,FlexboxLayout layout,OnOperatonYearListener operationListener){
        this.activity = activity;
        itemContainer = layout;
        this.operationListener = operationListener;
    }

    public void setConditionBeans(List<OperationMasterBean> conditionBeans){
        // Clears the cards from any earlier call, so calling this again replaces the grid instead
        // of appending duplicate cards.
        itemContainer.removeAllViews();
        for (final OperationMasterBean masterBean : conditionBeans) {
            // Passing the container with attachToRoot false gives the view container-typed layout
            // params, which the next lines resize. The view is attached only at the end of the
            // loop.
            View view = LayoutInflater.from(activity).inflate(R.layout.activity_operation_year_list_item, itemContainer, false);
            ImageView imageView = view.findViewById(R.id.img_logo);
            ViewGroup.LayoutParams itemParams = view.getLayoutParams();
            // Half the screen width after subtracting 21dp of horizontal spacing, using integer
            // division. For example, on a 1080px screen where the 21dp comes to 63px, the width is
            // (1080 - 63) / 2 = 508.
            int itemWidth = (Utils.getScreenWidth(activity) - Utils.dip2px(activity,10.5f + 10.5f)) / 2;
            // The card height is a fixed 160dp plus the banner height, a quarter of the card
            // width. Multiplying before dividing keeps precision: 508 * 12 / 48 = 6096 / 48 = 127.
            int itemHeight = Utils.dip2px(activity,160) + itemWidth * 12 / 48;
            itemParams.width = itemWidth;
            itemParams.height = itemHeight;
            view.setLayoutParams(itemParams);
            ViewGroup.LayoutParams imgParams = imageView.getLayoutParams();
            // The banner height is set with the same width * 12 / 48 formula used in the card
            // height, which gives a 4:1 image.
            imgParams.height = itemWidth * 12 / 48;
            imageView.setLayoutParams(imgParams);

            LinearLayout operationLayout1 = view.findViewById(R.id.ll_oper_item_1);
            LinearLayout operationLayout2 = view.findViewById(R.id.ll_oper_item_2);
            LinearLayout operationLayout3 = view.findViewById(R.id.ll_oper_item_3);
            LinearLayout operationLayoutMore = view.findViewById(R.id.ll_oper_item_more);
            // All rows start hidden and are shown again only when data exists for them, so rows
            // with nothing to show never appear.
            operationLayout1.setVisibility(View.GONE);
            operationLayout2.setVisibility(View.GONE);
            operationLayout3.setVisibility(View.GONE);
            operationLayoutMore.setVisibility(View.GONE);

            // The banner and the "more" row both report the whole master bean. The bean is
            // captured through the final loop variable.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    operationListener.onSelectedOperationMonth(masterBean);
                }
            });
            operationLayoutMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    operationListener.onSelectedOperationMonth(masterBean);
                }
            });

            ImageLoaderHelper.displayImage(masterBean.fullBackgroundImage,imageView, R.mipmap.image_normal);

            // The list must not be null. An empty list leaves every row hidden, including "more".
            // Only the first three entries get rows. For example, with two entries rows 1 and 2
            // are shown, row 3 stays hidden, and the rest are reached through "more".
            if (masterBean.contentList.size() > 0) {
                operationLayoutMore.setVisibility(View.VISIBLE);

                final OperationItemBean itemBean1 = masterBean.contentList.get(0);
                TextView txtName1 = operationLayout1.findViewById(R.id.txt_name_1);
                TextView txtViewCount1 = operationLayout1.findViewById(R.id.txt_view_count_1);
                txtName1.setText(itemBean1.title);
                // The read count is shown with a fixed text suffix appended.
                txtViewCount1.setText(itemBean1.readTimes + "人看过");
                operationLayout1.setVisibility(View.VISIBLE);
                operationLayout1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        operationListener.onSelectedOperation(itemBean1);
                    }
                });

                // Each later row is filled only when the list is long enough to have an entry at
                // that index, so get never goes out of range.
                if (masterBean.contentList.size() > 1) {
                    final OperationItemBean itemBean2 = masterBean.contentList.get(1);
                    TextView txtName2 = operationLayout2.findViewById(R.id.txt_name_2);
                    TextView txtViewCount2 = operationLayout2.findViewById(R.id.txt_view_count_2);
                    txtName2.setText(itemBean2.title);
                    txtViewCount2.setText(itemBean2.readTimes + "人看过");
                    operationLayout2.setVisibility(View.VISIBLE);
                    operationLayout2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            operationListener.onSelectedOperation(itemBean2);
                        }
                    });
                }

                if (masterBean.contentList.size() > 2) {
                    final OperationItemBean itemBean3 = masterBean.contentList.get(2);
                    TextView txtName3 = operationLayout3.findViewById(R.id.txt_name_3);
                    TextView txtViewCount3 = operationLayout3.findViewById(R.id.txt_view_count_3);
                    txtName3.setText(itemBean3.title);
                    txtViewCount3.setText(itemBean3.readTimes + "人看过");
                    operationLayout3.setVisibility(View.VISIBLE);
                    operationLayout3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            operationListener.onSelectedOperation(itemBean3);
                        }
                    });
                }
            }
            // Cards are added in the order of the input list.
            itemContainer.addView(view);
        }
    }

    /**
     * There are two callbacks: one for a whole master bean and one for a single content entry.
     */
    public interface OnOperatonYearListener {
        void onSelectedOperationMonth(OperationMasterBean masterBean);

        void onSelectedOperation(OperationItemBean operationBean);
    }
}
