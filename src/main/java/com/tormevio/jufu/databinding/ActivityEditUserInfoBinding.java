/*
 * Binds the activity_edit_user_info layout: a save button, checkbox_female and checkbox_male text
 * views with txtFemaile and txtMale labels, address, organize-name and user-name edit fields, an
 * avatar image, a city row and an area text view, all under a LinearLayout root. inflate builds
 * the tree and passes the root to bind. bind resolves the eleven children one by one in
 * alphabetical field order and builds the holder only when every lookup succeeds. The first child
 * not found stops the lookups and ends in a NullPointerException that names its ID.
 */
package com.tormevio.jufu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormevio.jufu.R;
import com.mb.hylibrary.components.CircleImageView;

public final class ActivityEditUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView checkboxFemale;

  @NonNull
  public final TextView checkboxMale;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editOrganizeName;

  @NonNull
  public final EditText editUserName;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final TextView txtArea;

  @NonNull
  public final TextView txtFemaile;

  @NonNull
  public final TextView txtMale;

  /**
   * Receives all eleven views already checked non-null by bind; the constructor is private, so
   * bind is the only way to get an instance.
   */
  private ActivityEditUserInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull TextView checkboxFemale, @NonNull TextView checkboxMale,
      @NonNull EditText editAddress, @NonNull EditText editOrganizeName,
      @NonNull EditText editUserName, @NonNull CircleImageView imgAvatar,
      @NonNull LinearLayout llCity, @NonNull TextView txtArea, @NonNull TextView txtFemaile,
      @NonNull TextView txtMale) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.checkboxFemale = checkboxFemale;
    this.checkboxMale = checkboxMale;
    this.editAddress = editAddress;
    this.editOrganizeName = editOrganizeName;
    this.editUserName = editUserName;
    this.imgAvatar = imgAvatar;
    this.llCity = llCity;
    this.txtArea = txtArea;
    this.txtFemaile = txtFemaile;
    this.txtMale = txtMale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, not a new view.
    return rootView;
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation with parent used only for layout params; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order, so if several views are missing only the first one in that
    // order is reported.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.checkbox_female;
      TextView checkboxFemale = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFemale == null) {
        break missingId;
      }

      id = R.id.checkbox_male;
      TextView checkboxMale = ViewBindings.findChildViewById(rootView, id);
      if (checkboxMale == null) {
        break missingId;
      }

      id = R.id.edit_address;
      EditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.edit_organize_name;
      EditText editOrganizeName = ViewBindings.findChildViewById(rootView, id);
      if (editOrganizeName == null) {
        break missingId;
      }

      id = R.id.edit_user_name;
      EditText editUserName = ViewBindings.findChildViewById(rootView, id);
      if (editUserName == null) {
        break missingId;
      }

      // Example: if img_avatar is absent while the six views before it exist, id equals
      // R.id.img_avatar at the break, and the message names img_avatar rather than any view
      // checked later.
      id = R.id.img_avatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.txt_area;
      TextView txtArea = ViewBindings.findChildViewById(rootView, id);
      if (txtArea == null) {
        break missingId;
      }

      id = R.id.txt_femaile;
      TextView txtFemaile = ViewBindings.findChildViewById(rootView, id);
      if (txtFemaile == null) {
        break missingId;
      }

      id = R.id.txt_male;
      TextView txtMale = ViewBindings.findChildViewById(rootView, id);
      if (txtMale == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two views of the same type,
      // such as two TextViews, would compile but bind the wrong fields.
      return new ActivityEditUserInfoBinding((LinearLayout) rootView, btnSave, checkboxFemale,
          checkboxMale, editAddress, editOrganizeName, editUserName, imgAvatar, llCity, txtArea,
          txtFemaile, txtMale);
    }
    // getResourceName resolves the stored id against rootView's resources to produce the readable
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
