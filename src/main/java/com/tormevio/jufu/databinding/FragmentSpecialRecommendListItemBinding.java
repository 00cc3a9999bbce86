/*
 * Binds the R.layout.fragment_special_recommend_list_item layout, whose root is a CardView, to
 * four typed child views. inflate creates the tree and passes its root to bind, which finds each
 * child by id before the private constructor stores them. The fields and getRoot stay fixed after
 * that. A missing child ends in a NullPointerException naming its id.
 */
package com.tormevio.jufu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormevio.jufu.R;

public final class FragmentSpecialRecommendListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvReadTimes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, once all four views have been found, so no field is ever null.
   */
  private FragmentSpecialRecommendListItemBinding(@NonNull CardView rootView,
      @NonNull ImageView imgLogo, @NonNull TextView tvCategory, @NonNull TextView tvReadTimes,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.tvCategory = tvCategory;
    this.tvReadTimes = tvReadTimes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialRecommendListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout_ attributes on the CardView root
    // get no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialRecommendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends LayoutParams here; attaching happens below, and only when
    // asked.
    View root = inflater.inflate(R.layout.fragment_special_recommend_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialRecommendListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Checked in the order img_logo, tv_category, tv_read_times, tv_title. The first missing id
    // stops the block, and later ids are not looked up.
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_read_times;
      TextView tvReadTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvReadTimes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to CardView runs after every child is found, so a layout with another root type
      // throws ClassCastException only when no child is missing.
      return new FragmentSpecialRecommendListItemBinding((CardView) rootView, imgLogo, tvCategory,
          tvReadTimes, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
