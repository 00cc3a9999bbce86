/*
 * Gives typed access to the activity_webview layout, whose FrameLayout root has descendants that
 * include a web container, a video container, a progress bar and an included top bar. The inflate
 * methods inflate that layout and pass its root to bind. bind looks up the five children by ID in
 * order and returns a fully populated binding, or throws naming the first ID not found. The top
 * bar is wrapped in its own CommonWebTopBarBinding.
 */
package com.tormevio.jufu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormevio.jufu.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CommonWebTopBarBinding topBar;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final RelativeLayout webContainer;

  private ActivityWebviewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull ProgressBar progressBar, @NonNull CommonWebTopBarBinding topBar,
      @NonNull FrameLayout videoContainer, @NonNull RelativeLayout webContainer) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.progressBar = progressBar;
    this.topBar = topBar;
    this.videoContainer = videoContainer;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with attach set to false, so root is
    // always the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The top bar view is wrapped at once in its own binding, and only that binding is kept.
      CommonWebTopBarBinding binding_topBar = CommonWebTopBarBinding.bind(topBar);

      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.web_container;
      RelativeLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // All five lookups succeeded; this cast needs the layout's root to be a FrameLayout.
      return new ActivityWebviewBinding((FrameLayout) rootView, llRoot, progressBar,
          binding_topBar, videoContainer, webContainer);
    }
    // id still holds the ID whose lookup returned null, because each step assigns id before
    // searching. A missing video_container is reported this way even though top_bar was already
    // bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
