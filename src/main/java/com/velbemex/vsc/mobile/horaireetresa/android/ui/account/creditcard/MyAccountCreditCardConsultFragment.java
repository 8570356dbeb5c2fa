package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.creditcard;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.Track;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.ConfirmDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.DialogHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.model.AlertDialogConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.CreditCardView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Logger;

import app.ui.text.SnackbarHelper;

import java.io.Serializable;
import java.util.List;

/**
 * View side of the card consult screen. The presenter drives it, and user actions go either to the
 * presenter or to the host activity through MyAccountCreditCardConsultCallbacks.
 */
public class MyAccountCreditCardConsultFragment extends BaseFragment implements CreditCardConsultContract.CreditCardConsultView, ConfirmDialogFragment.ConfirmDialogListener, CreditCardView.OnCreditCardDeleteListener {

	@BindView(R.id.my_account_consult_card_title)
	TextView mDefaultCardTitle;

	@BindView(R.id.my_account_consult_card_mention)
	TextView mDefaultCardMention;

	@BindView(R.id.my_account_consult_default_credit_card)
	CreditCardView mDefaultCreditCardView;

	@BindView(R.id.my_account_consult_other_credit_cards)
	LinearLayout mOtherCreditCardsContainer;

	@BindView(R.id.my_account_consult_add_credit_card)
	Button mAddCreditCardButton;

	@BindView(R.id.my_account_consult_max_cards_reached)
	View mMaxCardsReachedView;

	private ErrorMessageHandler errorHandler;
	private MyAccountCreditCardConsultCallbacks listener;
	private CreditCardConsultContract.CreditCardConsultPresenter presenter;

	/**
	 * Must be called before onResume or any click, since presenter is used without a null check.
	 */
	@Override
	public void setPresenter(CreditCardConsultContract.CreditCardConsultPresenter presenter) {
		//save presenter
		this.presenter = presenter;
	}

	@Override
	public void showCards(List<CreditCard> creditCards) {
		//Display mention if a default card exist
		if (presenter.hasDefaultCard()) {
			mDefaultCardTitle.setVisibility(View.VISIBLE);
			mDefaultCardMention.setVisibility(View.VISIBLE);
		} else {
			mDefaultCardTitle.setVisibility(View.GONE);
			mDefaultCardMention.setVisibility(View.GONE);
		}

		//delete previous loaded cards
		mOtherCreditCardsContainer.removeAllViews();

		//Display all creditCards in the creditCards view
		for (CreditCard creditCard : creditCards) {
			// The default card goes into the fixed view, and if several cards are flagged default,
			// the last one wins. Other cards get new views on each call, which is why the
			// container is cleared first.
			if (creditCard.defaultCard) {
				//Bind the creditCard corresponding to the default creditcard layout
				mDefaultCreditCardView.bind(creditCard, this);
			} else {
				//Generates a creditCard view and add it to layout
				final CreditCardView creditCardView = new CreditCardView(getActivity());
				creditCardView.bind(creditCard, this);
				mOtherCreditCardsContainer.addView(creditCardView);
			}
		}
	}

