/*
 * Shows the operation calendar grouped by month. On create it builds an OperationYearHelper over
 * binding.flOperations and requests the "all" operation list. A non-empty result goes to the
 * helper, which reports taps back through the two listener methods. A tapped item opens its web
 * page. A tapped month opens OperationMonthListActivity with that month's number, name and large
 * background image.
 */
package com.tormevio.jufu.ui.news;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.OperationItemBean;
import com.tormevio.jufu.bean.OperationMasterBean;
import com.tormevio.jufu.databinding.ActivityOperationYearListBinding;
import com.tormevio.jufu.helper.PageJumpHelper;
import com.tormevio.jufu.request.MainRequestUtils;
import com.tormevio.jufu.ui.base.BaseTopActivity;
import com.tormevio.jufu.ui.news.helper.OperationYearHelper;
import com.mb.hylibrary.retrofit.MyObserver;

import java.util.List;

public class OperationYearListActivity extends BaseTopActivity implements OperationYearHelper.OnOperatonYearListener {
    ActivityOperationYearListBinding binding;
    private OperationYearHelper operationYearHelper;
    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityOperationYearListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The helper is created before the request so that the success callback has a target for
        // the data.
        operationYearHelper = new OperationYearHelper(this,binding.flOperations,this);
        getOperationList();
    }

    private void getOperationList() {
        MainRequestUtils.loadHomeOperationList(this,"all", new MyObserver<List<OperationMasterBean>>(this) {
            @Override
            public void onSuccess(List<OperationMasterBean> result) {
                // A null or empty result leaves the helper as it was, and onFailure ignores errors
                // too, so the screen just stays empty.
                if (result != null && result.size() > 0) {
                    operationYearHelper.setConditionBeans(result);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    @Override
    protected int getTitleStrRes() {
        return R.string.title_operation;
    }

    @Override
    protected int getRightStrRes() {
        return 0;
    }

    @Override
    protected void onRightClick() {

    }

    @Override
    public void onSelectedOperation(OperationItemBean itemBean) {
        if (itemBean != null) {
            PageJumpHelper.jumpToWebView(this, itemBean.linkUrl, itemBean.title);
        }
    }

    @Override
    public void onSelectedOperationMonth(OperationMasterBean masterBean) {
        if (masterBean != null) {
            Bundle bundle = new Bundle();
            // The month number is sent as a string because OperationMonthListActivity reads it
            // with getStringExtra and uses it as its provider's category id. For example, month 3
            // becomes "3".
            bundle.putString("MONTH", masterBean.month + "");
            bundle.putString("MONTH_NAME", masterBean.strMonth);
            bundle.putString("MONTH_IMAGE", masterBean.fullBigBackgroundImage);
            startActivity(OperationMonthListActivity.class,bundle);
        }
    }
}
