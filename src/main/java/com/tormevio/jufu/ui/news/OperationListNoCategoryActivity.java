/*
 * Shows a staggered grid of news items for a single category taken from the launching intent, with
 * no tab row. onCreate reads CATEGORY_ID and CATEGORY_NAME, wires the search box, builds the grid
 * with an OperationListDataProvider for that id, and starts the first load. The search box chooses
 * the search type from the category id. Tapping an item opens its link and title in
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
import com.tormevio.jufu.constant.Constans;
import com.tormevio.jufu.databinding.ActivityOperationListNocategoryBinding;
import com.tormevio.jufu.ui.base.BaseTopActivity;
import com.tormevio.jufu.ui.home.SearchActivity;
import com.tormevio.jufu.ui.news.dataprovider.OperationListDataProvider;
import com.tormevio.jufu.ui.web.WebViewActivity;
import com.mb.hylibrary.components.quickrecyclerview.BaseQRViewRefreshInterface;
import com.mb.hylibrary.components.quickrecyclerview.QuickStaggeredGridView;
import com.mb.hylibrary.customview.itemdecoration.StaggeredGridBorderDecoration;
import com.mb.hylibrary.util.Utils;

public class OperationListNoCategoryActivity extends BaseTopActivity implements BaseQRViewRefreshInterface {
    ActivityOperationListNocategoryBinding binding;
    QuickStaggeredGridView quickRecyclerView;
    private String selTitle;
    private String selParentId;
    private OperationListDataProvider dataProvider;

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityOperationListNocategoryBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initIntent has to come first because both initView's click handler and initRecyclerView
        // read selParentId.
        initIntent();
        initView();
        initRecyclerView();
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
                // The WULIAO category maps to SEARCH_TYPE_WULIAO. Any other id maps to
                // SEARCH_TYPE_ART.
                if (selParentId.equals(Constans.NEWS_CATEGORY_WULIAO)) {
                    bundle.putString("SEARCH_TYPE", Constans.SEARCH_TYPE_WULIAO);
                } else {
                    bundle.putString("SEARCH_TYPE", Constans.SEARCH_TYPE_ART);
                }
                startActivity(SearchActivity.class, bundle);
            }
        });
    }

    private void initRecyclerView() {
        quickRecyclerView = binding.quickRecyclerView;
        dataProvider = new OperationListDataProvider(this);
        dataProvider.setFirstPageIndex(1);
        // The id is passed to the provider exactly as the intent gave it, without integer parsing.
        dataProvider.setNewsCategoryId(this.selParentId);

        // With the item animator removed, RecyclerView does not animate item changes when a
        // refresh replaces the list.
        quickRecyclerView.getRecyclerView().setItemAnimator(null);
        quickRecyclerView.getEmptyView().setBackgroundColor(getResources().getColor(R.color.colorWhite));
        ColorDrawable dividerColorDrawable = new ColorDrawable();
        dividerColorDrawable.setColor(ContextCompat.getColor(this, R.color.colorWhite));
        // Items are spaced by 10dp, converted to pixels for the screen density, and the spacing is
        // drawn in white.
        quickRecyclerView.getRecyclerView().addItemDecoration(new StaggeredGridBorderDecoration(Utils.dip2px(this,10.0f),dividerColorDrawable));
        dataProvider.bindQuickRecyclerView(binding.quickRecyclerView);
        // Nothing else triggers the first load on this screen, so the refresh runs here. It runs
        // after bindQuickRecyclerView so that the loaded page has a view to fill.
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
     * Left empty because refreshing goes through dataProvider rather than through this callback.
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
