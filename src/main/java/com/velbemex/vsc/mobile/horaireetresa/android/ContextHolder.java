/*
 * Wraps one Android Context so the injection components can read it back through getContext.
 */
package com.velbemex.vsc.mobile.horaireetresa.android;

import android.content.Context;

public final class ContextHolder {
	private final Context context;

	ContextHolder(Context context) {
		this.context = context;
	}

	Context getContext() {
		return context;
	}
}
