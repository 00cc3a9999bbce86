/*
 * Exercises the category article lists, the operation lists with their chips, the art activity
 * list and the operation calendar under Robolectric against StandInServer. The tests find content
 * by its visible text: texts collects every shown string under a view, find locates the first
 * visible TextView holding a string, and tap clicks the nearest ancestor that has a click
 * listener. Intents that screens start are read back one at a time with nextStarted and checked
 * for target class and extras. Paging is driven by scrolling to the last position. Failure cases
 * come from StandIn.failedPageIsOfferedAgain and from stopping the server before a screen loads.
 */
package com.tormevio.jufu.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tormevio.jufu.R;
import com.tormevio.jufu.StandIn;
import com.tormevio.jufu.ui.web.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** Jobs J6 to J8: the article lists by category, the art activities and the operation calendar. */
@RunWith(RobolectricTestRunner.class)
public class NewsListsTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
    }

    @After
    public void tearDown() {
        StandIn.stop();
    }

    /** All texts shown under root. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // A view that is not VISIBLE hides its whole subtree, so texts in a gone footer or empty
        // view are never collected.
        if (root.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (root instanceof TextView) {
            out.add(((TextView) root).getText().toString());
        }
        // The walk is depth-first in child order, so the result follows layout order.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /** Taps the shown text the way a finger does: the nearest clickable view holding it. */
    public static void tap(View root, String text) {
        View v = find(root, text);
        // A missing text fails here with the text in the message.
        assertTrue("no " + text, v != null);
        // The TextView itself often has no listener, so the walk climbs to the ancestor that has
        // one, such as a row's item view.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static View find(View root, String text) {
        // Uses the same visibility rule as texts, so only what is on screen can be found or
        // tapped.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // The first match in depth-first order wins, so a text repeated further down is
                // never returned.
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    static RecyclerView list(Activity activity) {
        // The news and operation screens use the staggered grid; the art and month screens are
        // cast to QuickRecyclerView instead.
        return ((com.mb.hylibrary.components.quickrecyclerview.QuickStaggeredGridView) activity.findViewById(R.id.quick_recycler_view)).getRecyclerView();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Scrolls to the end, where the list asks for its next page. */
    private static void scrollToEnd(RecyclerView rv) {
        // Brings the last adapter position into view, which is where the next page is requested.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
    }

    private static Intent category(Class<?> screen, String id, String name) {
        // The category id picks which articles the server returns; the name goes along as the
        // screen's title extra.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("CATEGORY_ID", id).putExtra("CATEGORY_NAME", name);
    }

    @Test
    public void categoryListPagesPastTenAndChipNarrowsIt() throws Exception {
        // 资讯 holds 12 news: a first page of 10, the rest when the list is scrolled to its end.
        NewsListActivity news = Robolectric.buildActivity(NewsListActivity.class, category(NewsListActivity.class, "1", "资讯")).setup().get();
        RecyclerView rv = list(news);
        // This title is on the first page of 10, so the first load has arrived.
        StandIn.await(() -> texts(rv).contains("教育部发布中小学美育工作新要求"));
        scrollToEnd(rv);
        // This title is only on the second page (items 11 and 12), so it appears only after the
        // scroll asked for more.
        StandIn.await(() -> texts(rv).contains("非遗进校园活动启动"));
        tap(rv, "非遗进校园活动启动");
        Intent page = nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("非遗进校园活动启动", page.getStringExtra("TITLE"));

        // 运营 shows its sub-categories behind "全部"; a chip narrows the list to its own news.
        OperationListActivity operation = Robolectric.buildActivity(OperationListActivity.class, category(OperationListActivity.class, "3", "运营")).setup().get();
        RecyclerView chips = operation.findViewById(R.id.course_category_listView);
        RecyclerView grid = list(operation);
        // The chips and the grid load separately, so the test waits until both have content.
        StandIn.await(() -> texts(chips).contains("节日活动") && texts(grid).contains("秋季招生活动方案模板"));
        tap(chips, "节日活动");
        // Also requiring the earlier title to be gone keeps stale grid content from passing the
        // check.
        StandIn.await(() -> texts(grid).contains("中秋节亲子手工活动策划") && !texts(grid).contains("秋季招生活动方案模板"));
        // The chosen chip's category holds 4 items, so the grid holds exactly those after
        // narrowing.
        assertEquals(4, ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().size());
    }

    @Test
    public void artActivityListOpensAnItem() throws Exception {
        Activity art = Robolectric.buildActivity(ArtActivityListActivity.class).setup().get();
        RecyclerView rv = ((com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView) art.findViewById(R.id.quick_recycler_view)).getRecyclerView();
        StandIn.await(() -> texts(rv).contains("第六届少儿绘画大赛"));
        // Rows also show a label next to the title, checked here by its text.
        assertTrue(texts(rv).contains("线上赛事"));
        tap(rv, "暑期写生营·西湖站");
        Intent page = nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("暑期写生营·西湖站", page.getStringExtra("TITLE"));
        assertTrue(page.getStringExtra("URL").startsWith("http"));
    }

    @Test
    public void calendarMonthOpensItsList() throws Exception {
        Activity year = Robolectric.buildActivity(OperationYearListActivity.class).setup().get();
        View root = year.findViewById(R.id.fl_operations);
        StandIn.await(() -> texts(root).contains("开学第一课教案"));
        // The month card's "more" opens that month's list.
        View card = find(root, "开学第一课教案");
        // Climbs to root's direct child, the month card, so findViewById searches only that card
        // for its more button.
        while (card.getParent() != root) {
            card = (View) card.getParent();
        }
        card.findViewById(R.id.ll_oper_item_more).performClick();
        Intent month = nextStarted();
        assertEquals(OperationMonthListActivity.class.getName(), month.getComponent().getClassName());
        // The month travels as the string "9", not an int.
        assertEquals("9", month.getStringExtra("MONTH"));

        Activity monthList = Robolectric.buildActivity(OperationMonthListActivity.class, month).setup().get();
        RecyclerView rv = ((com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView) monthList.findViewById(R.id.quick_recycler_view)).getRecyclerView();
        StandIn.await(() -> texts(rv).contains("开学第一课教案"));
        // An item from another month is absent, so the month list holds only its own month.
        assertFalse(texts(rv).contains("寒假集训班招生方案"));
    }

    /** A next page that fails is offered again by each list's footer, and comes with a tap. */
    @Test
    public void aFailedPageIsOfferedAgain() throws Exception {
        StandIn.failedPageIsOfferedAgain(list(Robolectric.buildActivity(NewsListActivity.class, category(NewsListActivity.class, "1", "资讯")).setup().get()));
        StandIn.failedPageIsOfferedAgain(list(Robolectric.buildActivity(OperationListActivity.class, category(OperationListActivity.class, "3", "运营")).setup().get()));
        // The month list is built directly with the same MONTH and MONTH_NAME extras the
        // calendar's more button supplies.
        Intent month = new Intent(RuntimeEnvironment.getApplication(), OperationMonthListActivity.class).putExtra("MONTH", "9").putExtra("MONTH_NAME", "9月");
        Activity monthList = Robolectric.buildActivity(OperationMonthListActivity.class, month).setup().get();
        StandIn.failedPageIsOfferedAgain(((com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView) monthList.findViewById(R.id.quick_recycler_view)).getRecyclerView());
        Activity art = Robolectric.buildActivity(ArtActivityListActivity.class).setup().get();
        StandIn.failedPageIsOfferedAgain(((com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView) art.findViewById(R.id.quick_recycler_view)).getRecyclerView());
    }

    @Test
    public void serverFailureShowsTheListErrorView() throws Exception {
        // With the server stopped before the screens are built, their first page fails and the
        // error view shows instead of rows.
        StandInServer.stop();
        NewsListActivity news = Robolectric.buildActivity(NewsListActivity.class, category(NewsListActivity.class, "1", "资讯")).setup().get();
        View empty = ((com.mb.hylibrary.components.quickrecyclerview.QuickStaggeredGridView) news.findViewById(R.id.quick_recycler_view)).getEmptyView();
        // Joining all texts into one string lets contains match the retry text even when it is
        // part of a longer label.
        StandIn.await(() -> texts(empty).toString().contains("点击重试"));
        Activity art = Robolectric.buildActivity(ArtActivityListActivity.class).setup().get();
        View artEmpty = ((com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView) art.findViewById(R.id.quick_recycler_view)).getEmptyView();
        StandIn.await(() -> texts(artEmpty).toString().contains("点击重试"));
    }
}
