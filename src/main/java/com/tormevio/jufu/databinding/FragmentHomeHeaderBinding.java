/*
 * Binds the fragment_home_header layout, a LinearLayout root, to a holder with four required
 * entries: a nested FragmentHomeBannerLayoutBinding for the included banner, the llOperationNews
 * layout, the operationsContainer QuickRecyclerView and the txtMoreNews text view. bind resolves
 * them in that order and, as in FragmentHomeBinding, builds the nested banner binding as soon as
 * its root is found.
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
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;

public final class FragmentHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the view found under the include id; its fields give access to the
   * banner layout's nine views.
   */
  @NonNull
  public final FragmentHomeBannerLayoutBinding include;

  @NonNull
  public final LinearLayout llOperationNews;

  @NonNull
  public final QuickRecyclerView operationsContainer;

  @NonNull
  public final TextView txtMoreNews;

  private FragmentHomeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentHomeBannerLayoutBinding include, @NonNull LinearLayout llOperationNews,
      @NonNull QuickRecyclerView operationsContainer, @NonNull TextView txtMoreNews) {
    this.rootView = rootView;
    this.include = include;
    this.llOperationNews = llOperationNews;
    this.operationsContainer = operationsContainer;
    this.txtMoreNews = txtMoreNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is this layout's own LinearLayout; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Called first, so if any of the banner layout's nine views is absent,
      // FragmentHomeBannerLayoutBinding.bind throws, and its message names that inner id rather
      // than one of this layout's.
      FragmentHomeBannerLayoutBinding binding_include = FragmentHomeBannerLayoutBinding.bind(include);

      id = R.id.ll_operation_news;
      LinearLayout llOperationNews = ViewBindings.findChildViewById(rootView, id);
      if (llOperationNews == null) {
        break missingId;
      }

      id = R.id.operations_container;
      QuickRecyclerView operationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (operationsContainer == null) {
        break missingId;
      }

      id = R.id.txt_more_news;
      TextView txtMoreNews = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreNews == null) {
        break missingId;
      }

      // The cast requires the header root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new FragmentHomeHeaderBinding((LinearLayout) rootView, binding_include,
          llOperationNews, operationsContainer, txtMoreNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
