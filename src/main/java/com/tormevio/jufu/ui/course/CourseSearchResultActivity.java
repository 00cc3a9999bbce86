/*
 * Shows courseware that matches the search text received under SEARCH_KEY, as a paged list that
 * CourseSearchProvider loads into the quick recycler view. onCreate reads the key, hands it and
 * this activity to the provider, binds the list and starts the first load; item taps come back
 * through onItemClick and open the item's link in the web view.
 */
package com.tormevio.jufu.ui.course;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.CourseBean;
import com.tormevio.jufu.databinding.ActivityCourseSearchResultBinding;
import com.tormevio.jufu.helper.PageJumpHelper;
import com.tormevio.jufu.ui.base.BaseTopActivity;
import com.tormevio.jufu.ui.course.dataprovider.CourseSearchProvider;
import com.mb.hylibrary.components.quickrecyclerview.BaseQRViewInterface;

/**
 * 课件搜索结果页面: courseware matching SEARCH_KEY, paged by CourseSearchProvider.
 */
public class CourseSearchResultActivity extends BaseTopActivity implements BaseQRViewInterface {

    ActivityCourseSearchResultBinding binding;
    private CourseSearchProvider dataProvider;
    private String selSearchKey;

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityCourseSearchResultBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // selSearchKey stays null when there is no intent or no SEARCH_KEY extra, and it is passed
        // on to the provider unchanged.
        if (getIntent() != null) {
            selSearchKey = getIntent().getStringExtra("SEARCH_KEY");
        }
        // Tapping the search box goes back to the search page that opened this one.
        binding.commSearchView.tvSearchInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        dataProvider = new CourseSearchProvider(this);
        // Pages are counted from 1 for this search, and onPullRefresh below loads that first page.
        dataProvider.setFirstPageIndex(1);
        dataProvider.setSearchInfo(null, selSearchKey);
        binding.quickRecyclerView.getEmptyView().setBackgroundColor(getResources().getColor(R.color.colorWhite));
        dataProvider.bindQuickRecyclerView(binding.quickRecyclerView);
        dataProvider.onPullRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, so the cast relies on the provider filling
        // it with CourseBean items.
        CourseBean bean = (CourseBean) adapter.getData().get(position);
        if (bean != null) {
            PageJumpHelper.jumpToWebView(this, bean.linkUrl, bean.coursewareName);
        }
    }

    @Override
    protected int getTitleStrRes() {
        return R.string.title_search_result;
    }

    @Override
    protected int getRightStrRes() {
        return 0;
    }

    @Override
    protected void onRightClick() {

    }
}
