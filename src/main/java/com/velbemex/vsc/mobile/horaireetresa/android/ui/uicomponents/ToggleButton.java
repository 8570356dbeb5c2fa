package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;

import java.util.HashSet;
import java.util.Set;

/**
 * The <code>ToggleButton</code>  view is an extension of <code>CompoundButton</code>.
 * Checking it unchecks every sibling button.
 * <p/>
 *
 * @see CompoundButton
 */
public class ToggleButton extends CompoundButton {

    /**
     * Keeps track of the buttons that will be dependent of the current object
     */
    protected Set<ToggleButton> siblings = new HashSet<ToggleButton>();

    /**
     * Constructor will pass the context to the Android
     * <code>CompoundButton</code> constructor and center the content.
     *
     * @param context the current's context execution
     */
    public ToggleButton(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    /**
     * Constructor will pass the context and the attributes to the Android
     * <code>CompoundButton</code> constructor and center the content.
     *
     * @param context the current's context execution
     * @param attrs   attributes from the XML layout
     */
    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /**
     * Constructor will pass the context and the style to the Android
     * <code>CompoundButton</code> constructor and center the content.
     *
     * @param context  the current's context execution
     * @param attrs    attributes from the XML layout
     * @param defStyle style attribute to use for the view
     */
    public ToggleButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setGravity(Gravity.CENTER);
    }

    /**
     * Ties the given button to this one, so that checking either unchecks the other
     */
    public void addToToggleGroup(ToggleButton other) {
        siblings.add(other);
        other.siblings.add(this);
    }

    /**
     * Unchecks every <code>ToggleButton</code> dependent from the current one
     */
    private void uncheckSiblings() {
        for (ToggleButton button : siblings) {
            button.setChecked(false);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setChecked(boolean checked) {
        if (siblings != null && !isChecked() && checked) {
            uncheckSiblings();
        }
		super.setChecked(checked);
    }
}
