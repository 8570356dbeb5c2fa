/*
 * Displays the payment and advantage transactions of a confirmed order in a TransactionBlocView.
 * newInstance stores the data in the arguments bundle, and onCreateView inflates the layout and
 * binds the bloc through ButterKnife. onActivityCreated then reads the arguments back and fills
 * the bloc, so binding must already have happened before it populates. The host activity is cast
 * to ConfirmPaymentTransactionActivity and passed to the bloc as its bill click listener.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.confirmation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velbemex.core.model.aftersale.Transaction;
import com.velbemex.core.model.common.AdvantageTransaction;
import com.velbemex.core.ui.components.finalization.TransactionBlocView;
import com.velbemex.core.ui.components.finalization.TransactionBlocViewData;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment;

import app.cardtype.FinalizationMappersKt;

import java.util.List;

public class ConfirmPaymentTransactionFragment extends BaseErrorFragment {

    /**
     * The generated binding assigns this in onCreateView and nulls it in onDestroyView, so it is
     * usable only between those two calls.
     */
    @BindView(R.id.confirm_payment_transaction_bloc)
    TransactionBlocView mPaymentTransactionBloc;

    /**
     * Filled from the arguments in onActivityCreated, so the data is found again whenever the
     * fragment is re-created with the same arguments.
     */
    private ConfirmPaymentTransactionData transactionsData;

    private Unbinder unbinder;

    /**
     * The data travels in the arguments rather than a constructor, so the framework can re-create
     * the fragment with its no-arg constructor and still find it.
     */
    public static ConfirmPaymentTransactionFragment newInstance(ConfirmPaymentTransactionData transactionsData) {
        final Bundle args = new Bundle();
        args.putSerializable("FINALIZATION_TRANSACTIONS_DATA", transactionsData);
        ConfirmPaymentTransactionFragment fragment = new ConfirmPaymentTransactionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void populateBloc(){
        // The fragment must be hosted by ConfirmPaymentTransactionActivity, because any other host
        // makes this cast throw ClassCastException.
        ConfirmPaymentTransactionActivity activity = (ConfirmPaymentTransactionActivity) getActivity();

        List<Transaction> paymentTransactions = transactionsData.getPaymentTransactions();
        List<AdvantageTransaction> advantagesTransactions = transactionsData.getAdvantageTransactions();
        double totalAmount = transactionsData.getOrderTotalAmount();
        boolean isShowBillInfo = transactionsData.isShowHowToRetrieveBill();

        // The fifth argument is always false here, while the last flag comes from the data and
        // decides whether bill-retrieval info is shown.
        TransactionBlocViewData data = FinalizationMappersKt.toFinalizationViewData(
                getContext(),
                totalAmount,
                paymentTransactions,
                advantagesTransactions,
                false,
                isShowBillInfo
        );

        // Passing the activity as the BillClickListener routes bill taps in the bloc to its
        // onBillClick.
        mPaymentTransactionBloc.setViewData(data, activity);
    }


    /**
     * bundle must be non-null, and a missing key leaves transactionsData null, which populateBloc
     * dereferences at once.
     */
    public void readArguments(Bundle bundle) {
        transactionsData = (ConfirmPaymentTransactionData) bundle.getSerializable("FINALIZATION_TRANSACTIONS_DATA");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        readArguments(getArguments());
        populateBloc();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_confirm_payment_transaction, container, false);
        // The Unbinder is kept so that onDestroyView can release the bound view field.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls mPaymentTransactionBloc, so the fragment does not hold a destroyed view;
        // a second unbind throws IllegalStateException.
        unbinder.unbind();
    }
}
