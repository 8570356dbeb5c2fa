/*
 * Lets a user edit their account details (civility, names, phone, birthday, age rank and avatar),
 * checks them and sends them to the server. onActivityCreated first settles the working User: it
 * comes from saved state if present, else from shared preferences, else a blank User that marks a
 * creation. It then wires buttons, the date picker and spinners, fills the fields, and attaches
 * the spinner listeners last. Spinners, the date picker and the field copy in updateUserFromFields
 * all write into the shared mUser. On Validate, checkInput gates a save. After a successful
 * account update, a changed avatar triggers an upload or delete task, and the host's
 * onEditionFinished is called only from those task callbacks. When the avatar is unchanged, it is
 * called directly.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.login.IdentifiedUser;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.asynctask.DeleteUserAccountPhotoAsyncTask;
import com.velbemex.vsc.mobile.horaireetresa.android.asynctask.UpdateUserAccountPhotoAsyncTask;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorBlocHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.core.model.common.AgeRank;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AgeRankEnum;
import com.velbemex.vsc.mobile.horaireetresa.android.model.factory.AgeRankListBuilder;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.DeletePhotoAsyncTaskCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.MyAccountModifyCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.UploadPhotoAsyncTaskCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.ChoosePictureCallbacks;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.YesNoDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.Spinners;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.UserMessage;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.datepickers.DateDisplayButton;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.datepickers.DatePickerDialogConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.ActivityUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.PhotoUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ValidationUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * Acts as the single listener for the birthday picker, the avatar upload and delete tasks, the
 * picture chooser and the yes/no confirmation dialog, so each of those reports back into this
 * fragment's state.
 */
public class MyAccountModifyFragment extends Fragment implements DatePickerDialog.OnDateSetListener, DeletePhotoAsyncTaskCallback, UploadPhotoAsyncTaskCallback, ChoosePictureCallbacks, YesNoDialogFragment.YesNoAlertDialogListener {

    // Parameter
    private static final String USER_MESSAGE = "user-message";
    /**
     * These keys, with USER_MESSAGE above, name the entries written in onSaveInstanceState and
     * read back in onActivityCreated. USER_MESSAGE also keys the arguments Bundle built by
     * newInstance.
     */
    private static final String USER_ORIGINAL = "user-original";
    private static final String USER_ATTRIBUTE = "user";
    private static final String USER_CREATION_ATTRIBUTE = "user-creation";
    /**
     * Fragment-manager tag of the email-change confirmation dialog. showDialog also uses it to
     * decide which dialog to build.
     */
    private static final String CONFIRM_MODIFY_ACCOUNT = "modify-login-confirm";

    /**
     * Views injected by ButterKnife.bind in onCreateView; they are null before that call.
     */
    @BindView(R.id.first_name_TextInputLayout)
    TextInputLayout firstNameTextInputLayout;
    @BindView(R.id.phonenumber_TextInputLayout)
    TextInputLayout phoneNumberTextInputLayout;
    @BindView(R.id.age_rank_profile_modify_account)
    Spinner ageRankSpinner;
    @BindView(R.id.modify_password_button)
    Button modifyPasswordButton;
    @BindView(R.id.avatar_imageView)
    ImageView avatarImageView;
    @BindView(R.id.last_name_TextInputLayout)
    TextInputLayout lastNameTextInputLayout;
    @BindView(R.id.validate_button)
    Button validateButton;
    @BindView(R.id.modify_email_button)
    Button modifyEmailButton;
    @BindView(R.id.modify_adress_button)
    Button modifyAdressButton;
    @BindView(R.id.cancel_button)
    Button cancelButton;
    @BindView(R.id.profile_birthday_profile_modify_account)
    DateDisplayButton birthdayDateDisplayButton;
    @BindView(R.id.civility_text) Spinner civilitySpinner;

    /**
     * The host activity, cast in onAttach; it receives finish, cancel and navigation requests.
     */
    MyAccountModifyCallback mCallback;

    /**
     * The bitmap picked in handleBitmap. Null means either nothing was picked or the user chose to
     * have no photo; mPhotoToBePushed tells the two apart.
     */
    private Bitmap mAvatarBitmapChosenByUer;
    /**
     * The parent container passed to onCreateView, not this fragment's own view. checkInput clears
     * error fields under it.
     */
    private ViewGroup mRootLayout;

