/*
 * Binds one teacher course list item: a LinearLayout root with a CardView, an image, and title,
 * level, price and price tag texts. Inflating feeds the new view to bind, which finds the six
 * children in a fixed order and builds the binding, or throws with the name of the first id it
 * cannot find.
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

public final class ActivityTeacherCourseListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by cv_image and held alongside ivImage; bind requires both.
   */
  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView txtLevel;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceTag;

  @NonNull
  public final TextView txtTitle;

  private ActivityTeacherCourseListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvImage, @NonNull ImageView ivImage, @NonNull TextView txtLevel,
      @NonNull TextView txtPrice, @NonNull TextView txtPriceTag, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivImage = ivImage;
    this.txtLevel = txtLevel;
    this.txtPrice = txtPrice;
    this.txtPriceTag = txtPriceTag;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherCourseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherCourseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only supplies layout params; attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_teacher_course_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherCourseListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block shares one exception path across all six views: every break jumps to the
    // throw below with id holding the failed lookup. For example, if txt_price is missing after
    // cv_image, iv_image and txt_level were found, the message reports txt_price.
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

      id = R.id.txt_level;
      TextView txtLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtLevel == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_price_tag;
      TextView txtPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceTag == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All six children were found; the root cast assumes a LinearLayout root and throws
      // ClassCastException otherwise.
      return new ActivityTeacherCourseListItemBinding((LinearLayout) rootView, cvImage, ivImage,
          txtLevel, txtPrice, txtPriceTag, txtTitle);
    }
    // Reached only on the failure path, after the block exits without returning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
