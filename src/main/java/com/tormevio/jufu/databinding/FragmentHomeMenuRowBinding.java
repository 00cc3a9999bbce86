/*
 * Wraps the menu row layout, whose LinearLayout root has no id-bound children, so binding only
 * checks and casts the root.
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

public final class FragmentHomeMenuRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentHomeMenuRowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMenuRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMenuRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches the root when asked and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_menu_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMenuRowBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only case reported here. A root that is not a
    // LinearLayout fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentHomeMenuRowBinding((LinearLayout) rootView);
  }
}
