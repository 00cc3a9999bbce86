/*
 * Wraps one activity_artactivity_list_item view tree, exposing its logo image and its remark,
 * title and type text views under a LinearLayout root. The inflate overloads create the tree and
 * delegate to bind. bind resolves the four children by ID in the order logo, remark, title, type,
 * and builds the holder only when all four exist. The first missing child ends the lookup with a
 * NullPointerException carrying that child's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormevio.jufu.R;

public final class ActivityArtactivityListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtType;

  private ActivityArtactivityListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLogo, @NonNull TextView txtRemark, @NonNull TextView txtTitle,
      @NonNull TextView txtType) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.txtRemark = txtRemark;
    this.txtTitle = txtTitle;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view bind received.
    return rootView;
  }

  @NonNull
  public static ActivityArtactivityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtactivityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating detached, so parent must be non-null when
    // it is true.
    View root = inflater.inflate(R.layout.activity_artactivity_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtactivityListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txt_remark;
      TextView txtRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // All four lookups passed, so every field is non-null.
      return new ActivityArtactivityListItemBinding((LinearLayout) rootView, imgLogo, txtRemark,
          txtTitle, txtType);
    }
    // Reached only through break missingId; getResourceName turns the numeric id into a readable
    // name in package:type/entry form, ending in id/txt_title when txtTitle was the child not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
