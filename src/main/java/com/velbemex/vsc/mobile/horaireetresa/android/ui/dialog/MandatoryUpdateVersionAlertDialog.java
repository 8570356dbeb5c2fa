/*
 * Shows a blocking alert for an exception code and, when OK is pressed, sends the user to a
 * redirection URL or the store page, then finishes the activity. newInstance stores a fixed title,
 * the code, the URL and the OK label; onCreateDialog resolves the message by using the exception
 * code as a string resource name. getListener returns this fragment, so the OK button inherited
 * from OkDialogFragment calls this class's own doOkClick.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;

public class MandatoryUpdateVersionAlertDialog extends OkDialogFragment implements OkDialogFragment.OkDialogListener {

    /**
     * Filled in onCreateDialog from the arguments, so both fields are set before the OK button can
     * call doOkClick.
     */
    String mExceptionCode;
    String mRedirectionUrl;

    public static MandatoryUpdateVersionAlertDialog newInstance(String exceptionCode, String alternativeUrl) {
        MandatoryUpdateVersionAlertDialog frag = new MandatoryUpdateVersionAlertDialog();
        Bundle args = new Bundle();
        args.putInt("title", R.string.error_global_message);
        args.putString("exception-code", exceptionCode);
        args.putString("redirection-url", alternativeUrl);
        args.putInt("ok-label", R.string.Ok);
        frag.setArguments(args);
        return frag;
    }

    public void showDialog(FragmentActivity activity) {
        // Added through a transaction committed with state loss allowed
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(this, "dialog");
        // Allowing state loss lets the dialog be added even after the activity has saved its
        // state, where commit would throw; it is added under the tag "dialog".
        ft.commitAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int title = getArguments().getInt("title");
        mExceptionCode = getArguments().getString("exception-code");
        mRedirectionUrl = getArguments().getString("redirection-url");
        int okLabel = getArguments().getInt("ok-label");
        // getIdentifier returns 0 when no string resource has the exception code as its name; the
        // message is then null and the alert shows only the title.
        int message = getActivity().getResources().getIdentifier(mExceptionCode, "string",
                Environment.get().getResourcesPackageName(getActivity()));

        final OkDialogListener fragment = getListener();
        return new AlertDialog.Builder(getActivity())
                .setMessage(message != 0 ? getActivity().getText(message) : null)
                .setTitle(title)
                .setPositiveButton(okLabel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        fragment.doOkClick();
                    }
                }).create();
    }

    @Override
    public void doOkClick() {
        dismiss();
        // Only the exact code "UPE_0101" opens the stored URL with ACTION_VIEW; any other code,
        // including null, opens the store page.
        if ("UPE_0101".equals(mExceptionCode)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mRedirectionUrl)));
        } else {
            ActivityHelper.gotoPlayStore(getActivity(), "com.velbemex.vsc.mobile.horaireetresa.android");
        }
        // The host activity is finished in both branches, after the new screen has been started.
        getActivity().finish();
    }

    @Override
    protected OkDialogListener getListener() {
        return this;
    }

}
