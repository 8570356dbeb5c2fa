/*
 * Builds a ticket card from a passenger, a placement and a Base64 barcode string. Each part is
 * optional. With no passenger the name is left as the layout sets it. With no placement the coach
 * and place line is hidden. With empty barcode data the image is replaced by an error message.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobilePassenger;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobilePlacement;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.GraphicsUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

public class Cb2dOuigoView extends LinearLayout {

    public Cb2dOuigoView(Context context,MobilePassenger mobilePassenger,String cb2dData,MobilePlacement placement) {
        this(context, null, mobilePassenger,cb2dData,placement);
    }

    public Cb2dOuigoView(Context context, AttributeSet attrs, MobilePassenger mobilePassenger,String cb2dData,MobilePlacement placement) {
        super(context, attrs);
        inflate(context, R.layout.view_cb2d_ouigo, this);
        setGravity(Gravity.CENTER_HORIZONTAL);

        // With a null passenger the name TextView keeps whatever text the layout gives it.
        if (mobilePassenger != null) {
            StringBuilder firstnameLastname = new StringBuilder()
                    .append(mobilePassenger.firstname)
                    .append(' ')
                    .append(mobilePassenger.lastname);
            ((TextView) findViewById(R.id.cb2d_ouigo_firstname_lastname)).setText(firstnameLastname);
        }

        if(placement != null){
            // The format string receives coachNumber first and placeNumber second.
            String coachPlaceNumber = getContext().getString(R.string.cb_2d_ouigo_coach_place_number,placement.coachNumber,placement.placeNumber);
            ((TextView) findViewById(R.id.cb2d_ouigo_coach_place_number)).setText(coachPlaceNumber);
        }else{
            // GONE also removes the space the line would take.
            findViewById(R.id.cb2d_ouigo_coach_place_number).setVisibility(GONE);
        }


        ImageView imageView = (ImageView)findViewById(R.id.cb2d_ouigo_image);
        // Only non-empty data is decoded. Null or empty data goes to the error branch.
        if (StringUtils.isNotEmpty(cb2dData)) {
            Bitmap bitmap = GraphicsUtils.decodeBase64(cb2dData);
            BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
            // Turning off anti-aliasing and bitmap filtering keeps the barcode's square modules
            // sharp when the drawable is scaled, so the code stays readable by a scanner.
            drawable.getPaint().setAntiAlias(false);
            drawable.getPaint().setFilterBitmap(false);
            imageView.setImageDrawable(drawable);
        }else{
            // The error text is shown and the image collapses, so the card never shows an empty
            // image box.
            findViewById(R.id.cb2d_ouigo_error_message).setVisibility(VISIBLE);
            imageView.setVisibility(GONE);
        }
    }
}
