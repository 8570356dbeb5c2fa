/*
 * Shows one welcome page with a background image and two lines of text, all given as resource ids.
 * newInstance stores the three ids in the arguments, and onCreate copies them into fields.
 * onActivityCreated then applies them to the inflated views, tinting the image with the darker
 * colour.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;

public class MyAccountWelcomeLoginFragment extends Fragment {

    /**
     * Resource ids read from the arguments: a drawable for the image and two strings for the
     * texts.
     */
    private int background, mTextMain, mTextSecondary;

    /**
     * The three keys written here must match the ones read back in onCreate.
     */
    public static MyAccountWelcomeLoginFragment newInstance(@DrawableRes int backgroundId, @StringRes int mainTextId, @StringRes int secondaryTextId) {
        MyAccountWelcomeLoginFragment myAccountLoginFragment = new MyAccountWelcomeLoginFragment();

        Bundle args = new Bundle();
        args.putInt("INT_BCK", backgroundId);
        args.putInt("TEXT_MAIN", mainTextId);
        args.putInt("TEXT_SECONDARY", secondaryTextId);


        myAccountLoginFragment.setArguments(args);
        return myAccountLoginFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bundle.getInt returns 0 for a missing key, so a fragment built without newInstance would
        // hold zero ids.
        background = getArguments().getInt("INT_BCK");
        mTextMain = getArguments().getInt("TEXT_MAIN");
        mTextSecondary = getArguments().getInt("TEXT_SECONDARY");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The finally block records the display even when inflation throws.
            return inflater.inflate(R.layout.fragment_myaccount_welcomelogin, container, false);
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // After the super call the views are looked up through getView(), which exists because
        // onCreateView has returned. The image gets the stored drawable with the darker colour
        // filter, and each text view gets its string.
        super.onActivityCreated(savedInstanceState);

        ((ImageView) getView().findViewById(R.id.fragment_myaccount_welcomelogin_iv_image)).setImageResource(background);
        ((ImageView) getView().findViewById(R.id.fragment_myaccount_welcomelogin_iv_image)).setColorFilter(ContextCompat.getColor(getContext(), R.color.darker));
        ((TextView) getView().findViewById(R.id.fragment_myaccount_welcomelogin_tv_main_text)).setText(getText(mTextMain));
        ((TextView) getView().findViewById(R.id.fragment_myaccount_welcomelogin_tv_secondary_text)).setText(getText(mTextSecondary));

    }
}
