package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

import app.dialog.BaseDialogFragment;

/**
 * Shown once the location permission has been refused for good: the params button opens the
 * app's settings page, where the permission can be granted again; the other button only closes.
 */
public class GeolocalizationParamsDialogFragment extends BaseDialogFragment {

    @BindView(R.id.geoloc_params_dialog)
    Button mGeolocParams;

    @BindView(R.id.geoloc_dismiss_dialog)
    Button mGeolocDismiss;

    public static GeolocalizationParamsDialogFragment newInstance() {
        return new GeolocalizationParamsDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        applyWindowBackground();
        View view = inflater.inflate(R.layout.fragment_geoloc_params_dialog, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mGeolocParams.setOnClickListener(v -> {
            dismiss();
            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", requireContext().getPackageName(), null)));
        });
        mGeolocDismiss.setOnClickListener(v -> dismiss());

        // getDialog() is null when the fragment is not shown as a dialog.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
    }
}
