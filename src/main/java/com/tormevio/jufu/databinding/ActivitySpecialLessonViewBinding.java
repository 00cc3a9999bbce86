/*
 * Inflates or wraps the special lesson view layout and exposes its top bar include, two
 * LinearLayouts and the speed video player as typed fields. Both inflate overloads end in bind,
 * which looks up each required child by id and either builds the binding or throws an exception
 * naming the first id it could not find.
 */
package com.tormevio.jufu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormevio.jufu.R;
import com.tormevio.jufu.ui.display.customer.JzvdStdSpeed;

public final class ActivitySpecialLessonViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final CommonTopBarBinding topBar;

  @NonNull
  public final LinearLayout videoRl;

  @NonNull
  public final JzvdStdSpeed videoplayer;

  private ActivitySpecialLessonViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull CommonTopBarBinding topBar,
      @NonNull LinearLayout videoRl, @NonNull JzvdStdSpeed videoplayer) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.topBar = topBar;
    this.videoRl = videoRl;
    this.videoplayer = videoplayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialLessonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialLessonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching the view; attaching is
    // done by the check below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_special_lesson_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialLessonViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared failure path: each lookup sets id first, so breaking out
    // leaves id holding the view that was missing. If ll_root is found but top_bar is not, the
    // message names top_bar.
    missingId: {
      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The included top bar is found as a plain View and wrapped in its own binding, so the
      // topBar field exposes that layout's children rather than the raw view.
      CommonTopBarBinding binding_topBar = CommonTopBarBinding.bind(topBar);

      id = R.id.videoRl;
      LinearLayout videoRl = ViewBindings.findChildViewById(rootView, id);
      if (videoRl == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      JzvdStdSpeed videoplayer = ViewBindings.findChildViewById(rootView, id);
      if (videoplayer == null) {
        break missingId;
      }

      // Reaching this return means all four lookups succeeded; the cast assumes the layout's root
      // is a FrameLayout and throws ClassCastException otherwise.
      return new ActivitySpecialLessonViewBinding((FrameLayout) rootView, llRoot, binding_topBar,
          videoRl, videoplayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
