// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: the on/off switch of the consent rows.
package io.didomi.sdk.switchlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

import java.util.ArrayList;
import java.util.List;

public class RMSwitch extends Switch {
    public interface RMSwitchObserver {
        void onCheckStateChange(RMSwitch switchView, boolean isChecked);
    }

    private final List<RMSwitchObserver> observers = new ArrayList<>();

    public RMSwitch(Context context) {
        this(context, null);
    }

    public RMSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnCheckedChangeListener((button, isChecked) -> {
            for (RMSwitchObserver observer : new ArrayList<>(observers)) {
                observer.onCheckStateChange(this, isChecked);
            }
        });
    }

    /** A click handed on to the switch flips it, as a tap does. */
    @Override
    public boolean callOnClick() {
        toggle();
        return super.callOnClick();
    }

    public void addSwitchObserver(RMSwitchObserver observer) {
        observers.add(observer);
    }

    public void removeSwitchObservers() {
        observers.clear();
    }

    /** The stand-in does not animate the thumb. */
    public void setAnimationDuration(int duration) {
    }
}
