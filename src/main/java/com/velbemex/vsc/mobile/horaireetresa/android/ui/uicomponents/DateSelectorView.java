/*
 * A card-style selector that shows either a lone title or a title with a date and a start time,
 * plus an optional action icon. Callers drive it through applyState, which picks one of three
 * layouts. The views found in the constructor are reused by every later call. Clicks on the
 * launcher area and on the action icon are forwarded to the single SelectorListener set with
 * setListener. Whether applyState adds horizontal padding is fixed once, from the view's XML
 * attributes.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import app.ui.dimens.DateFormatter;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateUtils;

import java.util.Calendar;
import java.util.Locale;

public class DateSelectorView extends FrameLayout implements View.OnClickListener {

    /**
     * The three layouts applyState can show: a filled date with no icon, a filled date with a
     * close icon, or an empty selector with an add icon.
     */
    public enum SelectorState {
        FILLED_WITHOUT_ACTION, FILLED_WITH_ACTION, EMPTY_WITH_ACTION
    }

    /**
     * onActionClick comes only from the close icon in FILLED_WITH_ACTION. onSelectorClick comes
     * from the launcher area and from the add icon in EMPTY_WITH_ACTION.
     */
    public interface SelectorListener {
        void onActionClick();

        void onSelectorClick(View v);
    }

    /**
     * Read from index 0 of the DateSelectorView styleable in the constructor; when true, every
     * applyState call sets 9 pixels of left and right padding on the launcher layout.
     */
    private boolean hasPadding = false;

    private ImageButton actionButton;

    private TextView simpleTitleView;

    private TextView titleView;

    private TextView dateView;

    private TextView timeView;

    private RelativeLayout launcherLayout;

    private LinearLayout dateContainer;

    private final CardView cardView;

    private SelectorListener listener;

    public DateSelectorView(Context context) {
        this(context, null);
    }

    public DateSelectorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated into this view before any lookup, so each findViewById searches the
     * new children. Only this constructor reads the styled attributes, and it passes 0 as the
     * default style rather than defStyleAttr.
     */
    public DateSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View v = inflate(context, R.layout.date_selector, this);

        actionButton = (ImageButton) v.findViewById(R.id.action_icon);
        simpleTitleView = (TextView) v.findViewById(R.id.simple_title_text);
        titleView = (TextView) v.findViewById(R.id.title_text);
        dateView = (TextView) v.findViewById(R.id.date_text);
        timeView = (TextView) v.findViewById(R.id.time_text);
        launcherLayout = (RelativeLayout) v.findViewById(R.id.date_picker_launcher_layout);
        dateContainer = (LinearLayout) v.findViewById(R.id.date_container_layout);
        cardView = (CardView) v.findViewById(R.id.card_view);
        launcherLayout.setOnClickListener(this);

        // Get styled Attributes
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DateSelectorView, 0, 0);
        hasPadding = a.getBoolean(0, false);
        a.recycle();
    }

    /**
     * simpleTitle is a string resource id, used only by the two filled states; EMPTY_WITH_ACTION
     * ignores both it and dateSelect. With a null dateSelect, a filled state sets the title but
     * leaves the date and time texts as they were. Every state clears the content description.
     */
    public void applyState(final SelectorState state, final Calendar dateSelect, int simpleTitle) {

        switch (state) {
        case EMPTY_WITH_ACTION:
            setContentDescription("");
            // Change view if simple view
            simpleTitleView.setFocusable(false);
            simpleTitleView.setVisibility(VISIBLE);
            dateContainer.findViewById(R.id.date_container_layout).setVisibility(GONE);
            setUpActionClickListener(state);
            break;
        case FILLED_WITHOUT_ACTION:
            setContentDescription("");
            showDateContainer();
            // INVISIBLE rather than GONE keeps the icon's space in the layout, so the text does
            // not shift between the two filled states.
            actionButton.setVisibility(INVISIBLE);
            setTitleAndDateTime(simpleTitle, dateSelect);
            break;
        case FILLED_WITH_ACTION:
            setContentDescription("");
            showDateContainer();
            setTitleAndDateTime(simpleTitle, dateSelect);
            setUpActionClickListener(state);
            break;
        }
        // Applied after the switch, so the padding is set whichever state was chosen.
        if (hasPadding) {
            launcherLayout.setPadding(9, 0, 9, 0);
        }
    }

    /**
     * Selected cards are raised by the cardview_elevation dimension; unselected ones lie flat at
     * zero.
     */
    public void setSelectedLook(boolean isSelected) {
        if (isSelected) {
            cardView.setCardElevation(getContext().getResources().getDimension(R.dimen.cardview_elevation));
        } else {
            cardView.setCardElevation(0);
        }
    }

    /**
     * Sets the icon and its click handler for the given state. Any state other than
     * FILLED_WITH_ACTION gets the add icon. These handlers read the listener at click time with no
     * null check, so a listener must be set before the icon can be clicked.
     */
    private void setUpActionClickListener(final SelectorState stateSelector) {
        actionButton.setVisibility(VISIBLE);
        if (SelectorState.FILLED_WITH_ACTION.equals(stateSelector)) {
            setActionDrawable(R.drawable.oui_close);
            actionButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onActionClick();
                }
            });
        } else {
            setActionDrawable(R.drawable.ic_add);
            actionButton.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    listener.onSelectorClick(DateSelectorView.this);
                }
            });
        }
    }

    /**
     * The title is always set, even when there is no date to show.
     */
    private void setTitleAndDateTime(int simpleTitle, final Calendar dateSelect) {
        titleView.setText(simpleTitle);
        if (dateSelect != null) {
            setDateViewText(dateSelect);
            setHourViewText(dateSelect);
        }
    }

    /**
     * Shows "today" or "tomorrow" when they apply; otherwise the day of month and the long month
     * name in the default locale. For example, 14 March with an English locale gives "14 March".
     * dateSelect must not be null.
     */
    public void setDateViewText(Calendar dateSelect) {
        if (DateUtils.sameDay(dateSelect, Calendar.getInstance())) {
            dateView.setText(R.string.common_day_today);
        } else if (DateUtils.isTomorrow(dateSelect)) {
            dateView.setText(R.string.common_day_tomorrow);
        } else {
            dateView.setText(new StringBuilder(String.valueOf(dateSelect.get(Calendar.DAY_OF_MONTH))).append(" ")
                    .append(dateSelect.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())).toString());
        }
    }

    /**
     * The time, formatted by DateFormatter, fills the placeholder in the common_from string.
     */
    public void setHourViewText(Calendar dateSelect) {
        timeView.setText(String.format(getResources().getString(R.string.common_from),
                DateFormatter.formatTime(dateSelect.getTime(), getContext())));
    }

    /**
     * Click on the launcher layout; nothing happens until a listener is set.
     */
    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onSelectorClick(this);
        }
    }

    public void setListener(SelectorListener datePickerLauncherListener) {
        this.listener = datePickerLauncherListener;
    }

    private void showDateContainer() {
        simpleTitleView.setVisibility(GONE);
        dateContainer.findViewById(R.id.date_container_layout).setVisibility(VISIBLE);
    }

    /**
     * The resource id is stored as the button's tag so the current icon can be read back. The
     * ic_add icon gets the "add" accessibility text, and any other icon gets the "delete" text.
     */
    private void setActionDrawable(int drawe) {
        actionButton.setImageDrawable(ContextCompat.getDrawable(getContext(), drawe));
        actionButton.setTag(drawe);
        if (drawe == R.drawable.ic_add) {
            actionButton.setContentDescription(getResources().getString(R.string.date_picker_add_inward_accessibility));
        } else {
            actionButton.setContentDescription(getResources().getString(
                    R.string.date_picker_delete_inward_accessibility));
        }
    }
}
