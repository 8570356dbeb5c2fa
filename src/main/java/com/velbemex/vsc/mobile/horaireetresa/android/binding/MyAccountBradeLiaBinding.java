/*
 * Binds a LinearLayout-rooted layout holding delete and save buttons and a custom
 * MyAccountBradeLiaView. inflate builds R.layout.fragment_my_account_commercial_card without
 * attaching it and binds its root. bind looks up three ids in order, throws naming the first one
 * missing, and casts the root last.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.account.MyAccountBradeLiaView;

public final class MyAccountBradeLiaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names use bradeLia while the ids use the my_account_commercial_card prefix. Match
   * fields to the layout by the ids in bind.
   */
  @NonNull
  public final Button bradeLiaDelete;

  @NonNull
  public final Button bradeLiaSave;

  @NonNull
  public final MyAccountBradeLiaView bradeLiaView;

  private MyAccountBradeLiaBinding(@NonNull LinearLayout rootView,
      @NonNull Button bradeLiaDelete, @NonNull Button bradeLiaSave,
      @NonNull MyAccountBradeLiaView bradeLiaView) {
    this.rootView = rootView;
    this.bradeLiaDelete = bradeLiaDelete;
    this.bradeLiaSave = bradeLiaSave;
    this.bradeLiaView = bradeLiaView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountBradeLiaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my_account_commercial_card_delete;
      Button bradeLiaDelete = rootView.findViewById(id);
      if (bradeLiaDelete == null) {
        break missingId;
      }

      id = R.id.my_account_commercial_card_save;
      Button bradeLiaSave = rootView.findViewById(id);
      if (bradeLiaSave == null) {
        break missingId;
      }

      id = R.id.my_account_commercial_card_view;
      // The view must be exactly MyAccountBradeLiaView or a subclass of it. A plain view
      // with this id gives a ClassCastException instead of the missing-view message.
      MyAccountBradeLiaView bradeLiaView = rootView.findViewById(id);
      if (bradeLiaView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed. A root of another
      // class fails here with ClassCastException.
      return new MyAccountBradeLiaBinding((LinearLayout) rootView, bradeLiaDelete,
          bradeLiaSave, bradeLiaView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MyAccountBradeLiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_account_commercial_card, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
