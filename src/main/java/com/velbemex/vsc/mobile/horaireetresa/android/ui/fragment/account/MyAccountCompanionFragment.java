/*
 * Edits an existing travel companion or creates a new one, then saves it through the account
 * service. onAttach stores the host callback, onCreateView binds the views, and onActivityCreated
 * loads the companion by the id in the arguments and sets up buttons, the date picker and spinners
 * before filling the form. Spinner listeners, the date picker and the OK handler all write into
 * the shared mCompanion. The mNoPicture and mNewPicture flags survive rotation and decide whether
 * a successful update is followed by a photo deletion, a photo upload or nothing. Each path that
 * completes, including deletion of the companion, ends by calling
 * mCallback.onCompanionEditionFinished().
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import com.velbemex.vsc.mobile.horaireetresa.android.business.service.TravelerFacade;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.Callback;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.asynctask.DeleteCompanionPhotoAsyncTask;
import com.velbemex.vsc.mobile.horaireetresa.android.asynctask.UploadCompanionPhotoAsyncTask;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Companion;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorBlocHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AgeRankEnum;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;
import com.velbemex.vsc.mobile.horaireetresa.android.model.factory.AgeRankListBuilder;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.DeletePhotoAsyncTaskCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.MyAccountCompanionCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.UploadPhotoAsyncTaskCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.ChoosePictureCallbacks;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.Spinners;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.datepickers.DateDisplayButton;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.datepickers.DatePickerDialogConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.ActivityUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.PhotoUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.ViewUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.GraphicsUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ValidationUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * The host activity receives results through MyAccountCompanionCallback. This fragment also acts
 * as the listener for the date picker, the photo chooser and the photo upload and delete tasks.
 */
