/*
 * Shows an error message in a non-cancelable dialog with a checkbox that lets the user hide that
 * error later. The Error travels in the fragment arguments, is read back in onCreate, and its
 * message fills the inflated layout once the activity exists. On the button click the checkbox is
 * read; if it is ticked, the Error is recorded through SharedPreferencesBusinessService before the
 * dialog is dismissed.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Error;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

/**
 * Common dialog box containing an {@link com.velbemex.vsc.mobile.horaireetresa.android.bean.Error} and a checkbox to hide it in future
 */
public class CommonAlertWithCheckboxDialogFragment extends AbstractHRADialogFragment {

    /**
     * Read from the arguments in onCreate, so it is set before onActivityCreated reads its message
     * and before any click can hand it to the hidden-errors store.
     */
    Error mError;

    /**
     * Puts the error in the arguments under the "error" key rather than a field, so the platform
     * can rebuild the fragment with the same error after recreation.
     */
    public static CommonAlertWithCheckboxDialogFragment newInstance(Error error) {
        CommonAlertWithCheckboxDialogFragment frag = new CommonAlertWithCheckboxDialogFragment();

        Bundle args = new Bundle();
        args.putSerializable("error", error);
        frag.setArguments(args);

        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Not cancelable, so back presses and outside touches do not close it and the click
        // listener is the only path that can record the hidden error.
        setCancelable(false);
        mError = (Error) getArguments().getSerializable("error");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.common_alert_box_with_checkbox, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((TextView) getView().findViewById(R.id.tv_common_alert_message)).setText(mError.message);

        Button currentButton = (Button) getView().findViewById(R.id.button_common_alert);
        currentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox is looked up at click time, so its state is whatever the user left
                // it at, not its state when the listener was set.
                CheckBox checkBox = (CheckBox) getView().findViewById(R.id.cb_common_alert);

                if (checkBox.isChecked()) {
                    SharedPreferencesBusinessService.addToHiddenErrors(getActivity(), mError);
                }

                dismiss();
            }
        });

        // This check only logs: the listener and message are already set up whether or not the
        // activity is finishing.
        if (getActivity().isFinishing()) {
            Log.e("Could not display error dialog : activity is finishing");
        }
    }

}
