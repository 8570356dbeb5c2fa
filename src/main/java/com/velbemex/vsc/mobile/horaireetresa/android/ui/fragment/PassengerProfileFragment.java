/*
 * A fragment that edits one passenger's travel profile: age rank, a BradeLia card type, a fidelity
 * program and card number, how a child under four is seated, and, optionally, the passenger's name
 * and avatar saved as a companion. newInstance packs the action, profile and names into the
 * arguments. onActivityCreated builds mPassenger from those arguments or from saved state, then
 * wires buttons and spinners and fills the form. On validation, checkInput must pass first. The
 * fragment then either writes the form into mPassenger and reports the profile through
 * PassengerProfileCallback, or sends a companion to the account service and uploads its avatar
 * before reporting the new companion id.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import com.velbemex.vsc.mobile.horaireetresa.android.business.service.TravelerFacade;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.Callback;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.asynctask.UploadCompanionPhotoAsyncTask;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Companion;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorBlocHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AgeRankEnum;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;
import com.velbemex.vsc.mobile.horaireetresa.android.model.factory.BradeLiaListBuilder;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.PassengerProfileCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.UploadPhotoAsyncTaskCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.ChoosePictureCallbacks;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.Spinners;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.ActivityUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.PhotoUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.ViewUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ValidationUtils;

import java.util.Iterator;
import java.util.List;

/**
 * Also receives the cropped avatar from PhotoUtils through handleBitmap, and the result of the
 * companion photo upload through onPhotoUpdateSuccess and onPhotoUpdateFailure.
 */
public class PassengerProfileFragment extends Fragment implements UploadPhotoAsyncTaskCallback, ChoosePictureCallbacks {

	/**
	 * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
	 */
	private Unbinder unbinder;

	@BindView(R.id.passenger_added_push) TextView mPushAccountTextView;
	@BindView(R.id.agerank_spinner) Spinner mAgeRankSpinner;

	@BindView(R.id.baby_layout) RelativeLayout mBabyLayout;
	@BindView(R.id.baby_free_seat_check) CheckBox mBabyFreeSeatCheckbox;
	@BindView(R.id.baby_free_seat_mention) TextView mBabyFreeSeatMention;
	@BindView(R.id.baby_normal_seat_mention) TextView mBabyNormalSeatTextView;

	@BindView(R.id.commercial_card_rows) LinearLayout mBradeLiaRows;
	@BindView(R.id.commercial_card) Spinner mBradeLiaSpinner;

	@BindView(R.id.fidelity_card_rows) LinearLayout mFidelityCardRows;
	@BindView(R.id.fidelity_card) Spinner mFidelityCardSpinner;
	@BindView(R.id.fidelity_card_number_prefix_text_input_layout) TextInputLayout mFidelityCardNumberPrefixTextInputLayout;
	@BindView(R.id.fidelity_card_number_row) RelativeLayout mFidelityCardNumberRow;
	@BindView(R.id.fidelity_card_number) TextInputLayout mFidelityCardNumberTextInputLayout;

	@BindView(R.id.companion_infos) LinearLayout mCompanionInfoLayout;

	@BindView(R.id.companion_avatar) ImageButton mAvatarButton;
	@BindView(R.id.save_companion) CheckBox mSaveCompanionChk;
	@BindView(R.id.first_name_text_input_layout) TextInputLayout mFirstNameTextInputLayout;
	@BindView(R.id.last_name_text_input_layout) TextInputLayout mLastNameTextInputLayout;

	@BindView(R.id.cancel_companion_button) Button mCancelButton;
	@BindView(R.id.validate_companion_button) Button mValidationButton;

