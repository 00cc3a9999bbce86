/*
 * Binds fragment_special_home, a LinearLayout root with seven required children: two image views,
 * two LinearLayout rows, a QuickRecyclerView, a RecyclerView and a text view. The layout is
 * inflated here or passed in already inflated. bind looks the children up in a fixed order and
 * returns an instance only when every one is present; otherwise it throws, naming the first
 * missing id. Fields are set once in the private constructor and are final.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormevio.jufu.R;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;

public final class FragmentSpecialHomeBinding implements ViewBinding {
  /**
   * Kept private. getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTabMore;

  @NonNull
  public final LinearLayout llMessageInfo;

  @NonNull
  public final LinearLayout llTopLine;

  @NonNull
  public final ImageView lvSearch;

  /**
   * Typed as QuickRecyclerView. Because the lookup result is cast at the assignment in bind, a
   * different widget under quick_recycler_view makes bind throw ClassCastException instead of
   * reaching the null check.
   */
  @NonNull
  public final QuickRecyclerView quickRecyclerView;

  @NonNull
  public final RecyclerView specialCategoryListView;

  @NonNull
  public final TextView tvMessageCount;

  /**
   * Private. Only bind calls it, after all seven lookups have returned non-null views.
   */
  private FragmentSpecialHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTabMore, @NonNull LinearLayout llMessageInfo,
      @NonNull LinearLayout llTopLine, @NonNull ImageView lvSearch,
      @NonNull QuickRecyclerView quickRecyclerView, @NonNull RecyclerView specialCategoryListView,
      @NonNull TextView tvMessageCount) {
    this.rootView = rootView;
    this.imgTabMore = imgTabMore;
    this.llMessageInfo = llMessageInfo;
    this.llTopLine = llTopLine;
    this.lvSearch = lvSearch;
    this.quickRecyclerView = quickRecyclerView;
    this.specialCategoryListView = specialCategoryListView;
    this.tvMessageCount = tvMessageCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment is done afterwards by addView, so the
    // inflater returns the layout root for bind.
    View root = inflater.inflate(R.layout.fragment_special_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialHomeBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, with ll_top_line missing, id is left as
      // R.id.ll_top_line, the last four lookups never run, and the message names ll_top_line.
      id = R.id.img_tab_more;
      ImageView imgTabMore = ViewBindings.findChildViewById(rootView, id);
      if (imgTabMore == null) {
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

      // This id keeps its mixed case, special_category_listView, so the layout must declare it
      // with the same capital letter for the lookup to succeed.
      id = R.id.special_category_listView;
      RecyclerView specialCategoryListView = ViewBindings.findChildViewById(rootView, id);
      if (specialCategoryListView == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException once
      // all seven children are found.
      return new FragmentSpecialHomeBinding((LinearLayout) rootView, imgTabMore, llMessageInfo,
          llTopLine, lvSearch, quickRecyclerView, specialCategoryListView, tvMessageCount);
    }
    // Only the break path reaches here. The failed id is turned into its resource name so the
    // NullPointerException message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
