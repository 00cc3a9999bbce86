/*
 * Lets the user pick a level from a list passed in as the "levelData" extra.
 * SpecialLevelListDataProvider shows the list through the screen's QuickRecyclerView, and loading
 * starts as soon as the screen opens. Tapping an item returns its LEVEL_ID and INDEX with the
 * CHOOSE_SPECIAL_LEVEL result code and closes the screen.
 */
package com.tormevio.jufu.ui.special;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.SpecialLevelBean;
import com.tormevio.jufu.constant.ResultCodes;
import com.tormevio.jufu.databinding.ActivitySpecialLevelListBinding;
import com.tormevio.jufu.ui.base.BaseTopActivity;
import com.tormevio.jufu.ui.special.dataprovide.SpecialLevelListDataProvider;
import com.mb.hylibrary.components.quickrecyclerview.BaseQRViewInterface;

import java.util.ArrayList;

public class SpecialLevelListActivity extends BaseTopActivity implements BaseQRViewInterface {
    ActivitySpecialLevelListBinding binding;
    private SpecialLevelListDataProvider dataProvider;
    private ArrayList<SpecialLevelBean> courseLevelBeans;

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivitySpecialLevelListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initIntent();
        initRecyclerView();
    }

    @Override
    protected int getTitleStrRes() {
        return R.string.library_special_level_select;
    }

    @Override
    protected int getRightStrRes() {
        return 0;
    }

    @Override
    protected void onRightClick() {

    }

    private void initIntent() {
        if(getIntent() != null) {
            // If the extra is missing this stays null, and it is handed to the provider as it is.
            courseLevelBeans = getIntent().getParcelableArrayListExtra("levelData");
        }
    }

    private void initRecyclerView() {
        dataProvider = new SpecialLevelListDataProvider(courseLevelBeans, this);
        dataProvider.bindQuickRecyclerView(binding.quickRecyclerView);
        // Starts the first load right after binding, so the list appears without a pull gesture.
        dataProvider.onPullRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //获取所点击的级别
        SpecialLevelBean levelBean = (SpecialLevelBean)adapter.getData().get(position);

        Intent intent = new Intent();
        // Returns the tapped level's value together with its list position. The caller can then
        // both use the level and restore the selection.
        intent.putExtra("LEVEL_ID", levelBean.value);
        intent.putExtra("INDEX", position);
        // This result code tells the caller which kind of choice came back.
        setResult(ResultCodes.CHOOSE_SPECIAL_LEVEL, intent);
        finish();
    }
}