    ErrorMessageHandler errorMessageHandler;
    String mMessage;
    /**
     * Working copy edited by every field, spinner and picker; it is what gets sent to the server.
     */
    User mUser = null;
    /**
     * Comparison base for change detection in updateUserFromFields; null while creating a new
     * account.
     */
    User mOriginalUser;
    /**
     * True when no stored user existed. It is passed to onEditionFinished so the host can tell
     * creation from modification.
     */
    boolean mUserCreation = false;
    /**
     * Set only by handleBitmap. It decides whether a photo upload or deletion follows a successful
     * account update.
     */
    boolean mPhotoToBePushed = false;
    /**
     * Reset and recomputed on each save by updateUserFromFields.
     */
    boolean mSensitiveDataChanged = false;
    /**
     * Pixel size requested for the cropped avatar; read from resources in onActivityCreated.
     */
    int mAvatarSize;

    /**
     * The message is stored with putSerializable and read back in onActivityCreated with
     * getString, which works because the value is a String.
     */
    public static MyAccountModifyFragment newInstance(String message) {
        MyAccountModifyFragment myAccountFragment = new MyAccountModifyFragment();

        // Add extras to Bundle
        Bundle extras = new Bundle();
        extras.putSerializable(USER_MESSAGE, message);
        myAccountFragment.setArguments(extras);

        return myAccountFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        errorMessageHandler = new ErrorMessageHandler();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement
        // MyAccountModifyCallback.
        mCallback = (MyAccountModifyCallback) context;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            mRootLayout = container;
            View fragmentView = inflater.inflate(R.layout.fragment_myaccount_modify, container, false);
            ButterKnife.bind(MyAccountModifyFragment.this, fragmentView);
            return fragmentView;
        }
        finally {
            // The finally block reports the display even when inflation or binding throws.
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);

        mAvatarSize =  getResources().getDimensionPixelSize(R.dimen.user_avatar_width);

        // Restored state comes first, so edits made before a recreation survive. A restored
        // non-null mUser skips the preferences lookup below.
        if (savedInstanceState != null) {
            mUser = (User) savedInstanceState.getSerializable(USER_ATTRIBUTE);
            mOriginalUser = (User) savedInstanceState.getSerializable(USER_ORIGINAL);
            mMessage = savedInstanceState.getString(USER_MESSAGE);
            mUserCreation = savedInstanceState.getBoolean(USER_CREATION_ATTRIBUTE, false);
        }

        // With no stored user, a blank one is created and flagged as a creation. With a stored
        // user, a separate snapshot is kept for later comparison.
        if (mUser == null) {
            mUser = SharedPreferencesBusinessService.getPreferredUser(getActivity());
            if (mUser == null) {
                mUser = new User();
                mUserCreation = true;
                mOriginalUser = null;
            } else {
                mOriginalUser = new User(mUser);
            }
        }

        // The argument message always overrides a restored or setMessage value. Arguments survive
        // recreation, so the same banner comes back.
        if(getArguments() != null){
            mMessage = getArguments().getString(USER_MESSAGE);
        }

        // Show the message banner if needed
        if (mMessage != null) {
            ErrorBlocHelper.showUserMessageBloc(getView(), mMessage, UserMessage.MessageType.INFO);
        }

