/*
 * Wraps the fragment_course_banner_item layout, a LinearLayout root holding a single banner image
 * view. inflate creates the tree and hands it to bind, which finds the image and returns the
 * binding, or throws with the image's resource name if it is absent.
 */
package com.tormevio.jufu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormevio.jufu.R;

public final class FragmentCourseBannerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor and never null after bind returns, since bind throws instead of
   * passing on a missing view.
   */
  @NonNull
  public final ImageView imgBanner;

  private FragmentCourseBannerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBanner) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; the view is added to it only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_course_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBannerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      return new FragmentCourseBannerItemBinding((LinearLayout) rootView, imgBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
