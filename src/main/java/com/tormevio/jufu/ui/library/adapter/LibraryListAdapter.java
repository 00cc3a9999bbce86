/*
 * Binds each LibraryBean to a list item with its cover image and file name, loading the
 * coverImg_W350 image into the item and falling back to the default placeholder until it arrives.
 */
package com.tormevio.jufu.ui.library.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.LibraryBean;
import com.tormevio.jufu.helper.ImageLoaderHelper;

public class LibraryListAdapter extends BaseQuickAdapter<LibraryBean, BaseViewHolder> implements LoadMoreModule {
    public LibraryListAdapter(Context context) {
        super(R.layout.activity_library_list_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LibraryBean data) {
        ImageView mImgLibrary = baseViewHolder.getView(R.id.img_library);
        TextView mTtLibraryName = baseViewHolder.getView(R.id.tt_library_name);

        // Uses the coverImg_W350 field rather than coverImg, with image_normal shown while
        // loading.
        ImageLoaderHelper.displayImage(data.coverImg_W350, mImgLibrary, R.mipmap.image_normal);
        mTtLibraryName.setText(data.fileName);
    }
}
