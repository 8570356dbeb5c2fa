package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import app.ui.pass.UiHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.datepickers.DatePickerDialogConfig;
import app.ui.dimens.DateFormatter;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Logger;

import java.util.Calendar;
import java.util.Date;

/**
 * Vue composé contenant un bouton + date picker et un bouton + time picker
 * 
 */
public class DateTimeButtons extends RelativeLayout {

    /**
     * Listener de modification de la date.
     */
    public interface DateChangeListener {
        /**
         * La date a été modifiée par l'utilisateur.
         * 
         * @param view la vue du date picker
         * @param newDate la nouvelle date
         */
        void onDateChanged(DatePicker view, Date newDate);
    }

    /** bouton contenant la date */
    private Button dateButton;
    /** bouton contenant l'heure */
    private TimeSelectorButton timeButton;
    /** listener de change de la date du DatePicker */
    private DateChangeListener dateChangeListener;
    /** listener de change de l'heure du TimePicker */
    private TimePickerDialog.OnTimeSetListener timeSetListener;
    /** listener de change de la date du DatePicker */
    private DatePickerDialog.OnDateSetListener dateSetListener;
    /** la date sélectionnée */
    private final Calendar calendar = Calendar.getInstance();
    /** Texte affiché quand la valeur est vide */
    private String blankedText;
    /** la couleur du texte quand la valeur saisie est normale */
    private int normalTextColor;
    /** la couleur du texte quand la valeur est empty */
    private int blankedTextColor;
    /** Message d'erreur */
    private TextView errorView;
    /** utiliser le mode spinner du date picker */
    private boolean dialog;
    /** si <code>true</code> l'utilisateur doit valider en cliquant sur OK */
    private boolean confirmRequired = true;
    /** utiliser une calendar view */
    private boolean calendarView;
    /** indique si le time picker est visible */
    private boolean timeVisible = true;

    private boolean pastDateNotAllowed;

    /**
     * @see android.view.View#View(android.content.Context, android.util.AttributeSet, int)
     */
    public DateTimeButtons(Context context, AttributeSet attrs, int defStyle) {
        // defStyle is not passed to the superclass. It is only used to resolve the DateTimeButtons
        // attributes.
        super(context, attrs);
        Logger.debug("DateTime button id:" + attrs + " ==> " + getId());
        readAttributes(attrs, defStyle);
    }

    /**
     * @see android.view.View#View(Context context)
     */
    public DateTimeButtons(Context context) {
        this(context, null);
    }

