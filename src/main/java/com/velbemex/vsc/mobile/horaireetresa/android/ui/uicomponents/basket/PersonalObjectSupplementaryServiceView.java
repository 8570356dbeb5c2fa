/*
 * Shows one supplementary service with a title, a price and a minus/plus counter, and reports each
 * step to a SelectionListener as +1 or -1 rather than as a total. init binds the views and sets up
 * title, price and buttons. It then loads the counter from the service's selected count, displays
 * it and preselects one item when allowed. setupCounter disables the button that would take the
 * counter below zero or above service.getCount().
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.core.model.basket.travel.SupplementaryService;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.SupplementaryServiceHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.supplementaryservice.SupplementaryServiceFragment.SelectionListener;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.SupplementaryServiceKt;

import app.ui.text.PriceFormatter;

public class PersonalObjectSupplementaryServiceView extends RelativeLayout {

    @BindView(R.id.personalobject_title)
    TextView mTitleLabel;
    @BindView(R.id.personalobject_price)
    TextView mPriceLabel;
    @BindView(R.id.personalobject_selector)
    LinearLayout mSelectorView;
    @BindView(R.id.personalobject_btn_plus)
    ImageButton mPlusButton;
    @BindView(R.id.personalobject_btn_minus)
    ImageButton mMinusButton;
    @BindView(R.id.personalobject_counter)
    TextView mCounterLabel;
    @BindView(R.id.personalobject_unavailable)
    TextView mUnavailableLabel;

    private String title;
    private SupplementaryService service;
    /**
     * Local count of selected items. The listener hears only deltas, never this value.
     */
    private int counter = 0;
    private SelectionListener listener;

    public PersonalObjectSupplementaryServiceView(final Context context, SupplementaryService service, String title, SelectionListener listener) {
        super(context);
        this.service = service;
        this.title = title;
        this.listener = listener;
        init();
    }

    private void init() {
        View contentView = RelativeLayout.inflate(getContext(), R.layout.personal_object_view, this);
        ButterKnife.bind(this, contentView);
        setupTitle();
        setupPrice();
        setupButtons();
        counter = service.getSelected();
        setupCounter(counter);
        // Runs after the counter is loaded, so a stored non-zero selection is kept as it is.
        selectDefault();
    }

    // Preselects one item when nothing is selected yet
    private void selectDefault() {
        // Fires only when nothing is selected and the service can be counted. It then shows 1 and
        // sends +1, so the listener receives a selection without any tap.
        if (counter == 0 && SupplementaryServiceHelper.INSTANCE.hasCount(service)) {
            setupCounter(++counter);
            listener.onSelected(1);
        }
    }

    private void onMinusClick(View v) {
        setupCounter(--counter);
        listener.onSelected(-1);
    }

    private void onPlusClick(View v) {
        setupCounter(++counter);
        listener.onSelected(1);
    }

    private void setupButtons() {
        // Without a count the buttons get no click handlers, and the selector is replaced by the
        // unavailable label.
        if (SupplementaryServiceHelper.INSTANCE.hasCount(service)) {
            mMinusButton.setOnClickListener(view -> {
                onMinusClick(view);
            });
            mPlusButton.setOnClickListener(view -> {
                onPlusClick(view);
            });
        } else {
            mUnavailableLabel.setVisibility(View.VISIBLE);
            mSelectorView.setVisibility(View.GONE);
        }
    }

    private void setupPrice() {
        // Services that are free and counted show no price at all.
        if (SupplementaryServiceHelper.INSTANCE.isFreeCounted(service)) {
            mPriceLabel.setVisibility(View.GONE);
        } else {
            mPriceLabel.setText(PriceFormatter.formatPriceDouble(getContext(), service.getPrice()));
        }
    }

    private void setupTitle() {
        mTitleLabel.setText(title);
        // Sets only a left icon, chosen from the service code; the other three sides get none.
        mTitleLabel.setCompoundDrawablesWithIntrinsicBounds(SupplementaryServiceKt.getServiceIconRes(service.getCode()), 0, 0, 0);
    }

    private void setupCounter(int counter) {
        mCounterLabel.setText(String.valueOf(counter));
        // Zero is tested first, so a count of 0 still leaves plus enabled. With a count of 3, only
        // plus works at 0, both buttons work at 1 or 2, and only minus works at 3.
        if (counter == 0) {
            mMinusButton.setImageResource(R.drawable.less_inactive);
            mMinusButton.setEnabled(false);
            mPlusButton.setImageResource(R.drawable.plus_active);
            mPlusButton.setEnabled(true);
        } else if (counter == service.getCount()) {
            mMinusButton.setImageResource(R.drawable.less_active);
            mMinusButton.setEnabled(true);
            mPlusButton.setImageResource(R.drawable.plus_inactive);
            mPlusButton.setEnabled(false);
        } else {
            mMinusButton.setImageResource(R.drawable.less_active);
            mMinusButton.setEnabled(true);
            mPlusButton.setImageResource(R.drawable.plus_active);
            mPlusButton.setEnabled(true);
        }
    }
}
