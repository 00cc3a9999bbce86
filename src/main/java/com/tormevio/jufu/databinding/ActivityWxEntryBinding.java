/*
 * Wraps the activity_wx_entry layout, which exposes no child views, only its LinearLayout root.
 * inflate works as in the other bindings, but bind has no lookups and so cannot fail on a missing
 * ID.
 */
package com.tormevio.jufu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormevio.jufu.R;

public final class ActivityWxEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityWxEntryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wx_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxEntryBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation before the cast, and the cast
    // throws ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityWxEntryBinding((LinearLayout) rootView);
  }
}
