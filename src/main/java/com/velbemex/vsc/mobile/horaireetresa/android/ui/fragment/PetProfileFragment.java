/*
 * Lets the user describe a pet passenger: its size through a spinner and, when the save box is
 * ticked, a name and avatar that are sent to the account as a companion. The Bundle built by
 * newInstance feeds getInitialTraveler and getPassengerNumber. The working PetTraveler in mPet is
 * shared by the click listeners, the spinner listener, handleBitmap and savePet. On OK the input
 * is checked, then either the profile goes back to the hosting activity at once, or the companion
 * is saved remotely, its photo is uploaded if there is one, and its id is returned. The hosting
 * activity must implement PassengerProfileCallback, since every result path and Cancel cast it to
 * that type.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import com.velbemex.vsc.mobile.horaireetresa.android.business.service.TravelerFacade;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.login.Companion;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.asynctask.UploadCompanionPhotoAsyncTask;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Pet;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.PetTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorBlocHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.PassengerProfileCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.UploadPhotoAsyncTaskCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.ChoosePictureCallbacks;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.Spinners;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.ActivityUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.PhotoUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment to set pet information
 */
public class PetProfileFragment extends Fragment implements UploadPhotoAsyncTaskCallback, ChoosePictureCallbacks {
    /**
     * Bundle keys used by onSaveInstanceState and restore to carry the save box state and the
     * edited traveler across recreation.
     */
    private static final String SAVING_PET = "savingPet";
    private static final String PET = "pet";

    @BindView(R.id.pet_push_account_tv)
    TextView mPetPushAccountTextView;
    @BindView(R.id.pet_profile_name_input_text_layout)
    TextInputLayout mPetProfileNameInputTextLayout;
    @BindView(R.id.pet_avatar_btn)
    ImageButton mPetAvatarButton;
    @BindView(R.id.save_pet_checkbox)
    CheckBox mSavePetCheckBox;
    @BindView(R.id.pet_type_spinner)
    Spinner mPetTypeSpinner;
    @BindView(R.id.pet_info_layout)
    ViewGroup mPetInfoLayout;
    @BindView(R.id.pet_profile_ok_button)
    Button mPetProfileOkButton;
    @BindView(R.id.pet_profile_cancel_button)
    Button mPetProfileCancelButton;

    /**
     * Pixel size read from a dimension resource in onCreateView and passed to takePicture as the
     * size of the cropped avatar.
     */
    int mAvatarSize;
    /**
     * Traveler being edited. onActivityCreated replaces it with the restored or argument-built
     * one, and the spinner listener and handleBitmap update it. When it is a Pet, the save box
     * starts ticked and savePet updates that same object instead of creating a new one.
     */
    private PetTraveler mPet = new PetTraveler();
    /**
     * Companion sent by savePet. It is kept in a field because onPhotoUpdateSuccess runs later,
     * from the upload task, and returns its id.
     */
    private Pet mCompanionPet;
    /**
     * Parent container from onCreateView, which checkInput uses to clear earlier error messages in
     * the input layouts inside it.
     */
    private ViewGroup mContainerViewGroup;
    ErrorMessageHandler errorMessageHandler;

    public static Fragment newInstance(Bundle extras) {
        PetProfileFragment petProfileFragment = new PetProfileFragment();
        petProfileFragment.setArguments(extras);
        return petProfileFragment;
    }

