/*
 * Hosts the date picker dialog in a support DialogFragment, with the config carried in the
 * fragment arguments. newInstance stores the config as a Bundle. onCreateDialog rebuilds the
 * config from there and creates the dialog with this fragment as its date callback, and onDateSet
 * passes the chosen date on to the listeners.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.datepickers;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.widget.DatePicker;

/**
 * a {@link DialogFragment} embedding an instance of {@link PlatformDatePickerDialog}.
 *
 */
public class PlatformDatePickerDialogFragment extends android.support.v4.app.DialogFragment implements DatePickerDialog.OnDateSetListener {

    private static final String TAG = PlatformDatePickerDialogFragment.class.getSimpleName();

    public static PlatformDatePickerDialogFragment newInstance(final DatePickerDialogConfig argumentsParams) {
        final PlatformDatePickerDialogFragment fdf = new PlatformDatePickerDialogFragment();
        final Bundle arguments = argumentsParams.asBundle();
        fdf.setArguments(arguments);
        return fdf;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The config is rebuilt from the arguments on each call, so a recreated dialog gets the
        // same settings.
        DatePickerDialogConfig dialogParams = DatePickerDialogConfig.fromBundle(getArguments());
        return PlatformDatePickerDialog.newInstance(getActivity(), this, dialogParams);
    }

    @Override
    public void onDateSet(final DatePicker view, final int year, final int monthOfYear, final int dayOfMonth) {
        final DatePickerDialogConfig dialogParams = DatePickerDialogConfig.fromBundle(getArguments());
        final FragmentActivity fragmentActivity = getActivity();
        // No listener is called once the activity is gone or finishing; only a warning is logged.
        if (fragmentActivity != null && !fragmentActivity.isFinishing()) {
            if (dialogParams.getOnDateSetListener() != null) {
                // The config's listener runs first, then the target fragment if it implements the
                // listener, so both can be called for one pick.
                dialogParams.getOnDateSetListener().onDateSet(view, year, monthOfYear, dayOfMonth);
            }
            final Fragment target = getTargetFragment();
            // Le fragment cible peut implémenter le callBack de manière classique:
            if (target instanceof DatePickerDialog.OnDateSetListener) {
                final DatePickerDialog.OnDateSetListener dateSetListener = (DatePickerDialog.OnDateSetListener) target;
                dateSetListener.onDateSet(view, year, monthOfYear, dayOfMonth);
            }
        } else {
            Log.w(TAG, "Activity was finishing... Aborting calendar update");
        }
    }

}
