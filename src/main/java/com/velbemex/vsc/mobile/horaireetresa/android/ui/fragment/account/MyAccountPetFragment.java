/*
 * Edits an existing pet companion of the account, or creates one when no stored pet matches the id
 * in the arguments. onAttach takes the host activity as the callback. onCreateView binds the
 * views. onActivityCreated then loads the pet and any saved avatar state, wires the buttons and
 * spinner, and fills the form. The OK button validates the name and sends the pet to the account
 * service. On success it either deletes the stored photo, uploads a new one, or finishes directly,
 * depending on the picture flags. Every outcome is reported to the host through
 * MyAccountCompanionCallback.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import com.velbemex.vsc.mobile.horaireetresa.android.business.service.TravelerFacade;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.login.Companion;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.asynctask.DeletePetPhotoAsyncTask;
import com.velbemex.vsc.mobile.horaireetresa.android.asynctask.UploadCompanionPhotoAsyncTask;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Pet;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorBlocHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.factory.PassengerTypeListBuilder;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.DeletePhotoAsyncTaskCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.MyAccountCompanionCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.UploadPhotoAsyncTaskCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.ChoosePictureCallbacks;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.Spinners;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.ActivityUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.PhotoUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.GraphicsUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ValidationUtils;

/**
 * Edit pet in my account
 * 
 */
public class MyAccountPetFragment extends Fragment implements DeletePhotoAsyncTaskCallback, UploadPhotoAsyncTaskCallback, ChoosePictureCallbacks {

	/**
	 * Created in onCreate and used by every failure path (delete, update, photo upload and photo
	 * deletion) to show the error to the user.
	 */
	ErrorMessageHandler errorMessageHandler;

	/**
	 * The id is stored under "pet-id" and read back in onActivityCreated. An id for which
	 * TravelerFacade returns no pet puts the screen in creation mode.
	 */
	public static MyAccountPetFragment newInstance(int petId) {
		MyAccountPetFragment retour = new MyAccountPetFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("pet-id", petId);
		retour.setArguments(bundle);
		return retour;
	}

	@BindView(R.id.my_account_pet_title_textview)
	TextView mPetTitleTextView;

	@BindView(R.id.my_account_pet_delete_button)
	Button mDeleteButton;

	@BindView(R.id.my_account_pet_profile_spinner)
	Spinner mPetProfileTypeSpinner;

	@BindView(R.id.my_account_pet_ok_button)
	Button mOkButton;

	@BindView(R.id.my_account_pet_avatar_imagebutton)
	ImageButton mPetAvatarButton;

	/**
	 * Replaced by a new Pet when the lookup fails. In that case mCreation becomes true, which
	 * hides the delete button in initButtons.
	 */
	Pet mPet;
	MyAccountCompanionCallback mCallback;
	boolean mCreation;

	/**
	 * The two flags are kept mutually exclusive: handleBitmap sets mNewPicture and clears
	 * mNoPicture, and chooseNoPicture does the reverse. Both false means the photo is unchanged.
	 * The OK success handler uses them to choose between deletion, upload or finishing.
	 */
	boolean mNewPicture;
	boolean mNoPicture;

