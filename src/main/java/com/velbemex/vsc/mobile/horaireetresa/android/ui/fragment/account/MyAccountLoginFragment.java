/*
 * Shows the login step of the account screen: one email field and two buttons. onCreateView reads
 * the user and the mode from the arguments that newInstance stored, prefills the email on first
 * creation, and wires both buttons. A valid trimmed email starts the user edit screen with the
 * user, the email and the LoginFlow whose name matches the mode; an invalid one shows an error on
 * the field. The switch button calls back to the host, which must implement the listener and is
 * held from onAttach until onDetach.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.enums.LoginFlow;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorBlocHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountCreateOrLoginActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ValidationUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

/**
 * Fragment in the account login activity where a user signs in with the email of an account: a
 * valid email opens the password step of the same flow. The switch button goes to account
 * creation.
 */
public class MyAccountLoginFragment extends Fragment {

    /**
     * Set in onAttach and cleared in onDetach, so it is usable only while the fragment is
     * attached.
     */
    private MyAccountLoginFragmentListener mListener;
    private EditText mLoginEditText;
    /**
     * Kept so that the click handler can clear the errors of every TextInputLayout under the
     * parent passed to onCreateView.
     */
    private ViewGroup containerViewGroup;

    /**
     * The user may be null; its email prefills the field.
     */
    public static MyAccountLoginFragment newInstance(User user, MyAccountCreateOrLoginActivity.SynchroMode mode) {
        // The arguments go through a Bundle so that they survive when the system recreates the
        // fragment through its empty constructor.
        MyAccountLoginFragment thisFragment = new MyAccountLoginFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", user);
        bundle.putSerializable("mode", mode);
        thisFragment.setArguments(bundle);
        return thisFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement MyAccountLoginFragmentListener, or this cast throws
        // ClassCastException.
        mListener = (MyAccountLoginFragmentListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The finally block reports the display to the tracking aspect even when inflation or
        // setup throws.
        try {
            containerViewGroup = container;
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            View view = inflater.inflate(R.layout.fragment_my_account_login, container, false);
            final User user = (User) getArguments().getSerializable("user");
            final MyAccountCreateOrLoginActivity.SynchroMode mode =
                    (MyAccountCreateOrLoginActivity.SynchroMode) getArguments().getSerializable("mode");

            mLoginEditText = (EditText) view.findViewById(R.id.my_account_login_email_edit);
            // Prefills only on first creation. After recreation, savedInstanceState is present and
            // the text the field restored is left as it is.
            if (user != null && savedInstanceState == null) {
                mLoginEditText.setText(user.email);
            }
            view.findViewById(R.id.my_account_login_validate_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Old errors are cleared before validating, so a stale message never stays
                    // next to an email that is now valid.
                    ActivityHelper.dismissKeyboard(v);
                    ErrorBlocHelper.cleanTextInputLayoutErrorFields(containerViewGroup);
                    // Trimmed, so that leading or trailing spaces neither make the address invalid
                    // nor get passed on to the next screen.
                    String login = mLoginEditText.getText().toString().trim();
                    if (ValidationUtils.isEmailValid(login)) {
                        // The login flows carry the same names as the screen's modes.
                        startActivity(NavigationIntents.openUserEditScreen(getActivity(), user, login,
                                LoginFlow.valueOf(mode.name()), null));
                    } else {
                        // No navigation happens on this branch; the error is attached to the email
                        // field and the user stays on this step.
                        ErrorBlocHelper.displayErrorMessage(getActivity(), R.string.error_value_email_invalid, mLoginEditText);
                    }
                }
            });
            view.findViewById(R.id.my_account_switch).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onCreateStateSelected();
                }
            });
            return view;
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference means the fragment no longer holds the host after it detaches.
        mListener = null;
    }

    /**
     * Listener for this fragment.
     */
    public interface MyAccountLoginFragmentListener {

        /**
         * Forwards event to the activity when user press the switch to account creation button.
         */
        void onCreateStateSelected();
    }
}
