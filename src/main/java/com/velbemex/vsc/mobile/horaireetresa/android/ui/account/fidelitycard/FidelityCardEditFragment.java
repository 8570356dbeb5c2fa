/*
 * Form for entering or changing a loyalty card: program, card number and, when cb2d is enabled, an
 * optional download mode that needs a password. The host activity plays two roles. As
 * FidelityCardCreateView it receives all navigation, and as FidelityCardEditHost it registers this
 * view in onViewCreated. Registration is followed by presenter.restoreState with the saved bundle,
 * and setStartable both stores and starts the presenter. Form values are gathered into a Bundle by
 * saveFormState, both for instance state and before every navigation that leaves the form.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentMyAccountFidelityCardCreateBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.devmode.menu.DevModeFormFiller;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.FidelityProgramExtensionsKt;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseBindingFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AppConfig;

import app.ui.errors.ErrorPresenter;
import app.ui.pass.UiHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

public class FidelityCardEditFragment extends BaseBindingFragment<FragmentMyAccountFidelityCardCreateBinding>
    implements FidelityCardEditView {

    /**
     * Declared but not read by any method here; showError goes through ErrorPresenter instead.
     */
    private final ErrorMessageHandler errorDisplayer = new ErrorMessageHandler();
    private FidelityCardCreateView activityListener;
    /**
     * Assigned and started in setStartable; onViewCreated and onActivityCreated dereference it, so
     * it must be set before they run.
     */
    private FidelityCardEditPresenter presenter;

    public FidelityCardEditFragment() {
    }

    // Handle cb2d wanted state
    private void updateCb2dVisibility() {
        if (presenter.isCb2dEnabled()) {
            getBinding().downloadLayout.setVisibility(View.VISIBLE);
            updateSaveMode(isCb2dChecked());
        } else {
            getBinding().downloadLayout.setVisibility(View.GONE);
            getBinding().downloadChoice.setChecked(false);
        }
    }

    /**
     * Checked means download mode: download label and info block shown. Unchecked means plain
     * save: save label, password field emptied, info hidden. The forgot-password link follows the
     * same flag.
     */
    private void updateSaveMode(boolean isCb2dChecked) {
        // Handle save modes (by cb2d wanted or not)
        if (isCb2dChecked) {
            // There is cb2d, show the password field
            getBinding().saveButton.setText(R.string.my_account_fidelity_card_download);
            getBinding().infoContainer.setVisibility(View.VISIBLE);
        } else {
            // No cb2d
            // Reinit text in mode save
            getBinding().saveButton.setText(R.string.my_account_fidelity_card_save);
            getBinding().passwordInput.getEditText().setText("");
            getBinding().infoContainer.setVisibility(View.GONE);
        }
        getBinding().forgotPassword.setVisibility(isCb2dChecked ? View.VISIBLE : View.GONE);
    }

    /**
     * Writes the current form into the given bundle and returns that same bundle. With
     * programSelection false, no "fidelity-card" entry is written; only saveAndSelectProgram
     * passes false.
     */
    private Bundle saveFormState(Bundle bundle, boolean programSelection) {
        if (programSelection) {
            bundle.putSerializable("fidelity-card", presenter.getSelectedProgram());
        }
        bundle.putString("fidelity-card-number", getFidelityCardNumber());
        bundle.putBoolean("fidelity-cb2d-check", isCb2dChecked());
        bundle.putString("fidelity-elixir-password", getElixirPassword());
        bundle.putBoolean("fidelity-auto-start-card-selector", presenter.isAutoStartCardSelector());
        return bundle;
    }

    private void onSubmitClick(View view) {
        presenter.onSaveClicked(view);
    }

    private void onCancelClick(View view) {
        presenter.onCreateRequested();
    }

    private void onDeleteClick(View view) {
        presenter.onDeleteRequested();
    }

    private void onScanClick(View view) {
        presenter.onScanRequested();
    }

    /**
     * The only listener for downloadChoice; it is attached in setCb2dChecked, so toggles made
     * before that call leave save mode untouched.
     */
    private void onCb2dCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        updateSaveMode(isChecked);
    }


    /**
     * The flag is read back in onActivityCreated under the same key to decide whether the card
     * selector opens at once.
     */
    public static FidelityCardEditFragment newInstance(boolean autoStartCardSelector) {
        final FidelityCardEditFragment fragment = new FidelityCardEditFragment();
        final Bundle args = new Bundle();
        args.putBoolean("CREATE_FIDELITY_CARD_EXTRA_KEY", autoStartCardSelector);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setCb2dChecked(boolean cb2dChecked) {
        // The listener is attached before setChecked so that this call itself updates save mode
        // when the state changes; if the state is already the same, CompoundButton does not call
        // the listener.
        getBinding().downloadChoice.setOnCheckedChangeListener(this::onCb2dCheckedChanged);
        getBinding().downloadChoice.setChecked(cb2dChecked);
    }

    @Override
    public void setStartable(FidelityCardEditPresenter presenter) {
        this.presenter = presenter;
        // Start runs immediately on assignment, so the presenter may call back into this view
        // during setStartable.
        this.presenter.start();
    }

    /**
     * Wiring as it stands: saveButton submits, selector requests creation, forgotPassword requests
     * deletion, createInfosButton requests a scan.
     */
    @Override
    public void bindClickListeners() {
        getBinding().saveButton.setOnClickListener(this::onSubmitClick);
        getBinding().selector.setOnClickListener(this::onCancelClick);
        getBinding().forgotPassword.setOnClickListener(this::onDeleteClick);
        getBinding().createInfosButton.setOnClickListener(this::onScanClick);
    }

    @Override
    public void showProgram(FidelityProgram program) {
        // The number field is shown only for a real program; for null or NO_PROGRAM it is hidden
        // and its text cleared so no old number survives.
        if (program != null && program != FidelityProgram.NO_PROGRAM) {
            getBinding().cardNumber.setVisibility(View.VISIBLE);
        } else {
            getBinding().cardNumber.setVisibility(View.GONE);
            getBinding().cardnumberValueInput.getEditText().setText("");
        }
        getBinding().cardnumberValueInput.setError(null);

        if (program != null) {
            String programLabel = getString(FidelityProgramExtensionsKt.labelResId(program));
            // Switching programs clears the number: if the name field shows label A and program B
            // arrives, the number is wiped; if the name field is empty, the number is kept. A null
            // program leaves name and prefix unchanged.
            if (StringUtils.isNotEmpty(getBinding().name.getText().toString())
                    && !programLabel.equals(getBinding().name.getText().toString())) {
                getBinding().cardnumberValueInput.getEditText().setText("");
            }
            getBinding().name.setText(programLabel);
            getBinding().cardnumberPrefixInput.getEditText().setText(program.prefix);
        }

        // Always put to save mode
        getBinding().saveButton.setText(R.string.my_account_fidelity_card_save);

        // Runs after the save label is set, so with cb2d enabled and checked, updateSaveMode(true)
        // switches the label back to download.
        updateCb2dVisibility();
    }

    /**
     * Makes the prefix field's background fully transparent after mutate(), which gives this view
     * its own drawable so other views sharing it keep their alpha. Then fills number and password
     * and sends the current program back through the presenter.
     */
    @Override
    public void showFidelityCardData(String cardNumber, String elixirPassword) {
        // Hide the prefix field's background
        getBinding().cardnumberPrefixInput.getEditText().getBackground().mutate().setAlpha(0);
        getBinding().cardnumberValueInput.getEditText().setText(cardNumber);
        getBinding().passwordInput.getEditText().setText(elixirPassword);


        presenter.onProgramSelected(presenter.getSelectedProgram());

        // Always put to save mode
        getBinding().saveButton.setText(R.string.my_account_fidelity_card_save);
    }

    @Override
    public void showCardNumberError(int messageId) {
        // Any id above zero sets the input error; zero or a negative id clears it.
        if (messageId > 0) {
            UserMessages.setInputError(requireActivity(), messageId, getBinding().cardnumberValueInput);
        } else {
            getBinding().cardnumberValueInput.setError(null);
        }
    }

    /**
     * Saves the full form, program included, in the presenter before opening the
     * forgotten-password screen, so the entries can be restored when the user returns.
     */
    @Override
    public void onSaveAndSelect() {
        final Bundle bundle = new Bundle();
        saveFormState(bundle, true);
        presenter.saveFormState(bundle);

        activityListener.openForgottenPassword();
    }

    /**
     * Same save as onSaveAndSelect, but opens card settings afterwards.
     */
    @Override
    public void saveAndReturn() {
        final Bundle bundle = new Bundle();
        saveFormState(bundle, true);
        presenter.saveFormState(bundle);

        activityListener.openCardSettings();
    }

    @Override
    protected FragmentMyAccountFidelityCardCreateBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMyAccountFidelityCardCreateBinding.inflate(inflater, container, false);
    }

    /**
     * Besides hiding the keyboard, clears every form error under the root view.
     */
    @Override
    public void hideKeyboard(View caller) {
        UiHelper.hideKeyboard(caller);
        UserMessages.clearFormErrors(getBinding().getRoot());
    }

    /**
     * Navigation contract mapped to the activity: goBack opens home and finishes,
     * navigateToCardSelector finishes creation.
     */
    @Override
    public void goBack() {
        activityListener.openHomeAndFinish();
    }

    @Override
    public void navigateToCardSelector() {
        activityListener.finishCreation();
    }

    @Override
    public String getFidelityCardNumber() {
        return getBinding().cardnumberValueInput.getEditText().getText().toString();
    }

    @Override
    public void showPasswordError(int messageId) {
        if (messageId > 0) {
            UserMessages.setInputError(requireActivity(), messageId, getBinding().passwordInput);
        } else {
            getBinding().passwordInput.setError(null);
        }
    }

    @Override
    public boolean isCb2dChecked() {
        return getBinding().downloadChoice.isChecked();
    }

    /**
     * onActivityCreated is deprecated in AndroidX, but it still runs after onViewCreated, so the
     * presenter already holds restored state when it is asked about auto-start.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The debug menu exists only outside production; onCreateOptionsMenu checks the same
        // condition before inflating it.
        setHasOptionsMenu(!AppConfig.isProduction());

        final Bundle arguments = getArguments();
        // Auto-start needs both the argument from newInstance and the presenter's own flag; a
        // missing arguments bundle counts as false.
        if (arguments != null && arguments.getBoolean("CREATE_FIDELITY_CARD_EXTRA_KEY") && presenter.isAutoStartCardSelector()) {
            presenter.onCreateRequested();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activityListener = (FidelityCardCreateView) context;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (!AppConfig.isProduction()) {
            inflater.inflate(R.menu.fidelity_program_debug_menu, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final FragmentActivity activity = requireActivity();
        // The dev-mode filler gets the first chance at the item; only when it returns false does
        // the default handling run.
        return DevModeFormFiller.fillFidelityCard(activity, item, presenter) || super.onOptionsItemSelected(item);
    }

    /**
     * Dismisses any progress dialog when the fragment pauses, so none stays on screen over another
     * screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        hideProgress();
    }

    /**
     * Form state is written into outState before super, with the program included;
     * presenter.restoreState later receives this bundle through onViewCreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        saveFormState(outState, true);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final FragmentActivity activity = requireActivity();
        ((FidelityCardEditHost) activity).registerEditView(this, androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        // savedInstanceState is null on a fresh start, so restoreState must accept null.
        presenter.restoreState(savedInstanceState);
    }

    /**
     * Stores the profile, signs the account out of the loyalty program, then goes home and
     * finishes.
     */
    @Override
    public void onProfileDeleted(Profile deletedProfile) {
        AppPreferences2.INSTANCE.saveProfile(deletedProfile);
        new UserAccount(requireActivity()).signOutFidelityProgram();
        activityListener.openHomeAndFinish();
    }

    /**
     * toastMessage is not used; the error goes to ErrorPresenter with a null third argument.
     */
    @Override
    public void showError(com.velbemex.core.model.Error error, String toastMessage) {
        ErrorPresenter.showError(requireActivity(), error, null);
    }

    @Override
    public void showProgress() {
        UiHelper.showDialog(requireActivity(), R.string.my_account_pushing_user_account_infos, null);
    }

    @Override
    public void hideProgress() {
        UiHelper.dismissProgressDialog(requireActivity());
    }

    /**
     * The bundle omits the current program because the program is passed directly to
     * chooseFidelityProgram.
     */
    @Override
    public void saveAndSelectProgram() {
        final Bundle bundle = new Bundle();
        saveFormState(bundle, false);
        presenter.saveFormState(bundle);

        activityListener.chooseFidelityProgram(presenter.getSelectedProgram());
    }

    @Override
    public String getElixirPassword() {
        final EditText editText = getBinding().passwordInput.getEditText();
        return editText.getText().toString();
    }

    /**
     * Contract the host activity must implement; onViewCreated casts the activity to it and
     * registers this view with the coroutine scope of the view lifecycle.
     */
    interface FidelityCardEditHost {
        void registerEditView(FidelityCardEditView view,
                androidx.lifecycle.LifecycleCoroutineScope lifecycleOwner);
    }
}
