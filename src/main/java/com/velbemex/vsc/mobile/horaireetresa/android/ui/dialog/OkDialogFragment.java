/*
 * Builds an alert dialog whose title, message and OK label are string resource ids from the
 * arguments keys "title", "message" and "ok-label"; a missing key reads as 0. A press on OK calls
 * doOkClick on the listener from getListener, by default the target fragment.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

public class OkDialogFragment extends DialogFragment {

    public interface OkDialogListener {

        void doOkClick();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int title = getArguments().getInt("title");
        int message = getArguments().getInt("message");
        int okLabel = getArguments().getInt("ok-label");

        // Read once when the dialog is built; the target fragment must implement OkDialogListener
        // or the cast in getListener throws.
        final OkDialogListener fragment = getListener();
        return new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setTitle(title)
                .setPositiveButton(okLabel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        fragment.doOkClick();
                    }
                }).create();
    }

    /**
     * Listener used for callback.
     *
     * @return the target fragment as listener
     */
    protected OkDialogListener getListener() {
        return (OkDialogListener) getTargetFragment();
    }

}