	@Override
	public void bindAddCardButton() {
		mAddCreditCardButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//Ask presenter to add a card
				presenter.addCard();
			}
		});
	}

	@Override
	public void showDeletingMessage() {
		// show deleting message
		DialogHelper.show(getActivity(), R.string.my_account_my_credit_card_deleting_message, null);
	}

	@Override
	public void dismissDeletingMessage() {
		// dismiss
		DialogHelper.dismiss(getActivity());
	}

	@Override
	public void showServiceError(ServiceException serviceException) {
		errorHandler.handleServiceException(getActivity(), serviceException);
	}

	/**
	 * Needs the fragment's view to exist, since the snackbar is attached to getView().
	 */
	@Override
	public void showMessage(int stringResId) {
		//show message
		SnackbarHelper.INSTANCE.showStyledSnackbar(requireContext(), getView(), stringResId, true);
	}

	/**
	 * The host must implement MyAccountCreditCardConsultCallbacks, otherwise this cast throws
	 * ClassCastException.
	 */
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		//Init listener
		listener = (MyAccountCreditCardConsultCallbacks) context;
	}

	@Override
	public void onCardInfoRequested(CreditCard card) {
		//Warns listener about onCardInfoRequested method call
		if (listener != null) {
			listener.showCardInfo(card);
		}
	}

	/**
	 * Unlike onCardInfoRequested, these callbacks assume listener is set, that is, that the
	 * fragment is attached.
	 */
	@Override
	public void onFinishRequested() {
		//Warns listener about onFinishRequested method call
		listener.close();
	}

	@Override
	public void onServiceErrorRequested(ServiceException e) {
		//Warns listener about service error
		listener.showServiceError(e);
	}

	@Override
	public void onOpenCardListRequested() {
		//Warns listener about open card list popup call
		listener.openCardList();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//Init error handler
		errorHandler = new ErrorMessageHandler();
	}

	/**
	 * Creates a new MyAccountCreditCardConsultFragment
	 * @param creditCards Credit cards to list
	 * @return New instance of this fragment
	 */
	public static MyAccountCreditCardConsultFragment newInstance(List<CreditCard> creditCards) {
		// The key matches the activity's intent extra. The list must be Serializable at runtime,
		// or this cast throws.
		MyAccountCreditCardConsultFragment fragment = new MyAccountCreditCardConsultFragment();
		Bundle arguments = new Bundle();
		arguments.putSerializable("credit-cards", (Serializable) creditCards);
		fragment.setArguments(arguments);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The finally block unregisters from the event bus whether inflation and binding succeed
		// or throw.
		try {
			//inflate view
			View view = inflater.inflate(R.layout.fragment_my_account_credit_card_consult, container, false);
			setUnbinder(ButterKnife.bind(this, view));
			return view;
		} finally {
			//unregister this fragment from the event bus
			EventBus.getInstance().unregister(this);
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		final FragmentActivity activity = getActivity();
		// Skips loading when the activity is gone or finishing, so no work starts on a closing
		// screen. refresh always runs before loadCards.
		if (activity != null && !activity.isFinishing()) {
			//Refresh controller
			presenter.refresh();

			// load the credit cards
			presenter.loadCards();
		} else {
			Logger.d("Activity was closing. Ignoring callback.");
		}
	}

	public void onDefaultCardClick(CreditCard creditCard) {
		//Set the new default card
		presenter.setDefaultCard(creditCard);
	}

	@Override
	public void onCreditCardDelete(CreditCard creditCard) {
		//Delete the card
		presenter.deleteCard(creditCard);
	}

	/**
	 * The warning and the add button are never visible together, and hideMaxCardsReached reverses
	 * both.
	 */
	@Override
	public void showMaxCardsReached() {
		//Display max credit card reached, and remove button, to prevent adding another card
		mMaxCardsReachedView.setVisibility(View.VISIBLE);
		mAddCreditCardButton.setVisibility(View.GONE);
	}

	@Override
	public void hideMaxCardsReached() {
		//Remove max reached view, and display add button, allow user to add a new card
		mMaxCardsReachedView.setVisibility(View.GONE);
		mAddCreditCardButton.setVisibility(View.VISIBLE);
	}

	@Override
	@Track(clickName = "ConsultationCarteCCL_SuppressionCB")
	public void showConfirmDeleteDialog(CreditCard toBeDeletedCard) {
		//Display confirm popup before delete
		FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();

		// remove previous popup if any
		Fragment dialogFragment = getActivity().getSupportFragmentManager().findFragmentByTag("delete_confirm-tag");
		// Uses the same tag as show below, so an earlier confirmation dialog is found and removed.
		if (dialogFragment != null) {
			ft.remove(dialogFragment);
		}
		ft.commit();

		//Construct the popup to display
		AlertDialogConfig params = new AlertDialogConfig.DialogBuilder().setTitle(getString(R.string.common_confirmation)).setRequestCode(357951).
										 setMessage(getString(R.string.my_account_my_credit_card_confirmation_text))
										 .setPositiveButton(getString(R.string.common_yes))
										 .setNegativeButton(getString(R.string.common_no))
										 .build();

		ConfirmDialogFragment confirmDialog = ConfirmDialogFragment.newInstance(params);

		//Add popup to the current view
		confirmDialog.setTargetFragment(this, 0);
		confirmDialog.show(getActivity().getSupportFragmentManager(), "delete_confirm-tag");
	}

	@Override
	public void onPositiveButtonClick(ConfirmDialogFragment confirmDialogFragment, int dialogId, boolean isChecked) {
		if (dialogId == 357951) {
			presenter.confirmDelete();
		}
	}

	@Override
	public void onNegativeButtonClick(ConfirmDialogFragment confirmDialogFragment, int dialogId, boolean isChecked) {
		// Cancelling only closes the deleting message dialog. No presenter call is made.
		if (dialogId == 357951) {
			dismissDeletingMessage();
		}
	}


	public interface MyAccountCreditCardConsultCallbacks {
		/**
		 * Closes current activity
		 */
		void close();

		/**
		 * Handles a service error
		 *
		 * @param e ServiceException that occurred
		 */
		void showServiceError(ServiceException e);

		/**
		 * Display credit card information to user
		 *
		 * @param creditCard Clicked credit card
		 */
		void showCardInfo(CreditCard creditCard);

		/**
		 * Open the activity displaying the list of my credit cards
		 */
		void openCardList();
	}

}
