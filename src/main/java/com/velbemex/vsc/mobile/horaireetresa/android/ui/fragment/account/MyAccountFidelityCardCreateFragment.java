/*
 * Lets the user choose a fidelity program, enter its card number and, for some programs, a
 * password used to download the card, then sends the updated profile to the account service. Views
 * are bound in onCreateView, and onActivityCreated then fills them from the stored UserAccount and
 * installs the listeners. The spinner choice controls whether the card-number block and the
 * download checkbox are shown. The checkbox in turn controls the password block and the save
 * button label. Saving validates the number (and the password on the download path), builds a
 * Profile from the fields, calls the service, then refreshes the stored card with an async task
 * before notifying the host activity.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.resaclient.Callback;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.asynctask.RetrieveFidelityCardAsyncTask;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorBlocHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.MyAccountConsultEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.Track;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.TrackAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.DevModeMenuHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.MyAccountFidelityCardCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.Spinners;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.ActivityUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.FeatureFlags;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ModuleConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ValidationUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ValidationUtils.ElixirPasswordState;

import java.lang.annotation.Annotation;

/**
 * The hosting activity must implement MyAccountFidelityCardCallback, and the options menu only
 * exists in dev mode.
 */
public class MyAccountFidelityCardCreateFragment extends Fragment {
    // Cached @Track annotation of updateFidelityProgramWithQRCode
    private static Annotation sQrCodeTrackAnnotation;

    /**
     * ButterKnife fills these fields in onCreateView, so they are null until the view has been
     * inflated.
     */
    @BindView(R.id.my_account_fidelityCardNumberPrefixTextInputLayout)
    TextInputLayout mFidCarNumberPrefixTextInputLayout;
    @BindView(R.id.my_account_fidelityCardNumberEditText)
    TextInputLayout mCardNumberTextInputLayout;
    @BindView(R.id.my_account_fidelityCardInfoContainer)
    RelativeLayout mFidInfoContainerRelativeLayout;
    @BindView(R.id.my_account_downloadFidelityCardCheckBox)
    CheckBox mDownloadCardCheckBox;
    @BindView(R.id.my_account_fidelityCardAdditionalInformationContainer)
    LinearLayout mFidEditInfoContainerLinearLayout;
    @BindView(R.id.my_account_fidelityProgramspinner)
    Spinner mFidelityProgramSpinner;
    @BindView(R.id.my_account_fidelityCardSaveButton)
    Button mSaveButton;
    @BindView(R.id.my_account_fidelityCardElixirPasswordEditText)
    TextInputLayout mFidAccountPasswordTextInputLayout;
    @BindView(R.id.dynamic_qr_fidelity_password_info_button)
    Button mFidPasswordInfoButton;
    @BindView(R.id.my_account_forgotPwdButton)
    Button mForgotPasswordButton;

    /**
     * Created in onCreate and shared by the failure paths of both the update request and the card
     * retrieval.
     */
    ErrorMessageHandler errorMessageHandler;

    /**
     * Set in onAttach by casting the host context; it receives the forgotten-password click and
     * the success notification.
     */
    private MyAccountFidelityCardCallback mCallback;

