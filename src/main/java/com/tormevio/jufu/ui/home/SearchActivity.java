/*
 * Shows a search box with this screen's saved search history and sends each submitted keyword to a
 * result screen chosen by the SEARCH_TYPE extra, falling back to the home type. onCreate runs
 * initView before refreshHistoryView because the history refresh draws through the
 * SearchHistoryViewHelper that initView creates. historyEntities holds the history of every type
 * and is loaded from the cache once. Saving a keyword and clearing both write the whole list back
 * to the cache and then redraw only the entries whose type matches this screen. A typed search and
 * a tapped history key both go through startSearch.
 */
package com.tormevio.jufu.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.SearchHistoryEntity;
import com.tormevio.jufu.constant.CacheFileName;
import com.tormevio.jufu.constant.Constans;
import com.tormevio.jufu.constant.WebUrl;
import com.tormevio.jufu.databinding.ActivitySearchBinding;
import com.tormevio.jufu.helper.CacheDataHelper;
import com.tormevio.jufu.helper.PageJumpHelper;
import com.tormevio.jufu.ui.course.CourseSearchResultActivity;
import com.tormevio.jufu.ui.home.helper.SearchHistoryViewHelper;
import com.tormevio.jufu.ui.library.LibrarySearchResultActivity;
import com.tormevio.jufu.ui.news.NewsSearchResultActivity;
import com.tormevio.jufu.ui.news.OperationSearchResultActivity;
import com.tormevio.jufu.ui.special.SpecialSearchResultActivity;
import com.tormevio.jufu.utils.KeyboardUtils;
import com.mb.hylibrary.baseui.BaseActivity;
import com.mb.hylibrary.util.ToastUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页面. SEARCH_TYPE (Constans.SEARCH_TYPE_*) picks the result screen; the history of every
 * type is kept in one cache file and each type shows only its own keys.
 */
public class SearchActivity extends BaseActivity implements SearchHistoryViewHelper.OnClickHistoryKeyListener {

