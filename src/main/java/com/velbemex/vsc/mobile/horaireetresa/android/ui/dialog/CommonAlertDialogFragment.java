/*
 * Shows a blocking error message built from a serializable Error passed in the arguments. On OK it
 * closes itself and lets ErrorMessageDisplayHandler send the user to the error's predefined
 * destination.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Error;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorMessageDisplayHandler;

public class CommonAlertDialogFragment extends AbstractHRADialogFragment {

    Error mError;

    public static CommonAlertDialogFragment newInstance(Error error) {
        CommonAlertDialogFragment frag = new CommonAlertDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("error", error);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Not cancelable, so OK, and therefore the destination handling, is the only way out.
        setCancelable(false);
        mError = (Error) getArguments().getSerializable("error");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_common_alert_dialog, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The views are looked up here, after onCreateView, because getView() returns the inflated
        // layout only from then on.
        TextView messageTV = (TextView) getView().findViewById(R.id.dialog_common_alert_message);
        messageTV.setText(mError.message);

        Button okB = (Button) getView().findViewById(R.id.dialog_common_alert_ok_button);
        okB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View dialog) {
                CommonAlertDialogFragment.this.dismissAllowingStateLoss();
                CommonAlertDialogFragment.this.dismiss();
                // Runs after the dismiss calls, and uses the hosting activity together with the
                // same Error that supplied the message.
                ErrorMessageDisplayHandler.applyPredefinedDestination(getActivity(), mError);
            }
        });
    }
}
