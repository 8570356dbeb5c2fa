/*
 * Holds the origin and destination station pickers of a booking form, plus a swap button and an
 * optional voice command animation. bind stores the option flags, loads the given stations and
 * configures click, swap and clear behaviour, then stores the BlocListener and sets up the voice
 * command. Station changes, swaps and taps on either picker are reported to the listener. validate
 * checks that both stations are set and differ, and puts an error message on the offending picker.
 * The picker tapped last is kept and returned by getAccessibilityStationLayout.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.adapter.ViewAnimations;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.StationRelativeLayout;

public class ODBloc extends GridLayout {

    @BindView(R.id.station_origin)
    StationRelativeLayout mOriginView;

    /**
     * Picker tapped most recently. It stays null until a picker click is handled, which requires
     * bind with withStationListeners true.
     */
    View accessibilityStationView;

    @BindView(R.id.station_destination)
    StationRelativeLayout mDestinationView;

    @BindView(R.id.od_switch)
    ImageView mOdSwitch;

    @BindView(R.id.animated_voice_command)
    LottieAnimationView mAnimatedVoiceCommand;

    private BlocListener listener;

    private boolean withStationListeners;
    private boolean withSwitch;
    private boolean withClearButtons;

    public ODBloc(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ODBloc(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        GridLayout.inflate(getContext(), R.layout.view_booking_od, this);
        ButterKnife.bind(this, this);
    }

    private void setupVoiceCommand(boolean displayVoiceCommand) {
        // With false nothing changes: visibility and click handling stay as inflated or as a
        // previous bind left them.
        if (displayVoiceCommand) {
            mAnimatedVoiceCommand.setVisibility(VISIBLE);
            mAnimatedVoiceCommand.setOnClickListener(this::onVoiceCommandClick);
        }
    }

    private void onVoiceCommandClick(View v) {
        if (listener != null) {
            // A voice command tap is forwarded as onSameStationsSelected; without a listener it is
            // ignored.
            listener.onSameStationsSelected();
        }
    }


    private void onSwitchClick(View v) {
        swapStations();
    }


    // --- Content and validation
    public boolean validate() {

        Station origin = mOriginView.getStation();
        Station destination = mDestinationView.getStation();

        boolean valid = true;
        // Both null checks run before returning, so each missing side gets its own error; for
        // example, a missing origin with a set destination marks only the origin.
        if (origin == null) {
            showOriginError();
            valid = false;
        }
        if (destination == null) {
            showDestinationError();
            valid = false;
        }

        // non null and same destination and origin
        if (valid && origin.equals(destination)) {
            showSameStationError();
            valid = false;
        }
        return valid;
    }

    public void clearErrors() {
        mOriginView.setError(null);
        mDestinationView.setError(null);
        mOriginView.clearError();
        mDestinationView.clearError();
    }

    // --- Bind logic

    protected void setupStations(Station origin, Station destination, boolean withStationListeners, boolean withSwitch, boolean withClearButtons) {

        // Null stations are skipped rather than passed to onOriginChanged or onDestinationChanged,
        // so a null argument keeps whatever station the picker already shows.
        if (origin != null) {
            onOriginChanged(origin);
        }

        if (destination != null) {
            onDestinationChanged(destination);
        }

        // Can remove station name on click
        if (withStationListeners) {
            mOriginView.setOnStationViewListener(new StationRelativeLayout.StationListener() {
                @Override
                public void onResetClicked(View view) {
                    // Reset clears the origin through onOriginChanged(null), which also notifies
                    // the listener.
                    onOriginChanged(null);
                }

                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onOriginClicked(getOrigin());
                    }
                    // Remembered even when no listener is set.
                    accessibilityStationView = mOriginView;
                }
            });

            mDestinationView.setOnStationViewListener(new StationRelativeLayout.StationListener() {
                @Override
                public void onResetClicked(View view) {
                    onDestinationChanged(null);
                }

                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onDestinationClicked(getDestination());
                    }
                    accessibilityStationView = mDestinationView;
                }
            });
        } else {
            // Without station listeners the pickers also lose their clear button, whatever
            // withClearButtons says.
            mOriginView.setHasClearButton(false);
            mDestinationView.setHasClearButton(false);
        }

        // May swap destination and origin
        if (withSwitch) {
            mOdSwitch.setVisibility(VISIBLE);
            mOdSwitch.setOnClickListener(this::onSwitchClick);
        } else {
            // INVISIBLE keeps the switch's space in the grid layout, unlike GONE.
            mOdSwitch.setVisibility(INVISIBLE);

        }

        // Clear button
        if (!withClearButtons) {
            // hideResetButton is applied separately from setHasClearButton above, so
            // withStationListeners false and withClearButtons false can each act on the pickers
            // alone.
            mOriginView.hideResetButton();
            mDestinationView.hideResetButton();
        }

    }

    public View getAccessibilityStationLayout() {
        return accessibilityStationView;
    }

    public LottieAnimationView getAnimatedVoiceCommandView() {
        return mAnimatedVoiceCommand;
    }

    // --- Station accessors

    public Station getDestination() {
        return mDestinationView.getStation();
    }

    public Station getOrigin() {
        return mOriginView.getStation();
    }

    // --- Data and listeners binding

    public void bind(Station origin, Station destination, BlocListener listener, boolean withStationListeners, boolean withSwitch, boolean withClearButtons,
                     boolean displayVoiceCommand) {
        this.withStationListeners = withStationListeners;
        this.withSwitch = withSwitch;
        this.withClearButtons = withClearButtons;

        // The listener field is assigned only after this call. The initial station loads therefore
        // notify the listener from an earlier bind, or nobody on the first bind.
        setupStations(origin, destination, this.withStationListeners, this.withSwitch, this.withClearButtons);
        this.listener = listener;

        setupVoiceCommand(displayVoiceCommand);
    }

    public void showDestinationError() {
        mDestinationView.setError(getContext().getString(R.string.booking_station_error));
    }

    public void showOriginError() {
        mOriginView.setError(getContext().getString(R.string.booking_station_error));
    }

    public void showSameStationError() {
        mDestinationView.setError(getContext().getString(R.string.booking_station_same_error));
    }

    public void swapStations() {
        Station origin = getOrigin();
        Station destination = getDestination();

        // Both current stations are read before either picker changes, so neither value is
        // overwritten before it moves; onStationsSwapped then receives the values read back from
        // the pickers.
        mOriginView.setStation(destination, "ORIGIN");
        mDestinationView.setStation(origin, "DESTINATION");

        listener.onStationsSwapped(getOrigin(), getDestination());

        // The rotation runs only when at least one side now holds a station; swapping two empty
        // pickers just reports the swap.
        if (mOriginView.hasStation() || mDestinationView.hasStation()) {
            //if we have a station then we can animate the switch button
            ViewAnimations.rotateLeft180(getContext(), mOdSwitch);
        }

    }

    public void onDestinationChanged(Station station) {
        mDestinationView.setStation(station, "DESTINATION");
        // getDestination reads the picker after setStation, so the first argument is what the
        // picker now holds and the second is the argument passed in.
        if (listener != null) {
            listener.onDestinationUpdated(getDestination(), station);
        }
    }

    public void onOriginChanged(Station station) {
        mOriginView.setStation(station, "ORIGIN");
        if (listener != null) {
            listener.onOriginUpdated(getOrigin(), station);
        }
    }

    /**
     * Callbacks for the host form; all of them except onSameStationsSelected carry the stations
     * involved.
     */
    public interface BlocListener {

        void onOriginUpdated(Station newOrigin, Station oldOrigin);

        void onDestinationUpdated(Station newDestination, Station oldDestination);

        void onStationsSwapped(Station newOrigin, Station newDestination);

        void onDestinationClicked(Station destination);

        void onOriginClicked(Station origin);

        void onSameStationsSelected();
    }

}
