/*
 * Shows the sub-categories under a course category as cover images only, one
 * fragment_course_subcategory_list_item per CourseCategoryBean, with image_normal passed as the
 * default image. No name text is bound.
 */
package com.tormevio.jufu.ui.course.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.CourseCategoryBean;
import com.tormevio.jufu.helper.ImageLoaderHelper;

/**
 * 课程分类下的子分类：每项为分类封面图
 */
public class CourseSubCategoryListAdapter extends BaseQuickAdapter<CourseCategoryBean, BaseViewHolder> implements LoadMoreModule {
    public CourseSubCategoryListAdapter(Context c) {
        super(R.layout.fragment_course_subcategory_list_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CourseCategoryBean item) {
        ImageView imgCover = baseViewHolder.getView(R.id.img_cover);
        ImageLoaderHelper.displayImage(item.fullCategoryCover, imgCover, R.mipmap.image_normal);
    }
}
