/*
 * Activity form of the library home: a titled screen with a two-column grid of library folders,
 * loaded by a LibraryHomeDataProvider with an empty parent folder id. It reads no extras. Tapping
 * the search box opens SearchActivity in library mode. Tapping a folder sends its id and name on
 * as "CATEGORY_ID" and "CATEGORY_NAME". A folder with subfolders goes to
 * LibraryCategoryListActivity, and a leaf folder goes to LibraryListActivity or
 * LibraryList1Activity according to listStyle.
 */
package com.tormevio.jufu.ui.library;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.LibraryCategoryBean;
import com.tormevio.jufu.constant.Constans;
import com.tormevio.jufu.databinding.ActivityLibraryHomeBinding;
import com.tormevio.jufu.ui.base.BaseTopActivity;
import com.tormevio.jufu.ui.home.SearchActivity;
import com.tormevio.jufu.ui.library.dataprovider.LibraryHomeDataProvider;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;
import com.mb.hylibrary.components.quickrecyclerview.BaseQRViewInterface;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;

import java.util.List;

public class LibraryHomeActivity extends BaseTopActivity implements BaseQRViewInterface {

	ActivityLibraryHomeBinding binding;

	QuickRecyclerView quickRecyclerView;

	private LibraryHomeDataProvider dataProvider;

	@Override
	protected ViewBinding getViewBinding() {
		binding = ActivityLibraryHomeBinding.inflate(getLayoutInflater());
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
		initView();
		initRecyclerView();
	}

	private void initView(){
		binding.commSearchView.tvSearchInput.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
					Bundle bundle = new Bundle();
				// The library search type goes in the "SEARCH_TYPE" extra, the same value every
				// other library screen here sends.
				bundle.putString("SEARCH_TYPE", Constans.SEARCH_TYPE_LIBRARY);
				startActivity(SearchActivity.class, bundle);
			}
		});
	}

	private void initRecyclerView(){
		quickRecyclerView = binding.quickRecyclerView;

		dataProvider = new LibraryHomeDataProvider(this);
		dataProvider.setParentFolderId("");
		dataProvider.bindQuickRecyclerView(quickRecyclerView);
		// Refresh is turned off on the view, so the initial load comes from the onPullRefresh call
		// at the end of this method.
		quickRecyclerView.setEnableRefresh(false);
		// Two columns with 10 dp spacing, matching the span count of the GridLayoutManager set
		// below.
		quickRecyclerView.getRecyclerView().addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dip2px(this, 10), false));
		quickRecyclerView.getRecyclerView().setLayoutManager(new GridLayoutManager(this, 2));
		dataProvider.onPullRefresh();
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		List<LibraryCategoryBean> list = adapter.getData();
		LibraryCategoryBean bean = list.get(position);
		if(bean == null){
			return;
		}

		Bundle bundle = new Bundle();
		bundle.putString("CATEGORY_ID", bean.folderId);
		bundle.putString("CATEGORY_NAME", bean.folderName);
		// Example: subFoldNum 0 with listStyle 2 opens LibraryListActivity, subFoldNum 0 with
		// listStyle 1 opens LibraryList1Activity, and subFoldNum 4 opens
		// LibraryCategoryListActivity.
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
