package com.velbemex.vsc.mobile.horaireetresa.android.loader;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

/**
 * Keeps the last delivered result and delivers it again when loading restarts.
 */
public abstract class PriceRange<T> extends AsyncTaskLoader<T> {

	T result;

	protected PriceRange(Context context) {
		super(context);
	}

	@Override
	public void deliverResult(T data) {
		// Stored before delivering, so a replay at the next start hands out this same object.
		this.result = data;
		super.deliverResult(result);
	}

	@Override
	protected void onStartLoading() {
		// A load runs only while no non-null result has been delivered.
		if (this.result == null) {
			forceLoad();
		} else {
			deliverResult(this.result);
		}
	}
}
