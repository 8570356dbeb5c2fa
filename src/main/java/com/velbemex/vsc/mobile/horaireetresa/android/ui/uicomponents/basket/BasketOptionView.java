/*
 * Shows a card with a switch for holding the current price on a delivery-mode association. The
 * long constructor stores the selected state, deadline date, association and listener before
 * inflating, because bindViews and its setup steps read those fields. Toggling the switch reports
 * to the listener and, when a date exists, shows or hides a message giving that date and time. The
 * message starts visible only if the card starts selected.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.core.model.basket.travel.DeliveryModeAssociation;
import com.velbemex.core.model.common.DeliveryMode;
import com.velbemex.core.ui.widget.IconMessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateUtils;

import app.ui.dimens.DateFormatter;

import java.util.Date;

public class BasketOptionView extends FrameLayout{

    @BindView(R.id.option_booking_before_message)
    IconMessageView mOptionMessage;
    @BindView(R.id.basket_option_card_info)
    View mInfoIcon;
    @BindView(R.id.basket_option_card_switch)
    SwitchCompat mSwitchView;
    @BindView(R.id.basket_option_card_title)
    TextView mTitleView;
    @BindView(R.id.basket_option_card_name)
    TextView mDescriptionView;
    /**
     * Initial switch state only; later toggles are not written back to this field.
     */
    private boolean selected;
    private DeliveryModeAssociation association;
    private AbstractBasketTicketView.BasketTicketListener listener;
    /**
     * Deadline shown in the option message. When it is null, the message stays hidden whatever the
     * switch state.
     */
    private Date date;


    public BasketOptionView(Context context, boolean selected, Date date, DeliveryModeAssociation association, AbstractBasketTicketView.BasketTicketListener listener) {
        // Chains to the three-argument constructor with no attributes, then sets the fields.
        // bindViews must come last because it reads them.
        this(context, null, 0);
        this.selected = selected;
        this.date = date;
        this.association = association;
        this.listener = listener;
        bindViews();
    }

    public BasketOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void bindViews() {
        View contentView = FrameLayout.inflate(getContext(), R.layout.basket_option_view, this);
        ButterKnife.bind(this, contentView);
        // Sets the checked state before the change listener is attached, so the initial state is
        // not reported as a change.
        setupSwitch(selected);

        // The info icon would report an OPTION delivery-mode click, but setupLabels then hides it.
        mInfoIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDeliveryModeClick(DeliveryMode.OPTION);
            }
        });
        setupOptionMessage();
        setupLabels();
    }

    private void setupSwitch(final boolean selected) {
        mSwitchView.setChecked(selected);
        mSwitchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener may be null here, in which case only the message visibility follows
                // the switch.
                if (listener != null) {
                    listener.onOptionChecked(isChecked, association);
                }
                if (date != null) {
                    mOptionMessage.setVisibility(isChecked ? VISIBLE : GONE);
                }
            }
        });
    }

    private void setupOptionMessage() {
        if (date == null) {
            mOptionMessage.setVisibility(GONE);
        } else {
            // Fills the string resource with the detailed date as the first argument and the time
            // as the second.
            String message = String.format(getContext().getString(R.string.deliverymode_leave_an_option_date ), DateFormatter.INSTANCE.formatDetailed(date, getContext()), DateFormatter.formatTime(date, getContext()));
            mOptionMessage.setText(message);
            mOptionMessage.setContentDescription(message);
            mOptionMessage.setVisibility(selected ? VISIBLE : GONE);
        }
    }

    private void setupLabels() {
        // Caps the description width in pixels from a dimension resource, so longer text wraps.
        mDescriptionView.setMaxWidth(getResources().getDimensionPixelSize(R.dimen.basket_insurance_max_width_test_b));
        mTitleView.setText(getResources().getString(R.string.basket_block_this_price));
        mDescriptionView.setText(getResources().getString(R.string.basket_block_this_price_description));
        mInfoIcon.setVisibility(View.GONE);
    }

    /**
     * Same callback signature as the listener's onOptionChecked.
     */
    public interface OptionCheckedListener {
        void onOptionChecked(boolean checked, DeliveryModeAssociation association);

    }

}
