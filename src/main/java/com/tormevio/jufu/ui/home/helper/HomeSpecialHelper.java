/*
 * Renders special courses into a FlexboxLayout as cards showing cover, title, trimmed description,
 * lesson count, read count and an optional discount tag. Each call to setConditionBeans clears the
 * container and adds one card per bean in list order. Tapping a card opens the special course page
 * for that bean's courseId through PageJumpHelper.
 */
package com.tormevio.jufu.ui.home.helper;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.SpecialCourseBean;
import com.tormevio.jufu.helper.ImageLoaderHelper;
import com.tormevio.jufu.helper.PageJumpHelper;
import com.tormevio.jufu.utils.StringUtils;

import java.util.List;

public class HomeSpecialHelper {
    private Activity activity;
    private FlexboxLayout itemContainer;

    public HomeSpecialHelper(Activity activity, FlexboxLayout itemContainer) {
        this.activity = activity;
        this.itemContainer = itemContainer;
    }

    public void setConditionBeans(List<SpecialCourseBean> conditionBeans) {
        // The list and each bean's description must be non-null, as the loop and the trim calls
        // use them directly.
        itemContainer.removeAllViews();

        for(final SpecialCourseBean conditionBean:conditionBeans){
            View view = LayoutInflater.from(activity).inflate(
                    R.layout.fragment_home_special_list_item, itemContainer, false);

            ImageView imageView = view.findViewById(R.id.iv_image);
            ImageLoaderHelper.displayImage(conditionBean.fullCoverImg,imageView,R.mipmap.image_normal);

            TextView titleView = view.findViewById(R.id.txt_title);
            TextView typeView = view.findViewById(R.id.txt_type);
            TextView lessonCountView = view.findViewById(R.id.txt_lesson_count);
            TextView readTimesView = view.findViewById(R.id.txt_read_times);
            LinearLayout discountLayout = view.findViewById(R.id.ll_discount);
            TextView discountView = view.findViewById(R.id.txt_discount);
            titleView.setText(conditionBean.courseName);
            typeView.setText(conditionBean.description.trim());
            // Lesson and read counts are wrapped in fixed Chinese text around the number.
            lessonCountView.setText("共"+conditionBean.lessonsNumber+"讲");
            readTimesView.setText(conditionBean.readTimes+"人看过");

            // A blank or whitespace-only description gets a plain white background instead of the
            // rounded tag background.
            if (StringUtils.isEmpty(conditionBean.description.trim())){
                typeView.setBackgroundResource(R.color.colorWhite);
            }else{
                typeView.setBackgroundResource(R.drawable.radius_bg_type);
            }

            discountView.setText(conditionBean.discountTypeName);
            // Visibility is set in both branches, and the whole discount row hides when the
            // discount name is empty.
            if (StringUtils.isEmpty(conditionBean.discountTypeName)){
                discountLayout.setVisibility(View.GONE);
            }else {
                discountLayout.setVisibility(View.VISIBLE);
            }


            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PageJumpHelper.jumpToSpecialCourseActivity(activity,conditionBean.courseId);
                }
            });

            itemContainer.addView(view);
        }
    }
}
