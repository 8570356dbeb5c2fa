/*
 * Shows an error in a DialogCardView with an icon, a title, the error message and one button.
 * Unless the error is marked always, it also offers a "do not show again" checkbox. On the button,
 * a checked box adds the error to the hidden errors in shared preferences. Otherwise the error's
 * predefined destination is applied, so only one of the two actions ever runs. The checkbox state
 * is saved with the instance state and restored when the view is recreated.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Error;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorMessageDisplayHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.DialogCardView;

/**
 * This class displays a dialog with an icon and a message.
 */
@SuppressWarnings("PMD.AccessorMethodGeneration")
public class CommonAlertIconDialogFragment extends AbstractHRADialogFragment {

    private static final String ERROR_BUNDLE_KEY = "ERROR_BUNDLE_KEY";
    private static final String CHECKED_STATE_BUNDLE_KEY = "CHECKED_STATE_BUNDLE_KEY";

    Error mError;

    public static CommonAlertIconDialogFragment newInstance(Error error) {
        Bundle args = new Bundle();
        args.putSerializable(ERROR_BUNDLE_KEY, error);

        CommonAlertIconDialogFragment fragment = new CommonAlertIconDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mError = (Error) getArguments().getSerializable(ERROR_BUNDLE_KEY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set dialog background transparency
        //noinspection ConstantConditions
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Built in code rather than inflated, so onViewCreated receives this card and casts it
        // back.
        return new DialogCardView(getContext());
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        DialogCardView dialogView = (DialogCardView) view;
        dialogView.setTitleIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_lost_connection, null));
        dialogView.setTitle(getResources().getString(R.string.common_error));
        dialogView.setSubtitle(mError.message);
        dialogView.setButtonText(getString(R.string.apply_));

        // Errors marked always get no checkbox text, so they are not offered the "do not show
        // again" choice.
        if (!mError.isAlways()) {
            dialogView.setCheckBoxText(getResources().getString(R.string.do_not_show_again));
        }

        // Restores the box after recreation, for example a rotation, from the value
        // onSaveInstanceState stored.
        if (savedInstanceState != null) {
            dialogView.setChecked(savedInstanceState.getBoolean(CHECKED_STATE_BUNDLE_KEY));
        }

        dialogView.setOnButtonClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonAlertIconDialogFragment.this.dismissAllowingStateLoss();
                CommonAlertIconDialogFragment.this.dismiss();

                // A checked box records the error as hidden and skips navigation. An unchecked box
                // navigates instead.
                if (isChecked()) {
                    SharedPreferencesBusinessService.addToHiddenErrors(getActivity(), mError);
                } else {
                    ErrorMessageDisplayHandler.applyPredefinedDestination(getActivity(), mError);
                }
            }
        });
    }

    public boolean isChecked() {
        // Returns false when there is no view, so saving state without a view stores an unchecked
        // box.
        return getView() != null && ((DialogCardView) getView()).isChecked();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stores the current checkbox state so onViewCreated can restore it.
        outState.putBoolean(CHECKED_STATE_BUNDLE_KEY, isChecked());
    }
}
