/*
 * Runs a teacher's profile page, and closes at once if the launching intent carries no teacher ID.
 * Otherwise it loads the teacher's details into a header above a paged course list. It loads level
 * categories into two horizontal strips, one in that header and one in a floating bar, and loads
 * the courses. Every course reload goes through refreshTeacherCourseList, which combines the
 * teacher ID, the shared currSelLevelId and the search box text. Picking a level in either strip
 * or in SpecialLevelListActivity updates both strips and reloads. Scrolling past the header fades
 * in the floating bar and a back-to-top button.
 */
package com.tormevio.jufu.ui.special;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.SpecialCourseBean;
import com.tormevio.jufu.bean.SpecialLevelBean;
import com.tormevio.jufu.bean.SpecialTeacherBean;
import com.tormevio.jufu.constant.RequestCodes;
import com.tormevio.jufu.constant.ResultCodes;
import com.tormevio.jufu.constant.WebUrl;
import com.tormevio.jufu.databinding.ActivitySpecialTeacherBinding;
import com.tormevio.jufu.helper.ImageLoaderHelper;
import com.tormevio.jufu.helper.PageJumpHelper;
import com.tormevio.jufu.request.SpecialRequestUtils;
import com.tormevio.jufu.ui.special.adapter.SpecialLevelAdapter;
import com.tormevio.jufu.ui.special.dataprovide.SpecialTeacherCourseDataProvider;
import com.tormevio.jufu.wxapi.WXShareHelper;
import com.mb.hylibrary.baseui.BaseActivity;
import com.mb.hylibrary.components.OffsetLinearLayoutManager;
import com.mb.hylibrary.components.quickrecyclerview.BaseQRViewInterface;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;
import com.mb.hylibrary.retrofit.MyObserver;
import com.mb.hylibrary.util.KeyBoardUtil;
import com.mb.hylibrary.util.LogUtil;
import com.mb.hylibrary.util.StatusBarUtil;
import com.mb.hylibrary.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:专栏-教师主页
 */
public class SpecialTeacherActivity extends BaseActivity implements BaseQRViewInterface, SpecialLevelAdapter.OnLevelSelectedListener {

    ActivitySpecialTeacherBinding binding;

    private String selTeacherId;
    private SpecialTeacherCourseDataProvider dataProvider;
    QuickRecyclerView quickRecyclerView;
    private SpecialTeacherBean teacherBean;
    EditText etSearchInput;
    LinearLayout headerView;

    private SpecialLevelAdapter categoryAdapter;
    private SpecialLevelAdapter categoryHiddenAdapter;
    private ArrayList<SpecialLevelBean> categoryBeans;
    /**
     * The empty string is the value of the 全部 entry and means no level filter;
     * initSpecialLevelData sets it before the first course load.
     */
    private String currSelLevelId = "";
    private RecyclerView categoryRecyclerHiddenView;
    private RecyclerView categoryRecyclerView;

    /**
     * The scroll offset past which the floating bar appears. It stays 0 until the teacher info
     * arrives, so until then any positive offset shows the bar.
     */
    private int pageHeaderHeight;
    /**
     * Height of the floating bar including the status bar, set in initView and used as the divisor
     * for the bar's fade.
     */
    private int hiddenbarHeight;
    private int totalScrollY = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySpecialTeacherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        quickRecyclerView = binding.quickRecyclerView;

