/*
 * Tests browse the file library from LibraryHomeActivity down through folder screens, building
 * each screen from the Intent the previous one started, so a test walks down folder ids in order.
 * The helpers all work on the QuickRecyclerView with id quick_recycler_view. open waits for the
 * adapter's data, clicks the row whose folderId matches and returns the started Intent. items
 * waits until the adapter holds exactly a given count, and row reaches the view of a laid-out row.
 * Every test starts StandIn and signs in the same user before building any screen.
 */
package com.tormevio.jufu.ui.library;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tormevio.jufu.R;
import com.tormevio.jufu.StandIn;
import com.tormevio.jufu.bean.LibraryBean;
import com.tormevio.jufu.bean.LibraryCategoryBean;
import com.tormevio.jufu.constant.Constans;
import com.tormevio.jufu.ui.home.SearchActivity;
import com.tormevio.jufu.ui.web.WebViewActivity;
import com.mb.hylibrary.components.EmptyView;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * J11: the file library from its root folders down to the files of a folder, shown as a grid or a
 * list by the folder's ListStyle; a file opens its page; the library search.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        // Sign-in comes before any activity is built, so screens that load data during setup
        // already see the signed-in user.
        StandIn.signIn("U10001");
    }

    @After
    public void tearDown() {
        StandIn.stop();
    }

    @Test
    public void folderSubFolderFilesInBothStylesAndFilePage() throws Exception {
        Activity home = Robolectric.buildActivity(LibraryHomeActivity.class).setup().get();
        // 课堂素材 (104) holds 线描图库 (1041, grid) and 教学视频 (1042, list)
        Intent categoryList = open(home, "104");
        // A folder that holds sub-folders opens LibraryCategoryListActivity, which then lists
        // those sub-folders by folderId.
        assertEquals(LibraryCategoryListActivity.class.getName(), categoryList.getComponent().getClassName());
        Activity folder = Robolectric.buildActivity(LibraryCategoryListActivity.class, categoryList).setup().get();

        // The screen class depends on the folder: 1041 opens LibraryListActivity, while 1042 below
        // opens LibraryList1Activity.
        Intent grid = open(folder, "1041");
        assertEquals(LibraryListActivity.class.getName(), grid.getComponent().getClassName());
        Activity gridFiles = Robolectric.buildActivity(LibraryListActivity.class, grid).setup().get();
        // items waits for exactly 6 files before the first file's name is read. A different count
        // keeps the wait going.
        assertEquals("动物线描图", this.<LibraryBean>items(gridFiles, 6).get(0).fileName);

        Intent list = open(folder, "1042");
        assertEquals(LibraryList1Activity.class.getName(), list.getComponent().getClassName());
        Activity listFiles = Robolectric.buildActivity(LibraryList1Activity.class, list).setup().get();
        // The file at position 1 is read before the click so that its linkUrl can be compared with
        // the URL extra of the page it opens.
        LibraryBean file = this.<LibraryBean>items(listFiles, 4).get(1);
        row(listFiles, 1).performClick();
        // Read from this activity's own shadow rather than the application-wide queue used in the
        // home tests.
        Intent page = shadowOf(listFiles).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(file.linkUrl, page.getStringExtra("URL"));
        // The TITLE extra is the file's display name.
        assertEquals("水彩调色示范", page.getStringExtra("TITLE"));
    }

    @Test
    public void searchFindsFilesByName() throws Exception {
        Activity home = Robolectric.buildActivity(LibraryHomeActivity.class).setup().get();
        // The library's search box is clicked rather than typed into. It starts SearchActivity
        // with the library search type constant.
        home.findViewById(R.id.tv_search_input).performClick();
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals(Constans.SEARCH_TYPE_LIBRARY, search.getStringExtra("SEARCH_TYPE"));
        Activity searchPage = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        EditText input = searchPage.findViewById(R.id.edit_search);
        input.setText("海报");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The result Intent comes from the search activity's shadow straight after the editor
        // action, without idling the looper.
        Intent result = shadowOf(searchPage).getNextStartedActivity();
        assertEquals(LibrarySearchResultActivity.class.getName(), result.getComponent().getClassName());
        Activity results = Robolectric.buildActivity(LibrarySearchResultActivity.class, result).setup().get();
        // Searching for the keyword gives exactly 3 files, and the first file's name contains it.
        assertEquals("秋季招生主海报", this.<LibraryBean>items(results, 3).get(0).fileName);
    }

    @Test
    public void emptyFolderShowsEmptyView() throws Exception {
        // 教案模板 (101) holds sub-folders only, no files
        Intent intent = new Intent().putExtra("CATEGORY_ID", "101").putExtra("CATEGORY_NAME", "教案模板");
        Activity files = Robolectric.buildActivity(LibraryList1Activity.class, intent).setup().get();
        final EmptyView empty = quick(files).getEmptyView();
        // The message is read from the EmptyView's child at index 1. The test waits until it shows
        // the no-data text, since the load finishes after setup.
        StandIn.await(() -> "暂无数据".equals(((TextView) empty.getChildAt(1)).getText().toString()));
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    /** Waits for the folder's items, clicks the one with this id and returns the screen it starts. */
    private Intent open(Activity activity, String folderId) throws Exception {
        // Raw BaseQuickAdapter cast. Its data is then read as LibraryCategoryBean items, so this
        // helper suits only folder lists.
        final BaseQuickAdapter adapter = (BaseQuickAdapter) quick(activity).getRecyclerView().getAdapter();
        // Waits for the first load; with an empty list the search below would find nothing and
        // fail.
        StandIn.await(() -> adapter.getData().size() > 0);
        List<LibraryCategoryBean> folders = adapter.getData();
        // Linear scan. The loop index is both the adapter position and the row clicked, and the
        // first match wins.
        for (int i = 0; i < folders.size(); i++) {
            if (folders.get(i).folderId.equals(folderId)) {
                row(activity, i).performClick();
                Intent next = shadowOf(activity).getNextStartedActivity();
                // Besides returning the Intent, open checks that it carries the clicked folder's
                // id as CATEGORY_ID.
                assertEquals(folderId, next.getStringExtra("CATEGORY_ID"));
                return next;
            }
        }
        // Reached only when no item's folderId equals the one asked for.
        throw new AssertionError("no folder " + folderId);
    }

    /**
     * Unchecked generic return: T is whatever the caller names, and the cast happens only when
     * items are used.
     */
    private <T> List<T> items(Activity activity, final int count) throws Exception {
        final BaseQuickAdapter adapter = (BaseQuickAdapter) quick(activity).getRecyclerView().getAdapter();
        // Waits for an exact size, so a list that ends up longer or shorter than count keeps the
        // wait going.
        StandIn.await(() -> adapter.getData().size() == count);
        return adapter.getData();
    }

    private static View row(Activity activity, int position) {
        // findViewHolderForAdapterPosition gives null for a row that has not been laid out, so
        // reading itemView then throws a NullPointerException.
        return quick(activity).getRecyclerView().findViewHolderForAdapterPosition(position).itemView;
    }

    private static QuickRecyclerView quick(Activity activity) {
        return activity.findViewById(R.id.quick_recycler_view);
    }
}
