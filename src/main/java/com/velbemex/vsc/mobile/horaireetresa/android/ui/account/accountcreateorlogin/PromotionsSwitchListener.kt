/*
 * Saves the marketing opt-in preference as soon as the promotions switch toggles; as an object,
 * one stateless instance is shared.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountcreateorlogin

import android.widget.CompoundButton
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2

internal object PromotionsSwitchListener :
	CompoundButton.OnCheckedChangeListener {

	override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
		AppPreferences2.storeMarketingOptIn(isChecked)
	}
}
