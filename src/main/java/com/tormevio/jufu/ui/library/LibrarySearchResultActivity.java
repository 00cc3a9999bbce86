/*
 * Shows library files that match a search key in a two-column grid and opens a tapped file in
 * WebViewActivity. The key arrives as the "SEARCH_KEY" extra and is given to a
 * LibrarySearchDataProvider before the first load. The search box here starts no new search:
 * tapping it closes this screen and returns to the one below it on the back stack.
 */
package com.tormevio.jufu.ui.library;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.LibraryBean;
import com.tormevio.jufu.databinding.ActivityLibrarySearchResultBinding;
import com.tormevio.jufu.ui.base.BaseTopActivity;
import com.tormevio.jufu.ui.library.dataprovider.LibrarySearchDataProvider;
import com.tormevio.jufu.ui.web.WebViewActivity;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;
import com.mb.hylibrary.components.quickrecyclerview.BaseQRViewInterface;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;

import java.util.List;

public class LibrarySearchResultActivity extends BaseTopActivity  implements BaseQRViewInterface {

	ActivityLibrarySearchResultBinding binding;

	QuickRecyclerView quickRecyclerView;

	private LibrarySearchDataProvider dataProvider;

	/**
	 * Null when the "SEARCH_KEY" extra is absent; it is set before initRecyclerView reads it.
	 */
	private String selSearchKey;

	@Override
	protected ViewBinding getViewBinding() {
		binding = ActivityLibrarySearchResultBinding.inflate(getLayoutInflater());
		return binding;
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
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initIntent();
		initView();
		initRecyclerView();
	}

	private void initIntent() {
		if (getIntent() != null) {
			selSearchKey = getIntent().getStringExtra("SEARCH_KEY");
		}
	}

	private void initView(){
		binding.commSearchView.tvSearchInput.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closing this screen is the whole action, so the user goes back to the screen
				// that opened it.
				finish();
			}
		});
	}

	private void initRecyclerView(){
		quickRecyclerView = binding.quickRecyclerView;

		dataProvider = new LibrarySearchDataProvider(this);
		// The key has to be set before the onPullRefresh call at the end, which starts the load.
		dataProvider.setInputSearchKey(selSearchKey);
		quickRecyclerView.setEnableRefresh(false);
		// Two columns with 10 dp spacing; the count must match the GridLayoutManager span of 2 set
		// next.
		quickRecyclerView.getRecyclerView().addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dip2px(this, 10), false));
		quickRecyclerView.getRecyclerView().setLayoutManager(new GridLayoutManager(this, 2));
		quickRecyclerView.getEmptyView().setBackgroundColor(getResources().getColor(R.color.colorWhite));
		dataProvider.bindQuickRecyclerView(binding.quickRecyclerView);
		dataProvider.onPullRefresh();
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		List<LibraryBean> list = adapter.getData();
		LibraryBean bean = list.get(position);

		Bundle bundle = new Bundle();
		// A result opens in WebViewActivity, with its linkUrl as "URL" and its fileName as
		// "TITLE".
		bundle.putString("URL", bean.linkUrl);
		bundle.putString("TITLE", bean.fileName);
		startActivity(WebViewActivity.class, bundle);
	}

	@Override
	protected void onRightClick() {

	}
}
