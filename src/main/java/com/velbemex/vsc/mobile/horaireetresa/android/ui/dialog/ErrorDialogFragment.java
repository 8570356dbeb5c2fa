/*
 * Shows an Error in a generic dialog. The error travels in the arguments bundle and is read back
 * in onViewCreated. The default positive action then dismisses, marks the error hidden if the
 * checkbox was ticked, and sends the activity to the error's destination. A caller can install its
 * own listener through setButtonListener, which stops the default from being set.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog;

import android.os.Bundle;
import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Error;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;

import app.dialog.DialogData;
import app.dialog.GenericDialogFragment;

public class ErrorDialogFragment extends GenericDialogFragment {

    /**
     * Read from the arguments in onViewCreated; it stays null if no arguments were set.
     */
    private Error error;

    /**
     * Set by setButtonListener; while true, onViewCreated leaves the caller's listener in place.
     */
    private boolean hasCustomListener = false;

    public static ErrorDialogFragment newInstance(final DialogData data, final Error error) {
        final ErrorDialogFragment dialog = new ErrorDialogFragment();
        final Bundle args = new Bundle();

        // Both values go through the arguments bundle, so they survive the fragment being
        // recreated.
        args.putSerializable("BUNDLE_KEY_DATA", data);
        args.putSerializable("ERROR_BUNDLE_KEY", error);

        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Bundle args = getArguments();
        if (args != null) {
            error = (Error) args.getSerializable("ERROR_BUNDLE_KEY");
        }

        // If setButtonListener runs before the view is created, the default is skipped here; if it
        // runs later, it simply replaces the default.
        if (!hasCustomListener) {

            setListener(new Listener() {
                @Override
                public void onPositiveClick(final GenericDialogFragment dlg, final int id, final boolean checkboxChecked) {
                    // The error is hidden from now on only when the checkbox is ticked. The activity is then
                    // sent to the error's destination.
                    dismissAllowingStateLoss();

                    if (checkboxChecked) {
                        AppPreferences2.hideError(error);
                    }
                    // Runs whether or not the checkbox was ticked.
                    ErrorHandler.applyDestination(getActivity(), error);
                }

                @Override
                public void onNegativeClick(final GenericDialogFragment dlg, final int id, final boolean checkboxChecked) {
                }
            });
        }
    }

    /**
     * Replaces the default listener of this dialog.
     *
     * @param listener : new listener for the dialog buttons
     */
    public void setButtonListener(Listener listener) {
        setListener(listener);
        // Without this flag, onViewCreated would replace the listener just set with the default
        // one.
        hasCustomListener = true;
    }
}
