/*
 * Binds the activity_zoom_image_show layout, a RelativeLayout with the image views backBtn and
 * downloadBtn, the currentPage text view and a ViewPagerFixed pager. inflate creates the layout
 * and hands its root to bind. bind resolves the four children by ID in the order back_btn,
 * currentPage, download_btn, viewpager and returns them together, or throws with the first ID it
 * failed to find.
 */
package com.tormevio.jufu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormevio.jufu.R;
import com.mb.hylibrary.components.ViewPagerFixed;

public final class ActivityZoomImageShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView currentPage;

  @NonNull
  public final ImageView downloadBtn;

  /**
   * Typed as ViewPagerFixed, so the view found under R.id.viewpager must be of that class for the
   * result of findChildViewById to be assigned here.
   */
  @NonNull
  public final ViewPagerFixed viewpager;

  private ActivityZoomImageShowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView currentPage, @NonNull ImageView downloadBtn,
      @NonNull ViewPagerFixed viewpager) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.currentPage = currentPage;
    this.downloadBtn = downloadBtn;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZoomImageShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoomImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so root is the layout's own root; an attach request is
    // handled by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_zoom_image_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZoomImageShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // This ID is spelled currentPage, unlike the underscored IDs around it, and matches the
      // layout only under that exact name.
      id = R.id.currentPage;
      TextView currentPage = ViewBindings.findChildViewById(rootView, id);
      if (currentPage == null) {
        break missingId;
      }

      id = R.id.download_btn;
      ImageView downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPagerFixed viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityZoomImageShowBinding((RelativeLayout) rootView, backBtn, currentPage,
          downloadBtn, viewpager);
    }
    // For example, with back_btn and currentPage present but download_btn absent, id is
    // R.id.download_btn here and viewpager is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
