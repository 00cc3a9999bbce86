/*
 * Shows a staggered grid of news items for the category passed in the launching intent, with a
 * horizontal row of sub-category tabs above it. onCreate reads CATEGORY_ID and CATEGORY_NAME,
 * wires the search box, builds the grid with an OperationListDataProvider, and then fills the tab
 * row with a single 全部 entry whose id is the parent id. It loads that list at once. It then
 * fetches the sub-categories from the server and rebuilds the tab row with 全部 first and the
 * fetched entries after it. Choosing a tab marks it as selected and makes the provider reload with
 * that tab's id. Tapping a grid item opens its link in WebViewActivity.
 */
package com.tormevio.jufu.ui.news;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.NewsBean;
import com.tormevio.jufu.bean.NewsCategoryBean;
import com.tormevio.jufu.constant.Constans;
import com.tormevio.jufu.databinding.ActivityOperationListBinding;
import com.tormevio.jufu.request.NewsRequestUtils;
import com.tormevio.jufu.ui.base.BaseTopActivity;
import com.tormevio.jufu.ui.home.SearchActivity;
import com.tormevio.jufu.ui.news.adapter.OperationCategoryAdapter;
import com.tormevio.jufu.ui.news.dataprovider.OperationListDataProvider;
import com.tormevio.jufu.ui.web.WebViewActivity;
import com.mb.hylibrary.components.quickrecyclerview.BaseQRViewRefreshInterface;
import com.mb.hylibrary.components.quickrecyclerview.QuickStaggeredGridView;
import com.mb.hylibrary.customview.itemdecoration.StaggeredGridBorderDecoration;
import com.mb.hylibrary.retrofit.MyObserver;
import com.mb.hylibrary.util.LogUtil;
import com.mb.hylibrary.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class OperationListActivity extends BaseTopActivity implements BaseQRViewRefreshInterface, OperationCategoryAdapter.OnCategorySelectedListener {
    ActivityOperationListBinding binding;
    QuickStaggeredGridView quickRecyclerView;
    private String selTitle;
    private String selParentId;
    private RecyclerView categoryRecyclerView;
    private OperationCategoryAdapter categoryAdapter;
    private OperationListDataProvider dataProvider;
    private ArrayList<NewsCategoryBean> newsCategoryBeans;

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityOperationListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initIntent has to run first because the search click handler, initRecyclerView and
        // initNewsCategoryData all read selParentId. initCategoryRecyclerView must come before
        // initNewsCategoryData, which calls categoryAdapter.setData.
        initIntent();
        initView();
        initRecyclerView();
        initCategoryRecyclerView();
        initNewsCategoryData();
    }

    private void initIntent() {
        if (getIntent() != null) {
            selTitle = getIntent().getStringExtra("CATEGORY_NAME");
            selParentId = getIntent().getStringExtra("CATEGORY_ID");
            titleView.setText(selTitle);
        }
    }

    private void initView() {
        binding.commSearchView.tvSearchInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The search type depends only on the parent category. The operation category maps
                // to SEARCH_TYPE_OPERATION and any other id maps to SEARCH_TYPE_JIAOXUE, whichever
                // tab is selected.
                if (selParentId.equals(Constans.NEWS_CATEGORY_OPERATION)) {
                    bundle.putString("SEARCH_TYPE", Constans.SEARCH_TYPE_OPERATION);
                } else {
                    bundle.putString("SEARCH_TYPE", Constans.SEARCH_TYPE_JIAOXUE);
                }
                startActivity(SearchActivity.class, bundle);
            }
        });
    }

    private void initRecyclerView() {
        quickRecyclerView = binding.quickRecyclerView;
        dataProvider = new OperationListDataProvider(this);
        // The provider numbers its pages from 1 here.
        dataProvider.setFirstPageIndex(1);
        // The starting id is the parent category. refreshOperationListView replaces it whenever a
        // tab is chosen.
        dataProvider.setNewsCategoryId(this.selParentId);

        // With the item animator removed, RecyclerView does not animate item changes when a
        // refresh swaps the list contents.
        quickRecyclerView.getRecyclerView().setItemAnimator(null);
        quickRecyclerView.getEmptyView().setBackgroundColor(getResources().getColor(R.color.colorWhite));
        ColorDrawable dividerColorDrawable = new ColorDrawable();
        dividerColorDrawable.setColor(ContextCompat.getColor(this, R.color.colorWhite));
        // Items are spaced by 10dp, converted to pixels for the current screen density, and the
        // spacing is drawn in white.
        quickRecyclerView.getRecyclerView().addItemDecoration(new StaggeredGridBorderDecoration(Utils.dip2px(this,10.0f),dividerColorDrawable));
        // Binding hands the grid to the provider. No load starts here; the first refresh comes
        // from initNewsCategoryData.
        dataProvider.bindQuickRecyclerView(binding.quickRecyclerView);
    }
    /**
     * Sets the provider's category id and then pulls a refresh, so the provider reloads from page
     * one for that id. The id must be set before onPullRefresh, or the reload uses the previous
     * id.
     */
    private void refreshOperationListView(String categoryId) {
        dataProvider.setNewsCategoryId(categoryId);
        dataProvider.onPullRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes that the provider's adapter holds NewsBean items.
        NewsBean news = (NewsBean) adapter.getData().get(position);
        if (news != null) {
            Bundle bundle = new Bundle();
            bundle.putString("URL", news.linkUrl);
            bundle.putString("TITLE", news.title);
            startActivity(WebViewActivity.class, bundle);
        }
    }


    private void initCategoryRecyclerView() {
        categoryRecyclerView = findViewById(R.id.course_category_listView);
        categoryAdapter = new OperationCategoryAdapter(this, this, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        categoryRecyclerView.setLayoutManager(layoutManager);
        // Adapter updates do not change the size of the tab row itself, so RecyclerView can skip
        // re-measuring it.
        categoryRecyclerView.setHasFixedSize(true);
        categoryRecyclerView.setAdapter(categoryAdapter);
    }

    private void initNewsCategoryData() {
        newsCategoryBeans = new ArrayList<>();
        NewsCategoryBean categoryBean = new NewsCategoryBean();
        // CATEGORY_ID has to be a decimal integer string, or parseInt throws
        // NumberFormatException. The round trip back to a string normalises it: "012" becomes 12
        // and then "12".
        categoryBean.categoryId = Integer.parseInt(selParentId);
        categoryBean.categoryName = "全部";
        newsCategoryBeans.add(categoryBean);

        categoryAdapter.setData(newsCategoryBeans);

        // The 全部 list loads right away for the parent id, without waiting for the sub-categories.
        refreshOperationListView(categoryBean.categoryId+"");

        // The request is asynchronous. Until it succeeds, the tab row shows only the 全部 entry.
        getNewsCategoryData();

    }

    private void getNewsCategoryData() {
        LogUtil.d("getNewsCategoryData");
        NewsRequestUtils.loadNewsCategoryList(this,selParentId, new MyObserver<List<NewsCategoryBean>>(this) {
            @Override
            public void onSuccess(List<NewsCategoryBean> result) {
                refreshMenuView(result);
            }

            // On failure the tab row keeps only the 全部 entry.
            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Rebuilds the list from scratch instead of appending, so a second result does not duplicate
     * tabs. Position 0 always holds 全部 with the parent id.
     */
    private void refreshMenuView(List<NewsCategoryBean> data) {
        newsCategoryBeans.clear();
        NewsCategoryBean categoryBean = new NewsCategoryBean();
        categoryBean.categoryId = Integer.parseInt(selParentId);
        categoryBean.categoryName = "全部";
        newsCategoryBeans.add(categoryBean);
        newsCategoryBeans.addAll(data);
        categoryAdapter.setData(newsCategoryBeans);
    }

    @Override
    public void onCategorySelected(NewsCategoryBean categoryEntity, int position) {
        // The tab position indexes newsCategoryBeans, so position 0 is 全部 and reloads the parent
        // category.
        categoryAdapter.setCurrentSelectedPosition(position);
        refreshOperationListView(categoryEntity.categoryId + "");
    }

    @Override
    protected int getTitleStrRes() {
        // initIntent runs after super.onCreate and, when an intent is present, sets the title text
        // to CATEGORY_NAME.
        return R.string.title_news;
    }

    @Override
    protected int getRightStrRes() {
        return 0;
    }

    @Override
    protected void onRightClick() {

    }

    /**
     * Left empty because list refreshes are driven through dataProvider rather than through this
     * callback.
     */
    @Override
    public void onPullRefresh() {

    }

    @Override
    public boolean isEnableLoadMore() {
        // Paging past the first page is allowed.
        return true;
    }
}
