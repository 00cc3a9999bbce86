/*
 * Holds the seven child views of activity_special_course_list_item under its LinearLayout root: a
 * CardView, an ImageView, a RadiusCardView and four TextViews. Inflating routes through bind,
 * which looks up cv_image, iv_image, rc_type_bg, tv_type, txt_teacher, txt_teacher_title and
 * txt_title in turn. The first one that is absent aborts with a NullPointerException naming it;
 * otherwise all seven go to the private constructor together.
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

public final class ActivitySpecialCourseListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivImage;

  /**
   * Declared as RadiusCardView, so the view under rc_type_bg must be of that class for the
   * assignment in bind to succeed.
   */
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
   * Private, so instances exist only after bind has confirmed each argument is non-null.
   */
  private ActivitySpecialCourseListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvImage, @NonNull ImageView ivImage, @NonNull RadiusCardView rcTypeBg,
      @NonNull TextView tvType, @NonNull TextView txtTeacher,
      @NonNull TextView txtTeacherTitle, @NonNull TextView txtTitle) {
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
  public static ActivitySpecialCourseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialCourseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is done separately, so this call
    // returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_special_course_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialCourseListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order matches the constructor's arguments; with both tv_type and txt_title missing,
    // only tv_type is reported because the block exits at the first null.
    missingId: {
      id = R.id.cv_image;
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

      // All seven lookups succeeded; the root cast requires the layout root to be a LinearLayout.
      return new ActivitySpecialCourseListItemBinding((LinearLayout) rootView, cvImage, ivImage,
          rcTypeBg, tvType, txtTeacher, txtTeacherTitle, txtTitle);
    }
    // id still holds the failing lookup's id, which getResourceName turns into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
