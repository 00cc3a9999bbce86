/*
 * Binds activity_special_course_unit_item: a LinearLayout root containing a FlexboxLayout and two
 * TextViews. Both inflate overloads lead to bind, which finds fbl_course_lessons, tv_open and
 * txt_unit_name in turn. It throws NullPointerException naming the first absent id instead of
 * returning a partial binding.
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

import com.google.android.flexbox.FlexboxLayout;
import com.tormevio.jufu.R;

public final class ActivitySpecialCourseUnitItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only stores a reference to this FlexboxLayout; its own children are not looked up or
   * bound here.
   */
  @NonNull
  public final FlexboxLayout fblCourseLessons;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView txtUnitName;

  private ActivitySpecialCourseUnitItemBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout fblCourseLessons, @NonNull TextView tvOpen,
      @NonNull TextView txtUnitName) {
    this.rootView = rootView;
    this.fblCourseLessons = fblCourseLessons;
    this.tvOpen = tvOpen;
    this.txtUnitName = txtUnitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialCourseUnitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialCourseUnitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, using parent only for layout params; with attachToParent true the
    // root is added to parent next, so parent must not be null then.
    View root = inflater.inflate(R.layout.activity_special_course_unit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialCourseUnitItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If tv_open is missing, txt_unit_name is never searched and id holds R.id.tv_open when
    // control leaves this block.
    missingId: {
      id = R.id.fbl_course_lessons;
      FlexboxLayout fblCourseLessons = ViewBindings.findChildViewById(rootView, id);
      if (fblCourseLessons == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.txt_unit_name;
      TextView txtUnitName = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitName == null) {
        break missingId;
      }

      // Reached only with all three views found; the root must be a LinearLayout for the cast.
      return new ActivitySpecialCourseUnitItemBinding((LinearLayout) rootView, fblCourseLessons,
          tvOpen, txtUnitName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
