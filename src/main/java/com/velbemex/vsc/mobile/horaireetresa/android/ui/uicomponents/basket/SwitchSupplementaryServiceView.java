/*
 * Row for one supplementary service showing title with icon, price, and an on/off switch. The
 * constructor stores the service, title, initial state and listener, then inflates the layout,
 * binds the @BindView fields with ButterKnife and fills them. Turning the switch reports the
 * service's count when it is on and 0 when it is off. A service without a count shows the
 * unavailable label instead of the switch.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.core.model.basket.travel.SupplementaryService;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.SupplementaryServiceHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.supplementaryservice.SupplementaryServiceFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.SupplementaryServiceKt;

import app.ui.text.PriceFormatter;

public class SwitchSupplementaryServiceView extends RelativeLayout {
    @BindView(R.id.switch_supplementary_service_title)
    TextView mTitleLabel;
    @BindView(R.id.switch_supplementary_service_price)
    TextView mPriceLabel;
    @BindView(R.id.switch_supplementary_service_unavailable)
    TextView mUnavailableLabel;
    @BindView(R.id.switch_supplementary_service_switch)
    SwitchCompat mSwitchView;

    private String title;
    private SupplementaryService service;
    private boolean checked;
    private SupplementaryServiceFragment.SelectionListener listener;

    public SwitchSupplementaryServiceView(Context context, SupplementaryService service, String title, boolean checked, SupplementaryServiceFragment.SelectionListener listener) {
        super(context);

        // The fields are set before initViews, because every bind method reads them.
        this.service = service;
        this.title = title;
        this.checked = checked;
        this.listener = listener;

        initViews();
    }

    private void initViews() {
        View rootView = RelativeLayout.inflate(getContext(), R.layout.view_switch_supplementary_service, this);
        ButterKnife.bind(this, rootView);

        // bindChecked runs before bindSwitch, so the initial setChecked happens before the
        // listener is attached and is never reported.
        bindTitle();
        bindChecked();
        bindPrice();
        bindSwitch();
    }

    private void onSwitchChanged(CompoundButton buttonView,
                                 boolean isChecked) {
        // For example, a count of 2 switched on calls onSelected(2); switched off it calls
        // onSelected(0).
        listener.onSelected(isChecked ? service.getCount() : 0);
    }

    private void bindPrice() {
        boolean isFree = SupplementaryServiceHelper.INSTANCE.isFreeCounted(service);
        // A service counted as free hides the price label entirely.
        if (isFree) {
            mPriceLabel.setVisibility(GONE);
        } else {
            String formattedPrice = PriceFormatter.formatPriceDouble(getContext(), service.getPrice());
            mPriceLabel.setText(formattedPrice);
        }
    }

    private void bindSwitch() {
        boolean hasCount = SupplementaryServiceHelper.INSTANCE.hasCount(service);
        // Without a count no listener is registered, and the switch is hidden in favour of the
        // unavailable label.
        if (hasCount) {
            mSwitchView.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> onSwitchChanged(buttonView, isChecked));
        } else {
            mUnavailableLabel.setVisibility(VISIBLE);
            mSwitchView.setVisibility(GONE);
        }
    }

    private void bindTitle() {
        mTitleLabel.setText(title);
        @DrawableRes int serviceIconRes = SupplementaryServiceKt.getServiceIconRes(service.getCode());
        // Icon on the left only; the zeros mean no drawable on the other sides.
        mTitleLabel.setCompoundDrawablesWithIntrinsicBounds(serviceIconRes, 0, 0, 0);
    }

    private void bindChecked() {
        mSwitchView.setChecked(checked);
    }
}
