/*
 * Binds the activity_welcome layout, whose ConstraintLayout root holds the countTv text view and
 * the launcherImg image view. inflate produces the layout and passes its root to bind. bind finds
 * both views by ID and, if either is missing, throws naming the absent ID.
 */
package com.tormevio.jufu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormevio.jufu.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView launcherImg;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView countTv,
      @NonNull ImageView launcherImg) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.launcherImg = launcherImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the returned view is the layout's root; with true, the
    // inflater would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.launcher_img;
      ImageView launcherImg = ViewBindings.findChildViewById(rootView, id);
      if (launcherImg == null) {
        break missingId;
      }

      // Both lookups found their views; the root cast needs the layout's root to be a
      // ConstraintLayout.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, countTv, launcherImg);
    }
    // If count_tv is missing, the launcher_img lookup never runs, so the message names count_tv
    // only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
