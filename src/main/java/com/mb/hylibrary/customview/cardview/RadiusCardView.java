/*
 * Adds nothing to CardView but its three constructors, so the corner radius and the other looks
 * come entirely from CardView's own attributes set in layouts.
 */
package com.mb.hylibrary.customview.cardview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * CardView with rounded corners (cardCornerRadius), used for small badges.
 */
public class RadiusCardView extends CardView {

    public RadiusCardView(Context context) {
        super(context);
    }

    public RadiusCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
