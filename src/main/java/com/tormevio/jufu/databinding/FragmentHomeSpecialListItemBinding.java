/*
 * Binds the special list item layout. Its LinearLayout root holds an image, a discount container,
 * and discount, lesson-count, read-times, title and type TextViews. bind resolves those seven
 * children in declaration order and builds the binding only when all are found. Otherwise it
 * throws a NullPointerException naming the first missing id. Both inflate overloads pass the
 * inflated root to bind, so every binding from this class carries non-null children.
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

public final class FragmentHomeSpecialListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * The discount container and the discount text are separate fields; this class does not record
   * whether one is nested in the other.
   */
  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtLessonCount;

  @NonNull
  public final TextView txtReadTimes;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtType;

  private FragmentHomeSpecialListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull LinearLayout llDiscount, @NonNull TextView txtDiscount,
      @NonNull TextView txtLessonCount, @NonNull TextView txtReadTimes, @NonNull TextView txtTitle,
      @NonNull TextView txtType) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llDiscount = llDiscount;
    this.txtDiscount = txtDiscount;
    this.txtLessonCount = txtLessonCount;
    this.txtReadTimes = txtReadTimes;
    this.txtTitle = txtTitle;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSpecialListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSpecialListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the parent only supplies layout params. addView
    // attaches the root when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_special_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSpecialListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lesson list item layout uses the same iv_image name with a RoundImageView; here the
      // expected type is plain ImageView, since each binding types its children from its own
      // layout.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_discount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      // txt_discount is checked after ll_discount, so if both are missing the error reports
      // ll_discount.
      id = R.id.txt_discount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txt_lesson_count;
      TextView txtLessonCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLessonCount == null) {
        break missingId;
      }

      id = R.id.txt_read_times;
      TextView txtReadTimes = ViewBindings.findChildViewById(rootView, id);
      if (txtReadTimes == null) {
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

      // Five of the constructor's arguments are TextView, so their order here must match the
      // constructor exactly; a swap would compile but bind the wrong views.
      return new FragmentHomeSpecialListItemBinding((LinearLayout) rootView, ivImage, llDiscount,
          txtDiscount, txtLessonCount, txtReadTimes, txtTitle, txtType);
    }
    // id still holds the lookup that returned null and is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
