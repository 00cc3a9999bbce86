/*
 * Binds the activity_base_notch layout: a RelativeLayout root holding two FrameLayout containers,
 * one for content and one for the notch area. inflate creates the tree and passes its root to
 * bind. bind finds content_container first and notch_container second, and returns the holder only
 * if both exist; otherwise it throws a NullPointerException naming the missing ID.
 */
package com.tormevio.jufu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormevio.jufu.R;

public final class ActivityBaseNotchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout notchContainer;

  private ActivityBaseNotchBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull FrameLayout notchContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.notchContainer = notchContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseNotchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseNotchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be resolved; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.activity_base_notch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseNotchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // If this lookup fails, id already holds R.id.notch_container, so the error names the notch
      // container and not the content container found just before.
      id = R.id.notch_container;
      FrameLayout notchContainer = ViewBindings.findChildViewById(rootView, id);
      if (notchContainer == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or the cast throws ClassCastException.
      return new ActivityBaseNotchBinding((RelativeLayout) rootView, contentContainer,
          notchContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
