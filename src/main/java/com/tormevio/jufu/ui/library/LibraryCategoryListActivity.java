/*
 * Shows the subfolders of one library folder as a list and routes taps deeper into the folder
 * tree. The folder id and name arrive as the "CATEGORY_ID" and "CATEGORY_NAME" extras. The name
 * replaces the title, and the id goes to a LibraryCategoryDataProvider, which fills the
 * QuickRecyclerView. A tapped folder that has subfolders reopens this same screen one level down.
 * A leaf folder opens one of the two file list screens, chosen by its listStyle.
 */
package com.tormevio.jufu.ui.library;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.LibraryCategoryBean;
import com.tormevio.jufu.constant.Constans;
import com.tormevio.jufu.databinding.ActivityLibraryCategoryListBinding;
import com.tormevio.jufu.ui.base.BaseTopActivity;
import com.tormevio.jufu.ui.home.SearchActivity;
import com.tormevio.jufu.ui.library.dataprovider.LibraryCategoryDataProvider;
import com.mb.hylibrary.components.quickrecyclerview.BaseQRViewInterface;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;

import java.util.List;

public class LibraryCategoryListActivity extends BaseTopActivity implements BaseQRViewInterface {

	ActivityLibraryCategoryListBinding binding;

	QuickRecyclerView quickRecyclerView;

	private LibraryCategoryDataProvider dataProvider;

	private String selTitle;
	/**
	 * Folder id from the "CATEGORY_ID" extra, or null when the extra is absent; it is handed to
	 * the data provider as the parent folder.
	 */
	private String selParentId;

	@Override
	protected ViewBinding getViewBinding() {
		binding = ActivityLibraryCategoryListBinding.inflate(getLayoutInflater());
		return binding;
	}

	@Override
	protected int getTitleStrRes() {
		return R.string.library_category_select;
	}

	@Override
	protected int getRightStrRes() {
		return 0;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initIntent must run before initRecyclerView, because selParentId is read when the
		// provider is set up.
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

		dataProvider = new LibraryCategoryDataProvider(this);
		dataProvider.setParentFolderId(selParentId);
		// Refresh is turned off on the view, so the first load is started by the direct
		// onPullRefresh call at the end of this method.
		quickRecyclerView.setEnableRefresh(false);
		quickRecyclerView.getEmptyView().setBackgroundColor(getResources().getColor(R.color.colorWhite));
		dataProvider.bindQuickRecyclerView(binding.quickRecyclerView);
		dataProvider.onPullRefresh();
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		List<LibraryCategoryBean> list = adapter.getData();
		LibraryCategoryBean bean = list.get(position);

		Bundle bundle = new Bundle();
		bundle.putString("CATEGORY_ID", bean.folderId);
		bundle.putString("CATEGORY_NAME", bean.folderName);
		// A folder with no subfolders opens a file list: listStyle 2 picks LibraryListActivity and
		// any other value picks LibraryList1Activity. A folder with, for example, subFoldNum 3
		// reopens this screen with the tapped folder as the new parent.
		if(bean.subFoldNum == 0){
			if(bean.listStyle == 2){
				startActivity(LibraryListActivity.class, bundle);
			}else{
				startActivity(LibraryList1Activity.class, bundle);
			}
		}else{
			startActivity(LibraryCategoryListActivity.class, bundle);
		}
	}

	@Override
	protected void onRightClick() {

	}
}
