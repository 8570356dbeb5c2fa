/*
 * Shows one travel-insurance offer as a card with a title, a price, the insurer name and logo, an
 * info icon and a yes/no radio group. Every constructor inflates the layout into this frame and
 * binds its children. setInsurance must run before the user interacts, because it stores the
 * insurance item and the listener that both click handlers read, and then fills in each part.
 * Checking a radio writes the choice back into insurances.chosen and passes it to the listener.
 * The item is therefore state shared with the caller, and this view changes it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OrderItemInsurances;
import com.velbemex.vsc.mobile.horaireetresa.android.core.pricing.InsurancePricing;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.InsuranceType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uihelpers.LinkTextHelper;
import app.common.util.StringKt;
import app.masking.StringUtils;

public class BasketInsurancesServiceView extends FrameLayout {
    @BindView(R.id.basket_insurances_card_title)
    TextView titleView;
    @BindView(R.id.basket_insurances_card_price)
    TextView priceView;
    @BindView(R.id.basket_insurances_card_name)
    TextView nameView;
    @BindView(R.id.basket_insurances_card_logo)
    ImageView logoView;
    @BindView(R.id.basket_insurances_card_info)
    View infoIcon;
    @BindView(R.id.basket_insurances_group)
    RadioGroup radioGroup;

    /**
     * Shared with the caller; the radio handler writes chosen straight into this object.
     */
    OrderItemInsurances insurances;
    /**
     * May be null; both handlers check it before calling.
     */
    InsuranceListener listener;

    public BasketInsurancesServiceView(Context context) {
        this(context, null);
    }

    public BasketInsurancesServiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasketInsurancesServiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The two shorter constructors delegate here, so binding happens on every construction
        // path.
        bindViews();
    }

    private void bindViews() {
        // Inflating with this as root attaches the layout's children to this frame and returns it,
        // so ButterKnife finds the new children.
        ButterKnife.bind(
                this,
                inflate(getContext(), R.layout.basket_insurance_service_view, this)
        );
    }

    public void setInsurance(OrderItemInsurances insurances, boolean isComplexTrip, InsuranceListener listener) {
        this.insurances = insurances;
        this.listener = listener;

        // Both fields are assigned above first, because the handlers set up from here read them
        // when they fire.
        setupInfoClick();
        // The price combines the outward and inward parts through the shared calculator, with
        // false passed as is.
        setupPrice(InsurancePricing.calculator.computePrice(insurances.outward, insurances.inward, false));
        setupTitle(isComplexTrip);
        // The logo is the same fixed drawable whatever the insurer name is.
        setupLogoAndName(insurances.getInsuranceName(), R.drawable.logo_allianz_small);
        setupInsuranceRadios(insurances.chosen);
        setTag(InsuranceType.TRAVEL_INSURANCE);
    }

    private void setupTitle(boolean isComplexTrip) {
        // Complex trips use their title string as is; otherwise the regular title is upper-cased
        // with the default locale.
        String title =
                isComplexTrip ?
                        this.getResources().getString(R.string.basket_insurance_title_ter) :
                        this.getResources().getString(R.string.basket_insurance_title).toUpperCase();

        titleView.setText(title);
        // The spoken label is the title, a space, then the insurer name.
        titleView.setContentDescription(title + ' ' + insurances.getInsuranceName());
    }

    /**
     * The listener is installed before any check is made, so the programmatic check or clearCheck
     * below also fires it. That writes chosen and notifies the listener.
     */
    public void setupInsuranceRadios(boolean selected) {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Any id other than yes counts as not insured, including -1 after clearCheck.
                boolean insuranceChoice = checkedId == R.id.basket_insurances_radio_yes;
                insurances.chosen = insuranceChoice;

                if (listener != null) {
                    listener.onInsuranceChosen(insuranceChoice);
                }
            }
        });

        // When not selected, a "yes" left from an earlier call is cleared; any other earlier
        // choice stays checked.
        if (selected) {
            ((RadioButton) findViewById(R.id.basket_insurances_radio_yes)).setChecked(true);
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.basket_insurances_radio_yes) {
            radioGroup.clearCheck();
        }
    }

    private void setupLogoAndName(String insuranceName, @DrawableRes int drawable) {
        logoView.setImageResource(drawable);
        // A blank name leaves nameView with its earlier text. Otherwise the name is lower-cased
        // before capitalizeFirst.
        if (StringUtils.isNotBlank(insuranceName)) {
            nameView.setText(StringKt.capitalizeFirst(insuranceName.toLowerCase()));
        }
    }

    private void setupInfoClick() {
        infoIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onInfoClicked();
                }
            }
        });
    }

    private void setupPrice(double price) {
        // The same formatted amount feeds both the visible text and the accessibility string.
        SpannableString amount = LinkTextHelper.formatPrice(getContext(), price);
        priceView.setText(amount);
        priceView.setContentDescription(getResources().getString(R.string.basket_insurance_amount_accessibility, amount));
    }

    /**
     * onInsuranceChosen is called only after insurances.chosen already holds the new value.
     */
    public interface InsuranceListener {

        void onInfoClicked();

        void onInsuranceChosen(boolean willInsure);
    }
}
