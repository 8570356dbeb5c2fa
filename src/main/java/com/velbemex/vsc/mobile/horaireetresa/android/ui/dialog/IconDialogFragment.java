/*
 * Shows a card-style dialog with an optional icon, title, subtitle, message, button text, checkbox
 * text and checked state. Builder collects the values and newInstance stores them in the
 * arguments; onViewCreated reads them back into a DialogCardView built in code. The button click
 * is forwarded to the host activity when it implements IconDialogListener, and the checkbox state
 * is saved in onSaveInstanceState and restored in onViewCreated, so it survives recreation.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.DialogCardView;

public class IconDialogFragment extends AbstractHRADialogFragment {

    private static final  String TITLE_BUNDLE_KEY = "TITLE_BUNDLE_KEY";
    private static final  String SUBTITLE_BUNDLE_KEY = "SUBTITLE_BUNDLE_KEY";
    private static final  String MESSAGE_BUNDLE_KEY = "MESSAGE_BUNDLE_KEY";
    private static final  String BUTTON_TEXT_BUNDLE_KEY = "BUTTON_TEXT_BUNDLE_KEY";
    private static final  String RES_ICON_BUNDLE_KEY = "RES_ICON_BUNDLE_KEY";
    private static final  String CHECKBOX_TEXT_BUNDLE_KEY = "CHECKBOX_TEXT_BUNDLE_KEY";
    private static final  String CHECKED_STATE_BUNDLE_KEY = "CHECKED_STATE_BUNDLE_KEY";

    /**
     * Null when the host activity does not implement IconDialogListener; the button click then
     * does nothing.
     */
    private IconDialogListener mListener;

    public interface IconDialogListener {
        void onDialogButtonClick();
    }

    public static class Builder {
        /**
         * Kept as Integer so null means no icon, letting newInstance leave the icon key out of the
         * arguments.
         */
        private Integer mResIconId;
        private String mTitle;
        private String mSubtitle;
        private String mMessage;
        private String mButtonText;
        private String mCheckBoxText;
        private boolean mChecked;

        public Builder resIconId(int resIconId) {
            this.mResIconId = resIconId;
            return this;
        }

        public Builder title(String title) {
            this.mTitle = title;
            return this;
        }

        public Builder subtitle(String subtitle) {
            this.mSubtitle = subtitle;
            return this;
        }

        public Builder buttonText(String buttonText) {
            this.mButtonText = buttonText;
            return this;
        }

        /**
         * Returns a new fragment on each call, with the builder's current values copied into its
         * arguments.
         */
        public IconDialogFragment build() {
            return newInstance(this);
        }
    }

    private static IconDialogFragment newInstance(Builder builder) {

        Bundle args = new Bundle();
        args.putString(TITLE_BUNDLE_KEY, builder.mTitle);
        args.putString(SUBTITLE_BUNDLE_KEY, builder.mSubtitle);
        args.putString(MESSAGE_BUNDLE_KEY, builder.mMessage);
        args.putString(BUTTON_TEXT_BUNDLE_KEY, builder.mButtonText);
        // The icon key is written only when an icon was set; onViewCreated checks containsKey
        // instead of reading a default such as 0.
        if (builder.mResIconId != null) {
            args.putInt(RES_ICON_BUNDLE_KEY, builder.mResIconId);
        }
        args.putString(CHECKBOX_TEXT_BUNDLE_KEY, builder.mCheckBoxText);
        args.putBoolean(CHECKED_STATE_BUNDLE_KEY, builder.mChecked);

        IconDialogFragment icon = new IconDialogFragment();
        icon.setArguments(args);

        return icon;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background, so only the card view draws a background.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DialogCardView dialogCardView = new DialogCardView(getContext());
        return dialogCardView;
    }

    /* Dialog settings */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DialogCardView dialogCardView = (DialogCardView) view;

        Bundle bundle = getArguments();
        // With no icon key, setTitleIcon is never called and the card view keeps whatever title
        // icon it has by default.
        if(bundle.containsKey(RES_ICON_BUNDLE_KEY)) {
            int resIconId = bundle.getInt(RES_ICON_BUNDLE_KEY);
            dialogCardView.setTitleIcon(ResourcesCompat.getDrawable(getResources(), resIconId, null));
        }


        dialogCardView.setTitle(bundle.getString(TITLE_BUNDLE_KEY));
        dialogCardView.setSubtitle(bundle.getString(SUBTITLE_BUNDLE_KEY));
        dialogCardView.setMessage(bundle.getString(MESSAGE_BUNDLE_KEY));
        dialogCardView.setButtonText(bundle.getString(BUTTON_TEXT_BUNDLE_KEY));
        // The click does not dismiss the dialog here; closing it is left to the listener.
        dialogCardView.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null) {
                    mListener.onDialogButtonClick();
                }
            }
        });
        dialogCardView.setCheckBoxText(bundle.getString(CHECKBOX_TEXT_BUNDLE_KEY));

        // On first creation the checked state comes from the arguments; after recreation it comes
        // from the saved state, so the user's toggle is kept.
        if(savedInstanceState == null) {
            dialogCardView.setChecked(bundle.getBoolean(CHECKED_STATE_BUNDLE_KEY, false));
        }
        else {
            dialogCardView.setChecked(savedInstanceState.getBoolean(CHECKED_STATE_BUNDLE_KEY, false));
        }
    }

    // ========================================================= >>
    // UTILS
    // ========================================================= >>

    public boolean isChecked() {
        // Before the view exists, or after it is gone, the answer falls back to the initial value
        // in the arguments; otherwise the live card view is read.
        return getView() == null
                ? getArguments().getBoolean(CHECKED_STATE_BUNDLE_KEY, false)
                : ((DialogCardView) getView()).isChecked();
    }


    // ========================================================= >>
    // ONS
    // ========================================================= >>

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);

        if (activity instanceof IconDialogListener) {
            // Optional: unlike a plain cast, a host without IconDialogListener does not crash but
            // leaves mListener null.
            mListener = (IconDialogListener) activity;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the value under the same key onViewCreated reads from the saved-state bundle.
        outState.putBoolean(CHECKED_STATE_BUNDLE_KEY, isChecked());
    }

}
