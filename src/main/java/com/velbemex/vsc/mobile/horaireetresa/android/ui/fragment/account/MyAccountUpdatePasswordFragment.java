/*
 * Lets the user enter a new password and submits it together with a token taken from the fragment
 * arguments. Tapping the button validates the trimmed password, hides the keyboard and screen,
 * shows a progress dialog and calls updatePassword, then forwards success or failure to the host
 * activity, which must implement UpdatePasswordCallback. A checkbox switches the field between
 * hidden and visible text.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.resaclient.Callback;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorBlocHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.UpdatePasswordCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ValidationUtils;

/** 
 * Shows a field to update password and save it.
 */
public class MyAccountUpdatePasswordFragment extends Fragment {
	@BindView(R.id.login_password)
	EditText mPasswordEditText;

	@BindView(R.id.show_password)
	CheckBox mShowPassword;

	@BindView(R.id.psw_submit_btn)
	Button mValidateButton;

	/**
	 * The host activity, cast in onAttach, receives the REST outcome.
	 */
	UpdatePasswordCallback mHandler;
	/**
	 * mToken stays null if the fragment was created without arguments, and null is then passed to
	 * updatePassword.
	 */
	String mToken;
	/**
	 * mPassword is set by checkInput and read by the click handler, so checkInput must run before
	 * every submit.
	 */
	String mPassword;

	/**
	 * The token goes into the arguments under "token" so it survives fragment recreation.
	 */
	public static MyAccountUpdatePasswordFragment newInstance(final String token){
		MyAccountUpdatePasswordFragment fragment = new MyAccountUpdatePasswordFragment();

		final Bundle args = new Bundle();
		args.putString("token", token);
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public View onCreateView(final LayoutInflater inflater,
	                         final ViewGroup container, final Bundle savedInstanceState) {
		// The finally block reports the display to the tracking aspect even if inflation or
		// binding throws.
		try {
			View view = inflater.inflate(R.layout.fragment_my_account_forget_password, container, false);
			ButterKnife.bind(this, view);
			return view;
		} finally {
			CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
		}
	}
	
	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		if (getArguments() != null){
			mToken = getArguments().getString("token");
		}

		initButtons();
	}

	/**
	 * Get Activity to callback after validation
	 */
	@Override
	public void onAttach(final Context activity) {
		super.onAttach(activity);

		// The cast throws ClassCastException if the host does not implement
		// UpdatePasswordCallback.
		mHandler = (UpdatePasswordCallback) activity;
	}

	/**
	 * Attach listener on buttons used in fragment
	 */
	private void initButtons() {
		mValidateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				// Nothing is sent unless the trimmed password passes the new-account password
				// rule.
				if( checkInput() ) {

					ActivityHelper.dismissKeyboard(v);
					ActivityHelper.hideWholeScreen(getActivity());
					ActivityHelper.showProgressDialog(getActivity(), R.string.connection_dialog, null);

					// This class neither dismisses the progress dialog nor restores the screen;
					// both callbacks only forward to mHandler.
					RestClient.instance().getAccountService().updatePassword(getContext(), mToken, mPassword, new Callback<String>() {
						@Override
						public void success(String value) {
							mHandler.onUpdatePasswordSuccess();
						}

						@Override
						public void failure(RuntimeException error) {
							mHandler.onUpdatePasswordFailure(error);
						}
					});
				}
			}
		});

		mShowPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(final CompoundButton compoundButton, final boolean checked) {
				if (checked) {
					mPasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
					// Keeps the cursor at the end of the text after the input type changes.
					mPasswordEditText.setSelection(mPasswordEditText.getText().length());
					// Monospace is applied only when the password is visible; the hidden branch
					// leaves the typeface as it is.
					mPasswordEditText.setTypeface(Typeface.MONOSPACE);
				} else {
					mPasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
					mPasswordEditText.setSelection(mPasswordEditText.getText().length());
				}
			}
		});
	}

	/**
	 * Besides returning the result, this stores the trimmed password in mPassword and shows the
	 * error_password message on the field when validation fails.
	 */
	public boolean checkInput(){
		mPassword = mPasswordEditText.getText().toString().trim();
		if (ValidationUtils.isPasswordNewAccountValid(mPassword)) {
			return true;
		} else {
			ErrorBlocHelper.displayErrorMessage(getActivity(), R.string.error_password, R.id.login_password);
			return false;
		}
	}
}