public class MyAccountCompanionFragment
        extends Fragment
        implements DatePickerDialog.OnDateSetListener, DeletePhotoAsyncTaskCallback, UploadPhotoAsyncTaskCallback, ChoosePictureCallbacks {

    /**
     * Stores the id under the "companion" key, which onActivityCreated reads back to look up the
     * companion through TravelerFacade.
     */
    public static MyAccountCompanionFragment newInstance(final int companionId) {
        final MyAccountCompanionFragment retour = new MyAccountCompanionFragment();
        final Bundle bundle = new Bundle();
        bundle.putInt("companion", companionId);
        retour.setArguments(bundle);
        return retour;
    }

    /**
     * Shared by the age-rank and card-type spinners, which each get their own instance in
     * initSpinners. It dispatches on the parent view id and writes the chosen value straight into
     * mCompanion.profile.
     */
    public class GenericItemSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(final AdapterView<?> parent, final View view, final int pos, final long id) {
            switch (parent.getId()) {
                case R.id.companion_line_view_age_rank_spinner:
                    // Maps the UI enum to the core AgeRank enum by constant name. valueOf throws
                    // IllegalArgumentException if the target enum has no constant with that name.
                    mCompanion.profile.ageRank = com.velbemex.core.model.common.AgeRank.valueOf(((AgeRankEnum) parent.getSelectedItem()).name());

                    final AgeRankEnum sAgeRank = (AgeRankEnum) parent.getSelectedItem();
                    // A new age rank rebuilds the card-type adapter for that rank, then tries to
                    // reselect the companion's current card type in the rebuilt list.
                    Spinners.setBradeLiaAdapterForAgeRank(getActivity(), mBradeLiaSpinner, sAgeRank);
                    ActivityUtils
                            .setSelectionInSpinner(mBradeLiaSpinner,
                                    mCompanion.profile.bradeLia.type);
                    break;
                case R.id.companion_line_view_commercial_card_type_spinner:
                    mCompanion.profile.bradeLia.type = com.velbemex.core.model.common.BradeLiaType.valueOf(((BradeLiaType) parent.getSelectedItem()).name());
                    break;
                case R.id.main_view_fidelity_card_spinner:
                    // Indexes FidelityProgram.values() by spinner position, so the spinner items
                    // must follow enum declaration order.
                    mCompanion.profile.fidelityCard = FidelityProgram.values()[pos];
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onNothingSelected(final AdapterView<?> parent) {
            // Another interface callback
        }
    }

    @BindView(R.id.companion_line_view_age_rank_spinner) Spinner mAgeRankSpinner;

    /**
     * Set in onAttach by casting the host context. A host that does not implement the interface
     * fails there with ClassCastException.
     */
    private MyAccountCompanionCallback mCallback;

    @BindView(R.id.companion_line_view_commercial_card_type_spinner) Spinner mBradeLiaSpinner;
    @BindView(R.id.main_view_fidelity_card_spinner) Spinner mFidelityCardSpinner;

    @BindView(R.id.main_view_fidelity_card_layout) ViewGroup mFidelityCardNumberContainer;
    @BindView(R.id.main_view_fidelity_card_prefix_edit_text) TextInputLayout mFidelityCardNumberPrefixTextInputLayout;
    @BindView(2131755925) TextInputLayout mFidelityCardNumberTextInputLayout;

    @BindView(R.id.companion_line_view_piker_date_button) DateDisplayButton mPickBirthdayButton;

    @BindView(R.id.companion_line_view_firstname_edit_text) TextInputLayout mFirstNameTextInputLayout;
    @BindView(R.id.companion_line_view_lastname_edit_text) TextInputLayout mLastNameTextInputLayout;
    @BindView(R.id.companion_line_view_email_edit_text) TextInputLayout mEmailTextInputLayout;
    @BindView(R.id.companion_line_view_phone_number_edit_text) TextInputLayout mPhoneNumberTextInputLayout;
    @BindView(R.id.companion_line_view_delete_button) Button mDeleteButton;
    @BindView(R.id.companion_line_view_go_button) Button mOkButton;

    /**
     * Filled in onActivityCreated, either from TravelerFacade or as a blank Companion in creation
     * mode.
     */
    private Companion mCompanion = null;

    /**
     * True after the user chooses no photo. After a successful update, it starts a
     * DeleteCompanionPhotoAsyncTask.
     */
    boolean mNoPicture = false;

    /**
     * True after a new bitmap is picked. After a successful update, it starts an upload.
     * handleBitmap and chooseNoPicture never leave both flags true.
     */
    boolean mNewPicture = false;

    /**
     * Current avatar bitmap. It is recycled whenever it is replaced or removed.
     */
    Bitmap mAvatar;

    /**
     * Pixel size read from a dimension resource. It is used both as the crop size and as the
     * square display size.
     */
    int mAvatarSize;

    ErrorMessageHandler errorMessageHandler;

    @BindView(R.id.companion_line_view_piker_avatar_button) ImageButton mAvatarButton;

    /**
     * Kept so that checkInput can clear the error fields found under this container.
     */
    private ViewGroup mContainerViewGroup;
    /**
     * True when no companion was found to edit. In that case the delete button is hidden.
     */
    private boolean mCreation;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before any request callback can need it to report failures.
        errorMessageHandler = new ErrorMessageHandler();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        View parentView = null;
        // The finally block reports the fragment display to the tracking aspect even if inflation
        // or binding throws.
        try {
            parentView = inflater.inflate(2130968809, container, false);
            ButterKnife.bind(this, parentView);

            // Hiding the background of the fidelity card number prefix field
            mFidelityCardNumberPrefixTextInputLayout.getEditText().getBackground().setAlpha(0);

            // Stored for checkInput. Note that this is the parent container, not the inflated
            // view.
            mContainerViewGroup = container;
        } finally {
            final CrashlyticsTrackingAspect trackingAspect = CrashlyticsTrackingAspect.aspectOf();
            trackingAspect.onFragmentDisplayed(this);
        }
        return parentView;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fetching the size of the avatar image according to the system
        mAvatarSize = getResources().getDimensionPixelSize(2131558594);
        // Fetching the companion to be edited
        if (getArguments() != null) {
            // getInt returns 0 if the key is missing. newInstance always sets it.
            final int companionId = getArguments().getInt("companion");
            mCompanion = TravelerFacade.getCompanion(companionId);
            // The avatar starts from the bitmap already held by the companion.
            mAvatar = mCompanion.mAvatar;
        }
        // Fetching the current state of the fragment before a rotation,etc...
        if (savedInstanceState != null) {
            // Saved state takes priority over the stored avatar. If no "avatar" entry was saved
            // because the avatar was null, getParcelable returns null and the avatar stays
            // cleared.
            mAvatar = savedInstanceState.getParcelable("avatar");
            mNoPicture = savedInstanceState.getBoolean("no-picture", false);
            mNewPicture = savedInstanceState.getBoolean("new-picture", false);
        }
        // With no arguments there is nothing to edit, so a blank companion is created and the
        // screen switches to creation mode.
        if (mCompanion == null) {
            mCompanion = new Companion();
            mCreation = true;
        }
        // initButtons reads mCreation, so it must run after the block above. initSpinners reads
        // mCompanion.profile.ageRank and bradeLia.type, so these must be non-null by now.
        // updateDisplayedData runs last so that its spinner selections apply to adapters that
        // already exist.
        initButtons();
        initCalendars();
        initSpinners();
        updateDisplayedData();
        ViewUtils.inflateHappyCardNotice(getActivity(), getView(), R.id.companion_line_view_piker_happy_card_notice);
    }

    @Override
    public void onAttach(final Context activity) {
        super.onAttach(activity);
        // This cast defines the host contract. Every finishing path calls this callback.
        mCallback = (MyAccountCompanionCallback) activity;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // The avatar is only written when present. On restore, a missing entry reads back as null.
        if (mAvatar != null) {
            outState.putParcelable("avatar", mAvatar);
        }
        outState.putBoolean("no-picture", mNoPicture);
        outState.putBoolean("new-picture", mNewPicture);
    }

    /**
     * The dialog is not cancelable by back press or outside touch. The positive button deletes the
     * companion and the negative button only closes the dialog.
     */
    private void confirmDeleteCompanion() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(2131297169)
                .setCancelable(false)
                .setPositiveButton(getText(2131297168),
                        new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                deleteCompanion(mCompanion);
                            }
                        }
                )
                .setNegativeButton(getText(2131297112),
                        new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.cancel();
                            }
                        }
                );
        final AlertDialog alert = builder.create();
        alert.show();
    }

    private void deleteCompanion(final Companion companion) {
        // The progress dialog shown here is dismissed in both the success and the failure branch.
        ActivityHelper.showProgressDialog(getActivity(), 2131297654, null);
        RestClient.instance().getAccountService().deleteCompanion(getContext(), companion, new Callback<Void>() {
            @Override
            public void success(Void value) {
                ActivityHelper.dismissProgressDialog(getActivity());
                // After the server confirms, the host is told that editing is finished.
                mCallback.onCompanionEditionFinished();
            }

            @Override
            public void failure(RuntimeException error) {
                ActivityHelper.dismissProgressDialog(getActivity());
                errorMessageHandler.handleException(getActivity(), error);
            }
        });
    }

    @Override
    public void onPhotoUpdateSuccess(final String pictureURL) {
        ActivityHelper.dismissProgressDialog(getActivity());
        // Keeps only the file name after the last slash. For example, "a/b/photo.jpg" becomes
        // "photo.jpg". With no slash, lastIndexOf returns -1, so substring(0) keeps the whole
        // string.
        if (pictureURL != null) {
            mCompanion.updateAvatarFileName(getActivity(),
                    pictureURL.substring(pictureURL.lastIndexOf('/') + 1));
        }
        // Editing finishes even when no URL came back.
        mCallback.onCompanionEditionFinished();
    }

    @Override
    public void onPhotoUpdateFailure(final ServiceException serviceException) {
        ActivityHelper.dismissProgressDialog(getActivity());
        // On failure the fragment stays open, so the user can retry.
        errorMessageHandler.handleException(getActivity(), serviceException);
    }

    @Override
    public void onPhotoDeletionSuccess() {
        ActivityHelper.dismissProgressDialog(getActivity());
        mCallback.onCompanionEditionFinished();
    }

    @Override
    public void onPhotoDeletionFailure(final ServiceException serviceException) {
        ActivityHelper.dismissProgressDialog(getActivity());
        errorMessageHandler.handleException(getActivity(), serviceException);
    }

    /**
     * Builds the three spinners from the companion's profile. The age-rank and card-type spinners
     * get the shared listener after their initial selection is set.
     */
    private void initSpinners() {
        // Type
        final Spinner passengerTypeSpinner = Spinners
                .setSpinnerList(getActivity(), null, R.id.companion_line_view_age_rank_spinner,
                        AgeRankListBuilder.createLocalProfileList());
        // Converts the core AgeRank to AgeRankEnum by name, which is the reverse of the mapping in
        // the listener.
        ActivityUtils.setSelectionInSpinner(passengerTypeSpinner, AgeRankEnum.valueOf(mCompanion.profile.ageRank.name()));
        passengerTypeSpinner.setOnItemSelectedListener(new GenericItemSelectedListener());

        // Commercial card
        final Spinner bradeLiaSpinner = Spinners.createBradeLiaSpinnerList(getActivity(), null,
                R.id.companion_line_view_commercial_card_type_spinner, AgeRankEnum.valueOf(mCompanion.profile.ageRank.name()),
                BradeLiaType.valueOf(mCompanion.profile.bradeLia.type.name()));
        ActivityUtils.setSelectionInSpinner(bradeLiaSpinner, BradeLiaType.valueOf(mCompanion.profile.bradeLia.type.name()));
        bradeLiaSpinner.setOnItemSelectedListener(new GenericItemSelectedListener());

        // Fidelity card
        final Spinner fidelityCardSpinner = Spinners
                .createFidelityProgramSpinnerList(getActivity(), 0, R.id.main_view_fidelity_card_spinner,
                        2131755924, R.id.main_view_fidelity_card_layout);
        // Inconsistent loyalty data is normalised before display. NO_PROGRAM with a leftover
        // number has its number cleared. A real program with an empty number is reset to
        // NO_PROGRAM with a null number. If fidelityCard is null, the spinner keeps its default
        // selection.
        if (mCompanion.profile.fidelityCard != null) {
            if (FidelityProgram.NO_PROGRAM.equals(mCompanion.profile.fidelityCard)
                    && StringUtils.isNotEmpty(mCompanion.profile.fidelityProgramCardNumber)) {
                // there is an issue with the account - the companion still has a
                // loyalty card number while Fidelity card is not selected
                // so we change display to NO_PROGRAM
                mCompanion.profile.fidelityCard = FidelityProgram.NO_PROGRAM;
                mCompanion.profile.fidelityProgramCardNumber = null;
            } else if (!FidelityProgram.NO_PROGRAM.equals(mCompanion.profile.fidelityCard)
                    && StringUtils.isEmpty(mCompanion.profile.fidelityProgramCardNumber)) {
                // there is an issue with the account - the companion has empty
                // fields inside the loyalty card number
                // so we change display to NO_PROGRAM
                mCompanion.profile.fidelityCard = FidelityProgram.NO_PROGRAM;
                mCompanion.profile.fidelityProgramCardNumber = null;
            }
            // Selects either the normalised program or the original program when it was
            // consistent.
            ActivityUtils.setSelectionInSpinner(fidelityCardSpinner, mCompanion.profile.fidelityCard);
        }
    }

    private void initButtons() {
        mAvatarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityHelper.dismissKeyboard(v);
                // The cropped result comes back through handleBitmap, which implements
                // ChoosePictureCallbacks.
                PhotoUtils.getCroppedPhotoFromUserChoice(mAvatarSize, MyAccountCompanionFragment.this);
            }
        });

        mOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If validation fails, the view scrolls to the top so that the error is visible.
                if (checkInput()) {
                    ActivityHelper.dismissKeyboard(v);
                    ActivityHelper.hideWholeScreen(getActivity());
                    // Form values are copied into mCompanion before the request, because
                    // updateCompanion sends mCompanion itself.
                    updateCompanionFromUI();
                    ActivityHelper.showProgressDialog(getActivity(), 2131297783,
                            null);
                    RestClient.instance().getAccountService()
                            .updateCompanion(getContext(), mCompanion, new Callback<com.velbemex.resaclient.login.Companion>() {
                                @Override
                                public void success(com.velbemex.resaclient.login.Companion value) {
                                    // The server response is merged with the local mCompanion
                                    // through the UpdateFromResponse adapter, which yields the
                                    // Companion that gets stored.
                                    Companion companion = Adapters.from(value, new Companion.UpdateFromResponse(mCompanion));

                                    ActivityHelper.dismissProgressDialog(getActivity());
                                    // A newly picked avatar is attached before the companion is
                                    // saved through TravelerFacade.
                                    if (mNewPicture) {
                                        companion.setPersistentAvatar(mAvatar);
                                    }
                                    TravelerFacade.updateCompanion(companion);

                                    // Deletion is checked first. Each task reports back through
                                    // onPhotoDeletion* or onPhotoUpdate*, and those callbacks
                                    // finish editing. When there is no photo change, editing
                                    // finishes immediately.
                                    if (mNoPicture) {
                                        final DeleteCompanionPhotoAsyncTask asyncTask = new DeleteCompanionPhotoAsyncTask(
                                                getActivity(), MyAccountCompanionFragment.this);
                                        asyncTask.execute(companion);
                                    } else if (mNewPicture) {
                                        // A second progress dialog covers the upload, since the
                                        // first one was dismissed above.
                                        ActivityHelper.showProgressDialog(getActivity(),
                                                2131297784, null);
                                        final UploadCompanionPhotoAsyncTask asyncTask = new UploadCompanionPhotoAsyncTask(
                                                getActivity(), companion, MyAccountCompanionFragment.this);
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
                } else {
                    ActivityHelper.scrollTop(getActivity());
                }
            }
        });

        // Only an existing companion can be deleted.
        if (mCreation) {
            mDeleteButton.setVisibility(View.GONE);
        } else {
            mDeleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityHelper.dismissKeyboard(v);
                    confirmDeleteCompanion();
                }
            });
        }

    }

    /**
     * The button image is cleared before recycling so that a recycled bitmap is never drawn. The
     * flags switch to deletion mode, and the button falls back to the placeholder image.
     */
    void chooseNoPicture() {
        mAvatarButton.setImageBitmap(null);
        mNoPicture = true;
        mNewPicture = false;
        if (mAvatar != null) {
            mAvatar.recycle();
        }
        mAvatar = null;
        Log.d("The user doesn't want a photo so put the \"add photo\" background");
        mAvatarButton.setImageResource(2130838075);
    }

    @Override
    public void onDateSet(final DatePicker view, final int year, final int monthOfYear, final int dayOfMonth) {
        mPickBirthdayButton.setError(null);
        final Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        mCompanion.birthday = calendar.getTime();
        mPickBirthdayButton.setText(mCompanion.birthday);
        // A new birthday moves the age-rank spinner to the matching rank.
        updateAgeRankBasedOnBirthday();
    }

    /**
     * Initializes all the buttons necessary to read/write the calendar view
     */
    private void initCalendars() {
        // The picker opens on the companion's birthday, or on DateUtils.defaultBirthDate() when
        // none is set. It uses spinner mode and blocks future dates.
        mPickBirthdayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Date birthDate = mCompanion == null ? null : mCompanion.birthday;
                final DatePickerDialogConfig datePickerDialogConfig = new DatePickerDialogConfig.Builder()
                        .setDate(birthDate == null ? DateUtils.defaultBirthDate() : birthDate).setFutureDateNotAllowed()
                        .setSpinnerMode(true).setCalendarView(false).create();
                datePickerDialogConfig.show(MyAccountCompanionFragment.this);
            }
        });

        // Passing a null Date leaves the button showing no date.
        if (mCompanion != null && mCompanion.birthday != null) {
            mPickBirthdayButton.setText(mCompanion.birthday);
        } else {
            mPickBirthdayButton.setText((Date) null);
        }
    }

    /**
     * Computes the age at noon today and selects the matching AgeRankEnum. This selection can fire
     * the shared listener, which updates profile.ageRank and rebuilds the card-type list. Nothing
     * happens when no birthday is set.
     */
    private void updateAgeRankBasedOnBirthday() {
        if (mCompanion.birthday != null) {
            final Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 12);
            calendar.set(Calendar.MINUTE, 0);
            final int age = ValidationUtils.calculateAge(mCompanion.birthday, calendar.getTime());
            ActivityUtils.setSelectionInSpinner(mAgeRankSpinner, AgeRankEnum.computeAgeRank(age));
        }
    }

    private void updateCompanionFromUI() {
        if (mCompanion == null) {
            mCompanion = new Companion();
        }
        // Values are trimmed, so empty fields are stored as "" rather than null.
        mCompanion.firstName = mFirstNameTextInputLayout.getEditText().getText().toString().trim();
        mCompanion.lastName = mLastNameTextInputLayout.getEditText().getText().toString().trim();
        mCompanion.email = mEmailTextInputLayout.getEditText().getText().toString().trim();
        mCompanion.phoneNumber = mPhoneNumberTextInputLayout.getEditText().getText().toString().trim();
        // A profile is created if missing, because saveFidelityProgram writes into it.
        if (mCompanion.profile == null) {
            mCompanion.profile = new Profile();
        }
        saveFidelityProgram();
    }

    /**
     * Copies the selected program and card number into the profile. NO_PROGRAM always clears the
     * number. Otherwise the number is trimmed and an empty result becomes null: "  123 " becomes
     * "123", and "   " becomes null.
     */
    void saveFidelityProgram() {
        mCompanion.profile.fidelityCard = getFidelityProgram();
        if (FidelityProgram.NO_PROGRAM.equals(mCompanion.profile.fidelityCard)) {
            mCompanion.profile.fidelityProgramCardNumber = null;
        } else {
            final String number = mFidelityCardNumberTextInputLayout.getEditText().getText().toString().trim();
            mCompanion.profile.fidelityProgramCardNumber = number.length() == 0 ? null : number;
        }
    }

    private FidelityProgram getFidelityProgram() {
        // The position is mapped to the enum by ordinal, so the spinner order must match
        // FidelityProgram.values().
        final int position = mFidelityCardSpinner.getSelectedItemPosition();
        return FidelityProgram.values()[position];
    }

    /**
     * Copies mCompanion into the form fields, spinners and avatar button.
     */
    void updateDisplayedData() {
        if (mCompanion != null) {
            // The title is set only when both names are non-empty. For example, "Ann" and "Lee"
            // become "ANN LEE", upper-cased with the default locale.
            if (!TextUtils.isEmpty(mCompanion.firstName) && !TextUtils.isEmpty(mCompanion.lastName)) {
                final String title = mCompanion.firstName.concat(" ").concat(mCompanion.lastName).toUpperCase();
                ((TextView) getActivity().findViewById(R.id.companion_line_view_piker_name_text_view))
                        .setText(title);
            }
            mFirstNameTextInputLayout.getEditText().setText(mCompanion.firstName);
            mLastNameTextInputLayout.getEditText().setText(mCompanion.lastName);
            mEmailTextInputLayout.getEditText().setText(mCompanion.email);
            mPhoneNumberTextInputLayout.getEditText().setText(mCompanion.phoneNumber);
            mPickBirthdayButton.setText(mCompanion.birthday);

            if (mCompanion.profile != null) {
                ActivityUtils.setSelectionInSpinner(mAgeRankSpinner, mCompanion.profile.ageRank);
                ActivityUtils.setSelectionInSpinner(mBradeLiaSpinner, mCompanion.profile.bradeLia.type);
                ActivityUtils.setSelectionInSpinner(mFidelityCardSpinner, mCompanion.profile.fidelityCard);

                // The card-number block is visible only when a number exists. It then shows the
                // program prefix next to the stored number.
                if (StringUtils.isNotEmpty(mCompanion.profile.fidelityProgramCardNumber)) {
                    mFidelityCardNumberContainer.setVisibility(View.VISIBLE);
                    mFidelityCardNumberPrefixTextInputLayout.getEditText()
                            .setText(mCompanion.profile.fidelityCard.prefix);
                    mFidelityCardNumberTextInputLayout.getEditText().setText(mCompanion.profile.fidelityProgramCardNumber);
                } else {
                    mFidelityCardNumberContainer.setVisibility(View.GONE);
                }
            }

            // The avatar is shown resized to a square of mAvatarSize unless the user chose no
            // picture. The placeholder background is then removed.
            if (!mNoPicture && mAvatar != null) {
                mAvatarButton.setImageBitmap(GraphicsUtils.resize(mAvatar, mAvatarSize, mAvatarSize));
                Log.d("With photo so remove the add photo background");
                mAvatarButton.setBackgroundDrawable(null);
            }
        } else {
            // Defaults used when there is no companion: adult, no card and no loyalty program.
            ActivityUtils.setSelectionInSpinner(mAgeRankSpinner, AgeRankEnum.ADULT);
            ActivityUtils.setSelectionInSpinner(mBradeLiaSpinner, BradeLiaType.NO_CARD);
            mFidelityCardSpinner.setSelection(FidelityProgram.NO_PROGRAM.ordinal(), false);
        }
    }

    /**
     * The checks form an else-if chain, so validation stops at the first failure and shows only
     * that error. The order is last name, first name, birthday, phone, email, card format and
     * duplicate number. Phone and email are only checked when non-empty, and the birthday only
     * when set. It returns true when every check passes.
     */
    public boolean checkInput() {
        // Reinitializing the errors highlighting
        ErrorBlocHelper.cleanTextInputLayoutErrorFields(mContainerViewGroup);

        boolean returnValue = true;
        final FragmentActivity activity = getActivity();
        final String phoneNumber = mPhoneNumberTextInputLayout.getEditText().getText().toString().trim();
        final String email = mEmailTextInputLayout.getEditText().getText().toString().trim();
        final FidelityProgram fidelityProgram = getFidelityProgram();
        // reinitializing the error on date
        mPickBirthdayButton.setError(null);

        // The last name is the only field besides the first name that must always pass its
        // validator.
        if (!ValidationUtils.isLastNameValid(mLastNameTextInputLayout.getEditText().getText().toString().trim())) {
            ErrorBlocHelper.displayErrorMessage(activity, 2131297570,
                    mLastNameTextInputLayout);
            returnValue = false;

        } else if (!ValidationUtils.isFirstNameValid(mFirstNameTextInputLayout.getEditText().getText().toString().trim())) {
            ErrorBlocHelper.displayErrorMessage(activity, 2131297506,
                    mFirstNameTextInputLayout);
            returnValue = false;

        } else if (mCompanion != null && mCompanion.birthday != null
                && !ValidationUtils.isDateValidForABirthday(mCompanion.birthday)) {
            // The birthday error is shown on the date button itself, because that field has no
            // TextInputLayout.
            mPickBirthdayButton.setError(2131297304);
            returnValue = false;

        } else if (phoneNumber != null && phoneNumber.trim().length() > 0
                && !ValidationUtils.isCellPhoneNumberValid(activity, phoneNumber)) {
            ErrorBlocHelper.displayErrorMessage(activity, 2131298012,
                    mPhoneNumberTextInputLayout);
            returnValue = false;

        } else if (email != null && email.trim().length() > 0 && !ValidationUtils.isEmailValid(email)) {
            ErrorBlocHelper.displayErrorMessage(activity, 2131297403, mEmailTextInputLayout);
            returnValue = false;

        } else if (!ActivityHelper
                .checkFidCardNumberValidity(activity, fidelityProgram,
                        2131755926)) {
            ErrorBlocHelper
                    .displayErrorMessage(activity, 2131297478,
                            mFidelityCardNumberTextInputLayout);
            returnValue = false;

        } else if (ActivityHelper.checkFidNumberAlreadyUsed(activity, mCompanion, fidelityProgram,
                mFidelityCardNumberTextInputLayout.getEditText().getText().toString().trim())) {
            ErrorBlocHelper
                    .displayErrorMessage(activity, 2131297479,
                            mFidelityCardNumberTextInputLayout);
            returnValue = false;
        }

        return returnValue;
    }

    @Override
    public void handleBitmap(final Bitmap result) {
        // A non-null result replaces the avatar and switches to upload mode. The old bitmap is
        // recycled only after the button already shows the new one. A null result is treated as
        // choosing no picture.
        if (result != null) {
            mAvatarButton.setImageBitmap(result);
            // The bitmap is attached to the companion right away, before any update request is
            // sent.
            mCompanion.setPersistentAvatar(result);
            if (mAvatar != null) {
                mAvatar.recycle();
            }
            mAvatar = result;
            mNewPicture = true;
            mNoPicture = false;
            Log.d("With photo so remove the add photo background");
            mAvatarButton.setBackground(null);
        } else {
            chooseNoPicture();
        }
    }
}
