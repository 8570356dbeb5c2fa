/*
 * Single hook a listener implements to react to a close request.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

public interface NewFeaturesCallback {

	void onClose();
}
