/*
 * Offers three choices for rating the app: never, later or now. Never and now both dismiss and
 * store false through savePushRatingsState, and now also opens the store page for rating; later
 * only dismisses and leaves the stored value untouched.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;

/**
 * Push-ratings dialog.
 */
public class PushRatingsDialogFragment extends AbstractHRADialogFragment {

    public static PushRatingsDialogFragment newInstance() {
        return new PushRatingsDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cancelable, so back presses and outside touches close it like the later button, without
        // writing anything.
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ViewGroup dialog = (ViewGroup) inflater.inflate(R.layout.push_ratings_dialog, container, false);
        Button neverB = (Button) dialog.findViewById(R.id.push_ratings_never);
        Button laterB = (Button) dialog.findViewById(R.id.push_ratings_later);
        Button nowB = (Button) dialog.findViewById(R.id.push_ratings_now);

        neverB.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                SharedPreferencesBusinessService.savePushRatingsState(getActivity(), false);
            }
        });

        laterB.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        nowB.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                // Stores false before opening the store page, so the stored value is written even
                // if starting the store screen fails.
                SharedPreferencesBusinessService.savePushRatingsState(getActivity(), false);
                ActivityHelper.startGooglePlayStoreForPushRatings(getActivity());
            }
        });

        return dialog;
    }
}
