/*
 * Binds the fragment_home_banner_item layout, a FrameLayout root holding the imgBanner image and
 * the txtBannerTitle text view, to a typed holder. inflate creates the layout without attaching it
 * and adds it to the parent only if asked. bind then resolves each id and throws on the first one
 * it cannot find.
 */
package com.tormevio.jufu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormevio.jufu.R;

public final class FragmentHomeBannerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final TextView txtBannerTitle;

  private FragmentHomeBannerItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgBanner, @NonNull TextView txtBannerTitle) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.txtBannerTitle = txtBannerTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout type rather than View, so callers can use the root without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBannerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // img_banner is checked before txt_banner_title, so if both are absent the message names
      // img_banner.
      id = R.id.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.txt_banner_title;
      TextView txtBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBannerTitle == null) {
        break missingId;
      }

      // The private constructor is reached only here, after both lookups returned non-null, which
      // lets the fields be marked NonNull.
      return new FragmentHomeBannerItemBinding((FrameLayout) rootView, imgBanner, txtBannerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
