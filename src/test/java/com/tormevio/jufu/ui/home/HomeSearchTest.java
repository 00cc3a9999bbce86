/*
 * Robolectric tests drive the home tab and the search screen against StandIn, which each test
 * starts in setUp and stops in tearDown. The home test signs in, builds MainActivity and waits for
 * the home fragment's sections. It then taps menu entries and links and checks each Intent they
 * start, read off the application's queue of started activities by nextStarted. The search tests
 * build SearchActivity with a SEARCH_TYPE extra, submit a keyword through the editor action, and
 * build the result screen from the started Intent to wait for its list. The queue persists through
 * a test, so each nextStarted takes the next Intent in the order the screens were started.
 */
package com.tormevio.jufu.ui.home;

import static com.tormevio.jufu.ui.news.NewsListsTest.tap;
import static com.tormevio.jufu.ui.news.NewsListsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.tormevio.jufu.MainActivity;
import com.tormevio.jufu.R;
import com.tormevio.jufu.StandIn;
import com.tormevio.jufu.ui.course.CourseSearchResultActivity;
import com.tormevio.jufu.ui.news.ArtActivityListActivity;
import com.tormevio.jufu.ui.news.NewsListActivity;
import com.tormevio.jufu.ui.news.NewsSearchResultActivity;
import com.tormevio.jufu.ui.news.OperationListActivity;
import com.tormevio.jufu.ui.news.OperationYearListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** Jobs J5 (the Home tab) and J9 (search). */
@RunWith(RobolectricTestRunner.class)
public class HomeSearchTest {

    @Before
    public void setUp() throws Exception {
        // Paired with StandIn.stop in tearDown, so each test runs between one start and one stop.
        StandIn.start();
    }

    @After
    public void tearDown() {
        StandIn.stop();
    }

    /**
     * Takes the oldest Intent the application's shadow recorded, or null when none are left. Each
     * call consumes one, so reads must follow the order in which screens were started.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void homeShowsItsSectionsAndOpensTheLists() throws Exception {
        StandIn.signIn("U10001");
        Robolectric.buildActivity(MainActivity.class).setup();
        View home = HomeFragment.getInstance().getView();
        // The titles appear only once the sections have loaded, so the assertions below wait for
        // this rather than reading a screen that is still empty.
        StandIn.await(() -> texts(home).containsAll(java.util.Arrays.asList(
                "零基础素描入门", "第六届少儿绘画大赛", "寒假集训班招生方案")));
        assertTrue(texts(home.findViewById(R.id.menu_container)).containsAll(java.util.Arrays.asList("招生", "教学", "运营", "资讯")));
        assertTrue(home.findViewById(R.id.ll_recommend_news).getVisibility() == View.VISIBLE);
        // Loops until nextStarted returns null, so the next read returns the Intent started by the
        // tap below and not one left from building MainActivity.
        while (nextStarted() != null) {
            // drops what the tabs opened on their own
        }

        // A menu label starts that section's list screen with its CATEGORY_ID. The operation entry
        // gives OperationListActivity with "3", and the enrolment entry gives NewsListActivity
        // with "10".
        tap(home.findViewById(R.id.menu_container), "运营");
        Intent list = nextStarted();
        assertEquals(OperationListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("3", list.getStringExtra("CATEGORY_ID"));
        tap(home.findViewById(R.id.menu_container), "招生");
        list = nextStarted();
        assertEquals(NewsListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("10", list.getStringExtra("CATEGORY_ID"));

        home.findViewById(R.id.txt_more_activity).performClick();
        assertEquals(ArtActivityListActivity.class.getName(), nextStarted().getComponent().getClassName());
        home.findViewById(R.id.txt_more_operations).performClick();
        assertEquals(OperationYearListActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The home search field acts as a button: clicking it starts SearchActivity with
        // SEARCH_TYPE "0" instead of taking typed text.
        home.findViewById(R.id.edit_search).performClick();
        Intent search = nextStarted();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("0", search.getStringExtra("SEARCH_TYPE"));
    }

    /**
     * Builds SearchActivity through its full setup with SEARCH_TYPE set. The type decides which
     * result screen a search starts and which history is shown, and every call builds a new
     * activity.
     */
    private static Activity search(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("SEARCH_TYPE", type);
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    /**
     * Fires IME_ACTION_SEARCH as the keyboard's search key would. Idling the main looper then runs
     * any posted work before callers read the started Intent or the latest toast.
     */
    private static void submit(Activity search, String keyword) {
        EditText edit = search.findViewById(R.id.edit_search);
        edit.setText(keyword);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void searchIsKeptInHistoryAndShowsItsResults() throws Exception {
        // Type "4" leads to NewsSearchResultActivity, carrying the keyword as SEARCH_KEY and "1"
        // as CATEGORY_ID.
        Activity news = search("4");
        submit(news, "美术");
        Intent result = nextStarted();
        assertEquals(NewsSearchResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("美术", result.getStringExtra("SEARCH_KEY"));
        assertEquals("1", result.getStringExtra("CATEGORY_ID"));
        // Building the result screen from the started Intent gives it the same extras. The awaited
        // title contains the keyword, and the second title, which does not, must be left out.
        View found = Robolectric.buildActivity(NewsSearchResultActivity.class, result).setup().get().findViewById(R.id.quick_recycler_view);
        StandIn.await(() -> texts(found).contains("美术馆暑期公益课堂开放预约"));
        assertFalse(texts(found).contains("非遗进校园活动启动"));

        // The history of a type comes back on the next visit; a tap on it searches again.
        Activity again = search("4");
        // Tapping a history entry starts a new search with that keyword as SEARCH_KEY without
        // anything being typed.
        tap(again.findViewById(R.id.history_container), "美术");
        assertEquals("美术", nextStarted().getStringExtra("SEARCH_KEY"));
        // History is kept per type: the keyword saved under type "4" does not show under type "1".
        assertFalse(texts(search("1").findViewById(R.id.history_container)).contains("美术"));
        // Clearing empties the history container and makes the no_history view visible.
        again.findViewById(R.id.img_clear_history).performClick();
        assertTrue(texts(again.findViewById(R.id.history_container)).isEmpty());
        assertEquals(View.VISIBLE, again.findViewById(R.id.no_history).getVisibility());
    }

    @Test
    public void courseSearchShowsTheMatchingCourseware() throws Exception {
        // Signs in first, as the home test does, before searching with type "1", which leads to
        // CourseSearchResultActivity.
        StandIn.signIn("U10001");
        submit(search("1"), "水彩");
        Intent result = nextStarted();
        assertEquals(CourseSearchResultActivity.class.getName(), result.getComponent().getClassName());
        View found = Robolectric.buildActivity(CourseSearchResultActivity.class, result).setup().get().findViewById(R.id.quick_recycler_view);
        StandIn.await(() -> texts(found).contains("水彩湿画法"));
        assertFalse(texts(found).contains("水粉静物色彩关系"));
    }

    @Test
    public void emptyKeywordIsNotSearched() throws Exception {
        Activity news = search("4");
        // A keyword of only spaces counts as empty. No screen is started, a prompt toast appears
        // and the history stays empty.
        submit(news, "  ");
        assertNull(nextStarted());
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(news.findViewById(R.id.history_container)).isEmpty());
    }
}