    /**
     * Packs the arguments under the keys "name", "profile" and "passenger-number", which
     * getInitialTraveler and getPassengerNumber read back.
     */
    public static Fragment newInstance(Profile profile, String name, int travelerId) {
        Bundle extras = new Bundle();
        extras.putString("name", name);
        extras.putSerializable("profile", profile);
        extras.putInt("passenger-number", travelerId);

        return newInstance(extras);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        errorMessageHandler = new ErrorMessageHandler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mParentView;

        // The finally block reports the fragment as displayed even when inflating or binding
        // throws.
        try {
            mAvatarSize = getResources().getDimensionPixelSize(R.dimen.basic_gutter);
            mParentView = inflater.inflate(R.layout.pet_profile_fragment, container, false);
            ButterKnife.bind(this, mParentView);
            mContainerViewGroup = container;
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }

        return mParentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Information to display
        if (savedInstanceState != null) {
            // After recreation the saved traveler is used. On first creation the traveler is built
            // from the arguments, which must then hold a profile, because displayData and
            // initSpinners read its passenger type.
            restore(savedInstanceState);
        } else {
            mPet = getInitialTraveler();
        }

        // Buttons are set up before displayData. initButtons ticks the box only when mPet is a
        // Pet, and displayData then uses that state to choose which fields to show.
        initButtons();
        initSpinners();
        displayData();

        // Pet saving not activated if you are not a recurrent user
        if (!SharedPreferencesBusinessService.isUserRegistered(getActivity().getApplicationContext())) {
            mPetPushAccountTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        if (mPet != null) {
            savedInstanceState.putSerializable(PET, mPet);
        }
        savedInstanceState.putBoolean(SAVING_PET, mSavePetCheckBox.isChecked());
    }

    private void restore(Bundle savedInstanceState) {
        mSavePetCheckBox.setChecked(savedInstanceState.getBoolean(SAVING_PET));
        // depends on mSavePetCheckBox restoration
        PetTraveler traveler = (PetTraveler) savedInstanceState.getSerializable(PET);
        if (traveler != null) {
            mPet = traveler;
            displayData();
        }
    }

    /**
     * Pushes mPet into the views. It is called from restore, onActivityCreated and handleBitmap,
     * so it may run several times. A Pet or a ticked box forces the box on and fills in the name.
     * Otherwise, when no preferred user is stored, the box is unticked and hidden, so the pet
     * cannot be saved.
     */
    private void displayData() {
        //Type de voyageur : animal de petite taille ou animal de grande taille
        ActivityUtils.setSelectionInSpinner(mPetTypeSpinner, mPet.profile.passengerType);

        //case à cocher et infos animal à afficher/cacher selon qu'animal ou traveler
        if (mPet instanceof Pet || mSavePetCheckBox.isChecked()) {
            //Pré-cocher la case à cocher et afficher les champs
            mSavePetCheckBox.setChecked(true);
            mPetInfoLayout.setVisibility(View.VISIBLE);
            //name
            mPetProfileNameInputTextLayout.getEditText().setText(mPet.name);
        } else {
            if (SharedPreferencesBusinessService.getPreferredUser(getActivity().getApplicationContext()) == null) {
                mSavePetCheckBox.setChecked(false);
                // Ne pas afficher la case à cocher si on n'a pas de compte
                mSavePetCheckBox.setVisibility(View.GONE);
            }
        }
        //Avatar
        Bitmap bitmap = mPet.getAvatar();
        if (bitmap == null) {
            mPetAvatarButton.setImageResource(R.drawable.profile_illustration);
        } else {
            mPetAvatarButton.setImageBitmap(bitmap);
        }
    }

    /**
     * Set the passenger spinner.
     */
    private void initSpinners() {
        List<PassengerType> list = new ArrayList<PassengerType>(2);
        list.add(PassengerType.SMALL_PET);
        list.add(PassengerType.BIG_PET);
        Spinner spinner = Spinners.setSpinnerList(getActivity(), null, R.id.pet_type_spinner, list);
        // The listener writes each selection back into mPet.profile, keeping the spinner and the
        // traveler's type in step.
        spinner.setOnItemSelectedListener(new PassengerTypeSelectedListener());
        ActivityUtils.setSelectionInSpinner(spinner, mPet.profile.passengerType);
    }

    private void initButtons() {
        // Save
        mSavePetCheckBox.setChecked(mPet instanceof Pet);
        mSavePetCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSavePetCheckBox.isChecked()) {
                    mPetInfoLayout.setVisibility(View.VISIBLE);
                } else {
                    mPetInfoLayout.setVisibility(View.GONE);
                }
                // make sure the pet info is visible with some workaround
                mPetInfoLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        // Posting runs this in a later pass of the UI thread, so the rectangle
                        // reflects the layout after its visibility change.
                        // requestRectangleOnScreen then asks the parents to scroll it into view.
                        Rect rectf = new Rect();
                        mPetInfoLayout.getDrawingRect(rectf);
                        mPetInfoLayout.requestRectangleOnScreen(rectf);
                    }
                });
            }
        });

        // Avatar
        if (mPet.getAvatar() == null) {
            mPetAvatarButton.setImageResource(R.drawable.profile_illustration);
        } else {
            mPetAvatarButton.setImageBitmap(mPet.getAvatar());
        }
        mPetAvatarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityHelper.dismissKeyboard(view);
                takePicture();
            }
        });

        // Ok
        mPetProfileOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityHelper.dismissKeyboard(view);
                // Nothing is returned until checkInput passes. A ticked box starts the
                // asynchronous save, which reports back through the REST callback and the photo
                // upload callbacks. An unticked box returns the profile at once.
                if (checkInput()) {
                    if (mSavePetCheckBox.isChecked()) {
                        // enregistrer l'animal
                        savePet();
                    } else {
                        // Traveler ou Pet ephemeral
                        mPet = updatePet(mPet);
                        returnPassengerProfile(mPet);
                    }
                }
            }
        });

        // Cancel
        mPetProfileCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only hides the keyboard and tells the activity; mPet is not returned.
                ActivityHelper.dismissKeyboard(view);
                ((PassengerProfileCallback) getActivity()).onPassengerProfileCancelled();
            }
        });
    }

    /**
     * Gives pet a profile if it lacks one and copies into it the passenger type from mPet, which
     * the spinner listener keeps current. When pet is mPet itself, only the missing-profile case
     * changes anything.
     */
    protected PetTraveler updatePet(PetTraveler pet) {
        if (pet.profile == null) {
            pet.profile = new Profile();
        }
        pet.profile.passengerType = mPet.profile.passengerType;
        return pet;
    }

    /**
     * Save a pet into the attendant service
     */
    protected void savePet() {
        // A traveler that is already a Pet is updated in place. Otherwise a new Pet receives the
        // type, the trimmed name and the avatar taken from the form and from mPet.
        if (mPet instanceof Pet) {
            mCompanionPet = (Pet) mPet;
        } else {
            mCompanionPet = new Pet();
        }

        updatePet(mCompanionPet);

        mCompanionPet.name = mPetProfileNameInputTextLayout.getEditText().getText().toString().trim();

        // Picture
        mCompanionPet.setPersistentAvatar(mPet.getAvatar());

        // Both callbacks below dismiss this dialog before doing anything else with the result.
        ActivityHelper.showProgressDialog(getActivity(), R.string.wait, null);

        RestClient.instance().getAccountService().updateCompanion(getContext(), mCompanionPet, new Callback<Companion>() {
            @Override
            public void success(Companion value) {
                // The response is converted into a Pet by the adapter built on mCompanionPet, then
                // stored through TravelerFacade before the photo step.
                Pet pet = Adapters.from(value, new Pet.UpdateFromResponse(mCompanionPet));
                ActivityHelper.dismissProgressDialog(PetProfileFragment.this.getActivity());
                TravelerFacade.updatePet(pet);
                // With an avatar, the id is returned only after the upload task reports success
                // through onPhotoUpdateSuccess. Without one, it is returned right away.
                if (pet.getAvatar() != null) {
                    UploadCompanionPhotoAsyncTask task = new UploadCompanionPhotoAsyncTask(PetProfileFragment.this.getActivity(),
                            pet, PetProfileFragment.this);
                    task.execute();
                } else {
                    returnPetId(pet);
                }
            }

            @Override
            public void failure(RuntimeException error) {
                ActivityHelper.dismissProgressDialog(PetProfileFragment.this.getActivity());
                errorMessageHandler.handleException(PetProfileFragment.this.getActivity(), error);
            }
        });
    }

    protected void returnPassengerProfile(PetTraveler pet) {
        ((PassengerProfileCallback) getActivity()).onAnonymousProfileValidated(pet.profile, getPassengerNumber());
    }

    /**
     * An UnsupportedOperationException thrown by the activity's onPetCreated is logged instead of
     * propagated.
     */
    protected void returnPetId(Pet pet) {
        try {
            ((PassengerProfileCallback) getActivity()).onPetCreated(pet.id, getPassengerNumber());
        } catch (UnsupportedOperationException e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Old errors are cleared first, so a name fixed since the last attempt loses its message. The
     * name is validated only when the box is ticked, because the unticked path sends only the
     * profile. An invalid trimmed name sets the error and makes this return false.
     */
    protected boolean checkInput() {
        // clean up the erroneous fields
        ErrorBlocHelper.cleanTextInputLayoutErrorFields(mContainerViewGroup);

        boolean eligible = true;

        if (mSavePetCheckBox.isChecked()) {
            if (!ValidationUtils.isPetNameValid(mPetProfileNameInputTextLayout.getEditText().getText().toString().trim())) {
                mPetProfileNameInputTextLayout.setError(getString(R.string.creation_compte_pet_erreur));
                eligible = false;
            }
        }
        return eligible;
    }

    /**
     * Asks PhotoUtils for a photo cropped to mAvatarSize, passing this fragment as the callback
     * that receives it.
     */
    protected void takePicture() {
        PhotoUtils.getCroppedPhotoFromUserChoice(mAvatarSize, this);
    }

    /**
     * The first traveler is a plain PetTraveler, so the save box starts unticked.
     */
    private PetTraveler getInitialTraveler() {
        PetTraveler pet = new PetTraveler();
        pet.profile = (Profile) getArguments().getSerializable("profile");
        pet.name = getArguments().getString("name");
        return pet;
    }

    private int getPassengerNumber() {
        // Defaults to 0 when the arguments have no passenger number.
        return getArguments().getInt("passenger-number", 0);
    }

    @Override
    public void handleBitmap(Bitmap result) {
        // The chosen avatar is stored on mPet and displayData refreshes the button. savePet later
        // copies it as the companion's persistent avatar.
        mPet.setAvatar(result);
        displayData();
    }

    @Override
    public void onPhotoUpdateSuccess(String returnCode) {
        ActivityHelper.dismissProgressDialog(getActivity());
        // Returns the id held by mCompanionPet, the object that savePet sent.
        returnPetId(mCompanionPet);
    }

    @Override
    public void onPhotoUpdateFailure(ServiceException serviceException) {
        ActivityHelper.dismissProgressDialog(getActivity());
        errorMessageHandler.handleException(getActivity(), serviceException);
    }

    /**
     * Inner class - Helper - Selection Listener
     */
    public class PassengerTypeSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            // The selected item is stored on mPet.profile, where updatePet reads it on both OK
            // paths.
            mPet.profile.passengerType = (PassengerType) parent.getSelectedItem();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
    
}
