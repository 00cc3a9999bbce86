/*
 * Lists courses for the category id passed in the intent, paged through
 * SpecialCourseListDataProvider starting at page 1. The provider is bound to the recycler view and
 * loads its first page during onCreate. The title changes for three known category constants.
 * Tapping an item opens that course's page by its id.
 */
package com.tormevio.jufu.ui.special;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.SpecialCourseBean;
import com.tormevio.jufu.constant.Constans;
import com.tormevio.jufu.databinding.ActivitySpecialCourseListBinding;
import com.tormevio.jufu.helper.PageJumpHelper;
import com.tormevio.jufu.ui.base.BaseTopActivity;
import com.tormevio.jufu.ui.special.dataprovide.SpecialCourseListDataProvider;
import com.mb.hylibrary.components.quickrecyclerview.BaseQRViewRefreshInterface;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;

public class SpecialCourseListActivity extends BaseTopActivity implements BaseQRViewRefreshInterface {

    ActivitySpecialCourseListBinding binding;

    QuickRecyclerView quickRecyclerView;
    private SpecialCourseListDataProvider dataProvider;

    private String selParentId;

    @Override
    protected ViewBinding getViewBinding() {
        binding=ActivitySpecialCourseListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initIntent();
        initView();
        initRecyclerView();
    }

    private void initIntent(){
        if(getIntent()!=null){
            selParentId = getIntent().getStringExtra("CATEGORY_ID");
            // Only the free, subscribed and recommended category constants replace the title; any
            // other id leaves the title unchanged.
            if(selParentId.equals(Constans.SPECIAL_CATEGORY_FREE)){
                titleView.setText("限时体验");
            }else if(selParentId.equals(Constans.SPECIAL_CATEGORY_MY)){
                titleView.setText("我的订阅");
            }else if(selParentId.equals(Constans.SPECIAL_CATEGORY_RECOMMEND)){
                titleView.setText("推荐专栏");
            }
        }
    }

    private void initView() {
    }

    private void initRecyclerView() {
        quickRecyclerView = binding.quickRecyclerView;

        dataProvider = new SpecialCourseListDataProvider(this);
        // Pages are numbered from 1 for this list's requests.
        dataProvider.setFirstPageIndex(1);
        dataProvider.setCategoryId(selParentId);

        quickRecyclerView.getEmptyView().setBackgroundColor(getResources().getColor(R.color.colorWhite));

        // The provider must be bound to the view before onPullRefresh so the first page has
        // somewhere to render.
        dataProvider.bindQuickRecyclerView(binding.quickRecyclerView);
        // Starts the initial load through the provider; the activity's own onPullRefresh is empty.
        dataProvider.onPullRefresh();
    }

    @Override
    protected int getRightStrRes() {
        return 0;
    }

    @Override
    protected int getTitleStrRes() {
        return R.string.title_special;
    }

    @Override
    protected void onRightClick() {

    }

    @Override
    public boolean isEnableLoadMore() {
        // Lets the list fetch further pages when scrolled to the end.
        return true;
    }

    @Override
    public void onPullRefresh() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Items in the adapter are SpecialCourseBean, and only the courseId is passed to the
        // course page.
        SpecialCourseBean courseBean = (SpecialCourseBean) adapter.getData().get(position);
        if(courseBean!=null){
            PageJumpHelper.jumpToSpecialCourseActivity(this,courseBean.courseId);
        }
    }
}
