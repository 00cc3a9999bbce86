/*
 * Checks the course tab of the main screen with a signed-in user against StandIn. showCourseTab
 * builds MainActivity and clicks tab 1, and the tests poll with StandIn.await until the category
 * strip and sub-category list have loaded. One test follows taps from category to sub-category
 * list to course page and search. The other starts with the server stopped, then restarts it on
 * the same port and retries from the error view.
 */
package com.tormevio.jufu.ui.course;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tormevio.jufu.MainActivity;
import com.tormevio.jufu.R;
import com.tormevio.jufu.request.RetrofitUtils;
import com.tormevio.jufu.StandIn;
import com.tormevio.jufu.bean.CourseCategoryBean;
import com.tormevio.jufu.constant.Constans;
import com.tormevio.jufu.constant.WebUrl;
import com.tormevio.jufu.ui.home.SearchActivity;
import com.tormevio.jufu.ui.web.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.URI;

import standin.StandInServer;

/**
 * J10: the course tab of the main screen shows the banner, the top categories and the
 * sub-categories of the chosen one; a sub-category opens its course page; with the server down the
 * list shows the error.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseFragmentTest {

    /**
     * Set only by showCourseTab; every test must call it, or tearDown has no controller to
     * destroy.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.signIn("U10001");
    }

    @After
    public void tearDown() {
        // The tab fragments are shared instances: free them for the next MainActivity.
        controller.destroy();
        StandIn.stop();
    }

    /**
     * CourseFragment.getInstance returns the shared fragment the main screen's pager is showing.
     */
    private CourseFragment showCourseTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((ViewGroup) controller.get().findViewById(R.id.navigation_bar)).getChildAt(1).performClick();
        return CourseFragment.getInstance();
    }

    @Test
    public void categoriesSubCategoriesAndCoursePage() throws Exception {
        final CourseFragment fragment = showCourseTab();
        MainActivity main = controller.get();
        // binding stays null until the fragment's view exists; the wait ends when the strip holds
        // 5 categories and the list holds 3 sub-categories.
        StandIn.await(() -> fragment.binding != null && fragment.binding.courseCategoryView.getAdapter().getItemCount() == 5
                && subCategories(fragment).getData().size() == 3);
        assertEquals(View.VISIBLE, fragment.binding.bannerContainer.getVisibility());
        // Before any tap, the list shows the sub-categories of the first category, starting with
        // id 11.
        assertEquals("11", ((CourseCategoryBean) subCategories(fragment).getData().get(0)).categoryId);

        // 色彩
        RecyclerView strip = fragment.binding.courseCategoryView;
        // Tapping strip position 1 reloads the list, and the wait ends once its first item is id
        // 21.
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        StandIn.await(() -> "21".equals(((CourseCategoryBean) subCategories(fragment).getData().get(0)).categoryId));

        // Sub-category position 1, id 22, opens a web page with the URL from WebUrl.getCourseUrl
        // and that item's name as the title.
        fragment.binding.quickRecyclerView.getRecyclerView().findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(WebUrl.getCourseUrl("22"), page.getStringExtra("URL"));
        assertEquals("水彩", page.getStringExtra("TITLE"));

        fragment.binding.lvSearch.performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(Constans.SEARCH_TYPE_COURSE, search.getStringExtra("SEARCH_TYPE"));
    }

    @Test
    public void serverDownShowsTheErrorInPlaceOfTheList() throws Exception {
        // Stopped before the tab is built, so its first loads fail.
        StandInServer.stop();
        final CourseFragment fragment = showCourseTab();
        // The message is child 1 of the empty view, so this lookup depends on that layout.
        final TextView message = (TextView) fragment.binding.quickRecyclerView.getEmptyView().getChildAt(1);
        StandIn.await(() -> message.getText().toString().startsWith("网络连接失败"));
        assertEquals(View.GONE, fragment.binding.bannerContainer.getVisibility());

        // Back up, a retry asks for the strip's categories first, then the first one's sub-categories.
        StandInServer.start(URI.create(System.getProperty(RetrofitUtils.API_URL_PROPERTY)).getPort());
        // The server is back on the port read from API_URL_PROPERTY, so the app's configured
        // address reaches it again, and tapping the empty view retries the load.
        fragment.binding.quickRecyclerView.getEmptyView().performClick();
        StandIn.await(() -> fragment.binding.courseCategoryView.getAdapter().getItemCount() == 5
                && subCategories(fragment).getData().size() == 3);
        assertEquals("11", ((CourseCategoryBean) subCategories(fragment).getData().get(0)).categoryId);
    }

    /**
     * A raw adapter, so callers cast each item to CourseCategoryBean.
     */
    private static BaseQuickAdapter subCategories(CourseFragment fragment) {
        return (BaseQuickAdapter) fragment.binding.quickRecyclerView.getRecyclerView().getAdapter();
    }
}
