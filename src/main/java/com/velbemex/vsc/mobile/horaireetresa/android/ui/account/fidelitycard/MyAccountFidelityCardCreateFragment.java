/*
 * A form for attaching a loyalty card to the user's account: it shows the chosen program and its
 * prefix, collects a card number and an optional password, and can switch into a card download
 * mode. It is the passive view of a presenter, which must be set through setPresenter before
 * onViewCreated, because that callback and most later lifecycle callbacks call it. Clicks go to
 * the presenter, which calls back into methods such as showFidelityProgram, showCardInfo or
 * requestSave. The request methods snapshot the form into a Bundle through saveState, give it to
 * the presenter, and then notify the hosting activity through FidelityCardListener.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.FidelityProgramExtensionsKt;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.DialogHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.MenuHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.BuildUtils;

public class MyAccountFidelityCardCreateFragment extends BaseFragment implements MyAccountFidelityCardContract.View2 {
    /**
     * Kept as a ViewGroup so that showSaveSuccess can clear form errors across the whole inflated
     * layout.
     */
    ViewGroup rootView;
    /**
     * Created in onCreate, before any view exists, and used only by showError and
     * showServiceError.
     */
    private ErrorMessageHandler errorHandler;

    @BindView(R.id.my_account_fidelity_cardnumber_prefix_input)
    TextInputLayout mFidCarNumberPrefixTextInputLayout;

    @BindView(R.id.my_account_fidelity_cardnumber_value_input)
    TextInputLayout mCardNumberTextInputLayout;

    @BindView(R.id.my_account_fidelity_password_input)
    TextInputLayout mFidAccountPasswordTextInputLayout;

    @BindView(R.id.my_account_fidelity_info_container)
    RelativeLayout mFidInfoContainerRelativeLayout;

    @BindView(R.id.my_account_fidelity_card_selector)
    View mFidelityCardSelector;

    @BindView(R.id.my_account_fidelity_card_number)
    LinearLayout mFidEditInfoContainerLinearLayout;

    @BindView(R.id.my_account_fidelity_card_name)
    TextView mFidelityProgramCardName;

    @BindView(R.id.my_account_fidelity_save)
    Button mSaveButton;

    @BindView(R.id.my_account_fidelity_card_forgot_password)
    Button mForgotPasswordButton;

    @BindView(R.id.my_account_fidelity_card_create_infos_btn)
    View mFidCreateInfoButton;

    @BindView(R.id.my_account_fidelity_card_download_choice)
    SwitchCompat mDownloadCardCheckBox;

    @BindView(R.id.my_account_fidelity_card_download_layout)
    View mFidCb2dDownloadLayout;

    /**
     * The hosting context, cast in onAttach; a host that does not implement FidelityCardListener
     * makes onAttach throw ClassCastException.
     */
    private FidelityCardListener listener;
    /**
     * Null until setPresenter runs, so onViewCreated, onResume and onActivityCreated fail if it
     * was never set.
     */
    private MyAccountFidelityCardContract.Presenter presenter;

    /**
     * The flag is read in onActivityCreated; the card selector opens there only when it is true
     * and the presenter's isAutoStartCardSelector also returns true.
     */
    public static MyAccountFidelityCardCreateFragment newInstance(boolean startCardSelector) {
        MyAccountFidelityCardCreateFragment fragment = new MyAccountFidelityCardCreateFragment();
        Bundle args = new Bundle();
        args.putBoolean("CREATE_FIDELITY_CARD_EXTRA_KEY", startCardSelector);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        errorHandler = new ErrorMessageHandler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The finally block registers with the event bus whether inflation and binding succeed or
        // throw.
        try {
            final View root = inflater.inflate(R.layout.fragment_my_account_fidelity_card_create, container, false);
            setUnbinder(ButterKnife.bind(this, root));
            rootView = (ViewGroup) root;
            return root;
        } finally {
            EventBus.getInstance().register(this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // savedInstanceState is null on first creation; otherwise it holds the keys written by
        // saveState, which the presenter reads back.
        presenter.init(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (FidelityCardListener) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The debug menu is inflated only in debug builds, and onActivityCreated enables the
        // options menu only for those builds too.
        if (BuildUtils.isDebugBuild()) {
            inflater.inflate(R.menu.fidelity_program_debug_menu, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The debug helper gets the first chance at the item; the superclass handles it only when
        // the helper returns false.
        return MenuHelper.handleDebugMenuItem(getActivity(), item, presenter) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(BuildUtils.isDebugBuild());
        // getArguments is null when the fragment was built without newInstance, and a missing key
        // reads as false, so the selector stays closed in both cases.
        if (getArguments() != null && getArguments().getBoolean("CREATE_FIDELITY_CARD_EXTRA_KEY") && presenter.isAutoStartCardSelector()) {
            presenter.openCardSelector();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses any progress dialog opened by showLoading so that it does not stay up while
        // the fragment is paused.
        hideLoading();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Passes true so that the selected card is written along with the form fields.
        super.onSaveInstanceState(saveState(outState, true));
    }

    /**
     * Save the host state
     *
     * @param outState bundle receiving the data
     * @param saveCard whether the selected card is saved too
     * @return the given bundle
     */
    private Bundle saveState(Bundle outState, boolean saveCard) {
        // requestCardDownload passes false and hands the card directly to the listener instead;
        // the other keys are always written.
        if (saveCard) {
            outState.putSerializable("fidelity-card", presenter.getFidelityCard());
        }
        outState.putString("fidelity-card-number", getCardNumber());
        outState.putBoolean("fidelity-cb2d-check", isDownloadChecked());
        outState.putString("fidelity-elixir-password", getPassword());
        outState.putBoolean("fidelity-auto-start-card-selector", presenter.isAutoStartCardSelector());
        return outState;
    }

    @Override
    public void setDownloadChecked(boolean activate) {
        // The listener is installed before setChecked, so a state change caused by this call
        // already runs showDownloadMode. CompoundButton only fires it when the state actually
        // changes.
        mDownloadCardCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showDownloadMode(isChecked);
            }
        });
        mDownloadCardCheckBox.setChecked(activate);
    }

    /**
     * When download is unavailable the switch is forced off. Once setDownloadChecked has installed
     * its listener, turning the switch off also returns the form to save mode and empties the
     * password.
     */
    private void updateCb2dVisibility() {
        if (presenter.isCardDownloadAvailable()) {
            mFidCb2dDownloadLayout.setVisibility(View.VISIBLE);
            // Re-applies the switch's current state so that the button label and the password area
            // match it even if no change event fired.
            showDownloadMode(isDownloadChecked());
        } else {
            mFidCb2dDownloadLayout.setVisibility(View.GONE);
            mDownloadCardCheckBox.setChecked(false);
        }
    }

    private void showDownloadMode(boolean activate) {
        if (activate) {
            mSaveButton.setText(R.string.my_account_fidelity_card_download);
            mFidInfoContainerRelativeLayout.setVisibility(View.VISIBLE);
            mForgotPasswordButton.setVisibility(View.VISIBLE);
        } else {
            mSaveButton.setText(R.string.my_account_fidelity_card_save);
            // Emptying the hidden password means getPassword and saveState return an empty string
            // once download mode is off.
            mFidAccountPasswordTextInputLayout.getEditText().setText("");
            mFidInfoContainerRelativeLayout.setVisibility(View.GONE);
            mForgotPasswordButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCardInfo(String number, String password) {
        // hide the background of the prefix field
        mFidCarNumberPrefixTextInputLayout.getEditText().getBackground().mutate().setAlpha(0);
        mCardNumberTextInputLayout.getEditText().setText(number);
        mFidAccountPasswordTextInputLayout.getEditText().setText(password);
        // Re-notifies the presenter with the card it already holds after the fields are filled.
        presenter.onCardSelected(presenter.getFidelityCard());
        // Resets the label even if download mode had set it to the download text.
        mSaveButton.setText(R.string.my_account_fidelity_card_save);
    }

    @Override
    public void bindClickListeners() {
        mFidelityCardSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.openCardSelector();
            }
        });

        mSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onSaveClicked(view);
            }
        });

        mForgotPasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onForgotPasswordClicked();
            }
        });

        mFidCreateInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onCreateInfoClicked();
            }
        });
    }

    @Override
    public void showLoading() {
        DialogHelper.showProgressDialog(getActivity(), R.string.my_account_pushing_user_account_infos, null);
    }

    @Override
    public void hideLoading() {
        DialogHelper.hideProgressDialog(getActivity());
    }

    @Override
    public void showError(RuntimeException exception, String tag) {
        errorHandler.handleRestException(getActivity(), exception, tag);
    }

    @Override
    public void showServiceError(ServiceException serviceException) {
        errorHandler.handleServiceException(getActivity(), serviceException);
    }

    @Override
    public void showSaveSuccess(View v) {
        DialogHelper.hideKeyboard(v);
        // Clears error text from every input in the inflated layout, not only the two fields with
        // their own error setters.
        UserMessages.clearFormErrors(rootView);
    }

    @Override
    public void showCardNumberError(int errorMin) {
        // errorMin is a string resource id. Any value of 0 or less clears the error, for example 0
        // gives setError(null).
        if (errorMin > 0) {
            mCardNumberTextInputLayout.setError(getString(errorMin));
        } else {
            mCardNumberTextInputLayout.setError(null);
        }

    }

    @Override
    public void showPasswordError(int errorMin) {
        if (errorMin > 0) {
            mFidAccountPasswordTextInputLayout.setError(getString(errorMin));
        } else {
            mFidAccountPasswordTextInputLayout.setError(null);
        }
    }

    @Override
    public void requestCardDownload() {
        // The card is left out of the snapshot here because the listener receives it directly as
        // an argument.
        presenter.storeState(saveState(new Bundle(), false));
        listener.onDownloadCardRequested(presenter.getFidelityCard());
    }

    @Override
    public void requestSave() {
        // The full snapshot, card included, is stored with the presenter before the host is
        // notified; requestCreate below does the same.
        presenter.storeState(saveState(new Bundle(), true));
        listener.onSaveRequested();
    }

    @Override
    public void requestCreate() {
        presenter.storeState(saveState(new Bundle(), true));
        listener.onCreateRequested();
    }

    @Override
    public void requestDismiss() {
        listener.onDismissRequested();
    }

    @Override
    public String getCardNumber() {
        // Returns only the typed number; the program prefix lives in a separate field and is not
        // included.
        return mCardNumberTextInputLayout.getEditText().getText().toString();
    }

    @Override
    public String getPassword() {
        return mFidAccountPasswordTextInputLayout.getEditText().getText().toString();
    }

    @Override
    public boolean isDownloadChecked() {
        return mDownloadCardCheckBox.isChecked();
    }

    @Override
    public void showFidelityProgram(FidelityProgram fidelityProgram) {
        // For null or NO_PROGRAM the number area is hidden and its text emptied. The number error
        // is cleared in every case.
        if (fidelityProgram != null && fidelityProgram != FidelityProgram.NO_PROGRAM) {
            mFidEditInfoContainerLinearLayout.setVisibility(View.VISIBLE);
        } else {
            mFidEditInfoContainerLinearLayout.setVisibility(View.GONE);
            mCardNumberTextInputLayout.getEditText().setText("");
        }
        mCardNumberTextInputLayout.setError(null);
        // NO_PROGRAM still gets its name and prefix shown. A null program leaves the previous name
        // and prefix in place.
        if (fidelityProgram != null) {
            mFidelityProgramCardName.setText(FidelityProgramExtensionsKt.resId(fidelityProgram));
            mFidCarNumberPrefixTextInputLayout.getEditText().setText(fidelityProgram.prefix);
        }
        mSaveButton.setText(R.string.my_account_fidelity_card_save);
        // Recomputes the download section for the newly selected program, which may force the
        // switch off.
        updateCb2dVisibility();
    }

    @Override
    public void setPresenter(MyAccountFidelityCardContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
