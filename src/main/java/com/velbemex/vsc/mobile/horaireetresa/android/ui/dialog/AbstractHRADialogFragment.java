package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog;

import android.support.v4.app.DialogFragment;

/**
 * Base of the app's support-library dialog fragments, shown from the HRAActivity screens'
 * support fragment manager.
 */
public abstract class AbstractHRADialogFragment extends DialogFragment {
}
