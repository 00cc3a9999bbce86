/*
 * Shows search results for a key within a category in a staggered grid. Both the category id and
 * the key come from the intent (CATEGORY_ID, SEARCH_KEY). OperationSearchDataProvider receives
 * both values and loads page one as soon as the grid is bound. Tapping the search box closes this
 * screen instead of starting a new search screen. Tapping a result opens its link and title in
 * WebViewActivity.
 */
package com.tormevio.jufu.ui.news;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.NewsBean;
import com.tormevio.jufu.databinding.ActivityOperationSearchListBinding;
import com.tormevio.jufu.ui.base.BaseTopActivity;
import com.tormevio.jufu.ui.news.dataprovider.OperationSearchDataProvider;
import com.tormevio.jufu.ui.web.WebViewActivity;
import com.mb.hylibrary.components.quickrecyclerview.BaseQRViewRefreshInterface;
import com.mb.hylibrary.components.quickrecyclerview.QuickStaggeredGridView;
import com.mb.hylibrary.customview.itemdecoration.StaggeredGridBorderDecoration;
import com.mb.hylibrary.util.Utils;

public class OperationSearchResultActivity extends BaseTopActivity implements BaseQRViewRefreshInterface {
    ActivityOperationSearchListBinding binding;
    QuickStaggeredGridView quickRecyclerView;
    private String selParentId;
    private String selSearchKey;
    private OperationSearchDataProvider dataProvider;

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityOperationSearchListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initIntent runs first because initRecyclerView passes selParentId and selSearchKey to
        // the provider.
        initIntent();
        initView();
        initRecyclerView();
    }

    private void initIntent() {
        if (getIntent() != null) {
            selParentId = getIntent().getStringExtra("CATEGORY_ID");
            selSearchKey = getIntent().getStringExtra("SEARCH_KEY");
        }
    }

    private void initView() {
        binding.commSearchView.tvSearchInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() removes this screen, so the user returns to whatever screen lies below
                // it in the back stack and can edit the search there.
                finish();
            }
        });
    }

    private void initRecyclerView() {
        quickRecyclerView = binding.quickRecyclerView;
        dataProvider = new OperationSearchDataProvider(this);
        dataProvider.setFirstPageIndex(1);
        // The provider receives the category and the key together. If either extra was absent, it
        // receives null for that value.
        dataProvider.setSearchInfo(this.selParentId,this.selSearchKey);

        // With the item animator removed, RecyclerView does not animate item changes when a page
        // of results replaces the list.
        quickRecyclerView.getRecyclerView().setItemAnimator(null);
        quickRecyclerView.getEmptyView().setBackgroundColor(getResources().getColor(R.color.colorWhite));
        ColorDrawable dividerColorDrawable = new ColorDrawable();
        dividerColorDrawable.setColor(ContextCompat.getColor(this, R.color.colorWhite));
        // Items are spaced by 10dp, converted to pixels for the screen density, and the spacing is
        // drawn in white.
        quickRecyclerView.getRecyclerView().addItemDecoration(new StaggeredGridBorderDecoration(Utils.dip2px(this,10.0f),dividerColorDrawable));
        dataProvider.bindQuickRecyclerView(binding.quickRecyclerView);
        // Binding happens before the refresh so that the first page of results has a view to fill.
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

    /**
     * Left empty because refreshing goes through dataProvider rather than through this callback.
     */
    @Override
    public void onPullRefresh() {

    }

    @Override
    public boolean isEnableLoadMore() {
        // Paging past the first page of results is allowed.
        return true;
    }


}
