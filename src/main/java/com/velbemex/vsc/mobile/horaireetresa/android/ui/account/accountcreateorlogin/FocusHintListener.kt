/*
 * Swaps the birthday input layout's hint as the birthday field gains or loses focus: the focus
 * text while editing, the mandatory text otherwise. The view argument is ignored, and the bound
 * layout is always the one updated.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountcreateorlogin

import android.view.View
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.MyAccountCreateProfileSecondStepBinding

internal class FocusHintListener(
	private val binding: MyAccountCreateProfileSecondStepBinding,
	private val fragment: MyAccountCreateSecondStepFragment
) : View.OnFocusChangeListener {

	override fun onFocusChange(v: View?, hasFocus: Boolean) {
		binding.myAccountBirthdayInputLayout.hint = if (hasFocus) {
			fragment.getString(R.string.common_birthday_focus)
		} else {
			fragment.getString(R.string.common_birthday_mandatory)
		}
	}
}
