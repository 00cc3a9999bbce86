/*
 * Binds the views of the common_main_top_bar layout. inflate creates the view tree and hands it to
 * bind, which looks up the line container and the title text view under the root LinearLayout and
 * keeps them in final fields. Callers reach the tree through getRoot and the two public fields. A
 * missing child stops bind with an exception naming that child's ID.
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

public final class CommonMainTopBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTopLine;

  @NonNull
  public final TextView titleTopBar;

  private CommonMainTopBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTopLine,
      @NonNull TextView titleTopBar) {
    this.rootView = rootView;
    this.llTopLine = llTopLine;
    this.titleTopBar = titleTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonMainTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonMainTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards lets parent supply layout parameters for
    // the root, while attaching happens only on request. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.common_main_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonMainTopBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_top_line;
      LinearLayout llTopLine = ViewBindings.findChildViewById(rootView, id);
      if (llTopLine == null) {
        break missingId;
      }

      id = R.id.title_top_bar;
      TextView titleTopBar = ViewBindings.findChildViewById(rootView, id);
      if (titleTopBar == null) {
        break missingId;
      }

      return new CommonMainTopBarBinding((LinearLayout) rootView, llTopLine, titleTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
