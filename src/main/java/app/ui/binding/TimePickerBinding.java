/*
 * Binds a date and time selection layout with a RelativeLayout root. It exposes two
 * DateSelectorView instances, a TimePickerCustom, a confirm button, a hint text and the layouts
 * that hold them. inflate always builds a new root, attaches it only on request, and passes it to
 * bind. bind checks eight ids in a fixed order and either returns a binding with every field set
 * or throws a NullPointerException naming the first id found missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.components.dateselector.DateSelectorView;
import com.velbemex.core.ui.components.timepickers.TimePickerCustom;

import app.ui.R;

public final class TimePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DateSelectorView startDateView;

  @NonNull
  public final DateSelectorView endDateView;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TimePickerCustom timePicker;

  @NonNull
  public final TextView hintText;

  /**
   * Each parameter is stored in the field of the same name, in the same order that bind looks the
   * views up.
   */
  private TimePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull DateSelectorView startDateView, @NonNull DateSelectorView endDateView,
      @NonNull LinearLayout timeLayout, @NonNull FrameLayout frameLayout,
      @NonNull AppCompatButton confirmButton, @NonNull LinearLayout buttonLayout,
      @NonNull TimePickerCustom timePicker, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.startDateView = startDateView;
    this.endDateView = endDateView;
    this.timeLayout = timeLayout;
    this.frameLayout = frameLayout;
    this.confirmButton = confirmButton;
    this.buttonLayout = buttonLayout;
    this.timePicker = timePicker;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout params; attaching is handled separately below.
    View root = inflater.inflate(R.layout.time_picker, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The start date is checked before the end date, so a layout with neither reports
      // time_picker_start_date.
      id = R.id.time_picker_start_date;
      DateSelectorView startDateView = rootView.findViewById(id);
      if (startDateView == null) {
        break missingId;
      }

      id = R.id.time_picker_end_date;
      DateSelectorView endDateView = rootView.findViewById(id);
      if (endDateView == null) {
        break missingId;
      }

      id = R.id.time_picker_time_layout;
      LinearLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      // findViewById is generic, so assigning its result to FrameLayout inserts a cast. A view of
      // another type under this id throws ClassCastException instead of returning null; the same
      // applies to every typed lookup here.
      id = R.id.time_picker_frame;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.time_picker_confirm;
      AppCompatButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.time_picker_button_layout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      // The picker is the seventh id checked, so a missing time_picker_view is reported only once
      // the six earlier ids have resolved.
      id = R.id.time_picker_view;
      TimePickerCustom timePicker = rootView.findViewById(id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.time_picker_hint;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      // The root cast follows all eight lookups. A root that is not a RelativeLayout throws
      // ClassCastException.
      return new TimePickerBinding((RelativeLayout) rootView, startDateView, endDateView, timeLayout,
          frameLayout, confirmButton, buttonLayout, timePicker, hintText);
    }
    // getResourceName converts the int id to its full resource name for the message, and throws
    // Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
