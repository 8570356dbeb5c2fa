/*
 * An empty store that only hands the context to InjectableBase and implements MiscStore, which
 * declares no methods.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.persistence.misc;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.di.InjectableBase;

public class MiscDao extends InjectableBase implements MiscStore {
	public MiscDao(Context context) {
		super(context);
	}
}
