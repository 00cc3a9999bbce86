/*
 * Lists special courses, each with a cover image, title, teacher name, teacher title and an
 * optional colored tag. convert binds one SpecialCourseBean per row. Implementing LoadMoreModule
 * turns on BaseQuickAdapter's load-more support, so the list can be extended page by page.
 */
package com.tormevio.jufu.ui.special.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.SpecialCourseBean;
import com.tormevio.jufu.helper.ImageLoaderHelper;
import com.mb.hylibrary.customview.cardview.RadiusCardView;

public class SpecialCourseListAdapter extends BaseQuickAdapter<SpecialCourseBean, BaseViewHolder> implements LoadMoreModule {
    public SpecialCourseListAdapter(Context c) {
        super(R.layout.activity_special_course_list_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SpecialCourseBean item) {
        ImageView ivImage = baseViewHolder.getView(R.id.iv_image);
        TextView txtTitle = baseViewHolder.getView(R.id.txt_title);
        TextView txtTeacher = baseViewHolder.getView(R.id.txt_teacher);
        TextView txtTeacherTitle = baseViewHolder.getView(R.id.txt_teacher_title);
        TextView tvType = baseViewHolder.getView(R.id.tv_type);
        RadiusCardView rcTypeBg = baseViewHolder.getView(R.id.rc_type_bg);
        // fullCoverImg is loaded into ivImage, with R.mipmap.image_normal passed as the
        // placeholder image.
        ImageLoaderHelper.displayImage(item.fullCoverImg, ivImage, R.mipmap.image_normal);
        txtTitle.setText(item.courseName);
        txtTeacher.setText(item.teacherName);
        txtTeacherTitle.setText(item.teacherTitle);
        tvType.setText(item.tag);
        // The tag text is set first either way. A null or empty tag then hides the whole tag
        // background, so no blank badge appears.
        if (TextUtils.isEmpty(item.tag)) {
            rcTypeBg.setVisibility(View.GONE);
        } else {
            rcTypeBg.setVisibility(View.VISIBLE);
            // An empty tagColor gives the layout's own background, so a recycled row doesn't keep
            // the previous item's color. Color.parseColor throws IllegalArgumentException for an
            // unparseable string.
            if (!TextUtils.isEmpty(item.tagColor)) {
                tvType.setBackgroundColor(Color.parseColor(item.tagColor));
            } else {
                // The fallback background is the colorAccent resource. It is set on every bind
                // with a tag, so a recycled row is reset.
                tvType.setBackgroundResource(R.color.colorAccent);
            }
        }
    }
}
