/*
 * Shows a confirmation dialog with three buttons that the user cannot close by pressing back or
 * tapping outside. Yes and No forward to a ConfirmBackListener that the caller sets, and Cancel
 * only dismisses. The buttons are bound in onCreateView and their click handlers are attached in
 * onActivityCreated. Because each click reads the listener field at click time, setListener works
 * any time before a click, and with no listener set, Yes and No do nothing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog;

import app.dialog.BaseDialogFragment;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class BasketConfirmBackDialogFragment extends BaseDialogFragment {

	@BindView(R.id.basket_confirm_back_yes)
	Button mYesBtn;

	@BindView(R.id.basket_confirm_back_no)
	Button mNoBtn;

	@BindView(R.id.basket_confirm_back_cancel)
	Button mCancelBtn;

	/**
	 * Callbacks for the Yes and No buttons. Neither button dismisses the dialog itself, so the
	 * implementation decides whether it closes.
	 */
	public interface ConfirmBackListener {
		void onYes();

		void onNo();
	}

	/**
	 * Set only through setListener and not kept in the arguments, so a fragment that Android
	 * recreates has no listener until it is set again.
	 */
	ConfirmBackListener listener;

	public static BasketConfirmBackDialogFragment newInstance(){
		return new BasketConfirmBackDialogFragment();
	}

	public void setListener(ConfirmBackListener confirmBackListener){
		this.listener = confirmBackListener;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Stops the back button from dismissing the dialog.
		setCancelable(false);

	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		applyWindowBackground();
		View view = inflater.inflate(R.layout.fragment_basket_confirm_back_dialog, container, false);
		// Fills mYesBtn, mNoBtn and mCancelBtn from the inflated view; onActivityCreated relies on
		// them being set.
		setUnbinder(ButterKnife.bind(this, view));
		return view;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		mYesBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) listener.onYes();
			}
		});
		mNoBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) listener.onNo();
			}
		});
		mCancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//just dismiss
				dismiss();
			}
		});

		Dialog dialog = getDialog();
		if (dialog != null) {
			// With the dialog also non-cancelable, Cancel or a listener are left as the ways to
			// close it.
			dialog.setCanceledOnTouchOutside(false);
		}
	}
}
