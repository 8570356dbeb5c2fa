package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.SpannableUtils;

/**
 * Tells that the HappyCard cannot be booked in the app yet, with the link to where it can. The
 * booking screen shows it while the stored status is 1.
 */
public class HappyCardDialogFragment extends AbstractHRADialogFragment {

    /** Any status other than 1 keeps the alert hidden; an app upgrade resets it to 0. */
    private static final int STATUS_DISABLED_UNTIL_NEXT_UPDATE = 2;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        TextView message = new TextView(getActivity());
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        message.setPadding(padding, padding, padding, padding);
        SpannableUtils.makeLinkableText(getActivity(), message, Color.BLUE,
                getString(R.string.happycard_description),
                getString(R.string.happycard_link),
                getString(R.string.happycard_uri), true);
        return new AlertDialog.Builder(getActivity())
                .setView(message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    public void disableAlertUntilNextUpdate() {
        if (getActivity() != null) {
            SharedPreferencesBusinessService.setHappyCardDispoNextUpdateStatus(getActivity(), STATUS_DISABLED_UNTIL_NEXT_UPDATE);
        }
    }
}
