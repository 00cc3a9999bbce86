/*
 * Shows news search results for a search key, optionally within a category, in a staggered grid
 * fed by NewsSearchDataProvider, and opens a tapped result in WebViewActivity. The intent extras
 * are read before the provider is set up, because both go into setSearchInfo before the first page
 * is requested. Tapping the search box closes this screen instead of starting a new search.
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
import com.tormevio.jufu.databinding.ActivityNewsSearchResultBinding;
import com.tormevio.jufu.ui.base.BaseTopActivity;
import com.tormevio.jufu.ui.news.dataprovider.NewsSearchDataProvider;
import com.tormevio.jufu.ui.web.WebViewActivity;
import com.mb.hylibrary.components.quickrecyclerview.BaseQRViewRefreshInterface;
import com.mb.hylibrary.components.quickrecyclerview.QuickStaggeredGridView;
import com.mb.hylibrary.customview.itemdecoration.StaggeredGridBorderDecoration;
import com.mb.hylibrary.util.Utils;

public class NewsSearchResultActivity extends BaseTopActivity implements BaseQRViewRefreshInterface {
    ActivityNewsSearchResultBinding binding;

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityNewsSearchResultBinding.inflate(getLayoutInflater());
        return binding;
    }

    private String selParentId;
    private String selSearchKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initIntent();
        initView();
        initRecyclerView();
    }

    private void initIntent() {
        if (getIntent() != null) {
            selParentId = getIntent().getStringExtra("CATEGORY_ID");
            // Either extra may be absent and is then passed to the provider as null.
            selSearchKey = getIntent().getStringExtra("SEARCH_KEY");
        }
    }

    private void initView() {
        binding.commSearchView.tvSearchInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to whichever screen started it.
                finish();
            }
        });
    }

    QuickStaggeredGridView quickRecyclerView;
    private NewsSearchDataProvider dataProvider;

    private void initRecyclerView() {
        quickRecyclerView = binding.quickRecyclerView;
        dataProvider = new NewsSearchDataProvider(NewsSearchResultActivity.this);
        // Result pages are numbered from 1.
        dataProvider.setFirstPageIndex(1);
        // Must follow initIntent so the category id and key are set before the first request.
        dataProvider.setSearchInfo(selParentId, selSearchKey);
        quickRecyclerView.getRecyclerView().setItemAnimator(null);
        quickRecyclerView.getEmptyView().setBackgroundColor(getResources().getColor(R.color.colorWhite));
        ColorDrawable colorDrawable = new ColorDrawable();
        colorDrawable.setColor(ContextCompat.getColor(this, R.color.colorWhite));
        quickRecyclerView.getRecyclerView().addItemDecoration(new StaggeredGridBorderDecoration(Utils.dip2px(this, 0), colorDrawable));
        dataProvider.bindQuickRecyclerView(binding.quickRecyclerView);
        // Starts the first page load. onPullRefresh below is empty, so refreshing stays with the
        // provider.
        dataProvider.onPullRefresh();
    }

    @Override
    public void onPullRefresh() {

    }

    @Override
    public boolean isEnableLoadMore() {
        return true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Casts the adapter item at position to NewsBean and skips a null entry; otherwise its
        // link and title open in WebViewActivity.
        NewsBean bean = (NewsBean) adapter.getData().get(position);
        if (bean != null) {
            Bundle bundle = new Bundle();
            bundle.putString("URL", bean.linkUrl);
            bundle.putString("TITLE", bean.title);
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
}
