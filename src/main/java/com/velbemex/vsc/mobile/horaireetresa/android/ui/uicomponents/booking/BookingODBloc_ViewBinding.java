/*
 * Wires BookingODBloc's five @BindView fields by looking up each id under the source view and
 * casting it to the field's type. unbind detaches the block by nulling those fields.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.StationRelativeLayout;

public class BookingODBloc_ViewBinding implements Unbinder {
  private BookingODBloc target;

  @UiThread
  public BookingODBloc_ViewBinding(BookingODBloc target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or has another type. The quoted field name
    // is used in that exception's message.
    target.mOriginView = Utils.findRequiredViewAsType(source, R.id.booking_station_origin, "field 'mOriginView'", StationRelativeLayout.class);
    target.mDestinationView = Utils.findRequiredViewAsType(source, R.id.booking_station_destination, "field 'mDestinationView'", StationRelativeLayout.class);
    target.mOdSwitch = Utils.findRequiredViewAsType(source, R.id.booking_od_switch, "field 'mOdSwitch'", ImageView.class);
    target.mVoiceCommandSeparator = Utils.findRequiredView(source, R.id.booking_voice_command_separator, "field 'mVoiceCommandSeparator'");
    target.mVoiceCommand = Utils.findRequiredViewAsType(source, R.id.booking_voice_command, "field 'mVoiceCommand'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingODBloc target = this.target;
    // The first unbind clears target, so a second call throws instead of nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOriginView = null;
    target.mDestinationView = null;
    target.mOdSwitch = null;
    target.mVoiceCommandSeparator = null;
    target.mVoiceCommand = null;
  }
}
