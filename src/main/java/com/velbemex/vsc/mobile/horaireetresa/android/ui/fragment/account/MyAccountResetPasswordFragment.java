/*
 * Asks the account service to reset a password for a login e-mail. The field is prefilled from the
 * arguments, or from saved state after recreation. The address is validated before sending, and
 * the outcome is handed to the host activity through ResetPasswordAsyncTaskCallback.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.resaclient.Callback;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorBlocHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.ResetPasswordAsyncTaskCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ValidationUtils;

/**
 * Réinitialisation du mot de passe du compte client
 * 
 */
public class MyAccountResetPasswordFragment extends Fragment {

	/**
	 * The login is stored under "login", the same key onSaveInstanceState uses. onActivityCreated
	 * reads it from the arguments only when there is no saved state.
	 */
	public static MyAccountResetPasswordFragment newInstance(String login) {
		MyAccountResetPasswordFragment retour = new MyAccountResetPasswordFragment();
		Bundle bundle = new Bundle();
		bundle.putString("login", login);
		retour.setArguments(bundle);
		return retour;
	}

	@BindView(R.id.my_account_reset_login_edittext)
	EditText loginEditText;

	@BindView(R.id.my_account_reset_validate_button)
	Button validateButton;

	ResetPasswordAsyncTaskCallback mCallback;

	/**
	 * checkInput overwrites this with the trimmed field text, so the request and the saved state
	 * use what the user last typed.
	 */
	String mEmail;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		// The host must implement ResetPasswordAsyncTaskCallback, or this cast throws
		// ClassCastException.
		mCallback = (ResetPasswordAsyncTaskCallback) context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try {
			View view = inflater.inflate(R.layout.fragment_my_account_reset_password, container, false);
			ButterKnife.bind(this, view);

			return view;
		} finally {
			CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Saved state takes precedence over the arguments. Without saved state the fragment
		// expects arguments, as set by newInstance.
		if (savedInstanceState != null) {
			mEmail = savedInstanceState.getString("login");
		} else {
			mEmail = this.getArguments().getString("login");
		}

		loginEditText.setText(mEmail);

		initButtons();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("login", mEmail);
	}

	private void initButtons() {
		validateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A valid address starts the request. An invalid one only shows an error on the
				// field and sends nothing.
				if (checkInput()) {
					ActivityHelper.dismissKeyboard(v);

					ActivityHelper.showProgressDialog(getActivity(), R.string.progress_sending, null);

					// Both results are forwarded unchanged to the host activity, which decides
					// what to show next.
					RestClient.instance().getAccountService().resetPassword(getContext(), mEmail, new Callback<Void>() {
						@Override
						public void success(Void value) {
							mCallback.onResetPasswordSuccess(mEmail);
						}

						@Override
						public void failure(RuntimeException error) {
							mCallback.onResetPasswordFailure(error);
						}
					});
				} else {
					ErrorBlocHelper.displayErrorMessage(getActivity(), R.string.validation_mail_invalid, loginEditText);
				}

			}
		});
	}

	/**
	 * This has a side effect: the trimmed field text is stored in mEmail before validation. For
	 * example, " x@y " becomes "x@y" both for the check and for the request.
	 */
	public boolean checkInput() {
		mEmail = loginEditText.getText().toString().trim();
		return ValidationUtils.isEmailValid(mEmail);
	}
}
