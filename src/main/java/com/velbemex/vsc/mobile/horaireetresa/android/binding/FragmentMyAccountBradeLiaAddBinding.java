/*
 * Binds a LinearLayout root holding two buttons, a custom push view and an inner LinearLayout, all
 * required and all kept as public fields. inflate creates the root without attaching it, adds it
 * to parent on request, and then bind looks up the four ids in order. The first one missing ends
 * bind with an exception.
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
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.account.MyAccountBradeLiaPushView;

public final class FragmentMyAccountBradeLiaAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final Button discoverButton;

  @NonNull
  public final MyAccountBradeLiaPushView pushBlock;

  @NonNull
  public final LinearLayout pushLayout;

  private FragmentMyAccountBradeLiaAddBinding(@NonNull LinearLayout rootView,
      @NonNull Button addButton, @NonNull Button discoverButton,
      @NonNull MyAccountBradeLiaPushView pushBlock, @NonNull LinearLayout pushLayout) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.discoverButton = discoverButton;
    this.pushBlock = pushBlock;
    this.pushLayout = pushLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountBradeLiaAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attachment to the addView below, while parent, if given, still provides layout
    // parameters for the inflated root.
    View root = inflater.inflate(R.layout.fragment_my_account_commercial_card_add, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountBradeLiaAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my_account_commercial_card_add_button;
      Button addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.my_account_commercial_card_add_discover;
      Button discoverButton = rootView.findViewById(id);
      if (discoverButton == null) {
        break missingId;
      }

      id = R.id.my_account_commercial_card_add_push_block;
      // The assignment casts to MyAccountBradeLiaPushView, so a view of another type under this id
      // throws ClassCastException rather than taking the missing-id path.
      MyAccountBradeLiaPushView pushBlock = rootView.findViewById(id);
      if (pushBlock == null) {
        break missingId;
      }

      id = R.id.my_account_commercial_card_add_push_layout;
      LinearLayout pushLayout = rootView.findViewById(id);
      if (pushLayout == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes, so a missing id is reported before a
      // non-LinearLayout root would fail the cast.
      return new FragmentMyAccountBradeLiaAddBinding((LinearLayout) rootView, addButton,
          discoverButton, pushBlock, pushLayout);
    }
    // getResourceName yields the id's full resource name, so the thrown message points at the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
