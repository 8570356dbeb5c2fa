/*
 * Looks up ODBloc's two station pickers, swap button and voice command animation by id with a type
 * check, assigns them to its annotated fields, and nulls them on unbind; ButterKnife.bind(this,
 * this) in the ODBloc constructor creates this binding. accessibilityStationView has no annotation
 * and is not touched here.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.StationRelativeLayout;

public class ODBloc_ViewBinding implements Unbinder {
    private ODBloc target;

    public ODBloc_ViewBinding(ODBloc target, View source) {
        this.target = target;

        target.mOriginView = Utils.findRequiredViewAsType(source, R.id.station_origin, "field 'mOriginView'", StationRelativeLayout.class);
        target.mDestinationView = Utils.findRequiredViewAsType(source, R.id.station_destination, "field 'mDestinationView'", StationRelativeLayout.class);
        target.mOdSwitch = Utils.findRequiredViewAsType(source, R.id.od_switch, "field 'mOdSwitch'", ImageView.class);
        target.mAnimatedVoiceCommand = Utils.findRequiredViewAsType(source, R.id.animated_voice_command, "field 'mAnimatedVoiceCommand'", LottieAnimationView.class);
    }

    @Override
    public void unbind() {
        ODBloc target = this.target;
        // Clearing target first makes a repeated unbind throw IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOriginView = null;
        target.mDestinationView = null;
        target.mOdSwitch = null;
        target.mAnimatedVoiceCommand = null;
    }
}
