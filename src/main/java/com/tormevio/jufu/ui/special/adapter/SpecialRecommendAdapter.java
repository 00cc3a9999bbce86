/*
 * Shows recommended special courses, each with a cover, title, category and view count, and
 * reports a tapped course to an OnSpecialCourseListener. Holders are plain BaseHYViewHolder
 * instances. For that reason onBindViewHolder finds each child view by id on every bind and fills
 * it from the SpecialCourseBean at that position.
 */
package com.tormevio.jufu.ui.special.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.SpecialCourseBean;
import com.tormevio.jufu.helper.ImageLoaderHelper;
import com.mb.hylibrary.components.quickrecyclerview.BaseHYViewHolder;
import com.mb.hylibrary.components.quickrecyclerview.BaseRecyclerAdapter;

public class SpecialRecommendAdapter extends BaseRecyclerAdapter<SpecialCourseBean> {

    private OnSpecialCourseListener selectedListener;
    private Context mContext;

    public SpecialRecommendAdapter(Context c, OnSpecialCourseListener selectedListener) {
        super(c);
        this.mContext = c;

        this.selectedListener = selectedListener;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseHYViewHolder(inflater.inflate(R.layout.fragment_special_recommend_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        final int position = i;
        // mDatas is the list kept by BaseRecyclerAdapter, and the bound position indexes it
        // directly.
        final SpecialCourseBean item = mDatas.get(position);

        // These lookups run on each bind because the holder caches no child views.
        ImageView imgLogo = holder.itemView.findViewById(R.id.img_logo);
        TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
        TextView tvCategory = holder.itemView.findViewById(R.id.tv_category);
        TextView tvReadTimes = holder.itemView.findViewById(R.id.tv_read_times);

        tvTitle.setText(item.courseName);
        tvCategory.setText(item.categoryName);
        // readTimes is followed by "人浏览" ("people viewed"), so 120 shows as 120人浏览.
        tvReadTimes.setText(item.readTimes + "人浏览");
        ImageLoaderHelper.displayImage(item.fullCoverImg, imgLogo, R.mipmap.image_normal);

        // The listener is attached to the whole row and captures the bound item, so a tap anywhere
        // on the row reports that course.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedListener.onSelectedSpecialCourse(item);
            }
        });
    }

    public interface OnSpecialCourseListener {
        void onSelectedSpecialCourse(SpecialCourseBean categoryEntity);
    }

}
