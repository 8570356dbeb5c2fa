/*
 * Renders a passenger card with an optional birthday and name, followed by an Aztec code generated
 * on the device from the raw string. If generation fails, the image is replaced by an error
 * message.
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

import com.google.zxing.WriterException;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobilePassenger;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.BarcodeUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;

/**
 * Ticket view that builds the barcode bitmap itself from the raw cb2dData through
 * BarcodeUtils.
 */
public class Cb2dView extends LinearLayout {

    public Cb2dView(Context context, MobilePassenger mobilePassenger, String cb2dData) {
        this(context, null, mobilePassenger, cb2dData);
    }

    public Cb2dView(Context context, AttributeSet attrs, MobilePassenger mobilePassenger, String cb2dData) {
        super(context, attrs);
        inflate(context, R.layout.view_cb2d, this);
        setGravity(Gravity.CENTER_HORIZONTAL);

        // A null passenger skips both the birthday and the name, so both keep their layout
        // defaults.
        if (mobilePassenger != null) {

            // When the birthday is missing only that line is hidden. The name is still set.
            if (mobilePassenger.birthday != null) {
                String birthday = getContext().getString(R.string.cb2d_birthday,
                        DateFormatUtils.formatStandardDate(mobilePassenger.birthday, getContext()));
                ((TextView) findViewById(R.id.cb2d_pnr_birthday)).setText(birthday);
            } else {
                findViewById(R.id.cb2d_pnr_birthday).setVisibility(GONE);
            }

            StringBuilder firstnameLastname = new StringBuilder()
                    .append(mobilePassenger.firstname)
                    .append(' ')
                    .append(mobilePassenger.lastname);
            ((TextView) findViewById(R.id.cb2d_pnr_firstname_lastname)).setText(firstnameLastname);

        }

        ImageView imageView = (ImageView)findViewById(R.id.cb2d_image);

        try {
            // Only WriterException is caught here. Any other exception thrown while building the
            // code leaves the constructor.
            Bitmap bitmap = BarcodeUtils.createAztecCode(cb2dData);

            BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
            // Anti-aliasing and filtering are disabled so the generated modules stay crisp when
            // scaled.
            drawable.getPaint().setAntiAlias(false);
            drawable.getPaint().setFilterBitmap(false);
            imageView.setImageDrawable(drawable);
        } catch (WriterException e) {
            // On failure the error text replaces the image, and the image is collapsed with GONE.
            findViewById(R.id.cb2d_error_message).setVisibility(VISIBLE);
            imageView.setVisibility(GONE);
        }
    }
}
