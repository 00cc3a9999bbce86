/*
 * Binds each LibraryCategoryBean to one row of the category list, putting the folder name in the
 * text view and choosing the icon by whether the entry has subfolders.
 */
package com.tormevio.jufu.ui.library.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.LibraryCategoryBean;

public class LibraryCategoryAdapter extends BaseQuickAdapter<LibraryCategoryBean, BaseViewHolder> implements LoadMoreModule {
    public LibraryCategoryAdapter(Context context) {
        super(R.layout.activity_library_category_item);
    }

    private int width;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LibraryCategoryBean data) {
        ImageView mIvType = baseViewHolder.getView(R.id.iv_type);
        TextView mTxtItemName = baseViewHolder.getView(R.id.txt_category_name);
        mTxtItemName.setText(data.folderName);
        // Only a subfolder count of exactly zero gets the list icon; any other value, negative
        // ones included, gets the folder icon.
        if (data.subFoldNum == 0) {
            mIvType.setImageResource(R.mipmap.library_type_list);
        } else {
            mIvType.setImageResource(R.mipmap.library_type_folder);
        }
    }
}
