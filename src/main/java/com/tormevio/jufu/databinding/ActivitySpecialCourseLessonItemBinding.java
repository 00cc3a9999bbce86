/*
 * Holds the views of activity_special_course_lesson_item: a LinearLayout root, a nested
 * LinearLayout ll_lesson_bg and three TextViews. Callers get an instance either by inflating,
 * which delegates to bind, or by calling bind on an existing tree. bind resolves the four children
 * in constructor order and fails fast on the first absent one.
 */
package com.tormevio.jufu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormevio.jufu.R;

public final class ActivitySpecialCourseLessonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A descendant of the root, not the root itself, so it is looked up by id like the TextViews.
   */
  @NonNull
  public final LinearLayout llLessonBg;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView txtLessonLength;

  @NonNull
  public final TextView txtLessonName;

  private ActivitySpecialCourseLessonItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLessonBg, @NonNull TextView tvStatus,
      @NonNull TextView txtLessonLength, @NonNull TextView txtLessonName) {
    this.rootView = rootView;
    this.llLessonBg = llLessonBg;
    this.tvStatus = tvStatus;
    this.txtLessonLength = txtLessonLength;
    this.txtLessonName = txtLessonName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialCourseLessonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialCourseLessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the view returned here is the layout root itself; passing
    // parent still lets its layout params be applied.
    View root = inflater.inflate(R.layout.activity_special_course_lesson_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialCourseLessonItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // ll_lesson_bg is checked first, so a tree missing both it and tv_status reports ll_lesson_bg.
    missingId: {
      id = R.id.ll_lesson_bg;
      LinearLayout llLessonBg = ViewBindings.findChildViewById(rootView, id);
      if (llLessonBg == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.txt_lesson_length;
      TextView txtLessonLength = ViewBindings.findChildViewById(rootView, id);
      if (txtLessonLength == null) {
        break missingId;
      }

      id = R.id.txt_lesson_name;
      TextView txtLessonName = ViewBindings.findChildViewById(rootView, id);
      if (txtLessonName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed, so every field of the result is non-null as
      // its annotation states.
      return new ActivitySpecialCourseLessonItemBinding((LinearLayout) rootView, llLessonBg,
          tvStatus, txtLessonLength, txtLessonName);
    }
    // Builds the message from the resource name of the failing id, for example the name for
    // txt_lesson_name when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
