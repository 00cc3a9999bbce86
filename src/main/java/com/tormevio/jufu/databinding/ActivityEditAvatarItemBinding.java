/*
 * Wraps one activity_edit_avatar_item view tree whose root is a SquareLinearLayout holding a
 * CircleImageView avatar. inflate creates the tree and forwards its root to bind, which looks up
 * img_avatar and throws a NullPointerException naming that ID if it is missing.
 */
package com.tormevio.jufu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormevio.jufu.R;
import com.mb.hylibrary.components.CircleImageView;
import com.mb.hylibrary.components.SquareLinearLayout;

public final class ActivityEditAvatarItemBinding implements ViewBinding {
  @NonNull
  private final SquareLinearLayout rootView;

  @NonNull
  public final CircleImageView imgAvatar;

  private ActivityEditAvatarItemBinding(@NonNull SquareLinearLayout rootView,
      @NonNull CircleImageView imgAvatar) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
  }

  @Override
  @NonNull
  public SquareLinearLayout getRoot() {
    // Typed as SquareLinearLayout rather than View, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static ActivityEditAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_avatar_item, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable but is dereferenced here, so true needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAvatarItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.img_avatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root view is a SquareLinearLayout.
      return new ActivityEditAvatarItemBinding((SquareLinearLayout) rootView, imgAvatar);
    }
    // id can only be R.id.img_avatar here, since there is a single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
