/*
 * Shows a help screen whose three text views act as buttons, each one forwarding its click to the
 * host activity. onAttach keeps the activity as the Callback, onCreateView inflates and binds the
 * views, and onActivityCreated wires the listeners. Those listeners need both the callback and the
 * bound views, so they are set only after both steps have run.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;

public class HelpFragment extends Fragment {

    @BindView(R.id.fragment_help_tv_termsofuse)
    TextView mTermOfUseTextView;

    @BindView(R.id.fragment_help_tv_help)
    TextView mAskQuestionTextView;

    @BindView(R.id.fragment_help_tv_contactus)
    TextView mContactUsTextView;

    /**
     * Set in onAttach; every click listener calls through it.
     */
    Callback mCallback;


    public static HelpFragment newInstance() {
        HelpFragment f = new HelpFragment();
        return f;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement Callback, or this cast throws ClassCastException when
        // the fragment is attached.
        mCallback = (Callback) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentView;
        // The tracking call in finally runs even when inflating or binding fails.
        try {
            parentView = inflater.inflate(2130968775, container, false);
            ButterKnife.bind(this, parentView);
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
        return parentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupButtons();
    }

    /**
     * Each listener maps one view to one callback method: help goes to onHelpContent, contact to
     * onContactUs, and terms to onTermsOfUse.
     */
    private void setupButtons() {
        mAskQuestionTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onHelpContent();
            }
        });
        mContactUsTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onContactUs();
            }
        });
        mTermOfUseTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onTermsOfUse();
            }
        });
    }

    /**
     * Implemented by the hosting activity to handle the three help actions.
     */
    public interface Callback {
        void onHelpContent();
        void onTermsOfUse();
        void onContactUs();
    }
}
