/*
 * Reports a scoring error in a non-cancelable dialog. Tapping the text starts the contact-us
 * intent and leaves the dialog open; only the button dismisses it, using dismissAllowingStateLoss.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

/**
 * Dialog show if user want to scoring but an error occurred.
 */
public class ScoringErrorDialogFragment extends AbstractHRADialogFragment {

    public static ScoringErrorDialogFragment newInstance() {
        return new ScoringErrorDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside touches do not close it, so the button is the way out.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ViewGroup dialog = (ViewGroup) inflater.inflate(R.layout.scoring_error_dialog, container, false);
        View text = dialog.findViewById(R.id.scoring_error_text);
        text.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(Intents.contactUs(getActivity()));
            }
        });
        // Made clickable explicitly so the text reacts to taps.
        text.setClickable(true);
        dialog.findViewById(R.id.scoring_error_button).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        return dialog;
    }
}
