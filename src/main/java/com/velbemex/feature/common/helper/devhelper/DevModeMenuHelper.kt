/*
 * Handles a menu selection by matching its title to a developer trigram and, on a match, copies
 * that developer's email into the given field.
 */
package com.velbemex.feature.common.helper.devhelper

import android.content.Context
import android.view.MenuItem
import android.widget.EditText

object DevModeMenuHelper {

    fun onAccountExchangeBasketOptionsItemSelected(context: Context, emailFidEditText: EditText?, item: MenuItem): Boolean {
        val developer = DevModeEntityHelper.selectDev(context, item)
        if (developer != null) {
            if (emailFidEditText != null) {
                emailFidEditText.setText(developer.email)
            }
            // Returns true to mark the menu event consumed, even when there is no field to fill;
            // returns false when no developer matched.
            return true
        } else {
            return false
        }
    }
}