    ActivitySearchBinding binding;
    private String searchType;
    private SearchHistoryViewHelper historyViewHelper;
    /**
     * Entries of all search types, newest first. It stays null until the first refreshHistoryView
     * fills it from the cache, so saveHistory and onClickClearBtn rely on that call having run in
     * onCreate.
     */
    private List<SearchHistoryEntity> historyEntities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        searchType = getIntent().getStringExtra("SEARCH_TYPE");
        // The default keeps searchType non-null, which the string switch in startSearch and the
        // equals calls in the history filters need; a missing extra therefore behaves as a home
        // search.
        if (searchType == null) {
            searchType = Constans.SEARCH_TYPE_HOME;
        }
        initView();
        refreshHistoryView();
    }

    private void initView() {
        // 暂无热门搜索数据
        binding.hotSearch.setVisibility(View.GONE);
        historyViewHelper = new SearchHistoryViewHelper(binding.historyContainer, this);

        binding.commonSearch.txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.imgClearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickClearBtn();
            }
        });

        binding.commonSearch.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles both the keyboard's search action and a hardware Enter press. The event
                // can be null for IME actions, hence the check, and only the key-down half of
                // Enter counts so one press searches once; returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    startSearch(binding.commonSearch.editSearch.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
    }

    private void startSearch(String keyword) {
        // The text is trimmed before it gets here, so a box holding only spaces counts as empty
        // and nothing is saved or opened.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.showToast("请输入搜索内容");
            return;
        }
        KeyboardUtils.hideKeyboard(binding.commonSearch.editSearch);
        // History is saved before leaving so the list is already up to date when the user comes
        // back to this screen.
        saveHistory(keyword);

        Bundle bundle = new Bundle();
        bundle.putString("SEARCH_KEY", keyword);
        // Every result screen reads the keyword from SEARCH_KEY; the news and operation screens
        // also get CATEGORY_ID, so one result screen class serves several types that differ only
        // by category.
        switch (searchType) {
            case Constans.SEARCH_TYPE_COURSE:
                startActivity(CourseSearchResultActivity.class, bundle);
                break;
            case Constans.SEARCH_TYPE_LIBRARY:
                startActivity(LibrarySearchResultActivity.class, bundle);
                break;
            case Constans.SEARCH_TYPE_SEPCIAL:
                startActivity(SpecialSearchResultActivity.class, bundle);
                break;
            case Constans.SEARCH_TYPE_NEWS:
                bundle.putString("CATEGORY_ID", Constans.NEWS_CATEGORY_NEWS);
                startActivity(NewsSearchResultActivity.class, bundle);
                break;
            case Constans.SEARCH_TYPE_ZHAOSHENG:
                bundle.putString("CATEGORY_ID", Constans.NEWS_CATEGORY_ZHAOSHENG);
                startActivity(NewsSearchResultActivity.class, bundle);
                break;
            case Constans.SEARCH_TYPE_NEWS_ALL:
                // 全部资讯
                bundle.putString("CATEGORY_ID", "");
                startActivity(NewsSearchResultActivity.class, bundle);
                break;
            case Constans.SEARCH_TYPE_OPERATION:
                bundle.putString("CATEGORY_ID", Constans.NEWS_CATEGORY_OPERATION);
                startActivity(OperationSearchResultActivity.class, bundle);
                break;
            case Constans.SEARCH_TYPE_JIAOXUE:
                bundle.putString("CATEGORY_ID", Constans.NEWS_CATEGORY_JIAOXUE);
                startActivity(OperationSearchResultActivity.class, bundle);
                break;
            case Constans.SEARCH_TYPE_WULIAO:
                bundle.putString("CATEGORY_ID", Constans.NEWS_CATEGORY_WULIAO);
                startActivity(OperationSearchResultActivity.class, bundle);
                break;
            case Constans.SEARCH_TYPE_ART:
                bundle.putString("CATEGORY_ID", Constans.NEWS_CATEGORY_ART);
                startActivity(OperationSearchResultActivity.class, bundle);
                break;
            default:
                // 首页搜索
                PageJumpHelper.jumpToWebView(this, WebUrl.getHomeSearchUrl(encode(keyword)), getString(R.string.title_search_result));
                break;
        }
    }

    /**
     * URLEncoder with UTF-8 turns spaces into '+' and other unsafe characters into %XX bytes; the
     * raw keyword is returned only if the charset were rejected, and the Java platform always
     * supports UTF-8.
     */
    private String encode(String keyword) {
        try {
            return URLEncoder.encode(keyword, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return keyword;
        }
    }

    /**
     * The newest key goes first; an older entry with the same key and type is dropped.
     */
    private void saveHistory(String keyword) {
        SearchHistoryEntity entity = new SearchHistoryEntity();
        entity.searchKey = keyword;
        entity.searchType = searchType;
        // Removal relies on SearchHistoryEntity's equals to find an earlier copy of this entry;
        // the new entity is then put at index 0 so it shows first.
        historyEntities.remove(entity);
        historyEntities.add(0, entity);
        CacheDataHelper.cacheData(this, CacheFileName.SEARCH_HISTORY, historyEntities);
        refreshHistoryView();
    }

    private void refreshHistoryView() {
        if (historyEntities == null) {
            // The cache is read only on the first call; later calls filter the in-memory list. The
            // cached list is copied into a new ArrayList so add(0, ...) and remove work on a list
            // this activity owns, and a missing cache gives an empty list.
            List<SearchHistoryEntity> cached = CacheDataHelper.getCacheListData(this, CacheFileName.SEARCH_HISTORY, SearchHistoryEntity.class);
            historyEntities = cached == null ? new ArrayList<SearchHistoryEntity>() : new ArrayList<>(cached);
        }
        List<SearchHistoryEntity> typeEntities = new ArrayList<>();
        // Only entries whose type equals this screen's type are shown; an entry with a null type
        // matches none.
        for (SearchHistoryEntity entity : historyEntities) {
            if (searchType.equals(entity.searchType)) {
                typeEntities.add(entity);
            }
        }
        historyViewHelper.refreshView(typeEntities);
        // With no entries for this type the empty hint shows and the clear icon hides; with any
        // entries it is the reverse.
        binding.noHistory.setVisibility(typeEntities.size() > 0 ? View.GONE : View.VISIBLE);
        binding.imgClearHistory.setVisibility(typeEntities.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClickHistoryKey(String keyword) {
        // The tapped key is put in the box with the caret at its end, then searched exactly as if
        // typed, which also moves it to the front of the history.
        binding.commonSearch.editSearch.setText(keyword);
        binding.commonSearch.editSearch.setSelection(keyword.length());
        startSearch(keyword);
    }

    @Override
    public void onClickClearBtn() {
        // Clearing removes only this type's entries; entries of other types are kept and written
        // back, so another search screen still sees its own history.
        List<SearchHistoryEntity> others = new ArrayList<>();
        for (SearchHistoryEntity entity : historyEntities) {
            if (!searchType.equals(entity.searchType)) {
                others.add(entity);
            }
        }
        historyEntities = others;
        CacheDataHelper.cacheData(this, CacheFileName.SEARCH_HISTORY, historyEntities);
        refreshHistoryView();
    }
}