	/**
	 * Bitmap currently shown on the avatar button. Any previous bitmap is recycled before this
	 * field is replaced.
	 */
	Bitmap mAvatar;
	int mAvatarSize;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		errorMessageHandler = new ErrorMessageHandler();

	}

	/**
	 * The container is kept so that checkInput can clear earlier error fields. The finally block
	 * reports the display to tracking even if inflation throws.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try {
			View parentView = inflater.inflate(R.layout.fragment_my_account_pet, container, false);
			ButterKnife.bind(this, parentView);

			mContainerViewGroup = container;
			return parentView;
		} finally {
			CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Target edge length in pixels for the cropped picture and for the resized avatar shown on
		// the button.
		mAvatarSize = getResources().getDimensionPixelSize(R.dimen.my_account_pet_avatar_size);

		if (getArguments() != null) {
			int petId = getArguments().getInt("pet-id");
			mPet = TravelerFacade.getPet(petId);
			if (mPet != null) {
				mAvatar = mPet.getAvatar();
			}
		}

		// Saved state is read after the pet lookup, so a picture chosen before a configuration
		// change replaces the pet's stored avatar. A missing "avatar" key yields null, which
		// clears it.
		if (savedInstanceState != null) {
			mAvatar = savedInstanceState.getParcelable("avatar");

			mNoPicture = savedInstanceState.getBoolean("no-picture", false);
			mNewPicture = savedInstanceState.getBoolean("new-picture", false);
		}

		// This must happen before initButtons, which reads mCreation to decide whether the delete
		// button is shown.
		if (mPet == null) {
			mPet = new Pet();
			mCreation = true;
		}

		// initSpinners selects mType as it stands at this point. updateDisplayedData then
		// re-selects the type from the pet's profile.
		initButtons();
		initSpinners();
		setupType();
		updateDisplayedData();
	}

	@Override
	public void onAttach(Context activity) {
		super.onAttach(activity);

		// The host activity must implement MyAccountCompanionCallback; otherwise this cast throws
		// ClassCastException.
		mCallback = (MyAccountCompanionCallback) activity;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// The avatar is written only when present. The two flags are always written so the pending
		// photo action survives recreation.
		if (mAvatar != null) {
			outState.putParcelable("avatar", mAvatar);
		}

		outState.putBoolean("no-picture", mNoPicture);
		outState.putBoolean("new-picture", mNewPicture);
	}

	/**
	 * Starts as SMALL_PET. It is overwritten by setupType and by the spinner listener, and copied
	 * into the pet's profile by updatePetFromUI.
	 */
	public PassengerType mType = PassengerType.SMALL_PET;

	protected void setupType() {
		if (mPet != null && mPet.profile != null) {
			mType = mPet.profile.passengerType;
		}

	}

	/**
	 * setCancelable(false) means the prompt closes only through OK, which starts the deletion, or
	 * Cancel.
	 */
	private void confirmDeletePet() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		builder.setMessage(R.string.my_account_pet_remove_prompt).setCancelable(false)
				.setPositiveButton(getText(R.string.ok), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface promptDialog, int id) {
						deletePet(mPet);
					}
				}).setNegativeButton(getText(R.string.cancel), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface promptDialog, int id) {
						promptDialog.cancel();
					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * The progress dialog opened here is dismissed in both the success and the failure callback.
	 */
	private void deletePet(Pet pet) {
		ActivityHelper.showProgressDialog(getActivity(), R.string.progress_loading, null);

		RestClient.instance().getAccountService().deleteCompanion(getContext(), pet, new Callback<Void>() {

			@Override
			public void success(Void value) {
				ActivityHelper.dismissProgressDialog(getActivity());
				mCallback.onCompanionDeleted();
			}

			@Override
			public void failure(RuntimeException error) {
				ActivityHelper.dismissProgressDialog(getActivity());
				errorMessageHandler.handleException(getActivity(), error);
			}
		});
	}

	@Override
	public void onPhotoUpdateSuccess(String pictureURL) {
		ActivityHelper.dismissProgressDialog(getActivity());

		// Update the associated avatar
		mPet.updateAvatarFileName(getActivity(), pictureURL.substring(pictureURL.lastIndexOf('/') + 1));

		mCallback.onCompanionEditionFinished();
	}

	@Override
	public void onPhotoUpdateFailure(ServiceException serviceException) {
		ActivityHelper.dismissProgressDialog(getActivity());
		errorMessageHandler.handleException(getActivity(), serviceException);
	}

	@Override
	public void onPhotoDeletionSuccess() {
		ActivityHelper.dismissProgressDialog(getActivity());
		mCallback.onCompanionEditionFinished();
	}

	@Override
	public void onPhotoDeletionFailure(ServiceException serviceException) {
		ActivityHelper.dismissProgressDialog(getActivity());
		errorMessageHandler.handleException(getActivity(), serviceException);
	}

	private void initSpinners() {

		// Fills the spinner bound by this id with the pet types. The listener then keeps mType in
		// step with the user's choice.
		Spinner passengerTypeSpinner = Spinners.setSpinnerList(getActivity(), null, R.id.my_account_pet_profile_spinner,
				PassengerTypeListBuilder.createPetTypeSpinnerList());
		passengerTypeSpinner.setOnItemSelectedListener(new GenericItemSelectedListener());
		ActivityUtils.setSelectionInSpinner(passengerTypeSpinner, mType);
	}

	private void initButtons() {

		mPetAvatarButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActivityHelper.dismissKeyboard(v);
				PhotoUtils.getCroppedPhotoFromUserChoice(mAvatarSize, MyAccountPetFragment.this);
			}
		});

		mOkButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// An invalid name leaves the screen as it is, with the error shown by checkInput.
				// Otherwise the form is copied into mPet before the update request is sent.
				if (checkInput()) {
					ActivityHelper.dismissKeyboard(v);

					ActivityHelper.hideWholeScreen(getActivity());

					updatePetFromUI();
					ActivityHelper.showProgressDialog(getActivity(), R.string.progress_saving, null);

					RestClient.instance().getAccountService().updateCompanion(getContext(), mPet, new Callback<Companion>() {

						@Override
						public void success(Companion value) {
							// Builds the pet to store from the server response, merged with the
							// locally edited mPet.
							Pet pet = Adapters.from(value, new Pet.UpdateFromResponse(mPet));
							if (mNewPicture) {
								pet.setPersistentAvatar(mAvatar);
							}
							updatePetFromUI();

							TravelerFacade.updatePet(pet);

							ActivityHelper.dismissProgressDialog(getActivity());

							// mNoPicture takes precedence over mNewPicture. Each photo task
							// reports back through onPhotoDeletion* or onPhotoUpdate*, which
							// finish the edit.
							if (mNoPicture) {
								// Suppression de la photo associée
								DeletePetPhotoAsyncTask asyncTask = new DeletePetPhotoAsyncTask(getActivity(), MyAccountPetFragment.this);
								asyncTask.execute(pet);
							} else if (mNewPicture) {
								// Upload photo
								TravelerFacade.updatePet(pet);

								ActivityHelper.showProgressDialog(getActivity(), R.string.progress_loading_photo, null);

								UploadCompanionPhotoAsyncTask asyncTask = new UploadCompanionPhotoAsyncTask(getActivity(), pet, MyAccountPetFragment.this);
								asyncTask.execute();

							} else {
								mCallback.onCompanionEditionFinished();
							}
						}

						@Override
						public void failure(RuntimeException error) {
							ActivityHelper.dismissProgressDialog(getActivity());
							errorMessageHandler.handleException(getActivity(), error);
						}
					});

				}
			}
		});

		// A pet being created has nothing to delete, so the button is removed from the layout.
		if (mCreation) {
			mDeleteButton.setVisibility(View.GONE);
		} else {
			mDeleteButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ActivityHelper.dismissKeyboard(v);

					confirmDeletePet();
				}
			});
		}
	}

	/**
	 * Shows the placeholder picture and drops the current bitmap. The stored photo is deleted only
	 * after the next successful OK.
	 */
	void chooseNoPicture() {
		mPetAvatarButton.setImageResource(R.drawable.picto_animal_graybig_selected);
		mNoPicture = true;
		mNewPicture = false;

		if (mAvatar != null) {
			mAvatar.recycle();
		}
		mAvatar = null;
	}

	public class GenericItemSelectedListener implements AdapterView.OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

			// The listener dispatches on the spinner id; only the profile spinner changes state.
			switch (parent.getId()) {

			case R.id.my_account_pet_profile_spinner:
				// Profil
				mType = (PassengerType) parent.getSelectedItem();
				break;

			default:
				break;
			}

		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	}

	/**
	 * The name is trimmed as in checkInput, and a missing profile is created so the selected type
	 * can always be stored.
	 */
	private void updatePetFromUI() {
		if (mPet == null) {
			mPet = new Pet();
		}

		mPet.name = mPetNameTextInputLayout.getEditText().getText().toString().trim();

		if (mPet.profile == null) {
			mPet.profile = new Profile();
		}
		mPet.profile.passengerType = mType;
	}

	void updateDisplayedData() {
		if (mPet != null) {
			// The title is shown in upper case and is left untouched when the name is null or
			// empty.
			if (!TextUtils.isEmpty(mPet.name)) {
				String title = mPet.name.toUpperCase();
				mPetTitleTextView.setText(title);
			}
			mPetNameTextInputLayout.getEditText().setText(mPet.name);

			if (mPet.profile != null) {
				ActivityUtils.setSelectionInSpinner(mPetProfileTypeSpinner, mPet.profile.passengerType);
			}

			// Afficher la photo
			if (!mNoPicture && mAvatar != null) {
				// The avatar is scaled to a square of mAvatarSize pixels for the button.
				mPetAvatarButton.setImageBitmap(GraphicsUtils.resize(mAvatar, mAvatarSize, mAvatarSize));
			}

		} else {
			ActivityUtils.setSelectionInSpinner(mPetProfileTypeSpinner, PassengerType.SMALL_PET);
		}
	}

	@BindView(R.id.my_account_pet_name_textinputlayout)
	TextInputLayout mPetNameTextInputLayout;

	private ViewGroup mContainerViewGroup;

	/**
	 * Errors left from a previous attempt are cleared first, so only the current invalid fields
	 * are flagged.
	 */
	public boolean checkInput() {
		boolean returnValue = true;
		ErrorBlocHelper.cleanTextInputLayoutErrorFields(this.mContainerViewGroup);

		String name = mPetNameTextInputLayout.getEditText().getText().toString().trim();

		if (!ValidationUtils.isPetNameValid(name)) {
			ErrorBlocHelper.displayErrorMessage(getActivity(), R.string.validation_submitted_information_invalid, mPetNameTextInputLayout);
			returnValue = false;
		}

		return returnValue;
	}

	@Override
	public void handleBitmap(Bitmap result) {
		// A null result is taken as the user choosing no picture.
		if (result != null) {
			mPetAvatarButton.setImageBitmap(result);
			mPet.setPersistentAvatar(result);

			if (mAvatar != null) {
				mAvatar.recycle();
			}
			mAvatar = result;
			mNewPicture = true;
			mNoPicture = false;

		} else {
			chooseNoPicture();
		}
	}
}
