/*
 * Lists the news items of one category in a staggered grid fed by NewsListDataProvider, and opens
 * a tapped item's link in WebViewActivity. onCreate reads the category name, id and recommend flag
 * from the intent before it builds the list. The order matters because the provider is set up with
 * these values and asked for its first page straight away. The search box opens SearchActivity
 * with a search type chosen from the category id.
 */
package com.tormevio.jufu.ui.news;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.NewsBean;
import com.tormevio.jufu.constant.Constans;
import com.tormevio.jufu.databinding.ActivityNewsListBinding;
import com.tormevio.jufu.ui.base.BaseTopActivity;
import com.tormevio.jufu.ui.home.SearchActivity;
import com.tormevio.jufu.ui.news.dataprovider.NewsListDataProvider;
import com.tormevio.jufu.ui.web.WebViewActivity;
import com.mb.hylibrary.components.quickrecyclerview.BaseQRViewRefreshInterface;
import com.mb.hylibrary.components.quickrecyclerview.QuickStaggeredGridView;
import com.mb.hylibrary.customview.itemdecoration.StaggeredGridBorderDecoration;
import com.mb.hylibrary.util.Utils;

public class NewsListActivity extends BaseTopActivity implements BaseQRViewRefreshInterface {

    ActivityNewsListBinding binding;

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityNewsListBinding.inflate(getLayoutInflater());
        return binding;
    }

    private String selTitle;
    private String selParentId;
    private boolean isRecommend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initIntent();
        initView();
        initRecyclerView();
    }

    private void initIntent() {
        if (getIntent() != null) {
            selTitle = getIntent().getStringExtra("CATEGORY_NAME");
            selParentId = getIntent().getStringExtra("CATEGORY_ID");
            isRecommend = getIntent().getBooleanExtra("IS_RECOMMEND", false);
            // Replaces the title text with the category name that was passed in.
            titleView.setText(selTitle);
        }
    }

    private void initView() {
        binding.commSearchView.tvSearchInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Without a category id the search covers all news. The id equal to
                // NEWS_CATEGORY_NEWS searches news, and any other id uses SEARCH_TYPE_ZHAOSHENG.
                if (TextUtils.isEmpty(selParentId)) {
                    bundle.putString("SEARCH_TYPE", Constans.SEARCH_TYPE_NEWS_ALL);
                } else {
                    if (selParentId.equals(Constans.NEWS_CATEGORY_NEWS)) {
                        bundle.putString("SEARCH_TYPE", Constans.SEARCH_TYPE_NEWS);
                    } else {
                        bundle.putString("SEARCH_TYPE", Constans.SEARCH_TYPE_ZHAOSHENG);
                    }
                }
                startActivity(SearchActivity.class, bundle);
            }
        });
    }

    QuickStaggeredGridView quickRecyclerView;
    private NewsListDataProvider dataProvider;

    private void initRecyclerView() {
        quickRecyclerView = binding.quickRecyclerView;
        dataProvider = new NewsListDataProvider(NewsListActivity.this);
        // Pages for this provider are numbered from 1.
        dataProvider.setFirstPageIndex(1);
        // The id and recommend flag must already be read by initIntent, or the provider gets nulls
        // and false.
        dataProvider.setNewsCategoryId(selParentId);
        dataProvider.setNewsIsRecommend(isRecommend);
        // Turns off item animations for the list.
        quickRecyclerView.getRecyclerView().setItemAnimator(null);
        quickRecyclerView.getEmptyView().setBackgroundColor(getResources().getColor(R.color.colorWhite));
        ColorDrawable colorDrawable = new ColorDrawable();
        colorDrawable.setColor(ContextCompat.getColor(this, R.color.colorWhite));
        // Adds a white border of zero width.
        quickRecyclerView.getRecyclerView().addItemDecoration(new StaggeredGridBorderDecoration(Utils.dip2px(this, 0), colorDrawable));
        dataProvider.bindQuickRecyclerView(binding.quickRecyclerView);
        // Loads the first page directly. The activity's own onPullRefresh does nothing, so loading
        // stays with the provider.
        dataProvider.onPullRefresh();
    }

    @Override
    public void onPullRefresh() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Casts the adapter item at position to NewsBean and skips a null entry; otherwise its
        // link and title go to WebViewActivity.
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
        return R.string.title_news;
    }

    @Override
    protected int getRightStrRes() {
        return 0;
    }

    @Override
    protected void onRightClick() {

    }

    @Override
    public boolean isEnableLoadMore() {
        // Turns on loading of further pages for this list.
        return true;
    }
}
