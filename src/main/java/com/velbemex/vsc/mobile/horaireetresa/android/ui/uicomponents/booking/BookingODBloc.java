/*
 * A compound view that pairs an origin and a destination station picker with a swap button and a
 * voice command button. The constructor inflates the layout and binds the child views. setStations
 * must then run before the block is used, because it stores the BookingState and listener that
 * populateStations and every click handler read. Stations passed in, or the last searched ones
 * from Personalization when they are null, fill the pickers. The BookingState flags decide which
 * controls show and whether stations can be edited, and isValid checks the pair before a search.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Personalization;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.booking.BookingState;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.KeyboardUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.StationRelativeLayout;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ServiceAvailability;

public class BookingODBloc extends GridLayout {

    @BindView(R.id.booking_station_origin) StationRelativeLayout mOriginView;
    @BindView(R.id.booking_station_destination) StationRelativeLayout mDestinationView;
    @BindView(R.id.booking_od_switch) ImageView                       mOdSwitch;
    @BindView(R.id.booking_voice_command_separator) View              mVoiceCommandSeparator;
    @BindView(R.id.booking_voice_command) ImageView                   mVoiceCommand;

    private BookingState              bookingState;
    private StationSelectionListener  listener;
    /**
     * Package-private; holds the station view the user last tapped and stays null until a tap
     * happens. getAccessibilityStationLayout returns it.
     */
    View accessibilityStationLayout;


	/**
	 * Callbacks for the host screen. onStationChanged is fired only from setDestination, never
	 * from setOrigin.
	 */
	public interface StationSelectionListener {
        void onOriginClicked(Station origin);

        void onDestinationClicked(Station destination);

        void onVoiceCommandClicked();

        void onStationChanged(Station station);
    }

    public BookingODBloc(@NonNull Context context) {
        this(context, null);
    }

    public BookingODBloc(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookingODBloc(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // inflate attaches view_booking_od as children of this grid, so ButterKnife.bind can then
        // fill the @BindView fields, which stay null until it runs.
        inflate(getContext(), R.layout.view_booking_od, this);
        ButterKnife.bind(this, this);
    }

    /**
     * The state and listener are stored first because both following calls read bookingState, and
     * populateStations may call setDestination, which already notifies this listener of the
     * initial destination.
     */
    public void setStations(Station origin, Station destination, BookingState bookingState, StationSelectionListener selectionListener) {
        this.bookingState = bookingState;
        this.listener = selectionListener;
        setupVoiceCommand();
        populateStations(origin, destination);
    }

    private void setupVoiceCommand() {
        // The voice button is live only when the service is enabled and the state is not
        // read-only. Otherwise the button and its separator are set GONE so they take no space.
        if (ServiceAvailability.getInstance().isVoiceCommandEnabled() && !bookingState.isReadOnly()) {
            mVoiceCommand.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onVoiceCommandClicked();
                    }
                }
            });
        } else {
            mVoiceCommand.setVisibility(View.GONE);
            mVoiceCommandSeparator.setVisibility(View.GONE);
        }
    }

    protected void populateStations(Station origin, Station destination) {
        Personalization personalization = new Personalization();
        // A null argument falls back to the last searched station. If that is null too, the picker
        // is left untouched.
        Station forcedOrigin = origin != null ? origin : personalization.getBookingLastStationsSearchOrigin();
        if (forcedOrigin != null) {
            setOrigin(forcedOrigin);
        }
        Station forcedDestination = destination != null ? destination : personalization.getBookingLastStationsSearchDestination();
        if (forcedDestination != null) {
            setDestination(forcedDestination);
        }

        // When stations are not editable no click handler is attached and the clear buttons are
        // hidden.
        if (bookingState.isStationEditable()) {
            mOriginView.setOnStationViewListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onOriginClicked(getOrigin());
                    }
                    // Recorded after the callback, so the field always points at the tapped
                    // picker.
                    accessibilityStationLayout = mOriginView;
                }
            });
            mDestinationView.setOnStationViewListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDestinationClicked(getDestination());
                    }
                    accessibilityStationLayout = mDestinationView;
                }
            });
        } else {
            mOriginView.setHasClearButton(false);
            mDestinationView.setHasClearButton(false);
        }

        if (bookingState.isSwitchEnabled()) {
            mOdSwitch.setVisibility(VISIBLE);
            mOdSwitch.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both stations are read before either is written, so neither is lost: A→B
                    // becomes B→A. The destination is written first, so onStationChanged receives
                    // the old origin.
                    Station origin = mOriginView.getStation();
                    Station destination = mDestinationView.getStation();
                    setDestination(origin);
                    setOrigin(destination);
                    // After a swap, the keyboard is hidden if either picker carries an error.
                    if (mOriginView.hasError() || mDestinationView.hasError()) {
                        KeyboardUtils.hideKeyboard(getContext(), v);
                    }
                }
            });
        } else {
            // INVISIBLE keeps the button's grid cell, unlike GONE, so the layout does not shift.
            mOdSwitch.setVisibility(INVISIBLE);
        }

        // Read-only is applied last, after the click handlers above have been set.
        if (bookingState.isReadOnly()) {
            mOriginView.setReadOnly();
            mDestinationView.setReadOnly();
        }
    }

    public void setOrigin(Station origin) {
        mOriginView.setStation(origin, "ORIGIN");
    }

    public void setDestination(Station destination) {
        if (listener != null) {
            listener.onStationChanged(destination);
        }
        mDestinationView.setStation(destination, "DESTINATION");
    }

    /**
     * Each empty picker gets its own error. The same-station check runs only when both are set, so
     * equals is never called on a null origin, and that error goes on the destination. Errors stay
     * shown until clearErrors runs.
     */
    public boolean isValid() {
        boolean result = true;
        Station origin = mOriginView.getStation();
        Station destination = mDestinationView.getStation();
        if (origin == null) {
            mOriginView.setError(getContext().getString(R.string.booking_station_error));
            result = false;
        }
        if (destination == null) {
            mDestinationView.setError(getContext().getString(R.string.booking_station_error));
            result = false;
        }
        if (result && origin.equals(destination)) {
            mDestinationView.setError(getContext().getString(R.string.booking_station_same_error));
            result = false;
        }
        return result;
    }

    public void clearErrors() {
        // A null error removes the message; resetState then restores each picker's normal look.
        mOriginView.setError(null);
        mDestinationView.setError(null);
        mOriginView.resetState();
        mDestinationView.resetState();
    }

    public Station getDestination() {
        return mDestinationView.getStation();
    }

    public Station getOrigin() {
        return mOriginView.getStation();
    }

    public View getAccessibilityStationLayout() {
        return accessibilityStationLayout;
    }
}
