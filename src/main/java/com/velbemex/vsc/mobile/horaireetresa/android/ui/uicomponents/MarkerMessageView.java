/*
 * A row with a marker image and message text, filled from XML attributes or from code. Every
 * constructor passes through the three-argument one. It inflates the template, hides the marker
 * from accessibility services, and reads five attributes, defaulting to a small check mark,
 * marker_color and black text. The text-based constructors then overwrite the image, tint, text
 * and text colour with resource ids through initMessage. setMarkerColor tints whichever drawable
 * the marker holds at that moment, so it must be called after setMarker.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.StyleableAttrs;

public class MarkerMessageView extends LinearLayout {

    @ColorRes
    private static final int DEFAULT_COLOR = R.color.black;

    // Widget
    private ImageView markerView;
    private TextView messageView;

    public MarkerMessageView(Context context) {
        this(context, null, 0);
    }

    public MarkerMessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarkerMessageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public MarkerMessageView(Context context, String text) {
        // Uses the same check-mark image and colours as the XML defaults.
        this(context, text, DEFAULT_COLOR, R.drawable.ic_check_small, R.color.marker_color);
    }

    public MarkerMessageView(Context context, String text, @ColorRes int textColor, @DrawableRes int imageRes, @ColorRes int imageTint) {
        this(context);
        initMessage(text, textColor, imageRes, imageTint);
    }

    private void initMessage(String text, @ColorRes int textColor, @DrawableRes int imageRes, @ColorRes int color) {
        // The marker is set before the tint, because setMarkerColor tints the marker's current
        // drawable.
        setMarker(imageRes);
        setMarkerColor(ResourcesCompat.getColor(getResources(), color, null));
        setMessage(text);
        setMessageColor(ResourcesCompat.getColor(getResources(), textColor, null));
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Init
        inflate(getContext(), R.layout.view_marker_messageview, this);
        markerView = findViewById(R.id.checkmark_marker);
        messageView = findViewById(R.id.checkmark_message);

        // Hide the marker from accessibility services
        ViewCompat.setImportantForAccessibility(markerView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);

        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, StyleableAttrs.quintupleAttrIds, defStyle, 0);

        // Image
        if (a.hasValue(1)) {
            Drawable image = a.getDrawable(1);
            if (image != null) {
                // If the attribute is present but resolves to null, the marker keeps whatever the
                // layout gave it.
                setMarker(image);
            }
        } else {
            setMarker(R.drawable.ic_check_small);
        }
        if (a.hasValue(2)) {
            // hasValue was already checked, so the 0 fallback is not used here.
            setMarkerColor(a.getColor(2, 0));
        } else {
            setMarkerColor(ResourcesCompat.getColor(getResources(), R.color.marker_color, null));
        }

        // Message
        if (a.hasValue(3)) {
            setMessage(a.getString(3));
        }
        if (a.hasValue(4)) {
            setMessageColor(a.getColor(4, 0));
        } else {
            setMessageColor(ResourcesCompat.getColor(getResources(), DEFAULT_COLOR, null));
        }
        if (a.hasValue(0)) {
            // A false value explicitly resets the typeface to Typeface.DEFAULT.
            setMessageItalic(a.getBoolean(0, false));
        }
        a.recycle();
    }

    public void setMarker(Drawable drawable) {
        markerView.setImageDrawable(drawable);
    }

    public void setMarker(@DrawableRes int resId) {
        markerView.setImageDrawable(ContextCompat.getDrawable(getContext(), resId));
    }

    public void setMarkerColor(@ColorInt int color) {
        // wrap plus mutate gives this view its own drawable state, so the tint does not spread to
        // other users of the same drawable resource.
        DrawableCompat.setTint(DrawableCompat.wrap(markerView.getDrawable()).mutate(), color);
    }

    public void setMessage(int resId) {
        messageView.setText(resId);
    }

    public void setMessage(String str) {
        messageView.setText(str);
    }

    public void setMessageColor(@ColorInt int color) {
        messageView.setTextColor(color);
    }

    public void setMessageItalic(boolean italic) {
        if (italic) {
            // Keeps the current family and adds italic. The else branch resets to
            // Typeface.DEFAULT, which drops any family set in the layout.
            messageView.setTypeface(messageView.getTypeface(), Typeface.ITALIC);
        } else {
            messageView.setTypeface(Typeface.DEFAULT);
        }
    }
}
