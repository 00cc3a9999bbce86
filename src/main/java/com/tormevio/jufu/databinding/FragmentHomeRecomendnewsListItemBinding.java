/*
 * Binds the recommended news list item layout: a CardView root with a logo image, a title TextView
 * and a type TextView. bind, which both inflate overloads reach, resolves the children in that
 * order and wraps them with the root. If any child is absent it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.tormevio.jufu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormevio.jufu.R;

public final class FragmentHomeRecomendnewsListItemBinding implements ViewBinding {
  /**
   * The root is an androidx CardView, and getRoot returns that type so callers can use
   * card-specific methods without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtType;

  private FragmentHomeRecomendnewsListItemBinding(@NonNull CardView rootView,
      @NonNull ImageView imgLogo, @NonNull TextView txtTitle, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.txtTitle = txtTitle;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRecomendnewsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRecomendnewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches the root when requested and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_recomendnews_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRecomendnewsListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // img_logo is also used by the operation list item layout, but lookups only search the
      // descendants of this rootView, so the shared id name does not clash.
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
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

      // txtTitle and txtType are both TextView, so the argument order here must match the
      // constructor or the two would be silently swapped.
      return new FragmentHomeRecomendnewsListItemBinding((CardView) rootView, imgLogo, txtTitle,
          txtType);
    }
    // id names whichever lookup broke out; for example, a missing txt_type with the other two
    // present reports txt_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
