/*
 * Shows a time on a button, formatted as HTML from a string-resource pattern, and opens a 24-hour
 * TimePickerDialog when tapped. One Calendar holds the chosen time. The picker callback writes the
 * hour and minute into it only when they change, then notifyTimeSet unblanks the text and informs
 * up to two external listeners. Blanking hides the text and makes getTime return null until a time
 * is set again.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatButton;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeSelectorButton extends AppCompatButton {

  protected boolean blanked = false;
  private DateFormat dateFormat;
  /**
   * Shared by the picker, the text formatting and getTime; after initialization only setTime and
   * the picker change it.
   */
  Calendar calendar = Calendar.getInstance();
  View.OnClickListener userClickListener;
  TimeChangeListener timeChangeListener;
  TimePickerDialog.OnTimeSetListener userTimeSetListener;
  protected TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
    @Override public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
      // Picking the same hour and minute is ignored, so the listeners and unblanking respond only
      // to a real change; for example, choosing 09:30 again while 09:30 is shown does nothing.
      if ((calendar.get(Calendar.HOUR_OF_DAY) != hourOfDay) || (calendar.get(Calendar.MINUTE) != minute)) {
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        notifyTimeSet(view, hourOfDay, minute);
      }
    }
  };

  public interface TimeChangeListener {
    void onTimeChanged(TimePicker picker, Date pickedDate);
  }

  public TimeSelectorButton(Context context, AttributeSet attrs) {
    this(context, new Date(), attrs);
  }

  public TimeSelectorButton(Context context, Date date, AttributeSet attrs) {
    super(context, attrs);
    if (date == null) {
      initialize(new Date());
    } else {
      initialize(date);
    }
  }

  private void initialize(Date date) {
    // The resource string is used as a SimpleDateFormat pattern, and updateText then parses its
    // output as HTML.
    dateFormat = new SimpleDateFormat(getContext().getString(R.string.home_search_departure_at));
    calendar.setTime(date);
    updateText();
    setGravity(Gravity.CENTER_VERTICAL);
    setupClickListener();
  }

  private void setupClickListener() {
    // Registered through super because setOnClickListener is overridden to only store the user
    // listener, so callers cannot replace this internal handler.
    super.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Notify the external click listener first, if any
        if (userClickListener != null) {
          userClickListener.onClick(v);
        }
        TimePickerDialog timePickerDialog =
            new TimePickerDialog(getContext(), timeSetListener, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        timePickerDialog.show();

        // getButton is called after show(), when the dialog's buttons exist.
        Button okButton = timePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (okButton != null) {
          okButton.setText(R.string.common_picker_yes);
        }

        Button cancelButton = timePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (cancelButton != null) {
          cancelButton.setText(R.string.common_picker_no);
        }
      }
    });
  }

  /**
   * Triggers User listener & updates button text
   */
  protected void notifyTimeSet(TimePicker picker, int hourOfDay, int minute) {
    // update button text
    setBlanked(false);
    // trigger user listeners
    if (userTimeSetListener != null) {
      // hours given by TimePicker may be 24, while Calendar uses 0 for midnight
      userTimeSetListener.onTimeSet(picker, hourOfDay == 24 ? 0 : hourOfDay, minute);
    }
    // Receives the calendar's full date, not just the hour and minute.
    if (timeChangeListener != null) {
      timeChangeListener.onTimeChanged(picker, calendar.getTime());
    }
  }

  protected void updateText() {
    if (null != calendar) {
      setText(Html.fromHtml(dateFormat.format(calendar.getTime())));
    }
  }

  public Date getTime() {
    if (blanked) {
      return null;
    } else {
      return calendar.getTime();
    }
  }

  /**
   * Clears the displayed time when blanked; {@link #getTime()} then returns null.
   * @param blanked whether the displayed time should be hidden
   */
  public void setBlanked(boolean blanked) {
    if (blanked) {
      this.blanked = true;
      // Only the text is cleared; the calendar keeps its time for when blanking ends.
      setText("");
    } else {
      this.blanked = false;
      updateText();
    }
  }

  @Override public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    // Re-enabling rewrites the formatted time into the text without changing the blanked flag.
    if (enabled) {
      updateText();
    }
  }

  /**
   * Stores the listener without registering it; the internal click handler calls it before opening
   * the picker.
   */
  @Override public void setOnClickListener(View.OnClickListener listener) {
    this.userClickListener = listener;
  }

  public void setOnTimeSetListener(TimePickerDialog.OnTimeSetListener listener) {
    userTimeSetListener = listener;
  }

  /**
   * A null date is ignored. Otherwise the listeners fire even if the time is unchanged, with a
   * null picker.
   */
  public void setTime(Date pDate) {
    if (pDate != null) {
      calendar.setTime(pDate);
      notifyTimeSet(null, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }
  }

  /**
   * This overload sets a TimeChangeListener, which can be set alongside the OnTimeSetListener.
   */
  public void setOnTimeSetListener(TimeChangeListener listener) {
    timeChangeListener = listener;
  }
}