	/**
	 * The host activity, cast in onAttach; a host that does not implement PassengerProfileCallback
	 * fails there with a ClassCastException.
	 */
	private PassengerProfileCallback mCallback;
	/**
	 * A blank placeholder until onActivityCreated replaces it from the arguments or the saved
	 * state.
	 */
	protected HumanTraveler mPassenger = new HumanTraveler();
	/**
	 * Full fidelity numbers (program prefix plus number) of the other passengers, read from the
	 * "passengers-fids" argument; it may be null, and checkFidAlreadyUsed treats null as no
	 * numbers.
	 */
	private List<String> mOtherFids;
	/**
	 * Current selections, first copied from mPassenger.profile in onActivityCreated, then updated
	 * by the spinner listener and read by updatePassenger and the layout methods.
	 */
	public AgeRankEnum mAgeRank;
	public BradeLiaType mBradeLia;
	public FidelityProgram mFidelityCard;
	private boolean mExchangeMode;
	/**
	 * Pixel size of the 80dp dimension, passed to PhotoUtils as the crop size for the avatar.
	 */
	private int mAvatarSize;
	/**
	 * The companion sent by saveCompanion; onPhotoUpdateSuccess reads it again after the upload,
	 * so it must stay set until then.
	 */
	private Companion mCompanion;
	private int mPassengerNumber;
	/**
	 * The parent container from onCreateView, used by checkInput to clear earlier error messages.
	 */
	private ViewGroup mContainerViewGroup;
	private ErrorMessageHandler errorMessageHandler;

	public PassengerProfileFragment() {
	}

	/**
	 * Writes the action into the caller's own bundle and uses that same bundle as the arguments,
	 * so the caller's bundle is changed.
	 */
	public static Fragment newInstance(Bundle intent, String action) {
		PassengerProfileFragment fragment = new PassengerProfileFragment();
		intent.putString("action", action);
		fragment.setArguments(intent);
		return fragment;
	}

	/**
	 * This overload sets no "passengers-fids" key, so fragments built with it have a null
	 * mOtherFids and the anonymous duplicate check finds no match.
	 */
	public static Fragment newInstance(String firstName, String lastName, HumanTraveler.Civility civility, Profile profile, int passengerNumber, String action, boolean isExchangeMode) {
		Bundle intent = new Bundle();
		intent.putInt("passenger-number", passengerNumber);
		intent.putString("firstName", firstName);
		intent.putString("lastName", lastName);
		intent.putSerializable("civility", civility);
		intent.putSerializable("profile", profile);
		intent.putBoolean("isExchangeMode", isExchangeMode);
		return PassengerProfileFragment.newInstance(intent, action);
	}

	@Override
	public void onAttach(Context activity) {
		super.onAttach(activity);
		mCallback = (PassengerProfileCallback) activity;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		errorMessageHandler = new ErrorMessageHandler();
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		try {
			mAvatarSize = getResources().getDimensionPixelSize(R.dimen.size_80dp);
			View view = inflater.inflate(R.layout.fragment_passenger_profile, container, false);
			unbinder = ButterKnife.bind(this, view);
			// Sets the background alpha of the prefix field to 0, making it transparent.
			mFidelityCardNumberPrefixTextInputLayout.getEditText().getBackground().setAlpha(0);
			mContainerViewGroup = container;
			return view;
		} finally {
			// Runs whether inflation and binding succeed or throw.
			CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
		}
	}

	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The options menu, and its qualification items, exist only in dev mode.
		setHasOptionsMenu(EnvConfig.isDevMode());
		// mPassenger must be set before the next block, which dereferences profile and
		// profile.bradeLia; both must be non-null.
		if (savedInstanceState == null) {
			mPassenger = getInitialTraveler();
		} else {
			mPassenger = (HumanTraveler) savedInstanceState.getSerializable("passenger");
			restore(savedInstanceState);
		}

		mFidelityCard = mPassenger.profile.fidelityCard;
		// Converts between two enum types by constant name; valueOf throws
		// IllegalArgumentException if the name has no match in the target enum.
		mBradeLia = BradeLiaType.valueOf(mPassenger.profile.bradeLia.type.name());
		mAgeRank = AgeRankEnum.valueOf(mPassenger.profile.ageRank.name());
		mPassengerNumber = getPassengerNumber();
		mOtherFids = (List<String>) getArguments().get("passengers-fids");
		// Defaults to false when the argument is absent.
		mExchangeMode = getArguments().getBoolean("isExchangeMode", false);

