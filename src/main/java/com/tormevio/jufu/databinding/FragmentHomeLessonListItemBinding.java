/*
 * Binds the lesson list item layout, a LinearLayout root with one required RoundImageView child.
 * Every inflate path ends in bind, which looks up iv_image and wraps it together with the root, or
 * throws if it is absent.
 */
package com.tormevio.jufu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormevio.jufu.R;
import com.mb.hylibrary.components.RoundImageView;

public final class FragmentHomeLessonListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivImage;

  private FragmentHomeLessonListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeLessonListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLessonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; addView attaches it when requested, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_lesson_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeLessonListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_image;
      // The generic lookup searches the descendants of rootView. A view under iv_image that is not
      // a RoundImageView fails with ClassCastException at this assignment.
      RoundImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new FragmentHomeLessonListItemBinding((LinearLayout) rootView, ivImage);
    }
    // iv_image is the only lookup, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
