/*
 * Binds each LibraryCategoryBean to a square grid cell that shows only its cover image, with the
 * cell size worked out once from the screen width when the adapter is built.
 */
package com.tormevio.jufu.ui.library.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.LibraryCategoryBean;
import com.tormevio.jufu.helper.ImageLoaderHelper;
import com.mb.hylibrary.util.Utils;

public class LibraryHomeAdapter extends BaseQuickAdapter<LibraryCategoryBean, BaseViewHolder> implements LoadMoreModule {
    public LibraryHomeAdapter(Context context) {
        super(R.layout.fragment_library_category_item);
        // The side is half of the screen width left after 40dp of spacing: a 1080px screen at
        // density 3 gives (1080 - 120) / 2 = 480px. The cast means the context must be an
        // Activity.
        width = (Utils.getScreenWidth((Activity) context) - Utils.dip2px(context, 40.0F)) / 2;
    }

    private int width;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LibraryCategoryBean data) {
        ImageView mImgCover = baseViewHolder.getView(R.id.img_cover);
        // New layout params on every bind force the cell to width by width, so rows are always
        // square.
        mImgCover.setLayoutParams(new LinearLayout.LayoutParams(width, width));

        // The placeholder shows until fullImage loads.
        ImageLoaderHelper.displayImage(data.fullImage, mImgCover, R.mipmap.image_normal);
    }
}
