/*
 * Binds the fragment_course layout: a LinearLayout root holding a CardView banner container, a
 * category RecyclerView, a QuickRecyclerView list, a search image, a top line container and a
 * message area with its count text. inflate builds the tree and passes it to bind, which resolves
 * the seven children in a fixed order and keeps them in public final fields. The first child that
 * cannot be found ends bind with an exception naming its ID.
 */
package com.tormevio.jufu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormevio.jufu.R;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;

/**
 * 课程界面
 */
public final class FragmentCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView bannerContainer;

  @NonNull
  public final RecyclerView courseCategoryView;

  @NonNull
  public final LinearLayout llMessageInfo;

  @NonNull
  public final LinearLayout llTopLine;

  @NonNull
  public final ImageView lvSearch;

  /**
   * Typed as the library's QuickRecyclerView, so the view with this ID in the layout must be that
   * class or a subclass. Otherwise bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final QuickRecyclerView quickRecyclerView;

  @NonNull
  public final TextView tvMessageCount;

  private FragmentCourseBinding(@NonNull LinearLayout rootView,
      @NonNull CardView bannerContainer, @NonNull RecyclerView courseCategoryView,
      @NonNull LinearLayout llMessageInfo, @NonNull LinearLayout llTopLine,
      @NonNull ImageView lvSearch, @NonNull QuickRecyclerView quickRecyclerView,
      @NonNull TextView tvMessageCount) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.courseCategoryView = courseCategoryView;
    this.llMessageInfo = llMessageInfo;
    this.llTopLine = llTopLine;
    this.lvSearch = lvSearch;
    this.quickRecyclerView = quickRecyclerView;
    this.tvMessageCount = tvMessageCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout parameters on the root element are not applied, and the returned
    // root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Seven lookups follow in alphabetical ID order. For example, if only tv_message_count is
      // missing, the first six succeed and the error names tv_message_count.
      id = R.id.banner_container;
      CardView bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.course_category_view;
      RecyclerView courseCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (courseCategoryView == null) {
        break missingId;
      }

      id = R.id.ll_message_info;
      LinearLayout llMessageInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMessageInfo == null) {
        break missingId;
      }

      id = R.id.ll_top_line;
      LinearLayout llTopLine = ViewBindings.findChildViewById(rootView, id);
      if (llTopLine == null) {
        break missingId;
      }

      id = R.id.lv_search;
      ImageView lvSearch = ViewBindings.findChildViewById(rootView, id);
      if (lvSearch == null) {
        break missingId;
      }

      id = R.id.quick_recycler_view;
      QuickRecyclerView quickRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quickRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      // Only reached after all seven views were found; the constructor arguments follow the same
      // order as the lookups above.
      return new FragmentCourseBinding((LinearLayout) rootView, bannerContainer, courseCategoryView,
          llMessageInfo, llTopLine, lvSearch, quickRecyclerView, tvMessageCount);
    }
    // Shared exit for every failed lookup; id still holds the last ID tried, which is the missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
