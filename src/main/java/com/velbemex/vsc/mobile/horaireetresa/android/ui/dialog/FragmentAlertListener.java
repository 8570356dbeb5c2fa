/*
 * Callback contract with a single method for a dialog's positive button.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog;

public interface FragmentAlertListener {

    void doPositiveClick();

}
