/*
 * Shows a list of categories passed in through the "categoryData" intent extra. When one is
 * tapped, it returns that category's id and list position to the caller and closes. onCreate reads
 * the intent before building the data provider, because the provider is built with that list.
 */
package com.tormevio.jufu.ui.special;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.SpecialCategoryBean;
import com.tormevio.jufu.constant.ResultCodes;
import com.tormevio.jufu.databinding.ActivitySpecialCategoryListBinding;
import com.tormevio.jufu.ui.base.BaseTopActivity;
import com.tormevio.jufu.ui.special.dataprovide.SpecialCategoryListDataProvider;
import com.mb.hylibrary.components.quickrecyclerview.BaseQRViewInterface;

import java.util.ArrayList;

public class SpecialCategoryListActivity extends BaseTopActivity
    implements BaseQRViewInterface {
    public static final String IS_POST_SELECT = "isPostSelect";
    ActivitySpecialCategoryListBinding binding;

    private SpecialCategoryListDataProvider mDataProvider;
    /**
     * Null if the intent has no "categoryData" extra.
     */
    private ArrayList<SpecialCategoryBean> courseCategoryBeans;

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivitySpecialCategoryListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected int getTitleStrRes() {
        return R.string.library_category_select;
    }

    @Override
    protected int getRightStrRes() {
        return 0;
    }

    @Override
    protected void onRightClick() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initIntent must fill the category list before initRecyclerView passes it
        // to the provider.
        initIntent();
        initRecyclerView();
    }

    private void initIntent(){
        if (getIntent() != null){
            courseCategoryBeans = getIntent().getParcelableArrayListExtra("categoryData");
        }
    }

    private void initRecyclerView(){
        mDataProvider = new SpecialCategoryListDataProvider(courseCategoryBeans,this);
        mDataProvider.bindQuickRecyclerView(binding.quickRecyclerView);
        // Starts the first load so the list fills without a user gesture.
        mDataProvider.onPullRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes the adapter's data holds SpecialCategoryBean items.
        SpecialCategoryBean bean = (SpecialCategoryBean) adapter.getData().get(position);
        Intent intent = new Intent();
        intent.putExtra("CATEGORY_ID",bean.categoryId);
        intent.putExtra("INDEX",position);
        // The result code is ResultCodes.CHOOSE_SPECIAL_CATEGORY, so the caller must match that
        // code. The extras are CATEGORY_ID and INDEX.
        setResult(ResultCodes.CHOOSE_SPECIAL_CATEGORY,intent);
        finish();
    }
}
