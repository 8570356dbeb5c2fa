/*
 * Binds a RelativeLayout-rooted layout that contains three included blocks, a title text and a
 * ViewStub. bind resolves each included block by calling the matching binding's bind on the found
 * sub-view, so one call builds a small tree of bindings. The title and the stub are checked for
 * presence but not kept. inflate builds R.layout.fragment_other_entries without attaching it and
 * binds its root.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class OtherEntriesBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Built by OtherEntriesBinding.bind, which is a separate class from this one despite the similar
   * name.
   */
  @NonNull
  public final OtherEntriesBinding otherEntriesFarePricesBlock;

  /**
   * OtherEntriesFooterBinding.bind casts the view it receives to LinearLayout, so the view with id
   * other_entries_personalization must be a LinearLayout.
   */
  @NonNull
  public final OtherEntriesFooterBinding otherEntriesPersonalization;

  /**
   * OtherEntriesServicesBinding.bind also casts its view to LinearLayout, so the view with id
   * other_entries_xsell must be one.
   */
  @NonNull
  public final OtherEntriesServicesBinding otherEntriesXsell;

  private OtherEntriesBinding2(@NonNull RelativeLayout rootView,
      @NonNull OtherEntriesBinding otherEntriesFarePricesBlock,
      @NonNull OtherEntriesFooterBinding otherEntriesPersonalization,
      @NonNull TextView otherEntriesTitle,
      @NonNull ViewStub otherEntriesViewstubUpgradeVersionBloc,
      @NonNull OtherEntriesServicesBinding otherEntriesXsell) {
    this.rootView = rootView;
    this.otherEntriesFarePricesBlock = otherEntriesFarePricesBlock;
    this.otherEntriesPersonalization = otherEntriesPersonalization;
    this.otherEntriesXsell = otherEntriesXsell;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherEntriesBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.other_entries_fare_prices_block;
      View otherEntriesFarePricesBlock = rootView.findViewById(id);
      if (otherEntriesFarePricesBlock == null) {
        break missingId;
      }
      // Each nested bind runs right after its own lookup. A failure inside a nested block
      // propagates from here before the later ids of this layout are checked.
      OtherEntriesBinding binding_otherEntriesFarePricesBlock = OtherEntriesBinding.bind(otherEntriesFarePricesBlock);

      id = R.id.other_entries_personalization;
      View otherEntriesPersonalization = rootView.findViewById(id);
      if (otherEntriesPersonalization == null) {
        break missingId;
      }
      OtherEntriesFooterBinding binding_otherEntriesPersonalization = OtherEntriesFooterBinding.bind(otherEntriesPersonalization);

      id = R.id.other_entries_title;
      TextView otherEntriesTitle = rootView.findViewById(id);
      if (otherEntriesTitle == null) {
        break missingId;
      }

      id = R.id.other_entries_viewstub_upgrade_version_bloc;
      // A ViewStub removes itself from the hierarchy once inflated. Binding a root whose stub has
      // already been inflated fails on this id unless the inflated view carries the same id.
      ViewStub otherEntriesViewstubUpgradeVersionBloc = rootView.findViewById(id);
      if (otherEntriesViewstubUpgradeVersionBloc == null) {
        break missingId;
      }

      id = R.id.other_entries_xsell;
      View otherEntriesXsell = rootView.findViewById(id);
      if (otherEntriesXsell == null) {
        break missingId;
      }
      // The services block is resolved last. A missing view inside it is reported only after the
      // fare-prices and personalization blocks have bound successfully.
      OtherEntriesServicesBinding binding_otherEntriesXsell = OtherEntriesServicesBinding.bind(otherEntriesXsell);

      // The root is cast to RelativeLayout only after every lookup and nested bind has succeeded.
      return new OtherEntriesBinding2((RelativeLayout) rootView, binding_otherEntriesFarePricesBlock,
          binding_otherEntriesPersonalization, otherEntriesTitle,
          otherEntriesViewstubUpgradeVersionBloc, binding_otherEntriesXsell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OtherEntriesBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_other_entries, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
