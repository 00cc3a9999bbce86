/*
 * Lists the files of one leaf library folder and opens a tapped file in WebViewActivity. The
 * folder id and name come from the "CATEGORY_ID" and "CATEGORY_NAME" extras. The name replaces the
 * title, and the id goes to a LibraryListData1Provider, which fills the QuickRecyclerView. Unlike
 * LibraryListActivity, this screen sets no grid layout manager or spacing decoration.
 */
package com.tormevio.jufu.ui.library;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.LibraryBean;
import com.tormevio.jufu.constant.Constans;
import com.tormevio.jufu.databinding.ActivityLibraryList1Binding;
import com.tormevio.jufu.ui.base.BaseTopActivity;
import com.tormevio.jufu.ui.home.SearchActivity;
import com.tormevio.jufu.ui.library.dataprovider.LibraryListData1Provider;
import com.tormevio.jufu.ui.web.WebViewActivity;
import com.mb.hylibrary.components.quickrecyclerview.BaseQRViewInterface;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;

import java.util.List;

public class LibraryList1Activity extends BaseTopActivity implements BaseQRViewInterface {

	ActivityLibraryList1Binding binding;

	QuickRecyclerView quickRecyclerView;

	private LibraryListData1Provider dataProvider;

	private String selTitle;
	/**
	 * Null if the "CATEGORY_ID" extra is missing; it is read in initRecyclerView.
	 */
	private String selParentId;

	@Override
	protected ViewBinding getViewBinding() {
		binding = ActivityLibraryList1Binding.inflate(getLayoutInflater());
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

		// Extras are read first so that selParentId is set before initRecyclerView hands it to the
		// provider.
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

		dataProvider = new LibraryListData1Provider(this);
		dataProvider.setParentFolderId(selParentId);
		// With refresh turned off on the view, the first page is loaded by calling onPullRefresh
		// directly below.
		quickRecyclerView.setEnableRefresh(false);
		quickRecyclerView.getEmptyView().setBackgroundColor(getResources().getColor(R.color.colorWhite));
		dataProvider.bindQuickRecyclerView(binding.quickRecyclerView);
		dataProvider.onPullRefresh();
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		List<LibraryBean> list = adapter.getData();
		LibraryBean bean = list.get(position);

		Bundle bundle = new Bundle();
		// The file's linkUrl and fileName are passed as the "URL" and "TITLE" extras. The list is
		// the adapter's current data, so position indexes the row that was tapped.
		bundle.putString("URL", bean.linkUrl);
		bundle.putString("TITLE", bean.fileName);
		startActivity(WebViewActivity.class, bundle);
	}

	@Override
	protected void onRightClick() {

	}
}
