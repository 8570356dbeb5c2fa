/*
 * Shows one delivery address as up to five text lines from a layout, one line per address part.
 * Setting an address refreshes every line: a part with non-blank text is shown, and any other part
 * is hidden.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.DeliveryAddress;

public class RNVPProposalView extends RelativeLayout {

    DeliveryAddress mAddress;

    /**
     * The constructor inflates whatever layout this returns; the method is package-private and not
     * final, so a subclass in the same package can return another layout that has the same ids.
     */
    int getResId(){
        return R.layout.view_rnvp_proposal;
    }


    public RNVPProposalView(Context context, DeliveryAddress address) {
        this(context, null, address);
    }

    public RNVPProposalView(Context context, AttributeSet attrs, DeliveryAddress address) {
        super(context, attrs);
        inflate(context, getResId(), this);
        setAddress(address);
    }

    /**
     * The address must not be null, since setValues reads its fields directly.
     */
    public void setAddress(DeliveryAddress address) {
        mAddress = address;
        setValues();
    }

    public DeliveryAddress getAddress() {
        return mAddress;
    }


    private void setValues() {
        setUpField(R.id.view_rnvp_area, mAddress.area);
        setUpField(R.id.view_rnvp_building, mAddress.building);
        setUpField(R.id.view_rnvp_street, mAddress.street);
        setUpField(R.id.view_rnvp_zipcode, mAddress.zipCode);
        setUpField(R.id.view_rnvp_city, mAddress.cityName);
    }

    private void setUpField(int textViewResId, String value){
        // Values made only of whitespace count as empty, so a part of "  " hides its line.
        if (value != null && value.trim().length() > 0) {
            findViewById(textViewResId).setVisibility(VISIBLE);
            ((TextView) findViewById(textViewResId)).setText(value);
        } else {
            findViewById(textViewResId).setVisibility(GONE);
        }
    }


}
