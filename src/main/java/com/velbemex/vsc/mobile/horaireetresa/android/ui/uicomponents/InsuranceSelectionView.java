/*
 * A row that lets the user opt in or out of one insurance, showing a name with logo, a price in
 * euros and a switch. The switch holds the checked state, and the Checkable methods pass straight
 * through to it. A click anywhere on the row toggles it. Each change of the switch's state,
 * whether from setChecked, toggle or the user, reaches onCheckedChanged. That method enables or
 * disables the name and price and forwards the new value to the listener, if one is set.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

public class InsuranceSelectionView extends RelativeLayout implements Checkable,
        CompoundButton.OnCheckedChangeListener {

    private TextView mInsuranceName;
    private TextView mPriceView;
    private SwitchCompatibility mChoiceSwitch;

    private Listener mListener;

    public InsuranceSelectionView(Context context) {
        this(context, null);
    }

    public InsuranceSelectionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InsuranceSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.view_insurance_selection, this);
        init();
    }

    private void init() {
        mInsuranceName = (TextView) findViewById(R.id.insurance_name);
        mPriceView = (TextView) findViewById(R.id.insurance_price);
        mChoiceSwitch = (SwitchCompatibility) findViewById(R.id.insurance_choice_switch);
        // This view listens to its own switch, so programmatic changes also restyle the labels.
        mChoiceSwitch.setOnCheckedChangeListener(this);
        // Makes the whole row a tap target that toggles the switch instead of only the switch
        // itself.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecked greys out the name and price through their disabled state; checked enables
        // them.
        mInsuranceName.setEnabled(isChecked);
        mPriceView.setEnabled(isChecked);
        // The listener may still be null here, for example when setChecked runs before
        // setListener; the change then only affects the styling.
        if (mListener != null) {
            mListener.onInsuranceSelectionChanged(isChecked);
        }

    }

    public void setListener(Listener mListener) {
        this.mListener = mListener;
    }

    public void setInsurancePrice(double price) {
        // Formats the raw amount as a euro price string using the context's resources.
        mPriceView.setText(StringUtils.priceFormatInEuros(getContext(), price));
    }

    public void setInsuranceLogo(@DrawableRes int logoResId) {
        mInsuranceName.setCompoundDrawablesWithIntrinsicBounds(logoResId, 0, 0, 0);
    }

    public void setInsuranceName(String insuranceName) {
        mInsuranceName.setText(insuranceName);
    }

    @Override
    public void setChecked(boolean checked) {
        mChoiceSwitch.setChecked(checked);
    }

    @Override
    public boolean isChecked() {
        return mChoiceSwitch.isChecked();
    }

    @Override
    public void toggle() {
        mChoiceSwitch.toggle();
    }

    /**
     * Callback receiving the new checked value after the labels have been restyled.
     */
    public interface Listener {
        void onInsuranceSelectionChanged(boolean isChecked);
    }
}
