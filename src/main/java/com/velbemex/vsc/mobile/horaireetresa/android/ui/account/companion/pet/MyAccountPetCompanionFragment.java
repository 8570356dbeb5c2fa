/*
 * Shows and edits a pet companion of the account: its name, its pet type and an avatar photo, with
 * save and delete actions. Business steps go to a PetCompanionContract presenter, which must be
 * set through setPresenter before onActivityCreated starts it. The presenter answers through the
 * view methods here, such as bindPet, showPetForm, uploadPhoto and updatePet. A picked photo is
 * kept as a bitmap plus two flags, which survive recreation through the saved state and are handed
 * to presenter.save. Saves and uploads that succeed end by passing presenter.getCompanion() to the
 * host activity's TravelerSelectionListener.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.pet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.login.Companion;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.asynctask.UploadCompanionPhotoAsyncTask;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Pet;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.PublicCompanionWithPhoto;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.TravelerFacade;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.TravelerSelectionListener;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.UploadPhotoAsyncTaskCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.ChoosePictureCallbacks;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.YesNoDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.errors.ErrorDisplay;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.errors.ErrorHandler2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.SupportBaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.DialogHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.PassengerPetTypeView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intent.IntentFactory;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.PhotoUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class MyAccountPetCompanionFragment extends SupportBaseFragment implements PetCompanionContract.PetCompanionView, ChoosePictureCallbacks, UploadPhotoAsyncTaskCallback,
        YesNoDialogFragment.YesNoAlertDialogListener, PassengerPetTypeView.PetTypeListener {

    /**
     * Request code for the pet type chooser, matched in onActivityResult. The key below names the
     * extra that carries the chosen PassengerType back.
     */
    private static final int REQUEST_SELECT_PASSENGER_TYPE = 668;
    private static final String INTENT_EXTRA_SELECTED_PASSENGER_TYPE_KEY = "INTENT_EXTRA_SELECTED_PASSENGER_TYPE_KEY";

    @BindView(R.id.my_account_pet_companion_avatar_title)
    TextView mAvatarTitle;
    @BindView(R.id.my_account_pet_companion_avatar_button)
    ImageButton mAvatarButton;
    @BindView(R.id.my_account_pet_companion_last_name_input)
    TextInputLayout mLastNameTextInputLayout;
    @BindView(R.id.my_account_pet_companion_pet_type_view)
    PassengerPetTypeView mPetTypeView;
    @BindView(R.id.my_account_pet_companion_input_ok_button)
    Button mOkButton;
    @BindView(R.id.my_account_pet_companion_input_delete_button)
    TextView mDeleteButton;

    private PetCompanionContract.PetCompanionPresenter presenter;
    private TravelerSelectionListener companionCallback;
    /**
     * Shows service errors and unexpected errors for uploads, deletes and updates, not only for
     * photos. It is created in onCreate.
     */
    ErrorHandler2 photoHelper;

    public static Fragment newInstance() {
        return new MyAccountPetCompanionFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        photoHelper = new ErrorHandler2();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        try {
            view = inflater.inflate(R.layout.fragment_my_account_pet_companion, container, false);
            setUnbinder(ButterKnife.bind(this, view));
        } finally {
            // This sits in finally, so the fragment is registered on the event bus even when
            // inflating or binding throws.
            EventBus.getInstance().register(this);
        }

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // avatarSize is read before presenter.start(), because bindPet and the photo picker both
        // use it. The presenter must already be set through setPresenter, or start fails on null.
        avatarSize = getResources().getDimensionPixelSize(R.dimen.avatar_large);
        presenter.start();

        // State is restored after start, so a kept new photo or a removal overrides whatever start
        // put on the avatar button. With newPicture true and a saved bitmap, the bitmap is shown
        // and given back to the presenter. With noPicture true, clearAvatar shows the empty state
        // again.
        if (savedInstanceState != null) {
            avatar = savedInstanceState.getParcelable(KEY_AVATAR);
            noPicture = savedInstanceState.getBoolean(KEY_NO_PICTURE, false);
            newPicture = savedInstanceState.getBoolean(KEY_NEW_PICTURE, false);
            if (newPicture && avatar != null) {
                mAvatarButton.setImageBitmap(avatar);
                presenter.setAvatar(avatar);
                mAvatarButton.setBackground(null);
            } else if (noPicture) {
                clearAvatar();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        DialogHelper.hideKeyboard(getView());
    }

    /**
     * Photo state passed to presenter.save. handleBitmap and clearAvatar never leave both flags
     * true: a picked bitmap sets newPicture, a removal sets noPicture.
     */
    int avatarSize;
    private static final String KEY_AVATAR = "avatar";
    private static final String KEY_NO_PICTURE = "no-picture";
    private static final String KEY_NEW_PICTURE = "new-picture";
    Bitmap avatar;
    boolean noPicture = false;
    boolean newPicture = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement TravelerSelectionListener; any other context makes this
        // cast throw ClassCastException.
        companionCallback = (TravelerSelectionListener) context;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The bitmap is stored only when present. On restore, a missing bitmap reads as null and
        // the flags alone decide what is shown.
        if (avatar != null) {
            outState.putParcelable(KEY_AVATAR, avatar);
        }
        outState.putBoolean(KEY_NO_PICTURE, noPicture);
        outState.putBoolean(KEY_NEW_PICTURE, newPicture);

        // Copies the current name and pet type from the views into the presenter, when the views
        // are bound.
        if (mLastNameTextInputLayout != null) {
            saveInputs();
        }
    }

    /**
     * The support confirmation dialog (this screen is a support fragment); it answers its target
     * fragment, so it is shown on the same manager.
     */
    private void showDeleteConfirmation() {
        YesNoDialogFragment dialogFragment = YesNoDialogFragment.newInstance(R.string.common_confirmation,
                R.string.companion_delete_confirm, R.string.common_yes, R.string.common_no);
        // With this fragment as target, the dialog's yes and no answers arrive in doPositiveClick
        // and doNegativeClick.
        dialogFragment.setTargetFragment(this, 0);
        dialogFragment.show(getFragmentManager(), "dialog-fragment-tag");
    }

    @Override
    public void doPositiveClick() {
        deleteCompanion();
    }

    /**
     * A "no" answer needs no action: the pet and the form stay as they are.
     */
    @Override
    public void doNegativeClick() {

    }

    private void deleteCompanion() {
        // The progress dialog shown here stays until a callback that hides it runs, such as
        // showDeleteError on failure.
        DialogHelper.showProgress(getActivity(), R.string.my_account_deleting_compagnon_infos, null);
        presenter.delete();
    }

    @Override
    public void onPhotoUpdateSuccess(String photoUrl) {
        // Any result hides the progress dialog and returns the pet; only a non-null URL sets the
        // photo name. For "a/b/c.jpg" the name is "c.jpg"; with no '/', lastIndexOf gives -1 and
        // the whole string is kept.
        DialogHelper.hideProgress(getActivity());
        if (photoUrl != null) {
            // Only the file name after the last '/' is kept
            presenter.setPhotoName(photoUrl.substring(photoUrl.lastIndexOf('/') + 1));
        }
        companionCallback.returnTraveler(presenter.getCompanion());
    }

    @Override
    public void onPhotoUpdateFailure(ServiceException exception) {
        DialogHelper.hideProgress(getActivity());
        photoHelper.handleError(getActivity(), exception);
    }

    @Override
    public void onCompanionSaved() {
        DialogHelper.hideProgress(getActivity());
        companionCallback.returnTraveler(presenter.getCompanion());
    }

    @Override
    public void showDeleteError(ServiceException exception) {
        DialogHelper.hideProgress(getActivity());
        photoHelper.handleError(getActivity(), exception);
    }

    @Override
    public void showErrorMessage(@StringRes int message) {
        ErrorDisplay.showInputError(getContext(), message, mLastNameTextInputLayout);
    }

    @Override
    public void setPresenter(PetCompanionContract.PetCompanionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void hideLoading() {
        DialogHelper.hideProgress(getActivity());
    }

    @Override
    public void showLoading() {
        DialogHelper.showProgress(getActivity(), R.string.my_account_pushing_compagnon_photo, null);
    }

    @Override
    public void uploadPhoto(PublicCompanionWithPhoto petWithFakePhotoName) {
        // The task runs with this fragment as its callback, so its result lands in
        // onPhotoUpdateSuccess or onPhotoUpdateFailure.
        new UploadCompanionPhotoAsyncTask(getActivity(), petWithFakePhotoName, this).execute();
    }

    @Override
    public void updatePet(final Pet pet) {
        // As the pet screen of the account (MyAccountPetFragment): the server's answer is merged
        // into the pet, which is then stored.
        RestClient.instance().getAccountService().updateCompanion(getContext(), pet, new Callback<Companion>() {
            @Override
            public void success(Companion value) {
                // The pet is stored before onPetSaved hands presenter.getCompanion() to the host.
                TravelerFacade.updatePet(Adapters.from(value, new Pet.UpdateFromResponse(pet)));
                onPetSaved();
            }

            @Override
            public void failure(RuntimeException error) {
                // Any failure of the call goes through showUnexpectedError, which also hides a
                // progress dialog that is showing.
                showUnexpectedError(error);
            }
        });
    }

    @Override
    public void onPetSaved() {
        companionCallback.returnTraveler(presenter.getCompanion());
    }

    @Override
    public void showUnexpectedError(RuntimeException exception) {
        // Progress is hidden before the error goes to the handler, so the error is not left under
        // a spinner.
        hideLoading();
        photoHelper.handleUnexpectedError(getActivity(), exception, "MAM");
    }

    /**
     * Called from bindPet, so the avatar and OK buttons do nothing until a pet has been bound.
     */
    private void setupListeners() {
        mAvatarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHelper.hideKeyboard(v);
                // The picture is cropped to avatarSize, and this fragment is passed as the
                // ChoosePictureCallbacks that receive it.
                PhotoUtils.getCroppedPhotoFromUserChoice(avatarSize, MyAccountPetCompanionFragment.this);
            }
        });

        mOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogHelper.hideKeyboard(view);
                // Inputs are copied into the presenter first, so validation and save see what is
                // on screen. When the presenter reports the form invalid, nothing is saved.
                saveInputs();
                if (presenter.isValid()) {
                    presenter.save(newPicture, noPicture, avatar);
                }
            }
        });
    }

    @Override
    public void showPetForm() {
        // Switches the form to edit mode, with modify labels and a delete button that asks for
        // confirmation before deleting.
        mAvatarTitle.setText(getContext().getString(R.string.my_account_modify_picture));
        mOkButton.setText(getContext().getString(R.string.passengers_modify_cta));
        mDeleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogHelper.hideKeyboard(view);
                showDeleteConfirmation();
            }
        });
        mDeleteButton.setVisibility(View.VISIBLE);
    }

    void clearAvatar() {
        // The button lets go of the bitmap before it is recycled, so it never draws a recycled
        // bitmap.
        mAvatarButton.setImageBitmap(null);
        noPicture = true;
        newPicture = false;
        if (avatar != null) {
            avatar.recycle();
        }
        avatar = null;
        Logger.debug("The user doesn't want a photo so put the \"add photo\" background");
        mAvatarButton.setImageResource(R.drawable.picto_add_photo_off);
    }

    @Override
    public void handleBitmap(Bitmap bitmap) {
        // The new bitmap is shown and given to the presenter before the old one is recycled, so
        // the button no longer shows the old one by then. A null bitmap is treated as removing the
        // photo.
        if (bitmap != null) {
            mAvatarButton.setImageBitmap(bitmap);
            presenter.setAvatar(bitmap);
            if (avatar != null) {
                avatar.recycle();
            }
            avatar = bitmap;
            newPicture = true;
            noPicture = false;
            Logger.debug("With photo so remove the add photo background");
            mAvatarButton.setBackground(null);
        } else {
            clearAvatar();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored, as are results that carry no extras.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (data != null && data.getExtras() != null) {
            switch (requestCode) {
                // Only the pet type chooser is handled, and other request codes fall through the
                // switch. If the extra is missing, getSerializable gives null and that null
                // reaches setPassengerType.
                case REQUEST_SELECT_PASSENGER_TYPE:
                    Bundle bundle = data.getExtras();
                    PassengerType PassengerTypeSelected = (PassengerType) bundle.getSerializable(INTENT_EXTRA_SELECTED_PASSENGER_TYPE_KEY);
                    setPassengerType(PassengerTypeSelected);
                    break;
            }
        }
    }

    @Override
    public void bindPet(Pet pet) {
        // The type view gets this fragment as its PetTypeListener, so a tap on it arrives in
        // onPetTypeClicked.
        mPetTypeView.bindTraveler(pet, this);
        mLastNameTextInputLayout.getEditText().setText(pet.getDisplayName());
        mPetTypeView.setVisibility(View.VISIBLE);
        if (pet.getAvatar() != null) {
            // A stored avatar is scaled to a square of avatarSize pixels with filtering on; for
            // example, it becomes 200 by 200 when the dimension resolves to 200 px. Without a
            // stored avatar, the default pet icon is shown.
            mAvatarButton.setImageBitmap(Bitmap.createScaledBitmap(pet.getAvatar(), avatarSize, avatarSize, true));
            Logger.debug("With photo so remove the add photo background");
            mAvatarButton.setBackgroundDrawable(null);
        } else {
            mAvatarButton.setImageResource(R.drawable.ic_pet_avatar);
        }
        setupListeners();
    }

    @Override
    public void onPetTypeClicked() {
        // Offers exactly the two pet types, with the presenter's current type preselected. The
        // answer returns through onActivityResult under REQUEST_SELECT_PASSENGER_TYPE.
        List<PassengerType> passengerTypeList = new ArrayList<>(2);
        passengerTypeList.add(PassengerType.SMALL_PET);
        passengerTypeList.add(PassengerType.BIG_PET);
        PassengerType selectedPassengerType = presenter.getPassengerType();
        Intent petTypeIntent = IntentFactory.createPassengerTypeChooserIntent(getContext(), passengerTypeList, selectedPassengerType, true);
        startActivityForResult(petTypeIntent, REQUEST_SELECT_PASSENGER_TYPE);
        // The slide animation applies to the chooser activity that was just started.
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    private void setPassengerType(PassengerType ptSelected) {
        // Presenter and type view are updated together, so saveInputs, which reads the type back
        // from the view, gets the same value.
        presenter.setPassengerType(ptSelected);
        mPetTypeView.setPassengerType(ptSelected);
    }

    private void saveInputs() {
        // The name field's text and the type shown in the type view overwrite the presenter's
        // values. This runs before validation and when state is saved.
        String firstName = mLastNameTextInputLayout.getEditText().getText().toString();
        presenter.setName(firstName);
        PassengerType passengerType = mPetTypeView.getPassengerType();
        presenter.setPassengerType(passengerType);
    }

}
