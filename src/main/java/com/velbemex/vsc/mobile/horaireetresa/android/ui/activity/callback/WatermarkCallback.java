/*
 * Single callback that receives the CB2DData type nested in CB2DFragment.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.CB2DFragment;

public interface WatermarkCallback {
	void showWatermark(CB2DFragment.CB2DData cb2DData);
}
