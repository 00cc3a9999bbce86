/*
 * Binds R.layout.popup_video_speed, a LinearLayout root with four TextViews, to public final
 * fields. inflate builds the tree and passes its root to bind. bind finds the four TextViews by id
 * in a fixed order, then hands them with the cast root to the private constructor. A missing id
 * ends bind with a NullPointerException naming it.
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

public final class PopupVideoSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name drops the underscores of its id: popSpeed05 is bound from R.id.pop_speed_0_5,
   * and the other three fields follow the same pattern.
   */
  @NonNull
  public final TextView popSpeed05;

  @NonNull
  public final TextView popSpeed10;

  @NonNull
  public final TextView popSpeed15;

  @NonNull
  public final TextView popSpeed20;

  /**
   * Private, so instances exist only once bind has found all four TextViews.
   */
  private PopupVideoSpeedBinding(@NonNull LinearLayout rootView, @NonNull TextView popSpeed05,
      @NonNull TextView popSpeed10, @NonNull TextView popSpeed15, @NonNull TextView popSpeed20) {
    this.rootView = rootView;
    this.popSpeed05 = popSpeed05;
    this.popSpeed10 = popSpeed10;
    this.popSpeed15 = popSpeed15;
    this.popSpeed20 = popSpeed20;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVideoSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes yield no LayoutParams, and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVideoSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached by the inflater itself, so the returned root is the layout's
    // LinearLayout even when a parent is passed.
    View root = inflater.inflate(R.layout.popup_video_speed, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVideoSpeedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The ids are checked from pop_speed_0_5 to pop_speed_2_0. The first missing one stops the
    // block, so later ids are not looked up or reported.
    missingId: {
      id = R.id.pop_speed_0_5;
      // The assignment casts to TextView, so a view of another type under this id throws
      // ClassCastException instead of breaking out.
      TextView popSpeed05 = ViewBindings.findChildViewById(rootView, id);
      if (popSpeed05 == null) {
        break missingId;
      }

      id = R.id.pop_speed_1_0;
      TextView popSpeed10 = ViewBindings.findChildViewById(rootView, id);
      if (popSpeed10 == null) {
        break missingId;
      }

      id = R.id.pop_speed_1_5;
      TextView popSpeed15 = ViewBindings.findChildViewById(rootView, id);
      if (popSpeed15 == null) {
        break missingId;
      }

      id = R.id.pop_speed_2_0;
      TextView popSpeed20 = ViewBindings.findChildViewById(rootView, id);
      if (popSpeed20 == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all four lookups, so a missing child is reported
      // before a wrong root type.
      return new PopupVideoSpeedBinding((LinearLayout) rootView, popSpeed05, popSpeed10, popSpeed15,
          popSpeed20);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
