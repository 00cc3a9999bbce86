/*
 * Grid counterpart of LibraryList1Activity: shows the files of one leaf library folder in two
 * columns and opens a tapped file in WebViewActivity. The library screens open it when a folder
 * has no subfolders and listStyle 2. The folder id from "CATEGORY_ID" goes to a
 * LibraryListDataProvider, and the name from "CATEGORY_NAME" becomes the title.
 */
package com.tormevio.jufu.ui.library;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.LibraryBean;
import com.tormevio.jufu.constant.Constans;
import com.tormevio.jufu.databinding.ActivityLibraryListBinding;
import com.tormevio.jufu.ui.base.BaseTopActivity;
import com.tormevio.jufu.ui.home.SearchActivity;
import com.tormevio.jufu.ui.library.dataprovider.LibraryListDataProvider;
import com.tormevio.jufu.ui.web.WebViewActivity;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;
import com.mb.hylibrary.components.quickrecyclerview.BaseQRViewInterface;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;

import java.util.List;

public class LibraryListActivity extends BaseTopActivity implements BaseQRViewInterface {

	ActivityLibraryListBinding binding;

	QuickRecyclerView quickRecyclerView;

	private LibraryListDataProvider dataProvider;

	private String selTitle;
	/**
	 * Folder id from the "CATEGORY_ID" extra, or null when that extra is absent.
	 */
	private String selParentId;

	@Override
	protected ViewBinding getViewBinding() {
		binding = ActivityLibraryListBinding.inflate(getLayoutInflater());
		return binding;
	}

	@Override
	protected int getTitleStrRes() {
		return R.string.title_library;
	}

	@Override
	protected int getRightStrRes() {
		return 0;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// initIntent runs before initRecyclerView because the provider is given selParentId there.
		initIntent();
		initView();
		initRecyclerView();
	}

	private void initIntent(){
		if(getIntent() != null){
			selTitle = getIntent().getStringExtra("CATEGORY_NAME");
			selParentId = getIntent().getStringExtra("CATEGORY_ID");
			titleView.setText(selTitle);
		}
	}

	private void initView(){
		binding.commSearchView.tvSearchInput.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putString("SEARCH_TYPE", Constans.SEARCH_TYPE_LIBRARY);
				startActivity(SearchActivity.class, bundle);
			}
		});
	}

	private void initRecyclerView(){
		quickRecyclerView = binding.quickRecyclerView;
		dataProvider = new LibraryListDataProvider(this);
		dataProvider.setParentFolderId(selParentId);

		// Refresh is disabled on the view, so loading starts only through the direct onPullRefresh
		// call at the end.
		quickRecyclerView.setEnableRefresh(false);
		quickRecyclerView.getEmptyView().setBackgroundColor(getResources().getColor(R.color.colorWhite));

		// Spacing for 2 columns with 10 dp converted to pixels; it must agree with the
		// GridLayoutManager span of 2 on the next line.
		quickRecyclerView.getRecyclerView().addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dip2px(this, 10), false));
		quickRecyclerView.getRecyclerView().setLayoutManager(new GridLayoutManager(this, 2));
		dataProvider.bindQuickRecyclerView(binding.quickRecyclerView);
		dataProvider.onPullRefresh();
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		List<LibraryBean> list = adapter.getData();
		LibraryBean bean = list.get(position);

		Bundle bundle = new Bundle();
		// Each file opens in WebViewActivity, with its linkUrl sent as "URL" and its fileName as
		// "TITLE".
		bundle.putString("URL", bean.linkUrl);
		bundle.putString("TITLE", bean.fileName);
		startActivity(WebViewActivity.class, bundle);
	}

	@Override
	protected void onRightClick() {

	}
}
