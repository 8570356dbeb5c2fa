/*
 * Lets the user pick one of four delivery modes, each shown as a checkable text view, and reports
 * the confirmed choice to the host activity, which must implement MyAccountDeliveryModeCallbacks.
 * onActivityCreated builds the styled labels first. It then applies either the mode passed to
 * newInstance or the mode saved in onSaveInstanceState. Every tap on an option goes through
 * setDeliveryMode, which unchecks the other three options and restyles the chosen one. The
 * validate button reads the selection back from the checked states and hands it to the callback.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;

import butterknife.BindView;
import butterknife.BindInt;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.MyAccountDeliveryModeCallbacks;

public class MyAccountDeliveryModeChoiceFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.validateButton)
    Button mValidateButton;

    @BindView(R.id.tkdCheckedTextView)
    CheckedTextView mTkdButton;

    @BindView(R.id.eadCheckedTextView)
    CheckedTextView mEadButton;

    @BindView(R.id.blsCheckedTextView)
    CheckedTextView mBlsButton;

    @BindView(R.id.todCheckedTextView)
    CheckedTextView mTodButton;

    /**
     * These colours come from integer resources and are used directly as colour values in
     * ForegroundColorSpan and setTextColor.
     */
    @BindInt(R.integer.orange)
    int orange;

    @BindInt(R.integer.blue)
    int blue;

    @BindInt(R.integer.black)
    int black;

    /**
     * The same key is used for the newInstance arguments and for the saved state, so both startup
     * paths end in setDeliveryMode.
     */
    private static final String BUNDLE_SELECTED_DELIVERYMODE = "BUNDLE_SELECTED_DELIVERYMODE";

    MyAccountDeliveryModeCallbacks mCallback;

    /**
     * These prebuilt styled labels are shown only while their option is checked; uncheckView swaps
     * them back to plain text.
     */
    SpannableString mEadSpan;

    SpannableString mBlsSpan;

    SpannableString mTodSpan;

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException on attach if the host activity does not implement the
        // callbacks interface.
        mCallback = (MyAccountDeliveryModeCallbacks) activity;
    }

    public static MyAccountDeliveryModeChoiceFragment newInstance(DeliveryMode initialDeliveryMode) {

        Bundle initialState = new Bundle(1);
        initialState.putSerializable(BUNDLE_SELECTED_DELIVERYMODE, initialDeliveryMode);

        MyAccountDeliveryModeChoiceFragment fragment = new MyAccountDeliveryModeChoiceFragment();
        fragment.setArguments(initialState);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The finally block makes the display-tracking call run even if inflation or binding
        // throws.
        try {
            View parentView = inflater.inflate(R.layout.fragment_my_account_delivery_mode_choice, container, false);
            ButterKnife.bind(this, parentView);
            return parentView;
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // All three spans must exist before setDeliveryMode runs below, because it assigns them as
        // the label text.
        initSpecialSpans();
        initViews();

        // A null bundle means a first creation, so the argument mode is used; otherwise the user's
        // last selection wins over the argument.
        if (savedInstanceState == null) {
            initializeWithCustomerPreferences();
        } else {
            restoreState(savedInstanceState);
        }
    }

    private void initViews() {
        User preferedUser = SharedPreferencesBusinessService.getPreferredUser(getActivity());

        mTkdButton.setText(getText(R.string.delivery_mode_tkd));
        mTkdButton.setOnClickListener(this);

        mTodButton.setText(getText(R.string.delivery_mode_tod));
        mTodButton.setOnClickListener(this);

        mBlsButton.setText(getText(R.string.delivery_mode_bls));
        // The plain BLS label already has the warning as a second line, matching the text of
        // mBlsSpan but without colour.
        mBlsButton.append("\n");
        mBlsButton.append(getText(R.string.delivery_mode_bls_wraning));
        mBlsButton.setOnClickListener(this);

        String eadText;
        String eadTitle = getString(R.string.delivery_mode_ead);

        // With a delivery address, the EAD option gets a click listener and a label ending in the
        // address. Without one, it gets no listener and uses a different drawable, so tapping it
        // does not select it.
        if (preferedUser.hasADeliveryAddress()) {
            String eadWithAdress = getString(R.string.delivery_mode_ead_with_address);
            eadText = eadTitle + eadWithAdress + preferedUser.deliveryAddress.toAddressString();

            mEadSpan = new SpannableString(eadText);
            // The single blue span covers the whole label, from 0 to eadText.length().
            mEadSpan.setSpan(new ForegroundColorSpan(blue), 0, eadText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            mEadButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_radiobutton_checkable_black_blue, 0, 0, 0);
            mEadButton.setOnClickListener(this);
        } else {
            String eadWithNoAdress = getString(R.string.delivery_mode_ead_no_address);
            eadText = eadTitle + eadWithNoAdress;

            mEadSpan = new SpannableString(eadText);
            // The title is blue and the remainder is orange; for a 10-character title and a
            // 20-character suffix, blue covers 0–10 and orange covers 10–30.
            mEadSpan.setSpan(new ForegroundColorSpan(blue), 0, eadTitle.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            mEadSpan.setSpan(new ForegroundColorSpan(orange), eadTitle.length(), eadText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            mEadButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_radiobutton_evolution_black_orange, 0, 0, 0);
        }
        // A plain String is set here, so the coloured mEadSpan only appears once EAD is selected
        // through setDeliveryMode.
        mEadButton.setText(eadText);

        mValidateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is read from the checked states at click time, not from a stored
                // field.
                mCallback.onDeliveryModeSelected(getSelectedDeliveryMode());
            }
        });
    }

    private void initializeWithCustomerPreferences() {
        // If newInstance received null, setDeliveryMode leaves every option unchanged.
        DeliveryMode initialDeliveryMode = (DeliveryMode) getArguments().getSerializable(BUNDLE_SELECTED_DELIVERYMODE);
        setDeliveryMode(initialDeliveryMode);
    }

    private void initSpecialSpans() {

        String todOnly = getString(R.string.delivery_mode_tod);
        String additionalLabel = getString(R.string.delivery_mode_bls_wraning);
        // Concatenating with a char still builds a String; for "A" + '\n' + "B" (length 3), blue
        // covers 0–1 and orange covers 1–3, which includes the newline. The plain TOD label set in
        // initViews has no warning line, so the warning appears only while TOD is checked.
        String todPlusLabel = todOnly + '\n' + additionalLabel;
        mTodSpan = new SpannableString(todPlusLabel);
        mTodSpan.setSpan(new ForegroundColorSpan(blue), 0, todOnly.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mTodSpan.setSpan(new ForegroundColorSpan(orange), todOnly.length(), todPlusLabel.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        String blsOnly = getString(R.string.delivery_mode_bls);
        String blsPlusLabel = blsOnly + '\n' + additionalLabel;
        mBlsSpan = new SpannableString(blsPlusLabel);
        mBlsSpan.setSpan(new ForegroundColorSpan(blue), 0, blsOnly.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mBlsSpan.setSpan(new ForegroundColorSpan(orange), blsOnly.length(), blsPlusLabel.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The saved value is derived from the checked states, so it is TKD when no option is
        // checked.
        outState.putSerializable(BUNDLE_SELECTED_DELIVERYMODE, getSelectedDeliveryMode());
    }

    private void restoreState(Bundle savedInstanceState) {
        DeliveryMode deliveryMode = (DeliveryMode) savedInstanceState.getSerializable(BUNDLE_SELECTED_DELIVERYMODE);
        setDeliveryMode(deliveryMode);
    }

    /**
     * A null mode is ignored. Each case unchecks the other three first, which strips their spans,
     * and only then styles and checks the chosen view.
     */
    private void setDeliveryMode(DeliveryMode deliveryMode) {

        if (deliveryMode != null) {
            switch (deliveryMode) {
                case TOD:
                    uncheckView(mTkdButton);
                    uncheckView(mBlsButton);
                    uncheckView(mEadButton);
                    mTodButton.setText(mTodSpan);
                    mTodButton.setChecked(true);
                    break;

                case BLS:
                    uncheckView(mTkdButton);
                    uncheckView(mTodButton);
                    uncheckView(mEadButton);
                    mBlsButton.setText(mBlsSpan);
                    mBlsButton.setChecked(true);
                    break;

                case EAD:
                    uncheckView(mBlsButton);
                    uncheckView(mTodButton);
                    uncheckView(mTkdButton);
                    // EAD and TKD are highlighted with setTextColor, while TOD and BLS rely on
                    // their prebuilt spans for colour.
                    mEadButton.setTextColor(blue);
                    mEadButton.setChecked(true);
                    mEadButton.setText(mEadSpan);
                    break;

                case TKD:
                    uncheckView(mBlsButton);
                    uncheckView(mTodButton);
                    uncheckView(mEadButton);
                    mTkdButton.setTextColor(blue);
                    mTkdButton.setChecked(true);
                    break;

                default:
                    break;
            }
        }
    }

    private void uncheckView(CheckedTextView view) {
        // toString() drops any spans, so resetting the text removes the highlight. Only enabled
        // views are restyled, but every view is unchecked.
        if (view.isEnabled()) {
            String text = view.getText().toString();
            view.setText(text);
            view.setTextColor(black);
        }
        view.setChecked(false);
    }

    private DeliveryMode getSelectedDeliveryMode() {
        // Priority order is EAD, BLS, TOD, then TKD as the fallback; with nothing checked the
        // result is TKD.
        return mEadButton.isChecked() ? DeliveryMode.EAD :
                mBlsButton.isChecked() ? DeliveryMode.BLS :
                        mTodButton.isChecked() ? DeliveryMode.TOD :
                                DeliveryMode.TKD;
    }

    @Override
    public void onClick(View v) {
        // Any view other than the BLS, TOD and EAD options maps to TKD. The validate button has
        // its own listener, so it never reaches this method.
        setDeliveryMode(v == mBlsButton ? DeliveryMode.BLS : v == mTodButton ? DeliveryMode.TOD : v == mEadButton ? DeliveryMode.EAD : DeliveryMode.TKD);
    }

}
