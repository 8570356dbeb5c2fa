/*
 * Composite on/off switch made of two ToggleButtons from the layout plus an optional label.
 * Construction reads the label, the on and off texts and the initial state from the Switch
 * styleable, and an optional android textSize. Clicks on either button go through setChecked.
 * setChecked updates mIsChecked, checks the matching button, and calls the listener only on a real
 * change outside state restore. State saving freezes only this view and keeps the checked flag in
 * SavedState; restore replays it through setChecked with mIsRestoring set.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

/**
 * Two-state switch made of an "on" and an "off" ToggleButton, with an optional label.
 */
public class Switch extends LinearLayout implements SwitchableView {

    private ToggleButton mOn, mOff;
    private boolean mIsChecked;
    /**
     * True only inside onRestoreInstanceState, so a restored value does not reach the listener.
     */
    private boolean mIsRestoring;
    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;
    private TextView mTextView;
    /**
     * Mirrors the last setEnabled value. setChecked does nothing while it is false, so clicks,
     * toggle and restore all have no effect on a disabled switch.
     */
    private boolean mEnabled = true;

    public Switch(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.aswitch_layout, this);

        init(context, attrs);
    }

    public Switch(Context context) {
        this(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        mTextView = (TextView) findViewById(R.id.switch_tv);

        TypedArray switchArray = null;
        TypedArray textArray = null;
        try {
            switchArray = context.obtainStyledAttributes(attrs, R.styleable.Switch, 0, 0);
            // Styleable values are read by index. A missing boolean defaults to unchecked, and
            // missing strings come back null, which hides the label.
            initButtons(switchArray.getString(3), switchArray.getString(1),
                    switchArray.getString(2), switchArray.getBoolean(0, false));

            textArray = context.obtainStyledAttributes(attrs, new int[] { android.R.attr.textSize });
            // -1 marks an absent attribute. The value is already converted to pixels, so it is
            // applied with the pixel unit to avoid scaling it twice.
            int textSize = textArray.getDimensionPixelSize(0, -1);
            if (textSize != -1) {
                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
        } finally {
            // Both arrays are recycled even if reading throws; textArray is still null if the
            // first read failed.
            if (switchArray != null) {
                switchArray.recycle();
            }
            if (textArray != null) {
                textArray.recycle();
            }
        }
    }

    private void initButtons(String text, String textOn, String textOff, boolean checked) {
        // The on and off texts can be set before mOn and mOff are assigned, because those setters
        // find the buttons by id themselves.
        setTextOn(textOn);
        setTextOff(textOff);
        setText(text);
        mOn = (ToggleButton) findViewById(R.id.switch_on);
        mOff = (ToggleButton) findViewById(R.id.switch_off);
        // The buttons are set directly rather than through setChecked, so construction never
        // notifies a listener.
        mIsChecked = checked;
        mOff.setChecked(!checked);
        mOn.setChecked(checked);
        // setChecked only ever checks the matching button and leaves unchecking the other one to
        // this toggle group.
        mOn.addToToggleGroup(mOff);
        mOn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                setChecked(true);
            }
        });
        mOff.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                setChecked(false);
            }
        });
        // The earlier null check in setEnabled skips the buttons if it runs before they are found;
        // this call passes the enabled state down to them.
        setEnabled(true);
    }

    public void setText(String string) {
        if (StringUtils.isNotEmpty(string)) {
            mTextView.setText(string);
            mTextView.setVisibility(View.VISIBLE);
        } else {
            // GONE also frees the label's space, so an empty label leaves just the two buttons.
            mTextView.setVisibility(View.GONE);
        }
        invalidate();
    }

    @Override
    public int getBaseline() {
        // Using the on button's baseline lets baseline-aligned parents line the switch up with
        // nearby text.
        return mOn.getBaseline();
    }

    public void setTextOn(String string) {
        ((TextView) findViewById(R.id.switch_on)).setText(string);
    }

    public void setTextOff(String string) {
        ((TextView) findViewById(R.id.switch_off)).setText(string);
    }

    public void setTextOn(int resid) {
        this.setTextOn(getContext().getString(resid));
    }

    public void setTextOff(int resid) {
        this.setTextOff(getContext().getString(resid));
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onChecked) {
        mOnCheckedChangeListener = onChecked;
    }

    @Override
    public boolean isChecked() {
        return mIsChecked;
    }

    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mEnabled = enabled;
        if (mOn != null && mOff != null) {
            mOn.setEnabled(enabled);
            mOff.setEnabled(enabled);
        }
    }

    public void setChecked(boolean checked) {

        if (mEnabled) {

            // The previous value is kept so the listener fires only when the state actually
            // changes. For example, clicking on while already on gives no callback.
            boolean triggerOnChangeCheck = mIsChecked;

            // set the value
            this.mIsChecked = checked;

            // update the graphic
            if (checked) {
                if (!mOn.isChecked()) {
                    mOn.setChecked(true);
                }
            } else {
                if (!mOff.isChecked()) {
                    mOff.setChecked(true);
                }
            }

            // launch listener
            if (!mIsRestoring && triggerOnChangeCheck != this.mIsChecked && mOnCheckedChangeListener != null) {
                // No single CompoundButton stands for the whole switch, so the listener receives
                // null as its button.
                mOnCheckedChangeListener.onCheckedChanged(null, mIsChecked);
            }
        }
    }

    @Override
    public void toggle() {
        setChecked(!mIsChecked);
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        // Freezing only this view keeps the child ToggleButtons from saving and restoring their
        // own checked state; the state comes solely from SavedState.
        dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Force our ancestor class to save its state
        final Parcelable superState = super.onSaveInstanceState();
        final SavedState ss = new SavedState(superState);

        ss.setChecked(mIsChecked);
        return ss;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(null);

        if (state instanceof SavedState) {
            SavedState ss = (SavedState) state;

            mIsRestoring = true;
            // Going through setChecked updates both the field and the buttons, while the flag
            // around it suppresses the listener.
            setChecked(ss.isChecked());
            mIsRestoring = false;
        }
    }

    static class SavedState extends BaseSavedState {
        /**
         * Stored as 1 or 0 so it can be written to the Parcel with writeInt.
         */
        private int checked;

        /**
         * Constructor called from {@link Switch#onSaveInstanceState()}
         */
        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.checked);
        }

        /**
         * Constructor called from {@link #CREATOR}
         */
        public SavedState(Parcel in) {
            super(in);
            this.checked = in.readInt();
        }

        public boolean isChecked() {
            return checked == 1;
        }

        public void setChecked(boolean isChecked) {
            this.checked = isChecked ? 1 : 0;
        }

        /**
         * Parcelable needs this CREATOR to rebuild the saved state through the Parcel constructor.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
