/*
 * Renders one autocomplete suggestion as a clickable row and reports the chosen location to a
 * callback. The constructor inflates the row layout, installs the click handler, then binds the
 * location. setAutocompleteLocation can rebind the row later, updating the label and the view tag
 * so list code can read the location back from the view. The click handler reads both fields at
 * click time, so a callback or location set after construction is still the one used.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.AutocompleteLocation;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.DirectionsAutocompleteCallback;

public class AutocompleteLocationView extends FrameLayout {

	/**
	 * May stay null, in which case clicks are ignored.
	 */
	DirectionsAutocompleteCallback	mCallback;
	AutocompleteLocation			mAutocompleteLocation;

	public AutocompleteLocationView(Context context, @Nullable AutocompleteLocation autocompleteLocation) {
		this(context, null, autocompleteLocation);
	}

	public AutocompleteLocationView(Context context, AttributeSet attrs, @Nullable AutocompleteLocation autocompleteLocation) {
		super(context, attrs);

		inflate(getContext(), R.layout.list_item_autocomplete_location, this);
		initListeners();
		setAutocompleteLocation(autocompleteLocation);
	}

	public void setDirectionsAutocompleteCallback(DirectionsAutocompleteCallback callback) {
		mCallback = callback;
	}

	/**
	 * With null, the label keeps its previous text while the field and tag become null, so a later
	 * click reports null to the callback.
	 */
	public void setAutocompleteLocation(@Nullable AutocompleteLocation autocompleteLocation) {
		mAutocompleteLocation = autocompleteLocation;
		initView();

		setTag(mAutocompleteLocation);
	}

	private void initListeners() {
		setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mCallback != null) {
					mCallback.onAutocompleteLocationChosen(mAutocompleteLocation);
				}
			}
		});
	}

	private void initView() {
		TextView addressTextView = (TextView) findViewById(R.id.item_autocomplete_address_description);

		if (mAutocompleteLocation != null) {
			addressTextView.setText(mAutocompleteLocation.getLabel());
		}

	}

}
