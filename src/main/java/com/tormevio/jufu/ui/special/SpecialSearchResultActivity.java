/*
 * Shows a paged list of special courses that match a search key taken from the launching intent.
 * onCreate reads the key and makes a tap on the search bar close this page. It then gives the key
 * to a search data provider bound to the list and asks it for the first page. Tapping a result
 * opens that course.
 */
package com.tormevio.jufu.ui.special;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.SpecialCourseBean;
import com.tormevio.jufu.databinding.ActivitySepcialSearchResultBinding;
import com.tormevio.jufu.helper.PageJumpHelper;
import com.tormevio.jufu.ui.base.BaseTopActivity;
import com.tormevio.jufu.ui.special.dataprovide.SpecialListSearchDataProvider;
import com.mb.hylibrary.components.quickrecyclerview.BaseQRViewRefreshInterface;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;

/**
 * 功能描述:专栏搜索结果页面
 */
public class SpecialSearchResultActivity extends BaseTopActivity implements BaseQRViewRefreshInterface {


    ActivitySepcialSearchResultBinding binding;

    @Override
    protected ViewBinding getViewBinding() {
        // Assigns the field while returning it. initView and initRecyclerView read their views
        // from this field, so it must be set before onCreate calls them.
        return binding = ActivitySepcialSearchResultBinding.inflate(getLayoutInflater());
    }

    private String selSearchKey;
    private SpecialListSearchDataProvider dataProvider;
    QuickRecyclerView quickRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the key must be read before initRecyclerView hands it to the provider.
        // With no intent or no extra it stays null.
        initIntent();
        initView();
        initRecyclerView();
    }

    private void initIntent() {
        if (getIntent() != null) {
            selSearchKey = getIntent().getStringExtra("SEARCH_KEY");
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

    private void initView() {

        binding.commSearchView.tvSearchInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initRecyclerView() {
        quickRecyclerView = binding.quickRecyclerView;
        dataProvider = new SpecialListSearchDataProvider(this);
        // The provider gets page 1 and the key before it is bound, and onPullRefresh then loads
        // the first page straight away.
        dataProvider.setFirstPageIndex(1);
        dataProvider.setSearchKey(selSearchKey);
        dataProvider.bindQuickRecyclerView(binding.quickRecyclerView);
        dataProvider.onPullRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's items are cast to SpecialCourseBean, and null entries are ignored.
        SpecialCourseBean courseBean = (SpecialCourseBean) adapter.getData().get(position);
        if (courseBean != null) {
            PageJumpHelper.jumpToSpecialCourseActivity(this, courseBean.courseId);
        }
    }

    @Override
    public void onPullRefresh() {

    }

    @Override
    public boolean isEnableLoadMore() {
        return true;
    }
}