    /**
     * @see android.view.View#View(Context context, AttributeSet attrs)
     */
    public DateTimeButtons(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Lecture des valeurs depuis le XML
     * 
     * @param attributeSet les attributs du XML
     */
    private void readAttributes(AttributeSet attributeSet, int defStyle) {
        // The layout must be inflated before the findViewById calls below.
        inflate(getContext(), R.layout.date_time_layout, this);

        TypedArray attributes = null;

        try {
            attributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.DateTimeButtons, defStyle, 0);
            // Both colors default to Color.WHITE, which is -1 (0xFFFFFFFF) and is treated as "no
            // color" in setBlanked. Index 0 may be absent, which leaves blankedText null.
            normalTextColor = attributes.getColor(2, Color.WHITE);
            blankedTextColor = attributes.getColor(3, Color.WHITE);
            blankedText = attributes.getString(0);

            dateButton = (Button) findViewById(R.id.date_button);
            timeButton = (TimeSelectorButton) findViewById(R.id.time_button);
            errorView = (TextView) findViewById(R.id.datetime_error_container);

            dateButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    // calendar, calendarView, dialog and confirmRequired are read each time the
                    // button is tapped, so setters called after construction apply the next time
                    // the picker opens.
                    DatePickerDialogConfig.Builder datePickerBuilder = new DatePickerDialogConfig.Builder().setCalendar(calendar)
                            .setOkText(R.string.common_picker_yes).setKoText(R.string.common_picker_no)
                            .setCalendarView(calendarView).setSpinnerMode(dialog);
                    if (!confirmRequired) {
                        // Without an OK text the dialog shows no confirm button.
                        datePickerBuilder.setOkText(0);
                    }
                    if (pastDateNotAllowed) {
                        datePickerBuilder.setPastDateNotAllowed();
                    }
                    // The context must be a FragmentActivity, otherwise this cast throws when the
                    // button is tapped.
                    datePickerBuilder.create().show((FragmentActivity) getContext(),
                            new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            // Only year, month and day change, so the hour and minute already in
                            // calendar are kept. monthOfYear is zero-based, as in Calendar. The
                            // calendar and text are updated before the listeners run, so they see
                            // the new date. setBlanked(false) comes last to restore the normal
                            // color.
                            calendar.set(year, monthOfYear, dayOfMonth);
                            updateDateText();
                            setError(null);
                            if (null != dateSetListener) {
                                dateSetListener.onDateSet(view, year, monthOfYear, dayOfMonth);
                            }
                            if (null != dateChangeListener) {
                                dateChangeListener.onDateChanged(view, calendar.getTime());
                            }

                            setBlanked(false);
                        }
                    });
                }
            });

            timeButton.setOnTimeSetListener(new TimePickerDialog.OnTimeSetListener() {

                @Override
                public void onTimeSet(TimePicker view, int hour, int minute) {
                    setError(null);
                    // A time pick updates calendar but not the date button text. The external
                    // listener runs after calendar is updated.
                    calendar.set(Calendar.HOUR_OF_DAY, hour);
                    calendar.set(Calendar.MINUTE, minute);

                    if (null != timeSetListener) {
                        timeSetListener.onTimeSet(view, hour, minute);
                    }
                }
            });

            // Index 1 defaults to true. This local shadows the field, and setTimeVisible stores
            // the value in the field.
            boolean timeVisible = attributes.getBoolean(1, true);
            setTimeVisible(timeVisible);
        } finally {
            // The finally block recycles the TypedArray even if a view lookup or cast throws.
            if (null != attributes) {
                attributes.recycle();
            }
        }
    }

    /**
     * Mise à jour du texte
     */
    private void updateDateText() {
        dateButton.setText(DateFormatter.formatDate(calendar.getTime(), getContext()));
    }

    /**
     * Obtenir la date
     * 
     * @return la date
     */
    public Date getDate() {
        // This includes the hour and minute last set through the time picker.
        return calendar.getTime();
    }

    /**
     * Obtenir l'heure
     * 
     * @return l'heure
     */
    public Date getTime() {
        // This value comes from the time button, not from calendar, so it can differ from the time
        // part of getDate().
        return timeButton.getTime();
    }

    /**
     * Défini la date.
     * 
     * @param date la date
     */
    public void setDate(Date date) {
        // A null date only blanks the display. calendar keeps its previous value, and getDate()
        // still returns it.
        if (null != date) {
            calendar.setTime(date);
            updateDateText();
            setBlanked(false);
        } else {
            setBlanked(true);
        }
    }

    /**
     * Définir l'heure. Elle ne sera visible que si {@link #setTimeVisible(boolean)} est à true
     * 
     * @param time l'heure
     */
    public void setTime(Date time) {
        timeButton.setTime(time);
    }

    /**
     * Configurer la visibilité du bouton de sélection de l'heure
     * 
     * @param visible si <code>true</code> le bouton est visible
     */
    public void setTimeVisible(boolean visible) {
        timeVisible = visible;

        // Hiding the time button also blanks it.
        if (visible) {
            timeButton.setBlanked(false);
            timeButton.setVisibility(View.VISIBLE);
        } else {
            timeButton.setBlanked(true);
            timeButton.setVisibility(View.GONE);
        }
    }

    /**
     * Obtenir la date/heure sélectionée
     * 
     * @return la date sélectionnée, ou <code>null</code> si la valeur est vide
     */
    public Date getDateTime() {
        CharSequence date = dateButton.getText();
        // Blankness is detected by comparing the displayed text with blankedText. Without a
        // blanked text attribute, blankedText is null and this method never returns null.
        if (null != date && date.equals(blankedText)) {
            // Valeur vide
            return null;
        }

        return calendar.getTime();
    }

    /**
     * Définir la date/heure sélectionée
     * 
     * @see #setDate(Date)
     * @see #setTime(Date)
     * @param date la date
     */
    public void setDateTime(Date date) {
        // setDate runs first, so a null date blanks the date and disables the time button. The
        // same null is then passed to the time button.
        setDate(date);
        setTime(date);
    }

    /**
     * Listener sur la modification de l'heure
     * 
     * @param timeSetListener le listener
     */
    public void setOnTimeSetListener(TimePickerDialog.OnTimeSetListener timeSetListener) {
        // This listener is called by the internal time listener after calendar has been updated.
        this.timeSetListener = timeSetListener;
    }

    /**
     * Configurer l'écoute de l'utilisateur sur la sélection de la date
     * 
     * @param dateSetListener le listener
     */
    public void setOnDateSetListener(DatePickerDialog.OnDateSetListener dateSetListener) {
        this.dateSetListener = dateSetListener;
    }

    /**
     * Configurer l'écoute du bouton de sélection de l'heure
     * 
     * @param onTimeSetListener le listener
     */
    public void setOnTimeSetListener(TimeSelectorButton.TimeChangeListener onTimeSetListener) {
        // Unlike the other overload, this listener goes straight to the time button.
        timeButton.setOnTimeSetListener(onTimeSetListener);
    }

    /**
     * Configurer l'écoute de l'utilisateur sur le changement de date
     * 
     * @param onInnerChangeListener le listener
     */
    public void setOnDateSetListener(DateChangeListener onInnerChangeListener) {
        // On a date pick, dateSetListener is called first and then this listener.
        dateChangeListener = onInnerChangeListener;
    }

    /**
     * Désactiver la confirmation (OK/Cancel)
     */
    /**
     * The date picker then offers no day before today.
     */
    public void setPastDateNotAllowed() {
        pastDateNotAllowed = true;
    }

    public void disableConfirm() {
        // There is no way to turn confirmation back on. The flag is read when the picker is built.
        this.confirmRequired = false;
    }

    /**
     * Activer le mode spinner du date picker
     * 
     * @param useDialog si <code>true</code> le mode spinner est utilisé
     */
    public void setSpinnerMode(boolean useDialog) {
        this.dialog = useDialog;
    }

    /**
     * Activer la vue de calendrier
     * 
     * @param useCalendarView
     */
    public void setCalendarView(boolean useCalendarView) {
        this.calendarView = useCalendarView;
    }

    /**
     * Activer ou non la date
     * 
     * @param enable si <code>true</code> le bouton de choix de la date est actif
     */
    public void setDateEnabled(boolean enable) {
        dateButton.setEnabled(enable);
        // Enabling the button again does not restore the icon. Use setCalendarDrawable for that.
        if (!enable) {
            // Enlever l'image de la date
            dateButton.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Activer ou non l'heure
     * 
     * @param enable si <code>true</code> le bouton de choix de l'heure est actif
     */
    public void setTimeEnabled(boolean enable) {
        timeButton.setEnabled(enable);
        if (!enable) {
            timeButton.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Afficher la valeur comme vide ou non
     *
     * @param blanked
     *            si <code>true</code> le texte vide est affiché et l'heure est désactivée
     * @see DateTimeButtons#setDate(Date)
     * @see DateTimeButtons#setTime(Date)
     */
    public void setBlanked(boolean blanked) {
        if (blanked) {
            dateButton.setText(blankedText);
            // la date est vide
            if (-1 != blankedTextColor) {
                dateButton.setTextColor(blankedTextColor);
            }

            timeButton.setBlanked(true);
            timeButton.setEnabled(false);
        } else {
            if (-1 != normalTextColor) {
                dateButton.setTextColor(normalTextColor);
            }

            // Unblanking re-enables the time button but does not call
            // timeButton.setBlanked(false).
            timeButton.setEnabled(true);
        }
    }

    /**
     * Définir un message d'erreur
     *
     * @param msg
     *            le message d'erreur
     */
    public void setError(CharSequence msg) {
        showError(msg, null);
    }

    /**
     * Définir un message d'erreur
     * 
     * @param msgId
     *            l'identifiant du message d'erreur
     */
    public void setError(int msgId) {
        setError(getContext().getText(msgId));
    }

    /**
     * Définir un message d'erreur
     *
     * @param msg
     *            le message d'erreur
     * @param icon
     *            l'icone du message d'erreur
     */
    public void showError(CharSequence msg, Drawable icon) {
        // A null message hides the error view and clears the error. Focus is still requested in
        // both cases.
        if (msg == null) {
            errorView.setVisibility(View.GONE);
        } else {
            errorView.setVisibility(View.VISIBLE);
        }

        if (icon == null) {
            errorView.setError(msg);
        } else {
            errorView.setError(msg, icon);
        }

        errorView.setFocusable(true);

        errorView.requestFocus();

        // Tapping the error hides the keyboard and the error view.
        errorView.setOnClickListener(new OnClickListener() {

            @Override public void onClick(View v) {

                UiHelper.hideKeyboard(v);

                errorView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Activer/désactiver l'icône calendrier
     * 
     * @param resId L'identifiant de la resource
     */
    public void setCalendarDrawable(int resId) {
        // A resId of 0 removes the icon.
        dateButton.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    /**
     * Activer/désactiver l'icône calendrier
     * 
     * @param drawable La {@link Drawable} à utiliser, ou <code>null</code> pour enlever l'icone
     */
    public void setCalendarDrawable(Drawable drawable) {
        dateButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * @see android.widget.EditText#getBaseline()
     */
    @Override public int getBaseline() {
        // Baseline alignment in a parent layout follows the date button's text.
        return dateButton.getBaseline();
    }
}
