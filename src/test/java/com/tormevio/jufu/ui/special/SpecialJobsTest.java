package com.tormevio.jufu.ui.special;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;
import com.tormevio.jufu.MainActivity;
import com.tormevio.jufu.R;
import com.tormevio.jufu.StandIn;
import com.tormevio.jufu.bean.SpecialCourseBean;
import com.tormevio.jufu.ui.home.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The special section's jobs (J12-J17), each started the way a user reaches it. */
@RunWith(RobolectricTestRunner.class)
public class SpecialJobsTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.signIn("U10001");
    }

    @After
    public void tearDown() {
        StandIn.stop();
    }

    static BaseQuickAdapter<SpecialCourseBean, ?> list(QuickRecyclerView view) {
        return (BaseQuickAdapter<SpecialCourseBean, ?>) view.getRecyclerView().getAdapter();
    }

    static View row(RecyclerView view, int position) {
        view.measure(0, 0);
        view.layout(0, 0, 1080, 4000);
        return view.findViewHolderForAdapterPosition(position).itemView;
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** J12: tab 2 of the main screen. */
    @Test
    public void specialTab() throws Exception {
        for (String name : new String[]{"home.HomeFragment", "course.CourseFragment", "special.SpecialHomeFragment", "mine.MineFragment"}) {
            Field instance = Class.forName("com.tormevio.jufu.ui." + name).getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.navigation_bar)).getChildAt(2).performClick();
        SpecialHomeFragment f = SpecialHomeFragment.getInstance();
        View header = f.speciaHeaderBgView;
        RecyclerView chips = f.binding.specialCategoryListView;
        StandIn.await(() -> chips.getAdapter().getItemCount() == 6 && list(f.binding.quickRecyclerView).getData().size() == 10);
        StandIn.await(() -> ((ViewGroup) header.findViewById(R.id.banner_container)).getChildCount() == 1);
        assertEquals(View.VISIBLE, header.findViewById(R.id.ll_recommends).getVisibility());
        assertEquals(View.VISIBLE, header.findViewById(R.id.ll_tiyans).getVisibility());
        assertEquals(View.GONE, header.findViewById(R.id.ll_dingyue).getVisibility());

        // a chip: that category's courses, without the header
        row(chips, 2).findViewById(R.id.tv_category).performClick();
        StandIn.await(() -> list(f.binding.quickRecyclerView).getData().size() == 3);
        assertEquals("C106", list(f.binding.quickRecyclerView).getData().get(0).courseId);
        assertEquals(View.GONE, header.getVisibility());

        // the all-categories picker answers with 国画
        f.binding.imgTabMore.performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        SpecialCategoryListActivity picker = open(SpecialCategoryListActivity.class, pick);
        row(picker.binding.quickRecyclerView.getRecyclerView(), 3).performClick();
        shadowOf(main).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        StandIn.await(() -> list(f.binding.quickRecyclerView).getData().size() == 2
                && list(f.binding.quickRecyclerView).getData().get(0).courseId.equals("C109"));

        // search box and message icon
        f.binding.lvSearch.performClick();
        Intent search = next();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("7", search.getStringExtra("SEARCH_TYPE"));
        f.binding.llMessageInfo.performClick();
        assertTrue(next().getStringExtra("URL").contains("U10001"));
    }
}
