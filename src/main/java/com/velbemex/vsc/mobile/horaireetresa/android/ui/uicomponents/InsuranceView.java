/*
 * Shows an insurance name and an optional policy number in one text view. setDetails builds the
 * text from the non-blank parts and replaces whatever was shown before.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

import app.masking.StringUtils;
import app.common.util.StringKt;

public class InsuranceView extends FrameLayout {

    private TextView nameView;

    public InsuranceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InsuranceView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        ButterKnife.bind(this, inflate(getContext(), R.layout.view_myticket_insurance, this));
        nameView = findViewById(R.id.myticket_insurances_name);
    }

    public void setDetails(String insuranceName, String insuranceNumber) {
        StringBuilder mergedText = new StringBuilder();
        if (StringUtils.isNotBlank(insuranceName)) {
            // The name is lowercased before StringKt.toLowerCaseCapitalized is applied.
            mergedText.append(StringKt.toLowerCaseCapitalized(insuranceName.toLowerCase()));
        }
        if (StringUtils.isNotBlank(insuranceNumber)) {
            // The newline is added even when the name is blank, so number-only text starts with an
            // empty line. When both parts are blank, the text becomes empty.
            mergedText.append("\n");
            mergedText.append(getContext().getText(R.string.insurance_police_number)).append(" ").append(insuranceNumber);
        }

        this.nameView.setText(mergedText.toString());
    }
}
