/*
 * Binds each CourseBean of the search result list to the activity_course_list_item layout, loading
 * its full cover image with image_normal as the default and showing its courseware name.
 * LoadMoreModule lets the list take further pages.
 */
package com.tormevio.jufu.ui.course.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.CourseBean;
import com.tormevio.jufu.helper.ImageLoaderHelper;

/**
 * 课件列表（搜索结果）：封面和课件名称
 */
public class CourseListAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> implements LoadMoreModule {
    public CourseListAdapter(Context c) {
        // The layout id given to the superclass is used for every item.
        super(R.layout.activity_course_list_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CourseBean item) {
        ImageView imgCover = baseViewHolder.getView(R.id.img_cover);
        TextView ttTitle = baseViewHolder.getView(R.id.tt_title);
        ImageLoaderHelper.displayImage(item.fullCoverImg, imgCover, R.mipmap.image_normal);
        ttTitle.setText(item.coursewareName);
    }
}
