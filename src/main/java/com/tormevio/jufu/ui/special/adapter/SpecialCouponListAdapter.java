/*
 * Shows a list of course coupons, each drawn either as a fixed-amount coupon or a discount coupon,
 * with its title, spending threshold and expiry. convert fills one row per CourseCouponBean. The
 * tv_check button in each row hands that coupon to the OnSpecialCouponListener given in the
 * constructor.
 */
package com.tormevio.jufu.ui.special.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.CourseCouponBean;
import com.tormevio.jufu.utils.StringUtils;

public class SpecialCouponListAdapter extends BaseQuickAdapter<CourseCouponBean, BaseViewHolder> {

    private OnSpecialCouponListener selectedListener;

    public SpecialCouponListAdapter(Context c, OnSpecialCouponListener selectedListener) {
        super(R.layout.activity_special_coupon_list_item);
        this.selectedListener = selectedListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final CourseCouponBean item) {
        LinearLayout llTypePrice = baseViewHolder.getView(R.id.ll_type_price);
        LinearLayout llTypeDiscount = baseViewHolder.getView(R.id.ll_type_discount);
        TextView txtPrice = baseViewHolder.getView(R.id.txt_price);
        TextView txtDiscount = baseViewHolder.getView(R.id.txt_discount);
        TextView txtCouponTitle = baseViewHolder.getView(R.id.txt_coupon_title);
        TextView txtCouponDesc = baseViewHolder.getView(R.id.txt_coupon_desc);
        TextView txtCouponDate = baseViewHolder.getView(R.id.txt_coupon_date);
        TextView tvCheck = baseViewHolder.getView(R.id.tv_check);


        // Type 1 shows the amount block with strAmt, and any other type shows the discount block.
        // Both blocks get their visibility set on every bind, so a recycled row shows only one of
        // them.
        if (item.type == 1) {
            llTypePrice.setVisibility(View.VISIBLE);
            llTypeDiscount.setVisibility(View.GONE);
            txtPrice.setText(item.strAmt);
        } else {
            llTypePrice.setVisibility(View.GONE);
            llTypeDiscount.setVisibility(View.VISIBLE);
            // Dividing by 10.0 turns the stored value into a decimal before formatting, so a
            // discount of 85 becomes 8.5.
            txtDiscount.setText(StringUtils.formatDouble(item.discount / 10.0));
        }
        txtCouponTitle.setText(item.description);
        // Reads as "usable when spending over N yuan", where N is thresholdAmt, followed by the
        // expiry line prefixed "valid until".
        txtCouponDesc.setText("满" + item.thresholdAmt + "元可使用");
        txtCouponDate.setText("有效期至：" + item.strExpiryDate1);

        tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the button does nothing.
                if (selectedListener != null) {
                    selectedListener.onSelectedCoupon(item);
                }
            }
        });
    }

    public interface OnSpecialCouponListener {

        /**
         * 选中
         *
         * @param item
         */
        void onSelectedCoupon(CourseCouponBean item);
    }

}
