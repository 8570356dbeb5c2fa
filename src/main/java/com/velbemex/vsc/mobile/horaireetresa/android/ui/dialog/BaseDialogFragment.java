package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import butterknife.Unbinder;

/**
 * Base of the support-library dialogs shown by the legacy (support) screens, as app.dialog.BaseDialogFragment is for
 * the androidx ones: untitled dialog style, and the ButterKnife binding released with the view.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    private Unbinder unbinder;

    public void setUnbinder(Unbinder unbinder) {
        this.unbinder = unbinder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_Dialog_MinWidth);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
