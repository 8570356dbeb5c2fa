/*
 * Shows a progress view with an optional message as a dialog fragment. newInstance puts the
 * message resource id in the arguments, onCreateView reads it back (or its saved copy),
 * onActivityCreated applies it, and onSaveInstanceState stores it again under the same "text" key.
 * Cancelling forwards to the listener given to newInstance.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.LoadingBinding;

/**
 * Support-library twin of app.dialog.LoadingDialogFragment (progress dialog with a message), shown by the legacy
 * (support) screens through ActivityHelper and DialogHelper.
 */
public class SupportLoadingDialogFragment extends BaseDialogFragment {

    /**
     * Held only in this field, not in the arguments, so an instance the system rebuilds has no
     * listener: outside touches then do not cancel, and onCancel forwards nothing.
     */
    private DialogInterface.OnCancelListener cancelListener;
    private int messageResId;
    private LoadingBinding binding;

    public static SupportLoadingDialogFragment newInstance(int messageResId, DialogInterface.OnCancelListener cancelListener) {
        final SupportLoadingDialogFragment fragment = new SupportLoadingDialogFragment();
        final Bundle args = new Bundle();
        args.putInt("text", messageResId);
        fragment.setArguments(args);
        fragment.cancelListener = cancelListener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LoadingBinding.inflate(inflater, container, false);
        // A saved value wins over the arguments, so the message survives recreation; a missing key
        // reads as 0.
        messageResId = savedInstanceState != null ? savedInstanceState.getInt("text") : getArguments().getInt("text");
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().setCanceledOnTouchOutside(cancelListener != null);
        // An id of 0 means no message, so the message view keeps what it was inflated with.
        if (messageResId != 0) {
            binding.message.setText(messageResId);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("text", messageResId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