        initIntent();
        // Without a teacher ID nothing is requested: the page closes and returns before any view
        // or provider is set up.
        if (TextUtils.isEmpty(selTeacherId)) {
            finish();
            return;
        }
        StatusBarUtil.transparencyBarAndDarkText(this);
        StatusBarUtil.setStatusBarTextColor(getWindow(), false);
        // initView must run first, because it creates the data provider, the header and both strip
        // adapters. The level setup and the first course refresh use all of them.
        initView();
        getSpecialTeacherInfo();
        initSpecialLevelData();
        getSpecialLevelData();
        refreshTeacherCourseList();
    }

    private void initIntent() {
        if (getIntent() != null) {
            selTeacherId = getIntent().getStringExtra("TEACHER_ID");
        }
    }

    private void initView() {
        // initRecyclerView inflates headerView, which the strip setup and the findViewById calls
        // below look inside.
        initRecyclerView();
        initCategoryRecyclerView();
        setScrollChangeListener();
        etSearchInput = headerView.findViewById(R.id.tt_search);

        //头部显示条
        headerView.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        headerView.findViewById(R.id.iv_share2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selTeacherShareMethod();
            }
        });

        headerView.findViewById(R.id.img_tab_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLevelSelect();
            }
        });
        //浮动显示条
        binding.includeHiddenNavbar.imgTabMoreHidden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLevelSelect();
            }
        });
        binding.includeHiddenNavbar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.includeHiddenNavbar.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selTeacherShareMethod();
            }
        });
        //返回顶部按钮
        binding.ivPageUp.setVisibility(View.GONE);
        binding.ivPageUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.quickRecyclerView.getRecyclerView().smoothScrollToPosition(0);
            }
        });

        //调整隐藏navbar的高度
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = binding.includeHiddenNavbar.rlHiddenBar.getLayoutParams();
        // The params object is changed in place so the bar also covers the transparent status bar.
        // For example, a 150 px bar with a 60 px status bar becomes 210 px, which is also stored
        // as hiddenbarHeight.
        layoutParams.height += statusBarHeight;
        hiddenbarHeight = layoutParams.height;
        binding.includeHiddenNavbar.rlHiddenBar.invalidate();

        //头图高度加上状态栏高度
        int originImageHeight = Utils.getScreenWidth(this) * 310 / 375;
        int setImageHeight = statusBarHeight + originImageHeight;

        ImageView ivTeacherImage = headerView.findViewById(R.id.iv_teacher_image);
        ViewGroup.LayoutParams imageLayoutParams = ivTeacherImage.getLayoutParams();
        imageLayoutParams.height = setImageHeight;
        ivTeacherImage.setLayoutParams(imageLayoutParams);

        etSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Some keyboards send IME_ACTION_UNSPECIFIED with a key event for Enter, so both
                // actions are accepted. A soft keyboard's search key sends a null event; of a real
                // key event only ACTION_DOWN refreshes, which keeps one press from searching twice.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        KeyBoardUtil.closeKeyboard(SpecialTeacherActivity.this, etSearchInput);
                        refreshTeacherCourseList();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private void refreshTeacherCourseList() {
        // Each reload reads the current level and the live search text. A new search therefore
        // keeps the chosen level, and a level change keeps the typed text.
        dataProvider.setSearchKeys(selTeacherId, currSelLevelId, etSearchInput.getText().toString());
        dataProvider.onPullRefresh();
    }

    private void initRecyclerView() {
        quickRecyclerView = binding.quickRecyclerView;
        headerView = initHeaderView();
        quickRecyclerView.setHeaderView(headerView, true);
        //关闭item动画
        quickRecyclerView.getRecyclerView().setItemAnimator(null);
        quickRecyclerView.getRecyclerView().setLayoutManager(new OffsetLinearLayoutManager(mContext));
        //设置空布局背景为白色
        quickRecyclerView.getEmptyView().setBackgroundColor(getResources().getColor(R.color.colorWhite));

        dataProvider = new SpecialTeacherCourseDataProvider(this);
        dataProvider.setFirstPageIndex(1);
        dataProvider.bindQuickRecyclerView(quickRecyclerView);
    }

    private LinearLayout initHeaderView() {
        // Inflated against the list so its layout params resolve, but not attached; setHeaderView
        // adds it to the list.
        headerView = (LinearLayout) LayoutInflater.from(this).inflate(
                R.layout.activity_special_teacher_header,
                quickRecyclerView,
                false);
        return headerView;
    }

    private void selTeacherShareMethod() {
        // teacherBean is only assigned once getSpecialTeacherInfo succeeds, so sharing is ignored
        // until the teacher request has finished.
        if (teacherBean == null) {
            return;
        }
        String teacherUrl = WebUrl.getSpecialTeacherShareUrl(selTeacherId);
        // Shares the teacher's name and title with a link built from the teacher ID.
        WXShareHelper.showShareDialog(this, teacherBean.teacherName, teacherBean.title, teacherUrl);
    }

    private void initCategoryRecyclerView() {
        //设置正常表头布局
        categoryRecyclerView = headerView.findViewById(R.id.special_level_listView);
        // Both adapters are given this activity, which implements OnLevelSelectedListener.
        // onLevelSelected and onActivityResult keep the two strips on the same index.
        categoryAdapter = new SpecialLevelAdapter(this, this, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        categoryRecyclerView.setLayoutManager(layoutManager);
        categoryRecyclerView.setHasFixedSize(true);
        categoryRecyclerView.setAdapter(categoryAdapter);

        categoryRecyclerHiddenView = binding.includeHiddenNavbar.specialLevelListViewHidden;
        categoryHiddenAdapter = new SpecialLevelAdapter(this, this, false);
        LinearLayoutManager layoutManagerHidden = new LinearLayoutManager(this);
        layoutManagerHidden.setOrientation(RecyclerView.HORIZONTAL);
        categoryRecyclerHiddenView.setLayoutManager(layoutManagerHidden);
        categoryRecyclerHiddenView.setHasFixedSize(true);
        categoryRecyclerHiddenView.setAdapter(categoryHiddenAdapter);
    }

    private void openLevelSelect() {
        // Passes the current level list, 全部 included, to SpecialLevelListActivity. Its answer
        // comes back through onActivityResult, which matches it by result code.
        Bundle startData = new Bundle();
        Bundle resultData = new Bundle();
        startData.putParcelableArrayList("levelData", categoryBeans);
        startActivityForResult(SpecialLevelListActivity.class, startData, RequestCodes.CHOOSE_SEPCIAL_LEVEL);
    }

    private void getSpecialLevelData() {
        SpecialRequestUtils.getSpecialLevelList(this, new MyObserver<List<SpecialLevelBean>>(this) {
            @Override
            public void onSuccess(List<SpecialLevelBean> beans) {
                refreshSpecialLevelView(beans);
            }

            // On failure nothing changes, so the strips keep only the 全部 entry and the list stays
            // unfiltered.
            @Override
            public void onFailure(int code, String errMsg) {

            }
        });
    }

    private void initSpecialLevelData() {
        // A local 全部 entry with an empty value fills both strips before the network answers and
        // makes the first course load unfiltered.
        categoryBeans = new ArrayList<>();
        SpecialLevelBean entity = new SpecialLevelBean();
        entity.value = "";
        entity.name = "全部";
        categoryBeans.add(entity);
        categoryAdapter.setData(categoryBeans);
        categoryHiddenAdapter.setData(categoryBeans);
        currSelLevelId = entity.value;
    }

    private void refreshSpecialLevelView(List<SpecialLevelBean> beans) {
        // The list is rebuilt with 全部 always at index 0 and the server's levels from index 1. The
        // indices used by onLevelSelected and onActivityResult refer to this combined order, and
        // currSelLevelId is left as it was.
        categoryBeans.clear();
        SpecialLevelBean entity = new SpecialLevelBean();
        entity.value = "";
        entity.name = "全部";
        categoryBeans.add(entity);
        categoryBeans.addAll(beans);
        categoryAdapter.setData(categoryBeans);
        categoryHiddenAdapter.setData(categoryBeans);
    }

    private void getSpecialTeacherInfo() {
        SpecialRequestUtils.getSpecialTeacherInfo(this, selTeacherId, new MyObserver<SpecialTeacherBean>(this) {
            @Override
            public void onSuccess(SpecialTeacherBean bean) {
                // The page stays open only with teacher details: a null bean or a failed request
                // shows a toast and closes it.
                teacherBean = bean;
                if (teacherBean == null) {
                    showToast("暂未获取到专栏教师信息");
                    finish();
                    return;
                }
                setSpecialTeacherPageInfo();
            }

            @Override
            public void onFailure(int code, String errMsg) {
                showToast(errMsg);
                finish();
            }
        });
    }

    private void setSpecialTeacherPageInfo() {
        // Resets the image to the width ratio alone, replacing the status-bar-padded height set in
        // initView; on a 1080 px screen that is 892 px instead of 952 px.
        int originImageHeight = Utils.getScreenWidth(this) * 310 / 375;
        //设置高度
        ImageView ivTeacherImage = headerView.findViewById(R.id.iv_teacher_image);
        ViewGroup.LayoutParams layoutParams = ivTeacherImage.getLayoutParams();
        layoutParams.height = originImageHeight;
        ivTeacherImage.setLayoutParams(layoutParams);
        ImageLoaderHelper.displayImage(teacherBean.fullImage, ivTeacherImage, R.mipmap.image_normal);
        TextView tvTeacherName = headerView.findViewById(R.id.tv_teacher_name);
        TextView tvTeacherTitle = headerView.findViewById(R.id.tv_teacher_title);
        TextView tvTeacherDesc = headerView.findViewById(R.id.tv_teacher_desc);

        tvTeacherName.setText(teacherBean.teacherName + "老师");
        tvTeacherTitle.setText(teacherBean.title);
        tvTeacherDesc.setText(teacherBean.introduction);

        binding.includeHiddenNavbar.tvTeacherName.setText(teacherBean.teacherName + "老师");
        int headerHeight = binding.quickRecyclerView.getHeaderView().getHeight();
        // The fade threshold is the image height plus 20 dp. With 892 px and 20 dp at 3x density
        // (60 px), it is 952 px.
        pageHeaderHeight = originImageHeight + Utils.dip2px(this, 20);
    }

    private void setScrollChangeListener() {
        int screenHeight = Utils.getScreenHeight(this);

        quickRecyclerView.getRecyclerView().setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The offset comes from the RecyclerView's computed vertical scroll offset, not
                // from the listener's scrollY argument.
                int scrollHeight = quickRecyclerView.getRecyclerView().computeVerticalScrollOffset();
                setHiddenBarStatus(scrollHeight);
            }

        });
        quickRecyclerView.getRecyclerView().setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When the list can scroll no further up it is at the top. The bar state is then
                // recomputed from offset 0, which is never above the threshold and therefore hides
                // the bar.
                boolean canScrollUp = quickRecyclerView.getRecyclerView().canScrollVertically(-1);
                if (!canScrollUp) {
                    //已经滑动到最顶端
                    totalScrollY = 0;
                    setHiddenBarStatus(totalScrollY);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LogUtil.d("onScrollChange dy", String.valueOf(dy));
            }
        });
    }

    private void setHiddenBarStatus(int scrollHeight) {
        scrollHeight = scrollHeight - pageHeaderHeight;
        if (scrollHeight > 0) {
            // Alpha grows twice as fast as the scroll beyond the threshold. With a 210 px bar, 52
            // px past gives 52*2/210 ≈ 0.5, and full opacity is reached 105 px past.
            float alpha = ((float) scrollHeight) * 2 / (float) this.hiddenbarHeight;
            binding.includeHiddenNavbar.rlHiddenBar.setVisibility(View.VISIBLE);
            binding.includeHiddenNavbar.rlHiddenBar.setAlpha(alpha);
            binding.ivPageUp.setVisibility(View.VISIBLE);
        } else {
            // At or before the threshold, the bar and the back-to-top button are hidden and alpha
            // is reset to 0.
            binding.includeHiddenNavbar.rlHiddenBar.setVisibility(View.GONE);
            binding.includeHiddenNavbar.rlHiddenBar.setAlpha(0);
            binding.ivPageUp.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Items are cast to SpecialCourseBean, and null entries are ignored.
        SpecialCourseBean courseBean = (SpecialCourseBean) adapter.getData().get(position);
        if (courseBean != null) {
            PageJumpHelper.jumpToSpecialCourseActivity(this, courseBean.courseId);
        }
    }

    @Override
    public void onLevelSelected(SpecialLevelBean levelBean, int index) {
        // The index is applied to both strips so the header strip and the floating one show the
        // same selection. The courses then reload with the new level.
        currSelLevelId = levelBean.value;
        //选中，滚动到指定位置
        categoryAdapter.setCurrentSelectedPosition(index);
        categoryRecyclerView.scrollToPosition(index);

        //选中，滚动到指定位置
        categoryHiddenAdapter.setCurrentSelectedPosition(index);
        categoryRecyclerHiddenView.scrollToPosition(index);
        refreshTeacherCourseList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ResultCodes.CHOOSE_SPECIAL_LEVEL && data != null) {
            // INDEX falls back to 0, the 全部 position, when it is absent. LEVEL_ID replaces the
            // filter as given, and both strips and the list are then updated the same way as in
            // onLevelSelected.
            int localIndex = data.getIntExtra("INDEX", 0);
            currSelLevelId = data.getStringExtra("LEVEL_ID");
            categoryAdapter.setCurrentSelectedPosition(localIndex);
            categoryRecyclerView.scrollToPosition(localIndex);
            categoryHiddenAdapter.setCurrentSelectedPosition(localIndex);
            categoryRecyclerHiddenView.scrollToPosition(localIndex);

            refreshTeacherCourseList();
        }
    }
}
