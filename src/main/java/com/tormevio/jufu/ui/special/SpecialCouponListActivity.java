/*
 * Lets the user pick a coupon from a list with two tabs, type "1" and type "2", and returns the
 * choice to the caller. The field selType drives both the tab styling and the category id sent to
 * the data provider. onCreate therefore sets it before styling and before building the provider. A
 * picked coupon arrives through onSelectedCoupon from the adapter listener this class implements.
 * The clear button returns the same result code with no coupon extra.
 */
package com.tormevio.jufu.ui.special;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.CourseCouponBean;
import com.tormevio.jufu.constant.ResultCodes;
import com.tormevio.jufu.constant.WebUrl;
import com.tormevio.jufu.databinding.ActivitySpecialCouponListBinding;
import com.tormevio.jufu.helper.PageJumpHelper;
import com.tormevio.jufu.ui.base.BaseTopActivity;
import com.tormevio.jufu.ui.special.adapter.SpecialCouponListAdapter;
import com.tormevio.jufu.ui.special.dataprovide.SpecialCouponListDataProvider;
import com.mb.hylibrary.components.quickrecyclerview.BaseQRViewInterface;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;

public class SpecialCouponListActivity extends BaseTopActivity
    implements BaseQRViewInterface, SpecialCouponListAdapter.OnSpecialCouponListener {
    ActivitySpecialCouponListBinding binding;
    QuickRecyclerView quickRecyclerView;
    private SpecialCouponListDataProvider dataProvider;
    /**
     * Holds "1" or "2", the selected tab. The same value is passed to the provider as its category
     * id.
     */
    private String selType;

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivitySpecialCouponListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected int getTitleStrRes() {
        return R.string.title_coupon_list;
    }

    @Override
    protected int getRightStrRes() {
        return R.string.nav_button_useremark;
    }

    @Override
    protected void onRightClick() {
        // The right-hand nav button opens a web page of coupon usage instructions.
        PageJumpHelper.jumpToWebView(this, WebUrl.getCouponIntroduceUrl(),"使用说明");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // Must be set before setSelectTypeStyle and initRecyclerView, which both read it. initView
        // only registers listeners, so it can run earlier.
        selType = "1";
        setSelectTypeStyle();
        initRecyclerView();
    }

    private void initView(){
        binding.flNavType1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already selected does nothing, which avoids an extra
                // reload.
                if (selType.equals("1")){
                    return;
                }
                selType = "1";
                refreshListData();
            }
        });
        binding.flNavType2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selType.equals("2")){
                    return;
                }
                selType = "2";
                refreshListData();
            }
        });
        binding.btnClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Same result code as a selection but without a SELECT_COUPON extra, so the caller
                // can read the missing extra as "no coupon".
                setResult(ResultCodes.CHOOSE_SPECIAL_COUPON,intent);
                finish();
            }
        });
    }

    private void initRecyclerView() {
        quickRecyclerView = binding.quickRecyclerView;
        dataProvider = new SpecialCouponListDataProvider(this);
        // Pages are counted from 1 for this provider.
        dataProvider.setFirstPageIndex(1);
        dataProvider.setCategoryId(selType);
        // Gives the empty-state view a white background.
        quickRecyclerView.getEmptyView().setBackgroundColor(getResources().getColor(R.color.colorWhite));
        dataProvider.bindQuickRecyclerView(binding.quickRecyclerView);
        dataProvider.onPullRefresh();
    }

    private void setSelectTypeStyle() {
        // Any value other than "2" styles the first tab as selected.
        if (selType.equals("2")) {
            // The selected tab uses 18sp text, a visible underline and the selected state. The
            // other tab uses 12sp text with its underline hidden.
            binding.txtNavType1.setTextSize(12);
            binding.txtNavType1.setSelected(false);
            binding.navType1Line.setVisibility(View.GONE);
            binding.txtNavType2.setTextSize(18);
            binding.txtNavType2.setSelected(true);
            binding.navType2Line.setVisibility(View.VISIBLE);
        } else {
            binding.txtNavType1.setTextSize(18);
            binding.txtNavType1.setSelected(true);
            binding.navType1Line.setVisibility(View.VISIBLE);
            binding.txtNavType2.setTextSize(12);
            binding.txtNavType2.setSelected(false);
            binding.navType2Line.setVisibility(View.GONE);
        }
    }

    /**
     * Restyles the tabs, updates the provider's category id, then reloads from the first page. The
     * id must be set before the refresh so the reload uses the new tab.
     */
    private void refreshListData() {
        setSelectTypeStyle();
        dataProvider.setCategoryId(selType);
        dataProvider.onPullRefresh();
    }

    @Override
    public void onSelectedCoupon(CourseCouponBean itemBean) {
        Intent intent = new Intent();
        // The bean travels as an intent extra, so CourseCouponBean must be Parcelable or
        // Serializable for this call to compile.
        intent.putExtra("SELECT_COUPON",itemBean);
        setResult(ResultCodes.CHOOSE_SPECIAL_COUPON,intent);
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {}
}
