/*
 * Fragment form of the library home: a two-column grid of library folders, filled by a
 * LibraryHomeDataProvider with an empty parent folder id. One instance is kept in a static field
 * and handed out by getInstance. The search box opens SearchActivity in library mode. A tapped
 * folder is routed by the same rules as the activity screens: folders with subfolders open
 * LibraryCategoryListActivity, and leaf folders open LibraryListActivity or LibraryList1Activity
 * depending on listStyle.
 */
package com.tormevio.jufu.ui.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.LibraryCategoryBean;
import com.tormevio.jufu.constant.Constans;
import com.tormevio.jufu.databinding.FragmentLibraryBinding;
import com.tormevio.jufu.ui.base.BaseMainFragment;
import com.tormevio.jufu.ui.home.SearchActivity;
import com.tormevio.jufu.ui.library.dataprovider.LibraryHomeDataProvider;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;
import com.mb.hylibrary.components.quickrecyclerview.BaseQRViewInterface;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;

import java.util.List;

public class LibraryFragment extends BaseMainFragment  implements BaseQRViewInterface {

	/**
	 * Created on the first getInstance call and returned by every later call.
	 */
	private static LibraryFragment instance;
	FragmentLibraryBinding binding;

	QuickRecyclerView quickRecyclerView;

	private LibraryHomeDataProvider dataProvider;

	public static LibraryFragment getInstance(){
		if(instance == null){
			instance = new LibraryFragment();
		}
		return instance;
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = FragmentLibraryBinding.inflate(inflater);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initTopBar(view);
		initView();
		// Assigned here, before initRecyclerView runs, because that method reads this field rather
		// than the binding.
		quickRecyclerView = binding.quickRecyclerView;
		initRecyclerView();
	}

	private void initTopBar(View mainView){
		// txt_main_title is looked up on the fragment's root view, so the layout inflated in
		// onCreateView must contain a view with that id.
		showTopStatusBarline();
		TextView txt_title = mainView.findViewById(R.id.txt_main_title);
		txt_title.setText(R.string.title_library);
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
		dataProvider = new LibraryHomeDataProvider(this);
		// The home grid passes an empty parent id, whereas the category and list screens pass the
		// "CATEGORY_ID" of the folder that was tapped.
		dataProvider.setParentFolderId("");
		dataProvider.bindQuickRecyclerView(quickRecyclerView);
		quickRecyclerView.setEnableRefresh(false);
		// Spacing for 2 columns, with 10 dp converted to pixels for this device; the column count
		// must match the GridLayoutManager span of 2 set on the next line.
		quickRecyclerView.getRecyclerView().addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dip2px(getActivity(), 10), false));
		quickRecyclerView.getRecyclerView().setLayoutManager(new GridLayoutManager(getActivity(), 2));
		dataProvider.onPullRefresh();
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		List<LibraryCategoryBean> list = adapter.getData();
		LibraryCategoryBean bean = list.get(position);
		// A null entry in the adapter data is ignored, and no screen is opened.
		if(bean == null){
			return;
		}

		Bundle bundle = new Bundle();
		bundle.putString("CATEGORY_ID", bean.folderId);
		bundle.putString("CATEGORY_NAME", bean.folderName);
		// subFoldNum 0 marks a leaf: listStyle 2 opens LibraryListActivity and any other value
		// opens LibraryList1Activity. Any other subFoldNum sends the folder's id and name to
		// LibraryCategoryListActivity for the next level.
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
	public void onDestroyView() {
		super.onDestroyView();
	}
}
