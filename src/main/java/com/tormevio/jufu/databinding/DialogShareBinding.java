/*
 * Binds the dialog_share layout: a LinearLayout root with an author bar, a cancel image and two
 * containers, llWxSession and llWxTimeline. inflate creates the tree, and bind resolves the four
 * children in order. bind then returns a binding that holds all of them, or throws with the ID of
 * the first one not found.
 */
package com.tormevio.jufu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormevio.jufu.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout authorBar;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final LinearLayout llWxSession;

  @NonNull
  public final LinearLayout llWxTimeline;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout authorBar,
      @NonNull ImageView cancel, @NonNull LinearLayout llWxSession,
      @NonNull LinearLayout llWxTimeline) {
    this.rootView = rootView;
    this.authorBar = authorBar;
    this.cancel = cancel;
    this.llWxSession = llWxSession;
    this.llWxTimeline = llWxTimeline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached, and the root gets no
    // layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters; the first null ends the
      // block, so later children are not searched.
      id = R.id.author_bar;
      LinearLayout authorBar = ViewBindings.findChildViewById(rootView, id);
      if (authorBar == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ll_wx_session;
      LinearLayout llWxSession = ViewBindings.findChildViewById(rootView, id);
      if (llWxSession == null) {
        break missingId;
      }

      id = R.id.ll_wx_timeline;
      LinearLayout llWxTimeline = ViewBindings.findChildViewById(rootView, id);
      if (llWxTimeline == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new DialogShareBinding((LinearLayout) rootView, authorBar, cancel, llWxSession,
          llWxTimeline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
