/*
 * Keeps the AlertDialogConfig in the fragment arguments, so the dialog can be rebuilt after
 * re-creation. newInstance, or its alias create, stores the config, and onCreateDialog reads it
 * back and adds a button only when that button has a label. Each click looks up its listener only
 * when it happens, through findListener, so a listener set after creation, or a host that exists
 * by then, is reached.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.model.AlertDialogConfig;

/**
 * A dialog built from an AlertDialogConfig. The buttons are reported, with the config's request
 * code, to the listener set on it, else to the target or parent fragment, else to the activity,
 * whichever implements ConfirmDialogListener.
 */
public class ConfirmDialogFragment extends DialogFragment {

    private static final String ARG_CONFIG = "ConfirmDialogFragment.config";

    /**
     * Not kept in the arguments: after re-creation it is null, and findListener falls back to the
     * fragments and then the activity.
     */
    private ConfirmDialogListener listener;

    public interface ConfirmDialogListener {
        void onPositiveButtonClick(ConfirmDialogFragment dialog, int requestCode, boolean isChecked);

        /**
         * Empty defaults, so a listener that only needs the positive button implements one method.
         */
        default void onNegativeButtonClick(ConfirmDialogFragment dialog, int requestCode, boolean isChecked) {
        }

        default void onDialogNeutralClick(ConfirmDialogFragment dialog, int requestCode, boolean isChecked) {
        }
    }

    /** The same listener under its shorter name. */
    public interface Listener extends ConfirmDialogListener {
    }

    public static ConfirmDialogFragment newInstance(AlertDialogConfig config) {
        final ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        final Bundle args = new Bundle();
        args.putSerializable(ARG_CONFIG, config);
        fragment.setArguments(args);
        return fragment;
    }

    public static ConfirmDialogFragment create(AlertDialogConfig config) {
        return newInstance(config);
    }

    public void setListener(ConfirmDialogListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments are required here, so a fragment made without newInstance throws instead of
        // showing an empty dialog.
        final AlertDialogConfig config = (AlertDialogConfig) requireArguments().getSerializable(ARG_CONFIG);
        final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(config.title)
                .setMessage(config.message);
        // Zero means the config has no icon resource.
        if (config.icon != 0) {
            builder.setIcon(config.icon);
        }
        if (config.positiveLabel != null) {
            builder.setPositiveButton(config.positiveLabel, (dialog, which) -> {
                final ConfirmDialogListener target = findListener();
                if (target != null) {
                    // The checked flag is false in each call, because the dialog shows no
                    // checkbox.
                    target.onPositiveButtonClick(this, config.requestCode, false);
                }
            });
        }
        if (config.negativeLabel != null) {
            builder.setNegativeButton(config.negativeLabel, (dialog, which) -> {
                final ConfirmDialogListener target = findListener();
                if (target != null) {
                    target.onNegativeButtonClick(this, config.requestCode, false);
                }
            });
        }
        return builder.create();
    }

    private ConfirmDialogListener findListener() {
        if (listener != null) {
            return listener;
        }
        // The target fragment is tried before the parent. If the chosen fragment does not
        // implement the interface, the activity is tried next, so a parent fragment without the
        // interface leads to the activity.
        final Fragment target = getTargetFragment() != null ? getTargetFragment() : getParentFragment();
        if (target instanceof ConfirmDialogListener) {
            return (ConfirmDialogListener) target;
        }
        // When this returns null, a click only closes the dialog.
        return getActivity() instanceof ConfirmDialogListener ? (ConfirmDialogListener) getActivity() : null;
    }
}
