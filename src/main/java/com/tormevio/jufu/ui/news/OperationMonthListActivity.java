/*
 * Lists the operation items for one month, with a header image above the list. It reads MONTH,
 * MONTH_NAME and MONTH_IMAGE from the intent, as OperationYearListActivity sends them. The month
 * name becomes the title, and the image is loaded and sized to a fixed aspect ratio.
 * OperationMonthListDataProvider loads pages filtered by the month and starts at once. Tapping an
 * item opens its link through PageJumpHelper.
 */
package com.tormevio.jufu.ui.news;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.OperationItemBean;
import com.tormevio.jufu.databinding.ActivityOperationMonthListBinding;
import com.tormevio.jufu.helper.ImageLoaderHelper;
import com.tormevio.jufu.helper.PageJumpHelper;
import com.tormevio.jufu.ui.base.BaseTopActivity;
import com.tormevio.jufu.ui.news.dataprovider.OperationMonthListDataProvider;
import com.mb.hylibrary.components.quickrecyclerview.BaseQRViewInterface;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;
import com.mb.hylibrary.util.Utils;

public class OperationMonthListActivity extends BaseTopActivity implements BaseQRViewInterface {
    ActivityOperationMonthListBinding binding;
    QuickRecyclerView quickRecyclerView;
    private OperationMonthListDataProvider dataProvider;
    private String selMonth;
    private String selMonthName;
    private String selMonthImage;

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityOperationMonthListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initIntent();
        // initIntent runs first because initRecyclerView reads selMonth.
        initRecyclerView();
    }

    private void initIntent() {
        if (getIntent() != null) {
            selMonth = getIntent().getStringExtra("MONTH");
            selMonthName = getIntent().getStringExtra("MONTH_NAME");
            selMonthImage = getIntent().getStringExtra("MONTH_IMAGE");

            // The title is the month name followed by a fixed suffix.
            titleView.setText(selMonthName + "运营日历");

            // An image is requested only when a URL was passed. With no URL, the view keeps
            // whatever the layout gives it.
            if (!TextUtils.isEmpty(this.selMonthImage)) {
                ImageLoaderHelper.displayImage(this.selMonthImage, binding.ivImage, R.mipmap.image_normal);
            }
            ViewGroup.LayoutParams params = binding.ivImage.getLayoutParams();
            // The height follows a 94:335 aspect ratio applied to the screen width minus 42dp.
            // Multiplying before dividing keeps the integer result precise. For example, a 1080px
            // screen where 42dp is 126px gives (1080 − 126) × 94 / 335 = 89676 / 335, which
            // truncates to 267px.
            params.height = (Utils.getScreenWidth(this) - Utils.dip2px(this, 42.0f)) * 94 / 335;
            binding.ivImage.setLayoutParams(params);
        }
    }

    private void initRecyclerView() {
        quickRecyclerView = binding.quickRecyclerView;
        dataProvider = new OperationMonthListDataProvider(this);
        dataProvider.setFirstPageIndex(1);
        // The month string is what the provider uses as its category id.
        dataProvider.setCategoryId(selMonth);

        quickRecyclerView.getEmptyView().setBackgroundColor(getResources().getColor(R.color.colorWhite));
        dataProvider.bindQuickRecyclerView(binding.quickRecyclerView);
        // Binding happens before the refresh so that the first page has a view to fill.
        dataProvider.onPullRefresh();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes that the provider's adapter holds OperationItemBean items.
        OperationItemBean itemBean = (OperationItemBean) adapter.getData().get(position);
        if (itemBean != null) {
            PageJumpHelper.jumpToWebView(this, itemBean.linkUrl, itemBean.title);
        }
    }

    @Override
    protected int getTitleStrRes() {
        // When an intent is present, initIntent afterwards sets the title text to the month name
        // plus suffix.
        return R.string.title_operation;
    }

    @Override
    protected int getRightStrRes() {
        return 0;
    }

    @Override
    protected void onRightClick() {

    }


}
