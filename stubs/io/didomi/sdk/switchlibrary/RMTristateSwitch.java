// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: the three-state switch of the vendor
// rows: 0 off, 1 mixed (the switch over several vendors whose choices differ), 2 on.
package io.didomi.sdk.switchlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

import java.util.ArrayList;
import java.util.List;

public class RMTristateSwitch extends Switch {
    public interface RMTristateSwitchObserver {
        void onCheckStateChange(RMTristateSwitch switchView, int state);
    }

    private final List<RMTristateSwitchObserver> observers = new ArrayList<>();
    private int state = 0;
    private long animationDuration = 150;

    public RMTristateSwitch(Context context) {
        this(context, null);
    }

    public RMTristateSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A tap turns an off or mixed switch on, and an on switch off; the observers get the new state. */
    @Override
    public void toggle() {
        setState(state == 2 ? 0 : 2);
        for (RMTristateSwitchObserver observer : new ArrayList<>(observers)) {
            observer.onCheckStateChange(this, state);
        }
    }

    public void setState(int state) {
        this.state = state;
        setChecked(state == 2);
        // A mixed state shows as a faded switch.
        setAlpha(state == 1 ? 0.5f : 1f);
    }

    public int getState() {
        return state;
    }

    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
        jumpDrawablesToCurrentState();
    }

    public void addSwitchObserver(RMTristateSwitchObserver observer) {
        observers.add(observer);
    }

    public void removeSwitchObservers() {
        observers.clear();
    }
}
