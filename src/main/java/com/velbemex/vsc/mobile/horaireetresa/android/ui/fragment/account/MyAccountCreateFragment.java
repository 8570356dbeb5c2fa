/*
 * First step of account creation: it collects an email and a password, validates them, and on
 * success starts the user-info screen with them plus the user it was given. newInstance packs the
 * user and the sync mode into arguments. onAttach takes the host as
 * MyAccountCreateFragmentListener, and onActivityCreated reads the arguments, wires the listeners
 * in initViews and prefills the email on first creation. One button sends control back to the host
 * to switch to sign-in, the terms text opens a web view, and a checkbox toggles whether the
 * password is visible. In dev mode an extra options menu is added and its items are handled by
 * DevModeMenuHelper.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorBlocHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.DevModeMenuHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountCreateOrLoginActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.SpannableUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ValidationUtils;

/**
 * Fragment in Account creation Activity where a user create a new account using its email address.
 */

public class MyAccountCreateFragment extends Fragment {

    @BindView(R.id.fragment_account_creation_email_edittext) EditText mCreationLoginEditText;
    @BindView(R.id.fragment_account_already_have_account_btn) Button mSwitchModeButton;

    @BindView(R.id.fragment_account_creation_password_edittext) EditText mCreationPasswordEditText;
    @BindView(R.id.fragment_account_cgv) TextView mCGVTextView;
    @BindView(R.id.fragment_account_show_password_checkbox) CheckBox mShowPassword;
    @BindView(R.id.fragment_account_next_button) Button mNextStepsButton;

    /**
     * Set in onAttach by casting the context, so a host that does not implement the listener
     * throws ClassCastException on attach.
     */
    private MyAccountCreateFragmentListener mListener;
    /**
     * Starts as true. On recreation it takes the saved "newAccount" boolean, which getBoolean
     * returns as false when the key is absent.
     */
    boolean mNewAccount;

    /**
     * Kept so validateLoginInput can clear earlier error fields in the views under the container.
     * It may be null when the fragment has no container.
     */
    ViewGroup containerViewGroup;

    User mUser;
    MyAccountCreateOrLoginActivity.SynchroMode mSynchroMode;

    /**
     * Both values go into the arguments as Serializable and are read back in onActivityCreated.
     * The user may be null, which onActivityCreated handles by skipping the prefill.
     */
    public static MyAccountCreateFragment newInstance(User user, MyAccountCreateOrLoginActivity.SynchroMode mode) {
        MyAccountCreateFragment thisFragment = new MyAccountCreateFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", user);
        bundle.putSerializable("mode", mode);
        thisFragment.setArguments(bundle);
        return thisFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mListener = (MyAccountCreateFragmentListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            containerViewGroup = container;
            View view = inflater.inflate(R.layout.fragment_account_creation, container, false);
            ButterKnife.bind(this, view);
            return view;
        } finally {
            // Sits in finally, so the display is reported to tracking even if inflation or binding
            // throws.
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without this call, onCreateOptionsMenu is never invoked and the dev menu never appears.
        setHasOptionsMenu(true);

        mNewAccount = true;
        if (savedInstanceState != null) {
            mNewAccount = savedInstanceState.getBoolean("newAccount");
        }
        // Assumes the fragment was built through newInstance. Without arguments, getArguments()
        // returns null and the next line throws.
        Bundle args = getArguments();
        mUser = (User) args.getSerializable("user");
        mSynchroMode = (MyAccountCreateOrLoginActivity.SynchroMode) args.getSerializable("mode");

        initViews();

        // Prefills only on first creation, so text the user typed and the EditText restored is not
        // overwritten after a rotation.
        if (mUser != null && savedInstanceState == null) {
            mCreationLoginEditText.setText(mUser.email);
        }
    }

    private void initViews() {
        mSwitchModeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onLoginStateSelected();
            }
        });

        mNextStepsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityHelper.dismissKeyboard(v);

                // The email is trimmed but the password is kept exactly as typed.
                // validateLoginInput reads both fields again in the same way.
                String login = mCreationLoginEditText.getText().toString().trim();
                String password = mCreationPasswordEditText.getText().toString();

                if (validateLoginInput()) {
                    // The activity is only started when both fields pass validation. Otherwise the
                    // field errors stay on screen and nothing else happens.
                    startActivity(Intents.createMyAccountUserInfos(getActivity(), mUser, login, password));
                }
            }
        });

        // Builds the terms text from login_creation_cgv, with the terms-of-use wording colored in
        // the secondary color.
        SpannableString cgvText = SpannableUtils.makeColoredSpannable(getActivity(), R.string.login_creation_cgv, R.color.secondary, new String[]{getString(R.string.login_creation_tou)});
        mCGVTextView.setText(cgvText);
        mCGVTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityHelper.dismissKeyboard(v);

                startActivity(Intents.webView(getActivity(), getString(R.string.tgvmax_cgv_url)));
            }
        });

        mShowPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Switching the input type shows or masks the password. The cursor is then put
                // back at the end of the text.
                if (isChecked) {
                    mCreationPasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    mCreationPasswordEditText.setSelection(mCreationPasswordEditText.getText().length());
                    // Only the visible branch sets a typeface, so hiding the password again does
                    // not change the typeface back.
                    mCreationPasswordEditText.setTypeface(Typeface.MONOSPACE);
                } else {
                    mCreationPasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    mCreationPasswordEditText.setSelection(mCreationPasswordEditText.getText().length());
                }
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The menu is only inflated in dev mode, so in other builds this fragment adds no items.
        if (EnvConfig.isDevMode()) {
            inflater.inflate(R.menu.devmode_menu_account, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true when the dev helper handles the item, and otherwise falls back to the
        // default handling.
        return DevModeMenuHelper.onAccountLoginOptionsItemSelected(getActivity(), item) || super.onOptionsItemSelected(item);
    }

    /**
     * Both checks always run, with no early return, so an invalid email and a weak password show
     * two errors together and the method returns false. Earlier errors are cleared first, so a
     * field that is now valid loses its old error.
     */
    private boolean validateLoginInput() {
        boolean valid = true;

        ErrorBlocHelper.cleanTextInputLayoutErrorFields(containerViewGroup);

        String login = mCreationLoginEditText.getText().toString().trim();
        if(!ValidationUtils.isEmailValid(login)){
            ErrorBlocHelper.displayErrorMessage(getActivity(),R.string.error_value_email_invalid,mCreationLoginEditText);
            valid = false;
        }

        String password = mCreationPasswordEditText.getText().toString();
        if(!ValidationUtils.isPasswordNewAccountValid(password)) {
            ErrorBlocHelper.displayErrorMessage(getActivity(),R.string.error_value_password_invalid_new_account,mCreationPasswordEditText);
            valid = false;
        }

        return valid;
    }

    /**
     * Listener for this fragment.
     */
    public interface MyAccountCreateFragmentListener {

        /**
         * Forwards event to the activity when user press the switch to <i>SignIn</i> button.
         */
        void onLoginStateSelected();

    }
}
