/*
 * Binds each LibraryBean to a list row showing its file name and an icon, which is the file's
 * cover image when it has one and a fixed list icon otherwise.
 */
package com.tormevio.jufu.ui.library.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.LibraryBean;
import com.tormevio.jufu.helper.ImageLoaderHelper;

public class LibraryList1Adapter extends BaseQuickAdapter<LibraryBean, BaseViewHolder> implements LoadMoreModule {
    public LibraryList1Adapter(Context context) {
        super(R.layout.activity_library_list_item1);
    }

    private int width;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LibraryBean data) {
        ImageView mIvType = baseViewHolder.getView(R.id.iv_type);
        TextView mTxtItemName = baseViewHolder.getView(R.id.txt_category_name);
        mTxtItemName.setText(data.fileName);
        // A null or empty coverImg shows the static icon with no load; otherwise the cover is
        // loaded with that same icon as its placeholder, so rows without covers look the same
        // either way.
        if (TextUtils.isEmpty(data.coverImg))
            mIvType.setImageResource(R.mipmap.library_type_list);
        else
            ImageLoaderHelper.displayImage(data.coverImg, mIvType, R.mipmap.library_type_list);
    }
}
