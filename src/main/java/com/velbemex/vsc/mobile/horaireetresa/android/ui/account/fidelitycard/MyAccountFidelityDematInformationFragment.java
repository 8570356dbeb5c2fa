/*
 * Shows the demat information layout with one link button, whose clicks go to the host activity
 * through DematInformationListener. The host is cast in onAttach, the button is bound in
 * onCreateView, its click listener is set in onViewCreated, and the binding is released in
 * onDestroyView.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment;

public class MyAccountFidelityDematInformationFragment extends BaseErrorFragment {

	@BindView(R.id.my_account_fidelity_info_demat_link)
	Button mFidDematLinkButton;

	private DematInformationListener listener;

	private Unbinder unbinder;

	public static MyAccountFidelityDematInformationFragment newInstance() {
		return new MyAccountFidelityDematInformationFragment();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		// Throws ClassCastException if the host does not implement DematInformationListener.
		listener = (DematInformationListener) context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_my_account_fidelity_demat_information, container, false);
		unbinder = ButterKnife.bind(this, view);

		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// Clears the bound button so the fragment holds no view reference after its view is
		// destroyed.
		unbinder.unbind();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Set here because the button is bound only once onCreateView has run.
		mFidDematLinkButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onDematLinkClicked();
			}
		});
	}

	public interface DematInformationListener {
		void onDematLinkClicked();
	}
}
