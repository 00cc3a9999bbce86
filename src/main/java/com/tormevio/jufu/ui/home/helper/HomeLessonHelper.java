/*
 * Fills a FlexboxLayout with one tappable cover-image card per course category, sizing each card
 * from the screen width and passing taps to the listener given at construction.
 */
package com.tormevio.jufu.ui.home.helper;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.flexbox.FlexboxLayout;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.CourseCategoryBean;
import com.tormevio.jufu.helper.ImageLoaderHelper;
import com.mb.hylibrary.util.Utils;

import java.util.List;

public class HomeLessonHelper {
    private Activity activity;
    private FlexboxLayout itemContainer;
    private OnClickLessonListener onClickLessonListener;

    public HomeLessonHelper(Activity activity, FlexboxLayout itemContainer,OnClickLessonListener onClickLessonListener) {
        this.activity = activity;
        this.itemContainer = itemContainer;
        this.onClickLessonListener = onClickLessonListener;
    }

    public void setConditionBeans(List<CourseCategoryBean> conditionBeans) {
        // Clearing first makes each call replace the previous cards; the list itself must not be
        // null.
        itemContainer.removeAllViews();

        for(final CourseCategoryBean conditionBean:conditionBeans){
            View view = LayoutInflater.from(activity).inflate(
                    R.layout.fragment_home_lesson_list_item, itemContainer, false);

            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Half of the screen width left after 72dp, minus one pixel: if 72dp is 216px on a
            // 1080px screen, width is (1080 - 216) / 2 - 1 = 431px and height is 431 * 42 / 100 =
            // 181px.
            layoutParams.width = (Utils.getScreenWidth(activity) - Utils.dip2px(activity,72)) / 2 - 1;
            layoutParams.height = layoutParams.width * 42 / 100;
            view.setLayoutParams(layoutParams);

            ImageView imageView = view.findViewById(R.id.iv_image);

            ImageLoaderHelper.displayImage(conditionBean.fullCoverImg,imageView,R.mipmap.image_normal);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is called directly, so it must be non-null when a card is
                    // tapped.
                    onClickLessonListener.onClickLessonItem(conditionBean);
                }
            });

            itemContainer.addView(view);
        }
    }

    public interface OnClickLessonListener{
        void onClickLessonItem(CourseCategoryBean conditionBean);
    }
}
