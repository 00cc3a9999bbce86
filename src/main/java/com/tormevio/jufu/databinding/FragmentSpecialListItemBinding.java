/*
 * Binds the views of R.layout.fragment_special_list_item to typed fields. inflate builds the view
 * tree and hands its root to bind, which finds seven child views by id and passes them with the
 * root to the private constructor. Callers then read the views through the public final fields,
 * and getRoot returns the LinearLayout root. A missing child view stops bind with a
 * NullPointerException naming its id, and a root that is not a LinearLayout fails the cast in
 * bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormevio.jufu.R;
import com.mb.hylibrary.customview.cardview.RadiusCardView;

public final class FragmentSpecialListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RadiusCardView rcTypeBg;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView txtTeacher;

  @NonNull
  public final TextView txtTeacherTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so an instance comes only from bind, after every view has been found non-null; the
   * fields never change afterwards.
   */
  private FragmentSpecialListItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cvImage,
      @NonNull ImageView ivImage, @NonNull RadiusCardView rcTypeBg, @NonNull TextView tvType,
      @NonNull TextView txtTeacher, @NonNull TextView txtTeacherTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivImage = ivImage;
    this.rcTypeBg = rcTypeBg;
    this.tvType = tvType;
    this.txtTeacher = txtTeacher;
    this.txtTeacherTitle = txtTeacherTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams, and the view is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent still supplies LayoutParams but adding is left
    // to the next step. The returned root is therefore always the layout's own root, never the
    // parent.
    View root = inflater.inflate(R.layout.fragment_special_list_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The lookups run in field order, so when several ids are missing only the first one, counting
    // from cv_image, is named.
    missingId: {
      id = R.id.cv_image;
      // The result is cast to the declared type at the assignment, so a view of another type under
      // this id throws ClassCastException here instead of giving null.
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rc_type_bg;
      RadiusCardView rcTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (rcTypeBg == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.txt_teacher;
      TextView txtTeacher = ViewBindings.findChildViewById(rootView, id);
      if (txtTeacher == null) {
        break missingId;
      }

      id = R.id.txt_teacher_title;
      TextView txtTeacherTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTeacherTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // wrong root type could throw ClassCastException.
      return new FragmentSpecialListItemBinding((LinearLayout) rootView, cvImage, ivImage, rcTypeBg,
          tvType, txtTeacher, txtTeacherTitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If txt_title is the missing view, id still holds R.id.txt_title, and the message ends with
    // its name in package:type/entry form, ending in id/txt_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
