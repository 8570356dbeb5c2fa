package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

/**
 * Simple 'yes' 'no' dialog fragment.
 */
public class YesNoDialogFragment extends DialogFragment {


    /**
     * Create a new instance of YesNoDialogFragment, providing the title res,
     * the message res, the yes label res, and the no label res
     * as arguments.
     *
     * @param title        the id representing the title res
     * @param message      the id representing the message res
     * @param yesLabel     the id representing the yes label res
     * @param noLabel      the id representing the no label res
     * @return the instance created.
     */
    public static YesNoDialogFragment newInstance(int title, int message, int yesLabel, int noLabel) {
        final YesNoDialogFragment frag = new YesNoDialogFragment();
        final Bundle args = getBundle(title, message, yesLabel, noLabel);
        frag.setArguments(args);
        return frag;
    }

    /**
     * The keys written here must match the ones read in onCreateDialog. This method is protected
     * and static so subclasses can build the same argument bundle.
     */
    protected static Bundle getBundle(int title, int message, int yesLabel, int noLabel) {
        final Bundle args = new Bundle();
        args.putInt("title", title);
        args.putInt("message", message);
        args.putInt("yes-label", yesLabel);
        args.putInt("no-label", noLabel);
        return args;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // A missing key reads as 0. getArguments() is null unless arguments were set, as
        // newInstance does.
        final int title = getArguments().getInt("title");
        final int message = getArguments().getInt("message");
        final int yesLabel = getArguments().getInt("yes-label");
        final int noLabel = getArguments().getInt("no-label");

        // The listener is the target fragment, resolved once per dialog build. Callers must call
        // setTargetFragment with a fragment that implements YesNoAlertDialogListener. Otherwise
        // the cast fails, or a click hits a null listener.
        final YesNoAlertDialogListener fragment = getListener();

        return new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setTitle(title)
                .setPositiveButton(yesLabel,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                fragment.doPositiveClick();
                            }
                        }
                )
                .setNegativeButton(noLabel,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                fragment.doNegativeClick();
                            }
                        }
                )
                .create();
    }

    /**
     * This is protected so subclasses can supply a listener from somewhere other than the target
     * fragment.
     */
    protected YesNoAlertDialogListener getListener() {
        return ((YesNoAlertDialogListener) getTargetFragment());
    }

    /**
     * Interface used by {@link YesNoDialogFragment} to ensure listeners implement these methods.
     */
    public interface YesNoAlertDialogListener {

        /**
         * On positive button click.
         */
        void doPositiveClick();

        /**
         * On negative button click.
         */
        void doNegativeClick();
    }

}
