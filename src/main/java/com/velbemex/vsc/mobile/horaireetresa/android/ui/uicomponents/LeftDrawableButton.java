/*
 * A button with an image on its left, held in a FrameLayout and set up from XML attributes. The
 * constructor inflates the template and finds both views. It then reads
 * StyleableAttrs.platformAttrIds for the text, text size, text colour, a typeface flag, the image
 * and its padding, and finally makes the frame itself clickable.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.StyleableAttrs;

public class LeftDrawableButton extends FrameLayout {

    AppCompatButton button;

    AppCompatImageView picto;

    public LeftDrawableButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.left_drawable_button_view, this);
        button = findViewById(R.id.left_drawable_button_view_button);
        picto = findViewById(R.id.left_drawable_button_view_picto);
        applyAttributes(context, attrs, defStyleAttr);
        setClickable(true);
    }

    public LeftDrawableButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        int[] platformAttrIds = StyleableAttrs.platformAttrIds;
        // The integer indices below are positions in platformAttrIds.
        TypedArray a = context.obtainStyledAttributes(attrs,
                platformAttrIds, defStyleAttr, 0);

        String text = a.getString(2);
        button.setText(text);

        // Is 0 when unset, which keeps the button's own text size from the layout.
        float textSize = a.getDimensionPixelSize(0, 0);
        if (0 < textSize) {
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        // Falls back to selector_color_action_button when no colour is given.
        int textColorId = a.getResourceId(1, R.drawable.selector_color_action_button);
        ColorStateList colorStateList = ResourcesCompat.getColorStateList(context.getResources(), textColorId, context.getTheme());
        button.setTextColor(colorStateList);

        // true switches to Typeface.DEFAULT; false keeps the typeface set in the layout.
        boolean textStyle = a.getBoolean(5, false);
        if (textStyle) {
            button.setTypeface(Typeface.DEFAULT);
        }

        Drawable pictoRes = a.getDrawable(3);
        picto.setImageDrawable(pictoRes);

        // Defaults to margin_ultra_small. The value is applied as the image's right padding, which
        // spaces the image from the button text.
        float top = a.getDimension(4, context.getResources().getDimension(R.dimen.margin_ultra_small));
        picto.setPadding(0, 0, (int)top, 0);

        // Recycled only after the last attribute has been read.
        a.recycle();
    }

    public void setText(String text) {
        button.setText(text);
    }
}
