/*
 * Renders a ticket card from CB2DFragment.CB2DData: the passenger's birthday and name, a print
 * button when a watermark is present, and a Base64 barcode image or an error message instead.
 * cb2DData itself must be non-null, because its fields are read directly.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.WatermarkCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.CB2DFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.GraphicsUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

public class Cb2dTerView extends LinearLayout {

    public Cb2dTerView(Context context, final CB2DFragment.CB2DData cb2DData) {
        this(context, null, cb2DData);
    }

    /**
     * The same card as the shorter constructor, with optional XML attributes. It reads
     * cb2DData.passenger, watermark and barCode, so cb2DData cannot be null.
     */
    public Cb2dTerView(final Context context, AttributeSet attrs, final CB2DFragment.CB2DData cb2DData) {
        super(context, attrs);
        inflate(context, R.layout.view_cb2d_ter, this);
        setGravity(Gravity.CENTER_HORIZONTAL);

        if (cb2DData.passenger != null) {

            // The birthday line is hidden when the date is missing. The name is still filled in
            // below.
            if (cb2DData.passenger.birthday != null) {
                String birthday = getContext().getString(R.string.cb2d_birthday,
                        DateFormatUtils.formatStandardDate(cb2DData.passenger.birthday, getContext()));
                ((TextView) findViewById(R.id.cb2d_pnr_birthday)).setText(birthday);
            } else {
                findViewById(R.id.cb2d_pnr_birthday).setVisibility(GONE);
            }

            StringBuilder firstnameLastname = new StringBuilder()
                    .append(cb2DData.passenger.firstname)
                    .append(' ')
                    .append(cb2DData.passenger.lastname);
            ((TextView) findViewById(R.id.cb2d_pnr_firstname_lastname)).setText(firstnameLastname);

        }

        // The print button is made visible and wired only for a non-empty watermark. Otherwise it
        // keeps the visibility set in the layout.
        if (StringUtils.isNotEmpty(cb2DData.watermark)) {

            View btnPrintTicket = findViewById(R.id.btnPrintTicket);
            btnPrintTicket.setVisibility(VISIBLE);
            btnPrintTicket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The hosting context is expected to show the watermark
                    WatermarkCallback watermarkBck = (WatermarkCallback) context;
                    // The cast runs at click time, so a context that does not implement
                    // WatermarkCallback fails only when the button is pressed. The null check
                    // covers only a null context.
                    if (watermarkBck != null) {
                        watermarkBck.showWatermark(cb2DData);
                    }
                }
            });

        }

        ImageView imageView = (ImageView)findViewById(R.id.cb2d_image);
        // A null or empty barCode skips decoding and shows the error message instead.
        if (StringUtils.isNotEmpty(cb2DData.barCode)) {
            Bitmap bitmap = GraphicsUtils.decodeBase64(cb2DData.barCode);
            BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
            imageView.setImageDrawable(drawable);
        }else{
            findViewById(R.id.cb2d_error_message).setVisibility(VISIBLE);
            // GONE removes the image from the layout, so the error message takes its place.
            imageView.setVisibility(GONE);
        }
    }
}
