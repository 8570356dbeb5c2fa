/*
 * Binds the transaction recap screen from activity_transaction_recap. Under a FrameLayout root,
 * two rows are bound through RelativeTextsBinding and ButtonRowBinding2, and a LinearLayout
 * container is checked by id. The row bindings are exposed as fields, so callers reach the views
 * inside each row through them. Each nested bind runs right after its lookup, so a view missing
 * inside a row throws from that row's bind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.ButtonRowBinding2;
import app.ui.binding.RelativeTextsBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class TransactionRecapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeTextsBinding confirmTransactionRow;

  @NonNull
  public final ButtonRowBinding2 getReceiptView;

  private TransactionRecapBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeTextsBinding confirmTransactionRow,
      @NonNull ButtonRowBinding2 getReceiptView,
      @NonNull LinearLayout transactionRecapContainer) {
    this.rootView = rootView;
    this.confirmTransactionRow = confirmTransactionRow;
    this.getReceiptView = getReceiptView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionRecapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transaction_recap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionRecapBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.transaction_recap_confirm_transaction_row;
      View confirmTransactionRow = rootView.findViewById(id);
      if (confirmTransactionRow == null) {
        break missingId;
      }
      // The row is found as a plain View and handed to RelativeTextsBinding.bind, which decides
      // the root type and children it needs.
      RelativeTextsBinding binding_confirmTransactionRow = RelativeTextsBinding.bind(confirmTransactionRow);

      id = R.id.transaction_recap_confirmation_amount_get_receipt;
      View getReceiptView = rootView.findViewById(id);
      if (getReceiptView == null) {
        break missingId;
      }
      ButtonRowBinding2 binding_getReceiptView = ButtonRowBinding2.bind(getReceiptView);

      // The container is checked last, so if it is missing, bind throws after both rows have
      // already been bound.
      id = R.id.transaction_recap_container;
      LinearLayout transactionRecapContainer = rootView.findViewById(id);
      if (transactionRecapContainer == null) {
        break missingId;
      }

      // The cast to FrameLayout runs after every check, and a root of another type throws
      // ClassCastException here.
      return new TransactionRecapBinding((FrameLayout) rootView, binding_confirmTransactionRow,
          binding_getReceiptView, transactionRecapContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
