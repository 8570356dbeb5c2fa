/*
 * A horizontal row pairing an icon with a message, set up from XML attributes or through its
 * setters. The constructor chooses one of two layouts from an attribute, inflates it, then applies
 * any icon, text, color and text appearance given in the attributes. The icon is kept out of
 * accessibility so that only the message is read.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/** Layout with a message associated to an icon */
public class IconMessageView extends LinearLayout {

    private ImageView iconView;

    private TextView messageView;

    public IconMessageView(Context context) {
        this(context, null);
    }

    public IconMessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs, defStyleAttr);
    }

    /**
     * Attributes are resolved with textViewStyle as the default style attribute. The layout choice
     * must come first, because the icon and message views exist only after inflation.
     */
    private void readAttributes(AttributeSet attributeSet, int defStyle) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.IconMessageView, R.attr.textViewStyle, 0);
        boolean isAccessibility = typedArray.getBoolean(2, false);
        int layoutRes = R.layout.view_icon_with_message;
        // Index 2 of the styleable, when true, selects the layout with the animated message.
        if (isAccessibility) {
            layoutRes = R.layout.view_icon_with_animatedmessage;
        }
        inflate(getContext(), layoutRes, this);

        iconView = (ImageView) findViewById(R.id.icon_messageview_icon);
        messageView = (TextView) findViewById(R.id.icon_messageview_message);

        // Marking the icon as not important for accessibility keeps screen readers on the message
        // alone.
        ViewCompat.setImportantForAccessibility(iconView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);

        Drawable icon = typedArray.getDrawable(3);
        if (icon != null) {
            setIcon(icon);
        }

        if (typedArray.hasValue(1)) {
            setText(typedArray.getString(1));
        }

        // Index 0 is applied before the text appearance at index 4, so a color defined in that
        // appearance replaces this one.
        if (typedArray.hasValue(0)) {
            setTextColor(typedArray.getColor(0, 0));
        }

        // The -1 default marks the case where index 4 holds no resource id.
        if (typedArray.hasValue(4)) {
            int resId = typedArray.getResourceId(4, -1);
            if (-1 != resId) {
                setTextViewStyle(resId);
            }
        }

        typedArray.recycle();
    }

    public void setIcon(@DrawableRes int iconId) {
        iconView.setImageDrawable(ContextCompat.getDrawable(getContext(), iconId));
    }

    public void setIcon(Drawable icon) {
        iconView.setImageDrawable(icon);
    }

    public void setText(String text) {
        messageView.setText(text);
    }

    public void setTextViewStyle(int textStyle) {
        messageView.setTextAppearance(getContext(), textStyle);
    }

    public void setTextColor(@ColorInt int color) {
        messageView.setTextColor(color);
    }

    @Override
    public void setSelected(boolean selected) {
        // Only the message view takes the selected state.
        messageView.setSelected(selected);
    }

}
