/*
 * Shows the promo-code form: a text input, a confirm button, an optional multi-passenger notice
 * and a help link. The launch arguments carry the starting code and the notice flag, and the input
 * is prefilled only on a fresh start. Confirming hands the raw input text to the host activity
 * through PromoCodeCallback. The presenter reaches the fragment through the PromoCodeView methods
 * to read the current code or show a cancellation toast. The fragment registers with the EventBus
 * when its view is created and unregisters when the view is destroyed, and it adds a debug menu
 * only in dev mode.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.promocode;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.SupportBaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.DevModeMenuHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.PromoCodeCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.HelpURLHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Logger;
import app.common.IntentFactory;

public class PromoCodeFragment extends SupportBaseFragment implements PromoCodeContract.PromoCodeView {

	/**
	 * These view fields are set by ButterKnife.bind in onCreateView, and the matching unbind
	 * resets them to null, so they are usable only while the view exists.
	 */
	@BindView(R.id.promo_codes_confirm) Button mCodeConfirmButton;
	@BindView(R.id.promo_codes_wording_multipax) View mMultipaxWordingLayout;
	@BindView(R.id.promo_code_input) TextInputLayout mCodeTextInputLayout;
	@BindView(R.id.promo_codes_more_information) TextView mMoreInformationTextView;

	private PromoCodeContract.PromoCodePresenter presenter;

	/**
	 * The bundle becomes the arguments as is; the getters below read EXTRA_PROMO_CODE and
	 * EXTRA_SHOW_MULTIPAX_WORDING from it.
	 */
	public static PromoCodeFragment newInstance(Bundle args) {
        PromoCodeFragment fragment = new PromoCodeFragment();

        fragment.setArguments(args);

        return fragment;
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View v;
		try {
			v = inflater.inflate(R.layout.fragment_promo_codes, container, false);

			Unbinder unbinder = ButterKnife.bind(this, v);
			setUnbinder(unbinder);

			return v;
		} finally {
			// Registration runs in finally so it happens even if inflate or bind throws, and it
			// pairs with the unregister in onDestroyView.
			EventBus.getInstance().register(this);
		}
	}

	@Override
	public void onDestroyView() {
		EventBus.getInstance().unregister(this);
		super.onDestroyView();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The options menu is requested only in dev mode, so onCreateOptionsMenu is not called for
		// this fragment otherwise.
		setHasOptionsMenu(EnvConfig.isDevMode());

		mCodeConfirmButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submitCode();
			}
		});

		// The notice is only ever made visible here; when the flag is false, the layout's own
		// visibility stays in effect.
		if (isMultipaxWordingShown()) {
			mMultipaxWordingLayout.setVisibility(View.VISIBLE);
		}

		// savedInstanceState is null only on a fresh start; after a restore the EditText already
		// holds what the user typed, and prefilling would overwrite it.
		if (savedInstanceState == null) {
			String initialPromoCode = getInitialPromoCode();
			// A missing key yields null, which leaves the field empty.
			if (initialPromoCode != null) {
				mCodeTextInputLayout.getEditText().setText(initialPromoCode);
			}
		}

		mMoreInformationTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String cuiInformationURL = HelpURLHelper.getURL(getActivity(), HelpURLHelper.HelpType.CUI_INFORMATION);
				Logger.debug("CUIInformationURL: " + cuiInformationURL);
				// The debug log line is written every time, but the toast showing the URL appears
				// only in dev mode.
				if (EnvConfig.isDevMode()) {
					Toast.makeText(getActivity(), "[DEV_MODE] CUIInformationURL: " + cuiInformationURL, Toast.LENGTH_LONG).show();
				}
				getActivity().startActivity(IntentFactory.viewUrlIntent(cuiInformationURL));
			}
		});
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		if (EnvConfig.isDevMode()) {
			inflater.inflate(R.menu.promo_code_debug_menu, menu);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Dev-mode items are offered to the helper first, and anything it does not consume falls
		// back to the default handling.
		return DevModeMenuHelper.onPromoCodeOptionsItemSelected(getActivity(), item) || super.onOptionsItemSelected(item);
	}

	/**
	 * The host activity must implement PromoCodeCallback, or this cast throws
	 * ClassCastException.
	 */
	private void submitCode() {
		((PromoCodeCallback) getActivity()).onPromoCodeValidated(mCodeTextInputLayout.getEditText().getText().toString());
	}

	public String getInitialPromoCode() {
		// Reads the same key the activity uses for its result extra.
		return getArguments().getString("EXTRA_PROMO_CODE");
	}

	public boolean isMultipaxWordingShown() {
		// Returns false when the flag is absent from the arguments.
		return getArguments().getBoolean("EXTRA_SHOW_MULTIPAX_WORDING", false);
	}

	@Override
	public void showCancelledMessage() {
		Toast.makeText(getContext(), R.string.promo_codes_cancelled, Toast.LENGTH_LONG).show();
	}

	@Override
	public String getPromoCode() {
		// Returns the text as typed, without the upper-casing the activity applies on confirm.
		return mCodeTextInputLayout.getEditText().getText().toString();
	}

	@Override
	public void setPresenter(PromoCodeContract.PromoCodePresenter presenter) {
		this.presenter = presenter;
	}
}
