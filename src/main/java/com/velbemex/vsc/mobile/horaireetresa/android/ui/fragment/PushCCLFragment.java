/*
 * Shows a prompt with log-in, create-account and an optional cancel action, and forwards each tap
 * to the host activity. The host must implement PushCCLListener, since onAttach casts the context
 * to it. Clicks are wired in onViewCreated, after onCreateView has bound the views. Whether cancel
 * is offered comes from the boolean that newInstance stores in the arguments.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;

public class PushCCLFragment extends BaseFragment {

	@BindView(R.id.push_ccl_login_btn)
	Button mLogin;
	@BindView(R.id.push_ccl_create_account_btn)
	Button mCreateAccount;
	@BindView(R.id.push_ccl_cancel)
	TextView mCancel;

	/**
	 * Set in onAttach; a host that does not implement the interface fails there with a
	 * ClassCastException.
	 */
	PushCCLListener listener;

	/**
	 * Passing false hides the cancel view; passing true leaves it visible and clickable.
	 */
	public static PushCCLFragment newInstance(boolean displayCloseButton) {
		PushCCLFragment fragment = new PushCCLFragment();
		Bundle args = new Bundle();
		args.putBoolean("BUNDLE_KEY_DISPLAY_CLOSE_BUTTON", displayCloseButton);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view;
		try {
			view = inflater.inflate(R.layout.fragment_push_ccl, container, false);
			setUnbinder(ButterKnife.bind(this, view));
		} finally {
			EventBus.getInstance().register(this);
		}
		return view;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Runs after onCreateView, so the bound views are non-null here.
		bindListeners();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		listener = (PushCCLListener) context;
	}

	private void bindListeners() {
		mLogin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onLoginClicked();
			}
		});

		mCreateAccount.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onCreateAccountClicked();
			}
		});

		// Cancel is hidden only when arguments exist and the flag is false: newInstance(false)
		// hides it, while newInstance(true) or a fragment with no arguments keeps it visible and
		// wired to cancel.
		if (getArguments() != null && !getArguments().getBoolean("BUNDLE_KEY_DISPLAY_CLOSE_BUTTON")) {
			mCancel.setVisibility(View.GONE);
		} else {
			mCancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

					onCancelClicked();
				}
			});
		}
	}

	private void onLoginClicked() {
		listener.login();
	}

	private void onCreateAccountClicked() {
		listener.createAccount();
	}

	private void onCancelClicked() {
		listener.cancel();
	}

	/**
	 * Implemented by the host activity; each method is called on the tap of the matching view.
	 */
	public interface PushCCLListener {
		void login();
		void createAccount();
		void cancel();
	}
}
