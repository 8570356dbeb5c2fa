/*
 * Hosts one inflated switch child and makes this layout behave as a Checkable by passing check,
 * toggle, enable and listener calls on to it. The constructor inflates the layout, finds d_switch
 * and picks a mode by whether that child is a SwitchCompat. In that mode only mSwitchRetro is set,
 * otherwise only mSwitch, and every forwarding method branches on mIsRetroCompMode to reach the
 * field that is set. The label text comes from the Switch styleable attributes on this view's own
 * tag. Checked state is saved and restored only at this level, through SavedState.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Wraps the switch inflated from the layout, which is either a SwitchCompat
 * or another CompoundButton, and forwards the checkable state to it.
 */
public class SwitchCompatibility extends RelativeLayout implements SwitchableView {

    /**
     * Set only when the inflated child is not a SwitchCompat, and null otherwise.
     */
    CompoundButton mSwitch;
    /**
     * Set only when the inflated child is a SwitchCompat, through init.
     */
    CompoundButton mSwitchRetro;
    View mRootView;
    /**
     * True when the d_switch child is a SwitchCompat. It chooses which of the two switch fields
     * every forwarding method uses.
     */
    boolean mIsRetroCompMode;

    public SwitchCompatibility(Context context) {
        this(context, null);
    }

    public SwitchCompatibility(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.item_switch, this);

        mRootView = findViewById(R.id.d_switch);
        mIsRetroCompMode = mRootView instanceof SwitchCompat;
        if (mIsRetroCompMode) {
            init(context, attrs);
        } else {
            mSwitch = (CompoundButton) mRootView;
            mSwitch.setText(getTextFromXml(context, attrs));
        }
    }

    private void init(Context context, AttributeSet attrs) {
        //make this parent view clickable
        this.setClickable(true);

        mSwitchRetro = (CompoundButton) findViewById(R.id.d_switch);
        mSwitchRetro.setText(getTextFromXml(context, attrs));
    }

    /**
     * Reads the attribute at index 3 of the Switch styleable from this view's attributes, giving
     * null when it is not set. The finally block recycles the pooled TypedArray even if getString
     * throws.
     */
    private String getTextFromXml(Context context, AttributeSet attrs) {

        TypedArray switchArray = null;
        try {
            switchArray = context.obtainStyledAttributes(attrs, R.styleable.Switch, 0, 0);
            return switchArray.getString(3);
        } finally {
            if (null != switchArray) {
                switchArray.recycle();
            }
        }
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        if (mIsRetroCompMode) {
            mSwitchRetro.setOnCheckedChangeListener(onCheckedChangeListener);
        } else {
            mSwitch.setOnCheckedChangeListener(onCheckedChangeListener);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        if (mIsRetroCompMode) {
            mSwitchRetro.setChecked(checked);
        } else {
            mSwitch.setChecked(checked);
        }
        invalidate();
    }

    @Override
    public boolean isChecked() {
        return !mIsRetroCompMode ? mSwitch.isChecked() : mSwitchRetro.isChecked();
    }

    @Override
    public void toggle() {
        if (mIsRetroCompMode) {
            mSwitchRetro.toggle();
        } else {
            mSwitch.toggle();
        }
        invalidate();
    }

    /**
     * Wraps the parent state together with the child's checked flag. onRestoreInstanceState
     * reapplies that flag through setChecked.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return mIsRetroCompMode
                ? new SavedState(superState, mSwitchRetro.isChecked())
                : new SavedState(superState, mSwitch.isChecked());
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (mIsRetroCompMode) {
            mSwitchRetro.setEnabled(enabled);
        } else {
            mSwitch.setEnabled(enabled);
        }
        invalidate();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state came from onSaveInstanceState above, and any other Parcelable
        // throws ClassCastException.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        setChecked(ss.isChecked());
    }

    /**
     * Saves only this view and skips its children. Every instance inflates a child with the same
     * d_switch id, so the children's states would share one key in the container and overwrite
     * each other. The checked flag travels in SavedState instead.
     */
    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        super.dispatchFreezeSelfOnly(container);
    }

    /**
     * Matches dispatchSaveInstanceState, so a restore reads only this view's own entry.
     */
    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        super.dispatchThawSelfOnly(container);
    }

    /**
     * Writes the checked flag after the superclass state as an int, 1 for true and 0 for false.
     * The Parcel constructor must read it back in the same order.
     */
    static class SavedState extends BaseSavedState {
        boolean checked;

        public SavedState(Parcelable superState, boolean checked) {
            super(superState);
            this.checked = checked;
        }

        public SavedState(Parcel in) {
            super(in);
            this.checked = in.readInt() == 1;
        }

        public boolean isChecked() {
            return checked;
        }

        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt((checked ? 1 : 0));
        }

        //required field that makes Parcelables from a Parcel
        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
    }


}
