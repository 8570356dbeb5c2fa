/*
 * Shows a form where the user enters an account email and asks the server to send a password reset
 * for it. newInstance stores the login in the arguments, and onActivityCreated fills the field
 * from saved state or those arguments before wiring the button. A click trims and checks the
 * field, shows a progress dialog and calls the account service's resetPassword. The result goes to
 * the hosting context, which onAttach requires to implement PasswordResetListener.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.resaclient.Callback;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.SupportBaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.DialogHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ValidationUtils;

public class MyAccountResetPasswordFragment extends SupportBaseFragment {

	@BindView(R.id.my_account_reset_password_email_input_layout)
	TextInputLayout mLoginInputLayout;
	@BindView(R.id.my_account_reset_password_validate_button)
	Button 			mValidateButton;

	/**
	 * Set in onAttach from the host context; both outcomes of the reset request are reported
	 * through it.
	 */
	private PasswordResetListener listener;

	/**
	 * Holds the last login read: from saved state or arguments at startup, then overwritten by
	 * each isLoginValid call, so it is both what gets saved and what gets sent.
	 */
	private String mLogin;

	public MyAccountResetPasswordFragment() {
		super();
	}

	public static MyAccountResetPasswordFragment newInstance(String login) {
		MyAccountResetPasswordFragment fragment = new MyAccountResetPasswordFragment();

		Bundle args = new Bundle();
		args.putString("login", login);
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		// A host that does not implement PasswordResetListener fails here with ClassCastException.
		listener = (PasswordResetListener) context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try {
			View view = inflater.inflate(R.layout.fragment_my_account_reset_password, container, false);
			setUnbinder(ButterKnife.bind(this, view));
			return view;
		} finally {
			// Runs even if inflating or binding throws, so the fragment is registered with the
			// event bus on every call.
			EventBus.getInstance().register(this);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Saved state takes priority over the arguments, so the login last read by a click
		// survives recreation instead of reverting to the one passed to newInstance.
		if (savedInstanceState != null) {
			mLogin = savedInstanceState.getString("login");
		} else {
			mLogin = this.getArguments().getString("login");
		}
		mLoginInputLayout.getEditText().setText(mLogin);

		setupValidateClick();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("login", mLogin);
	}

	private void setupValidateClick() {
		mValidateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(isLoginValid()) {
					DialogHelper.hideKeyboard(v);

					DialogHelper.showProgress(getActivity(), R.string.my_account_reset_password_in_progress, null);

					RestClient.instance().getAccountService().resetPassword(getContext(), mLogin, new Callback<Void>() {
						@Override
						public void success(Void aVoid) {
							listener.onResetPasswordSent(mLogin);
						}

						@Override
						public void failure(final RuntimeException exception) {
							listener.onResetPasswordFailed(exception);
						}
					});
				} else {
					mLoginInputLayout.setError(getString(R.string.synchronize_my_account_dialog_error_login_email));
				}
			}
		});
	}

	public boolean isLoginValid() {
		mLogin = mLoginInputLayout.getEditText().getText().toString().trim();
		return ValidationUtils.isEmailValid(mLogin);
	}
}
