/*
 * Full-screen loading dialog whose layout holds a text and a progress bar. The outward proposals
 * fragment adds it, non-cancelable, under a shared tag and later dismisses it by that tag.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.proposals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.core.ui.components.ProgressBar;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

import app.dialog.BaseDialogFragment;

public class TelroNoLoadingDialogFragment extends BaseDialogFragment {

    @BindView(R.id.cheap_alert_loading_text)
    TextView mLoadingDialogText;
    @BindView(R.id.cheap_alert_loading_dialg)
    ProgressBar mLoadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The style has to be set here, before the dialog is built, for the full-screen style to
        // take effect.
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cheap_alert_loading_dialog, container, false);
        // Binding fills both view fields. The returned unbinder is handed to the base class rather
        // than kept here.
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }
}
