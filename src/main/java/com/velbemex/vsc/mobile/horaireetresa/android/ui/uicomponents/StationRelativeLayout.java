/*
 * Shows a tappable station field that holds either a grey hint or the chosen station's label in
 * black, next to a reset button, and reports taps to a single StationListener. The constructor
 * inflates the layout, reads the hint attribute and wires the click handlers. setStation then sets
 * the label text, colour, tag, accessibility text and reset visibility from the station and its
 * "ORIGIN" or other type. Saved state keeps only the station and type, and restoring replays them
 * through setStation, while the child views' own state is neither saved nor restored.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;

public class StationRelativeLayout extends RelativeLayout {
    /**
     * When this is false, updateResetButton never shows the reset button, so selecting a station
     * leaves the button hidden.
     */
    private boolean hasClearButton = true;
    TextView labelView;
    TextInputLayout labelLayout;
    ImageButton resetButton;
    /**
     * Read once from android:hint, and resetLabel writes it back into the label whenever no
     * station is shown.
     */
    private String hint;
    StationListener listener;
    Station station;
    /**
     * Kept so onSaveInstanceState can store it; "ORIGIN" selects departure wording, and any other
     * value, null included, selects arrival wording.
     */
    private String stationType;

    /**
     * Writes the station with Java serialization, so Station must be Serializable, followed by the
     * type string.
     */
    private static class StationSavedState extends BaseSavedState {
        public static final Creator<StationSavedState> CREATOR = new Creator<StationSavedState>() {
            public StationSavedState createFromParcel(Parcel in) {
                return new StationSavedState(in);
            }

            public StationSavedState[] newArray(int size) {
                return new StationSavedState[size];
            }
        };
        Station station;
        String type;

        StationSavedState(Parcelable state, Station station, String type) {
            super(state);
            this.station = station;
            this.type = type;
        }

        /**
         * Must read the fields in the exact order writeToParcel wrote them: station first, then
         * type.
         */
        private StationSavedState(Parcel in) {
            super(in);
            this.station = (Station) in.readSerializable();
            this.type = in.readString();
        }

        public String getType() {
            return this.type;
        }

        public Station getStation() {
            return this.station;
        }

        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeSerializable(this.station);
            out.writeString(this.type);
        }
    }

    public interface StationListener {
        void onClick(View view);

        void onResetClicked(View view);
    }

    public StationRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The children must be inflated before the findViewById calls below, which would otherwise
        // return null.
        inflate(getContext(), R.layout.common_station, this);
        this.labelView = (TextView) findViewById(R.id.station_label);
        this.labelLayout = (TextInputLayout) findViewById(R.id.station_label_text_input_layout);
        this.resetButton = (ImageButton) findViewById(R.id.station_reset);
        // The container itself is skipped, and the label and reset button carry the spoken
        // descriptions.
        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        // applyAttributes puts the hint into the label before bindClickListeners checks the
        // label's text, so this order decides whether the reset button starts visible.
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray typedAttributes = null;
        try {
            // Only android:hint is requested, so index 0 is that hint; if the attribute is absent,
            // getString returns null.
            typedAttributes = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
            this.hint = typedAttributes.getString(0);
            resetLabel();
        } finally {
            if (typedAttributes != null) {
                // Recycling in finally returns the TypedArray to its shared pool even if reading
                // the hint throws.
                typedAttributes.recycle();
            }
        }
        bindClickListeners();
    }

    private void bindClickListeners() {
        int i;
        ImageButton imageButton = this.resetButton;
        // Initially the label holds the hint, so the button is GONE for a null or empty hint and
        // VISIBLE otherwise.
        if (this.labelView.getText().toString().isEmpty()) {
            i = View.GONE;
        } else {
            i = View.VISIBLE;
        }
        imageButton.setVisibility(i);
        this.resetButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (StationRelativeLayout.this.listener != null) {
                    StationRelativeLayout.this.listener.onResetClicked(v);
                }
            }
        });
        // The label tap passes this layout rather than the label to the listener, so the caller
        // sees which station field was tapped; the reset tap passes the button itself.
        this.labelView.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (StationRelativeLayout.this.listener != null) {
                    StationRelativeLayout.this.listener.onClick(StationRelativeLayout.this);
                }
            }
        });
    }

    /**
     * Can only show the button; hiding it is left to hideResetButton, which setStation calls
     * first.
     */
    private void updateResetButton(String stationType) {
        if (this.hasClearButton) {
            this.resetButton.setVisibility(View.VISIBLE);
            String resetAccessibility = "ORIGIN".equals(stationType) ? getContext().getString(R.string.booking_station_departure_erase_accessibility) : getContext().getString(R.string.booking_station_arrival_erase_accessibility);
            this.resetButton.setContentDescription(resetAccessibility);
        }
    }

    public void clearError() {
        this.labelLayout.setErrorEnabled(false);
    }

    public boolean hasStation() {
        return this.station != null;
    }

    // Only this view's own state is restored, not its children's
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container);
    }

    // Only this view's own state is saved, not its children's
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        dispatchFreezeSelfOnly(container);
    }

    public void hideResetButton() {
        this.resetButton.setVisibility(View.GONE);
    }

    public void resetLabel() {
        this.labelView.setText(this.hint);
        this.labelView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null));
    }

    /**
     * Always hides the reset button and sets the unselected description first, so a null station
     * leaves the field in its hint state. A non-null station clears any error, may show the reset
     * button again, and displays its label in black with codeRR as the label's tag. Example: type
     * "ORIGIN" with a station uses the departure already-selected text, formatted with
     * station.label.
     */
    public void setStation(Station station, String stationType) {
        this.stationType = stationType;
        this.station = station;
        hideResetButton();
        String contentDescription = "ORIGIN".equals(stationType) ? getContext().getString(R.string.booking_station_departure_accessibility) : getContext().getString(R.string.booking_station_arrival_accessibility);
        this.labelView.setContentDescription(contentDescription);
        if (station != null) {
            String stationLabel = station.label;
            // setError(null) also requests focus on the input layout.
            setError(null);
            updateResetButton(stationType);
            contentDescription = "ORIGIN".equals(stationType) ? getContext().getString(R.string.booking_station_departure_already_selected_accessibility, station.label) : getContext().getString(R.string.booking_station_arrival_already_selected_accessibility, station.label);
            this.labelView.setContentDescription(contentDescription);
            this.labelView.setTag(station.codeRR);
            this.labelView.setText(stationLabel);
            this.labelView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
            return;
        }
        resetLabel();
    }

    public Station getStation() {
        return this.station;
    }

    protected void onRestoreInstanceState(Parcelable state) {
        // Assumes the state came from this class's onSaveInstanceState; any other Parcelable makes
        // this cast throw.
        StationSavedState ss = (StationSavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // Replaying through setStation rebuilds the text, colour, tag and descriptions instead of
        // restoring each one separately.
        setStation(ss.getStation(), ss.getType());
    }

    protected Parcelable onSaveInstanceState() {
        return new StationSavedState(super.onSaveInstanceState(), this.station, this.stationType);
    }

    public void setError(CharSequence errorMessage) {
        // Focus is requested even when errorMessage is null, as happens when setStation clears an
        // error.
        this.labelLayout.requestFocus();
        this.labelLayout.setError(errorMessage);
    }

    /**
     * The flag is read only when a station is set, so call this before setStation for it to take
     * effect.
     */
    public void setHasClearButton(boolean hasClearButton) {
        this.hasClearButton = hasClearButton;
    }

    public void setOnStationViewListener(StationListener listener) {
        this.listener = listener;
    }
}