		// Only the "editTraveler" action allows saving a companion; otherwise the checkbox is
		// cleared and the companion fields are hidden, so validation takes the anonymous path.
		if (!isTravelerSyncEnabled()) {
			disableSync();
		}

		// initButtons runs before displayData, so the baby checkbox forced on at its end is
		// overwritten by the profile's value for a child under four.
		initButtons();
		initSpinners();

		displayData();

		if (!SharedPreferencesBusinessService.isUserRegistered(getActivity().getApplicationContext())) {
			mPushAccountTextView.setVisibility(View.VISIBLE);
		}

		ViewUtils.inflateHappyCardNotice(getActivity(), getView(), R.id.passenger_list_happycard);
	}

	@Override
	public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		if (EnvConfig.isDevMode()) {
			inflater.inflate(R.menu.qualification_menu, menu);
		}
	}

	/**
	 * Unchecks the checkbox and makes it unclickable as well as hiding it, so the validation
	 * button can never choose saveCompanion.
	 */
	private void disableSync() {
		mSaveCompanionChk.setChecked(false);
		mSaveCompanionChk.setClickable(false);
		mSaveCompanionChk.setVisibility(View.GONE);
		mCompanionInfoLayout.setVisibility(View.GONE);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (mPassenger != null) {
			if (mSaveCompanionChk != null) {
				mPassenger = updatePassenger(mPassenger);
			}
			outState.putSerializable("passenger", mPassenger);
		}
		if (mSaveCompanionChk != null) {
			outState.putBoolean("savingCompanion", mSaveCompanionChk.isChecked());
		}
	}

	/**
	 * Sets the checkbox from the saved flag before displayData, which reads that flag to decide
	 * whether the companion fields are shown.
	 */
	protected void restore(Bundle savedInstanceState){
		mSaveCompanionChk.setChecked(savedInstanceState.getBoolean("savingCompanion"));
		HumanTraveler tmpDirectTraveler = (HumanTraveler) savedInstanceState.getSerializable("passenger");
		if(tmpDirectTraveler != null){
			mPassenger = tmpDirectTraveler;
			displayData();
		}
	}

	private void displayData() {
		// A Companion always shows the name fields with the checkbox forced on. Otherwise the
		// checkbox is hidden only when no preferred user is stored.
		if (mPassenger instanceof Companion || mSaveCompanionChk.isChecked()) {
			mSaveCompanionChk.setChecked(true);
			mCompanionInfoLayout.setVisibility(View.VISIBLE);
			mFirstNameTextInputLayout.getEditText().setText(mPassenger.firstName);
			mLastNameTextInputLayout.getEditText().setText(mPassenger.lastName);
		} else {
			if (SharedPreferencesBusinessService.getPreferredUser(getActivity().getApplicationContext()) == null) {
				mSaveCompanionChk.setChecked(false);
				mSaveCompanionChk.setVisibility(View.GONE);
			}
		}

		if (!FidelityProgram.NO_PROGRAM.equals(mFidelityCard)) {
			mFidelityCardNumberRow.setVisibility(View.VISIBLE);
			mFidelityCardNumberTextInputLayout.getEditText().setText(mPassenger.profile.fidelityProgramCardNumber);
		} else {
			mFidelityCardNumberRow.setVisibility(View.GONE);
		}

		// For a child under four the checkbox mirrors the profile, checked exactly when the card
		// type is CHILD_ON_KNEES; for other age ranks it is left as it is.
		if (mAgeRank == AgeRankEnum.CHILD_UNDER_FOUR) {
			if (BradeLiaType.CHILD_ON_KNEES.equals(mPassenger.profile.bradeLia.type)) {
				mBabyFreeSeatCheckbox.setChecked(true);
			} else {
				mBabyFreeSeatCheckbox.setChecked(false);
			}
		}

		Bitmap avatar = mPassenger.getAvatar();
		if (avatar == null) {
			mAvatarButton.setImageResource(R.drawable.ic_avatar);
		} else {
			mAvatarButton.setImageBitmap(avatar);
		}

		// INVISIBLE rather than GONE, so the checkbox keeps its space in the layout.
		if (mExchangeMode) {
			mSaveCompanionChk.setVisibility(View.INVISIBLE);
		}
	}

	private void initSpinners() {
		// Replaces the bound field with the spinner that Spinners returns for the same id.
		mAgeRankSpinner = Spinners.createAgeRankSpinnerList(getActivity(), null, R.id.agerank_spinner, mPassengerNumber);
		// The card spinner only gets its list from this listener, through adaptDisplayToAgeRank,
		// so it has no items until an age rank selection is delivered.
		mAgeRankSpinner.setOnItemSelectedListener(new AgeRankSelectedListener());
		ActivityUtils.setSelectionInSpinner(mAgeRankSpinner, mAgeRank);

		mFidelityCardSpinner = Spinners.createFidelityProgramSpinnerList(getActivity(), 0, R.id.fidelity_card, R.id.fidelity_card_number_prefix, R.id.fidelity_card_number_row);
		// The card number is prefilled only when a program is set; with NO_PROGRAM the field keeps
		// its current text.
		if (!FidelityProgram.NO_PROGRAM.equals(mFidelityCard)) {
			mFidelityCard = mPassenger.profile.fidelityCard;
			mFidelityCardNumberTextInputLayout.getEditText().setText(mPassenger.profile.fidelityProgramCardNumber);
		}
		ActivityUtils.setSelectionInSpinner(mFidelityCardSpinner, mFidelityCard);
	}

	private void initButtons() {
		mSaveCompanionChk.setChecked(mPassenger instanceof Companion);

		mSaveCompanionChk.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Reads the state after the click has already toggled it.
				if (mSaveCompanionChk.isChecked()) {
					mCompanionInfoLayout.setVisibility(View.VISIBLE);
				} else {
					mCompanionInfoLayout.setVisibility(View.GONE);
				}
				//Force display of edittext in ScrollView
				mCompanionInfoLayout.post(new Runnable() {
					@Override
					public void run() {
						// Posted so that it runs after the visibility change is laid out; the
						// drawing rect then covers the shown fields, and requestRectangleOnScreen
						// asks the parents to scroll them into view.
						Rect rectf = new Rect();
						mCompanionInfoLayout.getDrawingRect(rectf);
						mCompanionInfoLayout.requestRectangleOnScreen(rectf);
					}
				});
			}
		});

		if (mPassenger.getAvatar() == null) {
			mAvatarButton.setImageResource(R.drawable.ic_avatar);
		} else {
			mAvatarButton.setImageBitmap(mPassenger.getAvatar());
		}
		mAvatarButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ActivityHelper.dismissKeyboard(v);
				// The cropped picture comes back asynchronously through handleBitmap.
				takePicture();
			}
		});

		mValidationButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ActivityHelper.dismissKeyboard(v);
				// Nothing is sent unless every check passes; checkInput shows the first error
				// itself.
				if (checkInput()) {
					if (mSaveCompanionChk.isChecked()) {
						saveCompanion();
					} else {
						mPassenger = updatePassenger(mPassenger);
						returnPassengerProfile(mPassenger);
					}
				}
			}
		});

		mCancelButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ActivityHelper.dismissKeyboard(v);
				if (mCallback != null) {
					mCallback.onPassengerProfileCancelled();
				}
			}
		});

		mBabyFreeSeatCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				displayCurrentState(isChecked);
			}
		});
		// Set after the listener is registered, so if the state changes, displayCurrentState(true)
		// lays out the on-knees case.
		mBabyFreeSeatCheckbox.setChecked(true);
		getView().invalidate();
	}

	/**
	 * Writes the form into the given traveler and returns the same object. Age rank and card type
	 * are converted to the core enums by name. The card number is null for NO_PROGRAM and the
	 * trimmed field text otherwise. For a child under four with the checkbox checked, the type
	 * becomes CHILD_ON_KNEES whatever the spinner shows; for example, a card type spinner left on
	 * any entry still yields CHILD_ON_KNEES.
	 */
	protected HumanTraveler updatePassenger(HumanTraveler pPassenger) {
		if (pPassenger.profile == null) {
			pPassenger.profile = new Profile();
		}
		pPassenger.profile.ageRank = com.velbemex.core.model.common.AgeRank.valueOf(mAgeRank.name());
		pPassenger.profile.bradeLia.type = com.velbemex.core.model.common.BradeLiaType.valueOf(getBradeLia().name());
		pPassenger.profile.fidelityCard = getFidelityProgram();
		if (FidelityProgram.NO_PROGRAM.equals(pPassenger.profile.fidelityCard)) {
			pPassenger.profile.fidelityProgramCardNumber = null;
		} else {
			pPassenger.profile.fidelityProgramCardNumber = mFidelityCardNumberTextInputLayout.getEditText().getText().toString().trim();
		}
		if (AgeRankEnum.CHILD_UNDER_FOUR.equals(mAgeRank) && mBabyFreeSeatCheckbox.isChecked()) {
			pPassenger.profile.bradeLia.type = com.velbemex.core.model.common.BradeLiaType.CHILD_ON_KNEES;
		}
		return pPassenger;
	}

	private BradeLiaType getBradeLia() {
		return (BradeLiaType) mBradeLiaSpinner.getSelectedItem();
	}

	/**
	 * Maps the selected position straight to FidelityProgram.values(), so the spinner's item order
	 * must match the enum's declaration order; for example, position 0 gives the first constant.
	 */
	private FidelityProgram getFidelityProgram() {
		//CHECKSTYLE:OFF
		int position = mFidelityCardSpinner.getSelectedItemPosition();
		return FidelityProgram.values()[position];
		//CHECKSTYLE:ON
	}

	/**
	 * On each age rank choice it saves the current card type before the card spinner's adapter is
	 * replaced, so updateBradeLiaSpinnerToAgeRank can select it again.
	 */
	public class AgeRankSelectedListener implements AdapterView.OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
			mAgeRank = (AgeRankEnum) parent.getSelectedItem();
			mBradeLia = getBradeLia();
			adaptDisplayToAgeRank();
		}

		@Override
		public void onNothingSelected(AdapterView<?> adapter) {
		}
	}

	/**
	 * Reuses mPassenger when it is already a Companion, so an existing companion is updated rather
	 * than duplicated.
	 */
	protected void saveCompanion() {
		if (mPassenger instanceof Companion) {
			mCompanion = (Companion) mPassenger;
		} else {
			mCompanion = new Companion();
		}
		updatePassenger(mCompanion);
		mCompanion.firstName = mFirstNameTextInputLayout.getEditText().getText().toString();
		// Capitalizes only the first character and lowercases the rest, so "jEAN" becomes "Jean";
		// the last name is fully uppercased.
		mCompanion.firstName = mCompanion.firstName.substring(0, 1).toUpperCase() + mCompanion.firstName.substring(1).toLowerCase();
		mCompanion.lastName = mLastNameTextInputLayout.getEditText().getText().toString().toUpperCase();
		mCompanion.setPersistentAvatar(mPassenger.getAvatar());

		// Both callbacks dismiss this dialog; on the upload path, onPhotoUpdateSuccess and
		// onPhotoUpdateFailure dismiss it too.
		ActivityHelper.showProgressDialog(getActivity(), R.string.save_traveler, null);
		RestClient.instance().getAccountService().updateCompanion(getContext(), mCompanion, new Callback<com.velbemex.resaclient.login.Companion>() {
			@Override
			public void success(com.velbemex.resaclient.login.Companion value) {
				ActivityHelper.dismissProgressDialog(getActivity());
				// The local variable shadows the field, so the field is named explicitly as the
				// companion that the response updates. The upload task gets the local result,
				// while onPhotoUpdateSuccess reads the field.
				Companion mCompanion = Adapters.from(value, new Companion.UpdateFromResponse(PassengerProfileFragment.this.mCompanion));
				TravelerFacade.updateCompanion(mCompanion);
				// With an avatar, the id is reported only after a successful upload. Without one,
				// it is reported at once.
				if (mCompanion.getAvatar() != null) {
					UploadCompanionPhotoAsyncTask asyncTask = new UploadCompanionPhotoAsyncTask(getActivity(), mCompanion, PassengerProfileFragment.this);
					asyncTask.execute();
				} else {
					returnCompanionId(mCompanion);
				}
			}

			@Override
			public void failure(RuntimeException cause) {
				ActivityHelper.dismissProgressDialog(getActivity());
				errorMessageHandler.handleException(getActivity(), cause);
			}
		});
	}

	/**
	 * Reports only the profile and the passenger number; names and avatar are not passed on this
	 * path.
	 */
	protected void returnPassengerProfile(HumanTraveler pPassenger) {
		if (mCallback != null && pPassenger != null) {
			mCallback.onAnonymousProfileValidated(pPassenger.profile, mPassengerNumber);
		}
	}

	/**
	 * An UnsupportedOperationException thrown by the host's onCompanionCreated is logged, not
	 * propagated.
	 */
	protected void returnCompanionId(Companion pCompanion) {
		try{
			if (mCallback != null) {
				mCallback.onCompanionCreated(pCompanion.id, mPassengerNumber);
			}
		}catch (UnsupportedOperationException ex){
			Log.e(ex.getMessage(),ex);
		}
	}

	/**
	 * Clears previous errors, then runs the checks in order and stops at the first failure, so
	 * only one message is shown. It returns true only when every check passes. The companion path
	 * also validates both names and uses ActivityHelper's duplicate check with mPassenger; the
	 * anonymous path compares against mOtherFids.
	 */
	protected boolean checkInput() {
		boolean checked = false;
		ErrorBlocHelper.cleanTextInputLayoutErrorFields(mContainerViewGroup);

		FidelityProgram fidType = getFidelityProgram();
		if (mSaveCompanionChk.isChecked()) {
			if (!ValidationUtils.isFirstNameValid(mFirstNameTextInputLayout.getEditText().getText().toString())) {
				ErrorBlocHelper.displayErrorMessage(getActivity(), R.string.error_invalid_first_name, mFirstNameTextInputLayout);
				// The first-name error is also set directly on the layout, in addition to the
				// error bloc.
				mFirstNameTextInputLayout.setError(getString(R.string.error_invalid_first_name));
			} else if (!ValidationUtils.isLastNameValid(mLastNameTextInputLayout.getEditText().getText().toString())) {
				ErrorBlocHelper.displayErrorMessage(getActivity(), R.string.error_invalid_last_name, mLastNameTextInputLayout);
			} else if (!ActivityHelper.checkFidCardNumberValidity(fidType, mFidelityCardNumberTextInputLayout.getEditText().getText().toString())) {
				ErrorBlocHelper.displayErrorMessage(getActivity(), R.string.error_fidnumber_does_not_comply_with_numbertype, mFidelityCardNumberTextInputLayout);
			} else if (ActivityHelper.checkFidNumberAlreadyUsed(getActivity(), mPassenger, fidType, mFidelityCardNumberTextInputLayout.getEditText().getText().toString())) {
				ErrorBlocHelper.displayErrorMessage(getActivity(), R.string.error_fidnumber_already_used, mFidelityCardNumberTextInputLayout);
			} else {
				checked = true;
			}
		} else {
			if (!ActivityHelper.checkFidCardNumberValidity(fidType, mFidelityCardNumberTextInputLayout.getEditText().getText().toString())) {
				ErrorBlocHelper.displayErrorMessage(getActivity(), R.string.error_fidnumber_does_not_comply_with_numbertype, mFidelityCardNumberTextInputLayout);
			} else if (checkFidAlreadyUsed(fidType, mFidelityCardNumberTextInputLayout.getEditText().getText().toString())) {
				ErrorBlocHelper.displayErrorMessage(getActivity(), R.string.error_fidnumber_already_used, mFidelityCardNumberTextInputLayout);
			} else {
				checked = true;
			}
		}
		return checked;
	}

	/**
	 * Returns false for NO_PROGRAM or a null list. Otherwise it compares prefix plus number to
	 * each entry by exact equality; for example, prefix "P" and number "123" match an entry
	 * "P123". The number is not trimmed here, unlike in updatePassenger.
	 */
	private boolean checkFidAlreadyUsed(FidelityProgram fidelityProgram, String fidNumber) {
		boolean fidAlreadyUsed = false;
		if (!FidelityProgram.NO_PROGRAM.equals(fidelityProgram)) {
			String completeFidNumber = fidelityProgram.prefix + fidNumber;
			if (mOtherFids != null) {
				Iterator<String> iterator = mOtherFids.iterator();
				while (iterator.hasNext()) {
					String otherFid = iterator.next();
					if (otherFid.equals(completeFidNumber)) {
						fidAlreadyUsed = true;
						break;
					}
				}
			}
		}
		return fidAlreadyUsed;
	}

	protected void takePicture() {
		PhotoUtils.getCroppedPhotoFromUserChoice(mAvatarSize, this);
	}

	private void adaptDisplayToAgeRank() {
		updateBradeLiaSpinnerToAgeRank();
		displayCurrentState(mBabyFreeSeatCheckbox.isChecked());
	}

	private void updateBradeLiaSpinnerToAgeRank() {
		// The age rank is converted by name to the model's AgeRank enum, which BradeLiaListBuilder
		// expects.
		List<BradeLiaType> listToDisplay = BradeLiaListBuilder.getList(getActivity(), com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AgeRank.valueOf(mAgeRank.name()));
		if (mAgeRank.equals(AgeRankEnum.CHILD_UNDER_FOUR)) {
			// For a child under four, on-knees is chosen with the checkbox, and updatePassenger
			// applies it, so it is removed from the card list.
			listToDisplay.remove(BradeLiaType.CHILD_ON_KNEES);
		}
		ArrayAdapter<BradeLiaType> adapter = Spinners.createSpinnerAdapter(listToDisplay, getActivity());
		mBradeLiaSpinner.setAdapter(adapter);
		// Selects the type saved by the listener in the freshly built list.
		ActivityUtils.setSelectionInSpinner(mBradeLiaSpinner, mBradeLia);
	}

	/**
	 * The checkbox value only matters for CHILD_UNDER_FOUR; every other age rank gets the same
	 * layout.
	 */
	private void displayCurrentState(boolean isChecked) {
		// 0: baby on knees, 1: baby on its own seat, 2: any other age rank
		int statePosition = 2;
		if (AgeRankEnum.CHILD_UNDER_FOUR.equals(mAgeRank)) {
			if (isChecked) {
				statePosition = 0;
			} else {
				statePosition = 1;
			}
		}
		switch (statePosition) {
			case 0:
				updateLayoutForBambinOnKnees();
				break;
			case 1:
				updateLayoutForBambinDistinctSeat();
				break;
			default:
				updateLayoutForOtherAgeRank();
				break;
		}
	}

	private void updateLayoutForOtherAgeRank() {
		mBradeLiaRows.setVisibility(View.VISIBLE);
		mFidelityCardRows.setVisibility(View.VISIBLE);
		// The number row is shown only when the field has text, so a field holding only spaces
		// still shows the row.
		if ("".equals(mFidelityCardNumberTextInputLayout.getEditText().getText().toString())) {
			mFidelityCardNumberRow.setVisibility(View.GONE);
		} else {
			mFidelityCardNumberRow.setVisibility(View.VISIBLE);
		}
		mBabyLayout.setVisibility(View.GONE);
	}

	/**
	 * The child has its own seat, so card types stay available while fidelity programs are hidden.
	 */
	private void updateLayoutForBambinDistinctSeat() {
		mBabyLayout.setVisibility(View.VISIBLE);
		mBabyNormalSeatTextView.setVisibility(View.VISIBLE);
		mBabyFreeSeatMention.setVisibility(View.GONE);
		mBradeLiaRows.setVisibility(View.VISIBLE);
		mFidelityCardRows.setVisibility(View.GONE);
	}

	/**
	 * Both the card type and fidelity rows are hidden; updatePassenger then forces CHILD_ON_KNEES.
	 */
	private void updateLayoutForBambinOnKnees() {
		mBabyLayout.setVisibility(View.VISIBLE);
		mBabyFreeSeatMention.setVisibility(View.VISIBLE);
		mBabyNormalSeatTextView.setVisibility(View.GONE);
		mBradeLiaRows.setVisibility(View.GONE);
		mFidelityCardRows.setVisibility(View.GONE);
	}

	private int getPassengerNumber() {
		// Returns 0 when the argument is absent.
		return getArguments().getInt("passenger-number");
	}

	/**
	 * "editTraveler" copies the profile, names and civility from the arguments, and civility
	 * defaults to MRS when missing. Without a profile it returns a blank traveler with MRS.
	 * "editOwner" copies only the profile. Any other action returns a blank traveler.
	 */
	private HumanTraveler getInitialTraveler() {
		Bundle intent = getArguments();
		String action = intent.getString("action");
		HumanTraveler newPassenger = new HumanTraveler();
		if ("editTraveler".equals(action)) {
			Profile intentProfile = (Profile) intent.getSerializable("profile");
			if (intentProfile != null) {
				newPassenger.profile = intentProfile;
				newPassenger.firstName = intent.getString("firstName");
				newPassenger.lastName = intent.getString("lastName");
				newPassenger.civility = (HumanTraveler.Civility) intent.getSerializable("civility");
				if (newPassenger.civility == null) {
					newPassenger.civility = HumanTraveler.Civility.MRS;
				}
			} else {
				newPassenger = new HumanTraveler();
				newPassenger.civility = HumanTraveler.Civility.MRS;
			}
		} else if("editOwner".equals(action)){
			newPassenger.profile = (Profile) intent.getSerializable("profile");
		}
		return newPassenger;
	}

	/**
	 * True only for the "editTraveler" action; onActivityCreated hides companion saving otherwise.
	 */
	public boolean isTravelerSyncEnabled() {
		boolean isSyncEnabled = false;
		Bundle intent = getArguments();
		String action = intent.getString("action");
		if ("editTraveler".equals(action)) {
			isSyncEnabled = true;
		}
		return isSyncEnabled;
	}

	@Override
	public void handleBitmap(Bitmap result) {
		mPassenger.setAvatar(result);
		displayData();
	}

	@Override
	public void onPhotoUpdateSuccess(String pictureURL) {
		ActivityHelper.dismissProgressDialog(getActivity());
		// Keeps only the text after the last '/'; for example, "img/a1.jpg" gives "a1.jpg", and a
		// string with no '/' is kept whole because lastIndexOf returns -1.
		mCompanion.updateAvatarFileName(getActivity(), pictureURL.substring(pictureURL.lastIndexOf('/') + 1));
		returnCompanionId(mCompanion);
	}

	@Override
	public void onPhotoUpdateFailure(ServiceException e) {
		// The error is shown and no id is reported, so the host is not told the companion was
		// created.
		ActivityHelper.dismissProgressDialog(getActivity());
		errorMessageHandler.handleException(getActivity(), e);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the view bindings made in onCreateView.
		unbinder.unbind();
	}
}
