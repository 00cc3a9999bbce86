/*
 * Wraps the common_list_line layout, a single LinearLayout with no child views looked up. bind
 * exposes that root twice, as rootView and as commonTopBar, and inflate passes the inflated root
 * to it.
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

public final class CommonListLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commonTopBar;

  private CommonListLineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonTopBar) {
    this.rootView = rootView;
    this.commonTopBar = commonTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonListLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_list_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListLineBinding bind(@NonNull View rootView) {
    // No lookups can fail here, so this null check is the only guard before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // commonTopBar is the root view itself, not a child, so both fields refer to the same
    // LinearLayout.
    LinearLayout commonTopBar = (LinearLayout) rootView;

    return new CommonListLineBinding((LinearLayout) rootView, commonTopBar);
  }
}
