/*
 * A single text view that confirms an insurance: an icon on the left, then either an
 * unavailability message or the coloured insurance name with its policy number on the next line.
 * DisplayValues.from copies fields from an Insurance; initValues stores them, tags the view with
 * the insurance type and draws. Each draw also resets layout params, margins and padding.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Insurance;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.InsuranceType;

public class InsuranceConfirmationTextView extends AppCompatTextView {

    /**
     * Holder for what the view shows; from always sets the same color and icon whatever the
     * insurance type.
     */
    public static class DisplayValues {
        String policeNumber;
        String name;
        int iconResId;
        int insuranceColorResId;
        InsuranceType type;

        public static DisplayValues from(Insurance insurance) {
            DisplayValues values = new DisplayValues();

            values.policeNumber = insurance.policeNumber;
            values.name = insurance.name;

            values.type = insurance.type;

            values.insuranceColorResId = R.color.color_insurance_wa;
            values.iconResId = R.drawable.logo_allianz_small;

            return values;
        }
    }

    private String mPoliceNumber;
    private String mName;
    private int mInsuranceColorResId;
    private int mIconResId;

    public InsuranceConfirmationTextView(Context context) {
        this(context, null);
    }

    public InsuranceConfirmationTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Must be called for anything to show, since the constructors set no text or icon.
     */
    public void initValues(DisplayValues displayValues) {
        mPoliceNumber = displayValues.policeNumber;
        mIconResId = displayValues.iconResId;
        mName = displayValues.name;
        mInsuranceColorResId = displayValues.insuranceColorResId;

        // The insurance type is kept as the view tag, readable later with getTag.
        setTag(displayValues.type);

        draw();
    }

    private void draw() {
        setCompoundDrawablesWithIntrinsicBounds(mIconResId, 0, 0, 0);

        // A null policy number selects the unavailable text even when a name is present; a null
        // name on the other branch makes SpannableString throw.
        if (mPoliceNumber == null) {
            // unavailability text
            setText(R.string.insurance_unavailable);
        } else {
            // name in color
            Spannable titleSpannable = new SpannableString(mName);
            // The color spans the whole name only; with EXCLUSIVE_EXCLUSIVE the policy text
            // appended after it is not coloured.
            titleSpannable.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(getResources(), mInsuranceColorResId, null)),
                    0,
                    titleSpannable.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(titleSpannable);

            // police number
            append("\n");
            append(getContext().getText(R.string.insurance_policy_number));
            append(" ");
            append(mPoliceNumber);
        }

        // These fresh params replace any from XML, e.g. a match_parent width becomes wrap_content,
        // with only a top margin.
        final ViewGroup.MarginLayoutParams marginLayoutParams
                = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        int margin = (int) getContext().getResources().getDimension(R.dimen.spacing_normal);
        marginLayoutParams.setMargins(0, margin, 0, 0);

        // The same spacing_normal value serves as top margin, padding on all four sides and the
        // icon gap.
        setPadding(margin, margin, margin, margin);
        setCompoundDrawablePadding(margin);

        setLayoutParams(marginLayoutParams);
    }
}