        // Runs after mUser is guaranteed non-null, because initButtons reads
        // mUser.userAccountAvatar. Listeners go on last, so selections made from mUser are already
        // in place when they start writing back to it.
        initButtons();
        initCalendars();
        initSpinnersLists();
        updateDisplayedData();
        initSpinnersListeners();
    }

    /**
     * Only changes the field. The banner is shown in onActivityCreated, where a non-null arguments
     * message replaces this value.
     */
    public void setMessage(String pMessage){
        mMessage = pMessage;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Lets onActivityCreated restore unsaved edits and the creation flag after a configuration
        // change.
        outState.putSerializable(USER_ATTRIBUTE, mUser);
        outState.putSerializable(USER_ORIGINAL, mOriginalUser);
        outState.putBoolean(USER_CREATION_ATTRIBUTE, mUserCreation);
        outState.putString(USER_MESSAGE, mMessage);
    }

    // ************* UPDATE & PUSH USER - ASYNC TASK CALLBACKS *************

    @Override
    public void onPhotoUpdateSuccess(String avatar) {
        ActivityHelper.dismissProgressDialog(getActivity());
        mUser.userAccountAvatar.remove(getActivity());
        mUser.userAccountAvatar.persist(getActivity(), avatar, mAvatarBitmapChosenByUer);
        mCallback.onEditionFinished(mUserCreation);
    }

    @Override
    public void onPhotoUpdateFailure(ServiceException serviceException) {
        // Fermeture de l'overlay
        ActivityHelper.dismissProgressDialog(getActivity());
        // Toaster erreur
        errorMessageHandler.handleException(getActivity(), serviceException);
        // On upload failure, the local avatar is dropped and the screen stays open;
        // onEditionFinished is not called.
        mUser.userAccountAvatar.remove(getActivity());
    }

    @Override
    public void onPhotoDeletionSuccess() {
        // Fermeture de l'overlay
        ActivityHelper.dismissProgressDialog(getActivity());
        // Suppression en local de l'avatar
        mUser.userAccountAvatar.remove(getActivity());

        // The account itself was already saved before the deletion task ran, so the edition ends
        // here.
        mCallback.onEditionFinished(mUserCreation);
    }

    /**
     * On deletion failure, the local avatar is kept and the screen stays open.
     */
    @Override
    public void onPhotoDeletionFailure(ServiceException serviceException) {
        // Fermeture de l'overlay
        ActivityHelper.dismissProgressDialog(getActivity());
        // Toaster erreur
        errorMessageHandler.handleException(getActivity(), serviceException);
    }

    /**
     * Initialise les listes des objets de type {@link android.widget.Spinner} (civilité et tranche d'âge).
     */
    private void initSpinnersLists() {
        // Fills both spinners' adapters by view id before updateDisplayedData selects items in
        // them.
        Spinners.createCivilitySpinnerList(getActivity(), null, R.id.civility_text);
        Spinners.setSpinnerList(getActivity(), getView(), R.id.age_rank_profile_modify_account, AgeRankListBuilder.createLocalProfileList());
    }

    /* ********************************************************************************
     * Ajout des éccouteurs de sélection dans les objets de type Spinner
     * ******************************************************************************** */
    private void initSpinnersListeners() {
        civilitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                // Writes the selection straight into mUser, so civility is saved without passing
                // through updateUserFromFields.
                mUser.civility = ((HumanTraveler.Civility) parent.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        ageRankSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                // A new user has no Profile yet; it is created lazily on the first selection.
                if (mUser.profile == null) {
                    mUser.profile = new Profile();
                }
                // Maps one enum to the other by constant name. The names must match, or valueOf
                // throws IllegalArgumentException.
                mUser.profile.ageRank = AgeRank.valueOf(((AgeRankEnum) parent.getSelectedItem()).name());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void initButtons() {
        // Saving happens only when checkInput passes; otherwise the error shown by checkInput
        // stays on screen.
        validateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyAccountModifyFragment.this.checkInput()) {
                    // Hide keyboard
                    ActivityHelper.dismissKeyboard(v);

                    saveAndPersistUser();
                }
            }
        });

        // Cancelling tells the host without sending anything. Edits already written into mUser by
        // spinners or the picker are not rolled back here.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hide keyboard
                ActivityHelper.dismissKeyboard(v);

                // Cancel this edition : inform the callback
                mCallback.onEditionCancelled();
            }
        });

        // Avatar Image
        mAvatarBitmapChosenByUer = null;
        // If the user has already picked a picture, a late Picasso load shows that picture instead
        // of the downloaded one, so the choice is not overwritten.
        Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                if (mAvatarBitmapChosenByUer == null) {
                    avatarImageView.setImageBitmap(bitmap);
                } else {
                    avatarImageView.setImageBitmap(mAvatarBitmapChosenByUer);
                }
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
        // Picasso keeps only a weak reference to a Target. Storing it as the view's tag holds it
        // strongly until the load completes.
        avatarImageView.setTag(target);
        // The default photo icon shows while the stored avatar loads.
        mUser.userAccountAvatar.load(getActivity()).placeholder(R.drawable.icon_photo_default).into(target);

        avatarImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hide keyboard
                ActivityHelper.dismissKeyboard(v);

                // The cropped result comes back through handleBitmap.
                PhotoUtils.getCroppedPhotoFromUserChoice(mAvatarSize, MyAccountModifyFragment.this);
            }
        });

        modifyEmailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An email change first goes through a confirmation dialog. Only its positive
                // answer reaches onModifyLogin.
                showDialog(CONFIRM_MODIFY_ACCOUNT);
            }
        });

        modifyPasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The password screen opens only for users that have a web account.
                if (mUser != null && mUser.webAccount != null) {
                    mCallback.onModifyPassword(mUser.webAccount.password);
                }
            }
        });

        modifyAdressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onUpdateAddress();
            }
        });
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Clears any error left by a previous checkInput.
        birthdayDateDisplayButton.setError(null);

        // Starts from the current instant, so seconds and milliseconds stay those of now. Only the
        // hour and minute are fixed at 12:00, the same time of day updateAgeRankBasedOnBirthday
        // uses for today. For example, year 1990, monthOfYear 4 and day 12 give 12 May 1990 at
        // 12:00, since months are zero-based.
        Calendar newBirthday = Calendar.getInstance();
        newBirthday.set(Calendar.YEAR, year);
        newBirthday.set(Calendar.MONTH, monthOfYear);
        newBirthday.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        newBirthday.set(Calendar.HOUR_OF_DAY, 12);
        newBirthday.set(Calendar.MINUTE, 0);

        mUser.birthday = newBirthday.getTime();

        birthdayDateDisplayButton.setText(mUser.birthday);

        // The automatic spinner selection makes the age-rank listener write the matching rank into
        // mUser.profile.
        updateAgeRankBasedOnBirthday();
    }

    /**
     * Initialise les objets de type {@link DatePickerDialog} de l'activité.
     */
    private void initCalendars() {

        // The picker opens on the current birthday, or DateUtils.defaultBirthDate when none is
        // set, and refuses future dates.
        birthdayDateDisplayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Date birthdayDate = null;
                if (mUser != null) {
                    birthdayDate = mUser.birthday;
                }

                new DatePickerDialogConfig.Builder()
                        .setDate(birthdayDate == null ? DateUtils.defaultBirthDate() : birthdayDate)
                        .setFutureDateNotAllowed()
                        .setSpinnerMode(true)
                        .setCalendarView(false)
                        .create().show(MyAccountModifyFragment.this);
            }
        });

        if (mUser != null && mUser.birthday != null) {
            birthdayDateDisplayButton.setText(mUser.birthday);
        } else {
            // The cast picks the Date overload of setText for the empty case.
            birthdayDateDisplayButton.setText((Date)null);
        }
    }

    // *********************************************************************************************
    // ************* METHODS - CONTROLS
    // *********************************************************************************************

    /**
     * Définit le {@link AgeRankEnum}
     */
    private void updateAgeRankBasedOnBirthday() {
        // Without a birthday, the age-rank spinner keeps whatever the user chose.
        if (mUser.birthday != null) {
            Calendar calendarToday = Calendar.getInstance();
            // Today is set to noon like the stored birthday, so the age computation compares dates
            // at the same time of day.
            calendarToday.set(Calendar.HOUR_OF_DAY, 12);
            calendarToday.set(Calendar.MINUTE, 0);
            int age = ValidationUtils.calculateAge(mUser.birthday, calendarToday.getTime());

            ActivityUtils.setSelectionInSpinner(ageRankSpinner, AgeRankEnum.computeAgeRank(age));
        }
    }


    /**
     * Copies text fields into mUser: names and phone are trimmed, the last name is upper-cased,
     * and a non-empty first name is reformatted. Sets mSensitiveDataChanged when any of these, or
     * the birthday, differs from the original. Civility and age rank are not copied here, because
     * their listeners already wrote them.
     */
    void updateUserFromFields() {

        mSensitiveDataChanged = false;

        mUser.firstName = firstNameTextInputLayout.getEditText().getText().toString().trim();
        String lastName = lastNameTextInputLayout.getEditText().getText().toString().toUpperCase().trim();
        String phoneNumberText = phoneNumberTextInputLayout.getEditText().getText().toString().trim();

        if (!StringUtils.isEmpty(mUser.firstName)) {
            mUser.firstName = StringUtils.formatFirstName(mUser.firstName);
        }

        // Differences are only flagged when editing an existing account; during creation
        // mOriginalUser is null.
        if (mOriginalUser != null && !mUser.firstName.equals(mOriginalUser.firstName)) {
            mSensitiveDataChanged = true;
        }

        // Compared with mUser's previous value before it is overwritten on the next line, so the
        // assignment must stay after the check. The phone number below follows the same rule.
        if (mOriginalUser != null && !lastName.equals(mUser.lastName)) {
            mSensitiveDataChanged = true;
        }
        mUser.lastName = lastName;
        if (mOriginalUser != null && !phoneNumberText.equals(mUser.phoneNumber)) {
            mSensitiveDataChanged = true;
        }
        mUser.phoneNumber = phoneNumberText;

        // The birthday is already in mUser from onDateSet, so it is compared with the snapshot
        // instead. An unset birthday is never flagged.
        if (mOriginalUser != null && mUser.birthday != null && !mUser.birthday.equals(mOriginalUser.birthday)) {
            mSensitiveDataChanged = true;
        }

        // Guarantees a Profile exists before mUser is converted for the server request.
        if (mUser.profile == null) {
            mUser.profile = new Profile();
        }
    }

    /**
     * Fields are copied first so the request carries what is on screen.
     */
    void saveAndPersistUser() {
        updateUserFromFields();
        doSaveAndPushUser();
    }

    /**
     * Push the User on the server
     */
    private void doSaveAndPushUser() {
        // Open overlay
        ActivityHelper.showProgressDialog(getActivity(), R.string.toast_edit_user_in_progress, null);

        // Adapters.from converts mUser into the request body. The IdentifiedUser returned on
        // success is not used, and mUser is not replaced with it.
        RestClient.instance().getAccountService().updateAccount(getContext(), Adapters.from(mUser, new User.CreateIdentifiedUser()), new Callback<IdentifiedUser>() {
            @Override
            public void success(IdentifiedUser value) {
                // Close overlay
                ActivityHelper.dismissProgressDialog(getActivity());

                //Push picture only if modified
                if (mPhotoToBePushed) {
                    // A non-null bitmap is uploaded. A null bitmap with mPhotoToBePushed set means
                    // the user removed the photo, so the server copy is deleted. Either task's
                    // callback ends the edition.
                    if (mAvatarBitmapChosenByUer != null) { // Update user Avatar

                        // Open overlay
                        ActivityHelper.showProgressDialog(getActivity(), R.string.toast_edit_picture_in_progress, null);

                        UpdateUserAccountPhotoAsyncTask updateUserPhoto = new UpdateUserAccountPhotoAsyncTask(getActivity(),
                        MyAccountModifyFragment.this,mAvatarBitmapChosenByUer);
                        updateUserPhoto.execute();
                    } else { // Delete user avatar

                        // Open overlay
                        ActivityHelper.showProgressDialog(getActivity(), R.string.toast_delete_picture_in_progress, null);

                        DeleteUserAccountPhotoAsyncTask deleteUserAccountPhotoAsyncTask = new DeleteUserAccountPhotoAsyncTask(getActivity(), MyAccountModifyFragment.this);
                        deleteUserAccountPhotoAsyncTask.execute();
                    }
                } else {
                    // No photo change means the edition ends right after the account update.
                    mCallback.onEditionFinished(mUserCreation);
                }
            }

            @Override
            public void failure(RuntimeException error) {
                // On failure, the overlay is closed and the error is reported; the screen stays
                // open for another attempt.
                ActivityHelper.dismissProgressDialog(getActivity());
                errorMessageHandler.handleException(getActivity(), error);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 is handled: the returned User replaces mUser. The fields are not
        // refreshed here, and mOriginalUser keeps its earlier snapshot.
        super.onActivityResult(requestCode, resultCode, data);

        // Traitement des retours d'activité
        if (resultCode != Activity.RESULT_OK) {
            // Any non-OK result is only logged.
            Log.e("Abandoned request with request code : " + requestCode);
        } else {
            switch (requestCode) {

                case 1:
                    mUser = (User) data.getSerializableExtra("TRAVELLER_KEY");
                    break;

                default:
                    // No case for the returned code found
                    break;
            }
        }
    }

    /**
     * Sets the data of the user in panel if possible
     */
    public void updateDisplayedData() {
        // Copies mUser into every field and spinner. The login fills the email button, and the
        // delivery address fills the address button, or a placeholder when absent.
        if (mUser != null) {
            // Si on a les infos du user à afficher
            ActivityUtils.setSelectionInSpinner(civilitySpinner, mUser.civility);
            firstNameTextInputLayout.getEditText().setText(mUser.firstName);
            lastNameTextInputLayout.getEditText().setText(mUser.lastName);

            if (mUser.webAccount != null) {
                modifyEmailButton.setText(mUser.webAccount.login);
            }

            if (mUser.hasADeliveryAddress()) {
                modifyAdressButton.setText(mUser.deliveryAddress.toAddressString());
            } else {
                modifyAdressButton.setText(R.string.profile_empty_adresse);
            }
            phoneNumberTextInputLayout.getEditText().setText(mUser.phoneNumber);

            birthdayDateDisplayButton.setText(mUser.birthday);

            // Requires profile.ageRank to be set whenever profile is, since its name is read
            // directly. Mapping back by name needs the same matching constants as the spinner
            // listener.
            if (mUser.profile != null) {
                ActivityUtils.setSelectionInSpinner(ageRankSpinner, AgeRankEnum.valueOf(mUser.profile.ageRank.name()));
            }
        } else {
            // On a pas les infos du user
            ActivityUtils.setSelectionInSpinner(ageRankSpinner, AgeRankEnum.ADULT);
        }

    }

    /**
     * Rules are checked in order: last name, first name, birthday, phone, email. Only the first
     * failure is shown. Names are validated untrimmed, while phone and login are trimmed. The
     * login is read from the email button's text, which updateDisplayedData filled.
     */
    public boolean checkInput() {
        boolean valid = false;
        birthdayDateDisplayButton.setError(null);

        // Clears errors from a previous attempt so only the current failure is displayed.
        ErrorBlocHelper.cleanTextInputLayoutErrorFields(mRootLayout);

        final FragmentActivity context = getActivity();
        final String lastname = lastNameTextInputLayout.getEditText().getText().toString();
        final String firstname = firstNameTextInputLayout.getEditText().getText().toString();

        final String phoneNumber = phoneNumberTextInputLayout.getEditText().getText().toString().trim();
        final String loginText = modifyEmailButton.getText().toString().trim();

        if (!ValidationUtils.isLastNameValid(lastname)) {
            ErrorBlocHelper.displayErrorMessage(getActivity(), R.string.profile_lastname_fault,
                    lastNameTextInputLayout);
        } else if (!ValidationUtils.isFirstNameValid(firstname)) {
            ErrorBlocHelper.displayErrorMessage(getActivity(), R.string.profile_firstname_fault,
                    firstNameTextInputLayout);

        } else if (mUser != null && mUser.birthday != null
                && !ValidationUtils.isDateValidForABirthday(mUser.birthday)) {
            birthdayDateDisplayButton.setError(R.string.profile_dob_fault);
        } else if (!ValidationUtils.isCellPhoneNumberValid(context, phoneNumber)) {
            ErrorBlocHelper.displayErrorMessage(getActivity(), R.string.profile_phonenumber_fault,
                    phoneNumberTextInputLayout);
        } else if (!ValidationUtils.isEmailValid(loginText)) {
            ErrorBlocHelper.displayErrorMessage(context, R.string.profile_email_fault, R.id.modify_email_button);
        } else {
            valid = true;
        }

        return valid;
    }

    /**
     * Removes any existing dialog with the same tag in the same transaction, so repeated clicks
     * leave a single dialog. Any tag other than CONFIRM_MODIFY_ACCOUNT throws a RuntimeException.
     */
    public void showDialog(String dialogTag) {
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag(dialogTag);
        if (prev != null) {
            ft.remove(prev);
        }
        DialogFragment newFragment;
        if (CONFIRM_MODIFY_ACCOUNT.equals(dialogTag)) {
            newFragment = YesNoDialogFragment.newInstance(R.string.edition_email_therefore_changing_password, R.string.button_validate,
                    R.string.button_cancel, R.string.message_title_display_remainder);
            newFragment.setCancelable(false);
            // The target fragment is how the dialog finds this fragment to call doPositiveClick or
            // doNegativeClick.
            newFragment.setTargetFragment(this, 0);
        } else {
            throw new RuntimeException("provide dialogTag");
        }

        ft.add(newFragment, dialogTag);
        // Commits even after the activity's state has been saved, where a plain commit would
        // throw. The dialog may then be missing after a restore.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void doPositiveClick() {
        // Only opens the login change when the host and a web account are present; otherwise the
        // confirmation does nothing.
        if (mCallback != null && mUser != null && mUser.webAccount != null)
            mCallback.onModifyLogin(mUser.webAccount.login);
    }

    @Override
    public void doNegativeClick() {
        ActivityHelper.dismissProgressDialog(getActivity());
    }

    /**
     * Shows the chosen bitmap and marks the avatar for pushing on the next save. A null bitmap
     * means the user wants no photo: the default icon is shown, and a later save deletes the
     * server copy.
     */
    @Override
    public void handleBitmap(Bitmap bitmap) {
        avatarImageView.setImageBitmap(bitmap);
        mAvatarBitmapChosenByUer = bitmap;
        mPhotoToBePushed = true;
        if (bitmap == null) {
            // user doesn't wants a photo so put the "add photo" background
            Log.d("The user doesn't want a photo so put the \"add photo\" background");
            avatarImageView.setImageResource(R.drawable.icon_photo_default);
        }
    }
}
