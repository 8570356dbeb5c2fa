/*
 * Shows and edits the user's stored card: a MyAccountBradeLiaView holds the type, number and
 * validity dates, while a BradeLiaContract presenter validates them, builds the Profile to send
 * and drives the expiration notice, edit mode and push block through this view contract. Save and
 * delete both go through pushProfile, which sends the profile through the account service and
 * reports the outcome to the host activity. Card type changes come back from a picker activity
 * under request code 456. Order matters: views bind in onCreateView, buttons are wired in
 * onActivityCreated, and setPresenter must precede onResume.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.bradelia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.login.BradeLia;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConverterExt;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.Track;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.UserBradeLia;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AgeRank;
import com.velbemex.vsc.mobile.horaireetresa.android.model.factory.BradeLiaListBuilder;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.errors.ErrorHandler2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.DialogHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.account.MyAccountBradeLiaPushView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.account.MyAccountBradeLiaView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.BuildUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intent.IntentFactory;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Validators;

import androidx.core.content.ContextCompat;

import java.util.Date;
import java.util.List;

public class MyAccountBradeLiaFragment extends BaseFragment implements BradeLiaContract.BradeLiaView, MyAccountBradeLiaView.BradeLiaListener {

	/**
	 * Callbacks the attaching activity must implement; onAttach casts its context to this type.
	 */
	public interface BradeLiaFragmentHost {

		void onCardChanged(UserBradeLia userBradeLia);

		void onEditModeChanged(boolean isEditing);

	}


	@BindView(R.id.my_account_commercial_card_validity_dates_info)
	TextView datesInfoTextView;
	@BindView(R.id.my_account_commercial_card_view)
	MyAccountBradeLiaView mBradeLiaView;
	@BindView(R.id.my_account_commercial_card_save)
	Button mSaveBradeLiaButton;
	@BindView(R.id.my_account_commercial_card_delete)
	Button mDeleteBradeLiaButton;
	@BindView(R.id.my_account_my_comcard_expiration_text)
	TextView mExpirationInfoText;
	@BindView(R.id.my_account_my_comcard_push_block)
	MyAccountBradeLiaPushView myAccountBradeLiaPushView;

	private ErrorHandler2 errorHandler;
	private BradeLiaContract.BradeLiaPresenter presenter;
	private BradeLiaFragmentHost host;
	/**
	 * Core card type shown in the card view; set by showCardDetails and replaced by the picker
	 * result in onActivityResult.
	 */
	private BradeLiaType selectedCardType;





	//*****************************************************************************************
	// Android life cycle
	//*****************************************************************************************

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created once per fragment instance and reused for every failed profile push.
		errorHandler = new ErrorHandler2();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try {
			//Init
			View view = inflater.inflate(R.layout.fragment_my_account_commercial_card, container, false);
			//Bind
			setUnbinder(ButterKnife.bind(this, view));
			return view;
		} finally {
			// The finally block registers even when inflation or binding throws; onDestroyView
			// unregisters, so each view creation pairs with one destruction.
			EventBus.getInstance().register(this);
		}
	}

	@Override
	public void onDestroyView() {
		EventBus.getInstance().unregister(this);
		super.onDestroyView();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The attaching activity must implement BradeLiaFragmentHost; otherwise this cast
		// throws ClassCastException.
		this.host = (BradeLiaFragmentHost) context;
	}

	@Override
	public void onDetach() {
		// The presenter is dropped on detach, so setPresenter has to be called again before the
		// fragment resumes after a new attach.
		presenter = null;
		super.onDetach();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The debug menu exists only in debug builds; onCreateOptionsMenu checks the same flag
		// again before inflating.
		setHasOptionsMenu(BuildUtils.isDebugBuild());
		// Runs after onCreateView, so the buttons are already bound here.
		setupButtons();
	}

	@Override
	public void onResume() {
		super.onResume();
		// A null presenter here throws NullPointerException.
		presenter.onViewResumed();
	}

	@Override
	public void onPause() {
		super.onPause();
		DialogHelper.hideKeyboard(getView());
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		if(BuildUtils.isDebugBuild()) {
			inflater.inflate(R.menu.hc_debug_menu, menu);
		}
	}

	//*****************************************************************************************
	// View Contract
	//*****************************************************************************************

	@Override
	public void setPresenter(BradeLiaContract.BradeLiaPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void showCardDetails(AgeRank ageRank, UserBradeLia bradeLia) {
		// Recorded so getSelectedCardType answers with the shown card's type without asking the
		// view.
		this.selectedCardType = bradeLia.type;
		mBradeLiaView.bind(bradeLia, this);
	}

	@Override
	public BradeLiaType getSelectedCardType() {
		return selectedCardType;
	}

	@Override
	public void setEditMode(boolean isEditing) {
		//Set Text
		if(isEditing) {
			mSaveBradeLiaButton.setText(R.string.my_account_commercial_card_modify);
			mDeleteBradeLiaButton.setVisibility(View.VISIBLE);
		} else {
			mSaveBradeLiaButton.setText(R.string.my_account_commercial_card_validate);
			mDeleteBradeLiaButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void showExpirationInfo(boolean isExpired, boolean isCloseToExpiration) {
		// An expired card gets the alert text and colour; if neither flag is set, the text and
		// colour are left unchanged.
		if(isExpired) {
			mExpirationInfoText.setText(R.string.my_account_my_comcard_end_date_alert);
			mExpirationInfoText.setTextColor(ContextCompat.getColor(requireContext(), R.color.mea_alert));
		} else if(isCloseToExpiration) {
			// Days between the validity end read back from the card view and now.
			int remainingDays = DateUtils.nbOfDaysBetweenDates(mBradeLiaView.getValidityEnds(), new Date());
			if(remainingDays == 0) {
				mExpirationInfoText.setText(getResources().getString(R.string.my_account_my_comcard_expiration_one_day));
			} else if(remainingDays > 0) {
				// A positive count is shown one higher, so a result of 3 displays as 4 days.
				remainingDays++;
				mExpirationInfoText.setText(getResources().getString(R.string.my_account_my_comcard_expiration_several_days, String.valueOf(remainingDays)));
			} else {
				// A negative count still shows the end-date alert text, but in the warning colour
				// set below.
				mExpirationInfoText.setText(R.string.my_account_my_comcard_end_date_alert);
			}
			mExpirationInfoText.setTextColor(ContextCompat.getColor(requireContext(), R.color.mea_warning));
		}
	}

	//*****************************************************************************************
	// Global actions
	//*****************************************************************************************

	private void setupButtons() {
		//Edit Card
		mSaveBradeLiaButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Nothing is sent when the presenter rejects the form.
				if(presenter.isFormValid()) {
					Profile localProfile = presenter.buildProfile();
					pushProfile(localProfile, false);
				}
			}
		});
		//Delete Card
		mDeleteBradeLiaButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Deletion skips form validation and sends the presenter's delete profile
				// directly.
				Profile localProfile = presenter.buildDeleteProfile();
				pushProfile(localProfile, true);
			}
		});
		//Commercial Card Push
		myAccountBradeLiaPushView.setOnClickListener(new View.OnClickListener() {
			@Track(clickName = "LandingCarteReduction_DebranchementDialogueCarteVSC")
			@Override
			public void onClick(View v) {
				presenter.onPushRequested();
			}
		});
	}

	//*****************************************************************************************
	// Profile Push
	//*****************************************************************************************

	private void pushProfile(final Profile localProfile, final boolean isDeleting) {
		// The progress dialog is hidden in both callbacks, so every outcome closes it.
		DialogHelper.showProgress(getActivity(), R.string.my_account_pushing_user_account_infos, null);
		//Push Profile
		RestClient.instance().getAccountService().updateBradeLia(getActivity(), localProfile, new Callback<BradeLia>() {
			@Override
			public void success(BradeLia result) {
				DialogHelper.hideProgress(getActivity());
				// A successful save reports editing true, a successful delete reports false; the
				// host decides what to show next.
				host.onEditModeChanged(!isDeleting);
			}

			@Override
			public void failure(RuntimeException error) {
				DialogHelper.hideProgress(getActivity());
				//Error Handling
				errorHandler.handle(getActivity(), error, "MAM");
			}
		});
	}


	//*****************************************************************************************
	// Date selection
	//*****************************************************************************************

	@Override
	public Date getValidityBegin() {
		return mBradeLiaView.getValidityBegins();
	}

	@Override
	public Date getValidityEnd() {
		return mBradeLiaView.getValidityEnds();
	}

	@Override
	public void showValidityBeginError(Validators.DateRangeResult error) {
		int stringId = getDateErrorRes(error);
		// A zero resource id means no known message, so any error already shown on the field stays
		// as it is.
		if(stringId != 0) {
			mBradeLiaView.setValidityBeginsError(stringId);
		}
	}

	@Override
	public void showValidityEndError(Validators.DateRangeResult error) {
		int stringId = getDateErrorRes(error);
		if(stringId != 0) {
			mBradeLiaView.setValidityEndsError(stringId);
		}
	}

	/**
	 * Maps each known date-range result to its message; any other value, null included, yields 0
	 * because equals on the constant is false.
	 */
	private int getDateErrorRes(Validators.DateRangeResult error) {
		if(Validators.DateRangeResult.DATE_MANDATORY.equals(error)) {
			return R.string.my_account_my_comcard_mandatory_date_error;
		}
		if(Validators.DateRangeResult.END_BEFORE_BEGIN.equals(error)) {
			return R.string.my_account_my_comcard_enddate_before_startdate_error;
		}
		if(Validators.DateRangeResult.BEGIN_KO.equals(error)) {
			return R.string.my_account_my_comcard_start_date_error;
		}
		if(Validators.DateRangeResult.END_KO.equals(error)) {
			return R.string.my_account_my_comcard_end_date_error;
		}
		//Default
		return 0;
	}

	//*****************************************************************************************
	// Card selection
	//*****************************************************************************************

	@Override
	public String getCardNumber() {
		return mBradeLiaView.getCardNumber();
	}

	@Override
	public void showCardNumberError(boolean hasError) {
		if(hasError) {
			// The message is set only on error, but the enabled flag is always applied, so passing
			// false clears a visible error.
			mBradeLiaView.setCardNumberError(getString(R.string.common_tgvmax_number_error));
		}
		mBradeLiaView.setErrorEnabled(hasError);
	}

	@Override
	public void openCardPicker(AgeRank ageRank, com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaType selectedCardType) {
		// The picker lists the legacy card types allowed for the age rank.
		List<com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaType> cardTypeList = BradeLiaListBuilder.getList(getActivity(), ageRank);
		// 456 is the request code that onActivityResult matches to read the picked type back.
		startActivityForResult(IntentFactory.createCardPicker(getContext(), cardTypeList, selectedCardType, true), 456);
		getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}


	@Override
	public void showPushCard(@Nullable UserBradeLia card) {
		// The push block appears only when there is a card and the presenter enables it; otherwise
		// it is hidden.
		if(card != null && presenter.isPushCardEnabled()) {
			myAccountBradeLiaPushView.setupView(ConverterExt.toModel(card));
			myAccountBradeLiaPushView.setVisibility(View.VISIBLE);
		}
		else {
			myAccountBradeLiaPushView.setVisibility(View.GONE);
		}
	}

	@Override
	public void notifyCardChanged(UserBradeLia userCard) {
		host.onCardChanged(userCard);
	}

	@Override
	public void refreshCardState() {
		presenter.onCardEdited();
	}

	/**
	 * Card view callbacks, as on the current commercial card screen: the type's info opens the card
	 * information screen, a click on the card refreshes its state.
	 */
	@Override
	public void onCardTypeChanged(BradeLiaType cardType) {
		startActivity(app.common.IntentFactory.myAccountCardInfoIntent(requireActivity(), BradeLiaHelper.isMilitaryType(cardType)));
	}

	@Override
	public void onCardInfoRequested() {
		refreshCardState();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed results are ignored, leaving the current card type in place.
		if(resultCode != Activity.RESULT_OK) {
			return;
		}
		switch(requestCode) {
			// Card type picker
			case 456:
				if (data != null && data.getExtras() != null) {
					// The picker answers with the legacy card type; the card view takes the core one of the same name.
					com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaType picked =
							(com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaType) data.getExtras().getSerializable("selectedCard");
					// valueOf throws IllegalArgumentException if the core enum has no constant
					// with the picked name.
					selectedCardType = BradeLiaType.valueOf(picked.name());
					mBradeLiaView.setCardType(selectedCardType);
				}
				break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