    /**
     * Kept between clicks so that a second tap on the info button closes the popup that is showing
     * instead of opening another.
     */
    private PopupWindow mPopupWindow;
    /**
     * Root of the inflated layout, passed to ErrorBlocHelper so the error fields under it are
     * cleared before each save attempt.
     */
    ViewGroup mParentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        errorMessageHandler = new ErrorMessageHandler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // The try/finally makes the display hook run even when inflation or binding throws; the
        // exception still propagates afterwards.
        try {
            view = inflater.inflate(R.layout.fragment_myaccount_fidelitycard_create, container, false);
            ButterKnife.bind(this, view);
            mParentView = (ViewGroup) view;

            // Makes the prefix field's background fully transparent; its text is set from the
            // selected program in onItemSelected.
            mFidCarNumberPrefixTextInputLayout.getEditText().getBackground().setAlpha(0);
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the activity does not implement
        // MyAccountFidelityCardCallback.
        mCallback = (MyAccountFidelityCardCallback) context;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Uses the same dev-mode flag as setHasOptionsMenu in onActivityCreated, so this menu is
        // only inflated when that flag is on.
        if (EnvConfig.isDevMode()) {
            inflater.inflate(R.menu.menu_dev_mode_account_fidelity_card, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The dev-mode helper gets the item first, and the default handling runs only when the
        // helper returns false.
        return DevModeMenuHelper.onAccountFidelityCardOptionsItemSelected(getActivity(), item)
                || super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setHasOptionsMenu(EnvConfig.isDevMode());
        // The stored account is read once here to seed the spinner, the number field and the
        // checkbox.
        UserAccount userAccount = new UserAccount(getActivity());

        // The listener is installed before the stored program is selected, so that selection also
        // runs the visibility and prefix logic in onItemSelected.
        initFidelityProgramSpinner();

        ActivityUtils.setSelectionInSpinner(mFidelityProgramSpinner, userAccount.getFidelityProgram());

        mCardNumberTextInputLayout.getEditText().setText(userAccount.getFidNumber());

        initDownloadCardCheckBox(userAccount);

        initButtons();

        // Starts with the plain save label; updateDownloadCardState switches it to the
        // save-and-download text when the checkbox is checked.
        mSaveButton.setText(R.string.my_account_fidelity_card_save_button);
    }

    private void initFidelityProgramSpinner() {
        Spinners.initFidelityProgramSpinner(getActivity(), mFidelityProgramSpinner);
        mFidelityProgramSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                FidelityProgram fidelityCard = (FidelityProgram) parent.getItemAtPosition(pos);
                // A null selection or NO_PROGRAM hides the number block and empties the typed
                // number; any other program shows the block.
                if (fidelityCard != null && fidelityCard != FidelityProgram.NO_PROGRAM) {
                    mFidEditInfoContainerLinearLayout.setVisibility(View.VISIBLE);
                } else {
                    mFidEditInfoContainerLinearLayout.setVisibility(View.GONE);
                    mCardNumberTextInputLayout.getEditText().setText("");
                }
                // Any earlier number error is cleared on every program change.
                mCardNumberTextInputLayout.setError(null);

                // The prefix is shown beside the number, and isFidelityNumberValid prepends the
                // same prefix when it checks companions.
                mFidCarNumberPrefixTextInputLayout.getEditText().setText(fidelityCard.prefix);
                mSaveButton.setText(R.string.my_account_fidelity_card_save_button);
                // Runs after the label reset, so it can switch the label back to the download text
                // if the checkbox stays visible and checked.
                updateDownloadCardLayout(fidelityCard);
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void initButtons() {
        mSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing first means only errors from this attempt are shown.
                ErrorBlocHelper.cleanTextInputLayoutErrorFields(mParentView);
                // The number is always checked first; the password is only checked on the download
                // path, inside updateFidelityProgramWithQRCode.
                if (isFidelityNumberValid()) {
                    if (isDownloadQRCodeWished()) {
                        updateFidelityProgramWithQRCode();
                    } else {
                        updateFidelityProgram();
                    }
                }
            }
        });

        mForgotPasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onElixirPasswordForgotten();
            }
        });

        mFidPasswordInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the popup: a tap while it is showing dismisses it, otherwise a new one
                // is built and anchored under the button.
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                } else {
                    View content = View.inflate(getActivity(), R.layout.cell_myaccount_notice_popup, null);
                    mPopupWindow = new PopupWindow(getActivity());
                    mPopupWindow.setContentView(content);
                    mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Height wraps the content, while the width is fixed by a dimension resource.
                    mPopupWindow.setWidth(getResources().getDimensionPixelSize(R.dimen.dynamic_qr_my_account_modify_popup_max_width));

                    mPopupWindow.setOutsideTouchable(false);
                    mPopupWindow.setFocusable(true);
                    // Displaying the popup at the specified location, + offsets.
                    mPopupWindow.showAsDropDown(v, 0, 10);
                }
            }
        });
    }

    private void updateFidelityProgram() {
        // The dialog is dismissed by the update callbacks below, by retrieveFidelityCard's
        // callbacks, or right away when no profile is stored.
        ActivityHelper.showProgressDialog(getActivity(), R.string.my_account_leaving_page_progress_dialog, null);

        // readProfile returns null when no profile is stored; then the dialog is dismissed and no
        // request is sent.
        final Profile profile = readProfile();
        if (profile != null) {
            RestClient.instance().getAccountService().updateFidelityProgram(getActivity(), profile, new Callback<Void>() {
                @Override
                public void success(Void value) {
                    // On success the dialog stays up, and retrieveFidelityCard dismisses it when
                    // the refresh finishes.
                    retrieveFidelityCard(profile);
                }

                @Override
                public void failure(RuntimeException error) {
                    ActivityHelper.dismissProgressDialog(getActivity());
                    errorMessageHandler.handleException(getActivity(), error);
                }
            });
        } else {
            ActivityHelper.dismissProgressDialog(getActivity());
        }
    }

    /**
     * Both outcomes dismiss the progress dialog, but only success calls onUpdateFidelityProgram on
     * the host.
     */
    private void retrieveFidelityCard(Profile profile) {
        new RetrieveFidelityCardAsyncTask(getContext(), new RetrieveFidelityCardAsyncTask.RetrieveFidelityCardCallback() {
            @Override
            public void onRetrieveFidelityCardSuccess() {
                ActivityHelper.dismissProgressDialog(getActivity());
                mCallback.onUpdateFidelityProgram();
            }

            @Override
            public void onRetrieveFidelityCardError(ServiceException serviceException) {
                ActivityHelper.dismissProgressDialog(getActivity());
                errorMessageHandler.handleException(getActivity(), serviceException);
            }
        }).execute(profile);
    }

    @Track(clickName = "ProgrammeFidelite_clicTelechargement")
    private void updateFidelityProgramWithQRCode() {
        try {
            TrackAspect trackAspect = TrackAspect.aspectOf();
            Annotation annotation = sQrCodeTrackAnnotation;
            if (annotation == null) {
                annotation = MyAccountFidelityCardCreateFragment.class
                        .getDeclaredMethod("updateFidelityProgramWithQRCode").getAnnotation(Track.class);
                sQrCodeTrackAnnotation = annotation;
            }
            trackAspect.track((Track) annotation);
            // If the password fails validation, an error is shown on the password field and no
            // request is made.
            if (isPasswordValid()) {
                updateFidelityProgram();
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    private void initDownloadCardCheckBox(UserAccount userAccount) {
        // The listener is installed before setChecked, so a stored value of true updates the label
        // and the password block. CompoundButton only calls the listener when the checked state
        // actually changes.
        mDownloadCardCheckBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateDownloadCardState(isChecked);
            }
        });
        mDownloadCardCheckBox.setChecked(userAccount.isFidelityCb2dAvailableToDownload(FeatureFlags.getInstance()));
    }

    private void updateDownloadCardLayout(FidelityProgram fidelityCard) {
        // The checkbox is shown only for a card where isElixirFidelityCard is true while the
        // module enables downloads. Otherwise it is hidden and unchecked, which through its
        // listener restores the plain label and clears the password if it had been checked.
        if (fidelityCard.isElixirFidelityCard() && ModuleConfig.getInstance().isFidelityCardDownloadEnabled()) {
            mDownloadCardCheckBox.setVisibility(View.VISIBLE);
            updateDownloadCardState(mDownloadCardCheckBox.isChecked());
        } else {
            mDownloadCardCheckBox.setVisibility(View.GONE);
            mDownloadCardCheckBox.setChecked(false);
        }
    }

    private void updateDownloadCardState(boolean isChecked) {
        // Every checked-state change is reported, including the one caused by the initial
        // setChecked in initDownloadCardCheckBox.
        MyAccountConsultEvents.aspectOf().updateFidelityProgram(isChecked);
        if (isChecked) {
            mSaveButton.setText(R.string.dynamic_qr_fidelity_save_and_download_password_button);
            mFidInfoContainerRelativeLayout.setVisibility(View.VISIBLE);
            mForgotPasswordButton.setVisibility(View.VISIBLE);
        } else {
            mSaveButton.setText(R.string.my_account_fidelity_card_save_button);
            // Unchecking empties the password, so no hidden value remains in the field.
            mFidAccountPasswordTextInputLayout.getEditText().setText("");
            mForgotPasswordButton.setVisibility(View.GONE);
            mFidInfoContainerRelativeLayout.setVisibility(View.GONE);
        }
    }

    private FidelityProgram getFidelityProgram() {
        return (FidelityProgram) mFidelityProgramSpinner.getSelectedItem();
    }

    /**
     * The two checks run in order. The first one that fails puts its message on the number field
     * and the method returns false.
     */
    private boolean isFidelityNumberValid() {
        boolean isValid = false;
        final FidelityProgram fidelityProgram = getFidelityProgram();
        User user = SharedPreferencesBusinessService.getPreferredUser(getActivity());
        String fidelityNumber = mCardNumberTextInputLayout.getEditText().getText().toString();

        if (! ActivityHelper.checkFidCardNumberValidity(fidelityProgram, fidelityNumber)) {
            ErrorBlocHelper.displayErrorMessage(getActivity(), R.string.module_rechercheitineraire_request_fidelity_program_KO_fid_number_message, mCardNumberTextInputLayout);
        } else if (ActivityHelper.isFidUsedAmongCompanions(getActivity(), user, fidelityProgram, fidelityProgram.prefix + fidelityNumber)) {
            ErrorBlocHelper.displayErrorMessage(getActivity(), R.string.module_rechercheitineraire_request_fidelity_program_KO_fid_already_used, mCardNumberTextInputLayout);
        } else {
            isValid = true;
        }
        return isValid;
    }

    private boolean isPasswordValid() {
        boolean isValid = false;
        String passwordEditText = mFidAccountPasswordTextInputLayout.getEditText().getText().toString();

        // KO and REINIT each show their own message; any other state passes and clears the field's
        // error.
        ElixirPasswordState state = ValidationUtils.isElixirPasswordValid(passwordEditText);
        if (state == ElixirPasswordState.KO) {
            ErrorBlocHelper.displayErrorMessage(getActivity(), R.string.my_account_leaving_page_password_not_valid, mFidAccountPasswordTextInputLayout);
        } else if (state == ElixirPasswordState.REINIT) {
            ErrorBlocHelper.displayErrorMessage(getActivity(), R.string.my_account_leaving_page_password_reinit, mFidAccountPasswordTextInputLayout);
        } else {
            mFidAccountPasswordTextInputLayout.setError(null);
            isValid = true;
        }

        return isValid;
    }

    private boolean isDownloadQRCodeWished() {
        final FidelityProgram fidelityProgram = getFidelityProgram();

        // Download is wanted only when the box is checked and the selected program is not
        // NO_PROGRAM.
        return mDownloadCardCheckBox.isChecked() && !FidelityProgram.NO_PROGRAM.equals(fidelityProgram);
    }

    /**
     * Overwrites the fidelity fields of the stored profile with the form values and returns it, or
     * returns null when no profile is stored.
     */
    private Profile readProfile() {
        final FidelityProgram fidelityProgram = getFidelityProgram();

        UserAccount userAccount = new UserAccount(getActivity());
        Profile profile = userAccount.getProfile();
        if (profile != null) {
            profile.fidelityCard = fidelityProgram;
            if (FidelityProgram.NO_PROGRAM.equals(profile.fidelityCard)) {
                profile.fidelityProgramCardNumber = null;
                profile.fidelityProgramPassword = null;
            } else {
                // The number is stored trimmed and without the prefix shown beside it.
                profile.fidelityProgramCardNumber = mCardNumberTextInputLayout.getEditText().getText().toString().trim();
            }

            // This step runs after the program branch, so a checked box sets the password even
            // when the branch above set it to null.
            if (mDownloadCardCheckBox.isChecked()) {
                profile.fidelityProgramPassword = mFidAccountPasswordTextInputLayout.getEditText().getText().toString();

            } else {
                profile.fidelityProgramPassword = null;
            }
        }
        return profile;
    }

    // Rethrows any throwable as is, without wrapping it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so a checked
        // throwable passes the compiler and is thrown as is. The method never returns; its
        // RuntimeException return type lets callers write "throw rethrowUnchecked(...)" so the
        // compiler treats that branch as ending.
        throw (T) thrown;
    }
}
