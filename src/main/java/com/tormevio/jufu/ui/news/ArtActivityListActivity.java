/*
 * Lists art activities page by page and opens the tapped one in WebViewActivity. onCreate sets up
 * an ArtActivityListDataProvider, binds it to the quick recycler view and starts the first load.
 * The provider then calls back into this activity through BaseQRViewRefreshInterface for item
 * taps, the refresh notice and whether load-more is on.
 */
package com.tormevio.jufu.ui.news;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.ActivityBean;
import com.tormevio.jufu.databinding.ActivityArtactivityListBinding;
import com.tormevio.jufu.ui.base.BaseTopActivity;
import com.tormevio.jufu.ui.news.dataprovider.ArtActivityListDataProvider;
import com.tormevio.jufu.ui.web.WebViewActivity;
import com.mb.hylibrary.components.quickrecyclerview.BaseQRViewRefreshInterface;

/**
 * 艺术活动列表, opened from the home page's "more" link. Tapping an item opens its page.
 */
public class ArtActivityListActivity extends BaseTopActivity implements BaseQRViewRefreshInterface {

    ActivityArtactivityListBinding binding;
    private ArtActivityListDataProvider dataProvider;

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityArtactivityListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText("艺术活动");
        dataProvider = new ArtActivityListDataProvider(this);
        // Must be set before onPullRefresh, since a refresh requests firstPageIndex; with 1 the
        // first request asks for page 1.
        dataProvider.setFirstPageIndex(1);
        binding.quickRecyclerView.getRecyclerView().setItemAnimator(null);
        binding.quickRecyclerView.getEmptyView().setBackgroundColor(getResources().getColor(R.color.colorWhite));
        // Binding creates the adapter and stores the recycler view that requestData uses, so it
        // has to come before the first onPullRefresh.
        dataProvider.bindQuickRecyclerView(binding.quickRecyclerView);
        dataProvider.onPullRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ActivityBean bean = (ActivityBean) adapter.getData().get(position);
        if (bean != null) {
            Bundle bundle = new Bundle();
            // WebViewActivity reads these URL and TITLE extras; with an empty linkUrl it shows a
            // toast and closes, and with an empty activityName it shows the page's own title.
            bundle.putString("URL", bean.linkUrl);
            bundle.putString("TITLE", bean.activityName);
            startActivity(WebViewActivity.class, bundle);
        }
    }

    @Override
    public void onPullRefresh() {

    }

    @Override
    public boolean isEnableLoadMore() {
        // Read when the adapter is built; true makes the provider attach its load-more listener.
        return true;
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
}
