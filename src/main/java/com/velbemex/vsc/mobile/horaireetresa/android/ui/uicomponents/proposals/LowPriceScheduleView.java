/*
 * Summarizes the day's lowest price above a collapsible list of departure times that offer it, and
 * reports the chosen time to a ScheduleListener. setSchedule picks one of two modes. With a single
 * time, the title button selects that date directly. With several times, the button toggles a
 * RecyclerView of times, and each toggle is reported to analytics and the filter store. The layout
 * transition is set up before inflation so visibility changes animate when appearing but not when
 * disappearing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.proposals;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.ProposalAnalytics;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.ProposalFilterStore;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.datepickers.TimePickerAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uihelpers.LinkTextHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;
import app.ui.dimens.DateFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * View used to display the lowest price of the day and the departure times offering it.
 */
public class LowPriceScheduleView extends LinearLayout {

    /**
     * Tracks whether the time list is open. setSchedule resets it to false, and toggleList flips
     * it.
     */
    private boolean expanded;
    private List<Date> schedule;
    private double lowestPrice;
    private Button titleButton;
    private RecyclerView scheduleList;

    /**
     * Not nullable-annotated, but each callback checks for null, so the view works without a
     * listener.
     */
    private ScheduleListener listener;

    public LowPriceScheduleView(Context context) {
        this(context, null);
    }

    public LowPriceScheduleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LowPriceScheduleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // The transition is installed before the children are inflated. Disabling the disappearing
        // types makes the list vanish at once when collapsed, while appearing changes still
        // animate.
        setupTransitions();

        // Inflating view
        inflate(getContext(), R.layout.view_day_low_prices_schedules, this);

        titleButton = (Button) findViewById(R.id.view_day_low_prices_schedules_title);

        scheduleList = (RecyclerView) findViewById(R.id.view_day_low_prices_schedules_list);
    }

    public void setSchedule(double lowestPrice, List<Date> schedule) {
        this.lowestPrice = lowestPrice;
        this.schedule = schedule;

        // A null or empty schedule changes nothing, so the view keeps whatever it showed before.
        if (CollectionUtils.isNotEmpty(this.schedule)) {
            expanded = false;
            scheduleList.setVisibility(GONE);

            // For example, a single time switches to the direct-select mode, while two or more
            // times switch to the expandable list mode.
            if (this.schedule.size() == 1) {
                showSingleDate();
            } else {
                showPriceRange();
            }
        }
    }

    private void setupTransitions() {
        LayoutTransition transition = new LayoutTransition();

        transition.disableTransitionType(LayoutTransition.DISAPPEARING);
        transition.disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);

        setLayoutTransition(transition);
    }

    /**
     * Sets a listener on this view.
     *
     * @param listener The listener notified when a date is selected.
     */
    public void setListener(ScheduleListener listener) {
        this.listener = listener;
    }

    private void showPriceRange() {
        // mutate() gives this view its own background drawable state, so the alpha change does not
        // affect other views sharing that drawable. The range mode uses a fully opaque background,
        // and the single mode uses a transparent one.
        getBackground().mutate().setAlpha(255);

        SpannableString priceSpannable = LinkTextHelper.makePriceText(getContext(), lowestPrice);
        String lowestPriceText = getResources().getString(R.string.propositions_lowest_price_of_the_day, priceSpannable);

        // The price substring inside the formatted sentence is highlighted, so the price text
        // passed to the format call and the text searched for must match.
        titleButton.setText(LinkTextHelper.highlightParts(lowestPriceText, priceSpannable.toString()));

        // Both arrows are created once per call and captured by the click handler, which swaps
        // between them as the list opens and closes.
        final Drawable arrowDown = DrawableCompat.wrap(ContextCompat.getDrawable(getContext(), R.drawable.arrow_down_big));
        final Drawable arrowUp = DrawableCompat.wrap(ContextCompat.getDrawable(getContext(), R.drawable.arrow_up_big));

        titleButton.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDown, null);
        titleButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        titleButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleList(arrowDown, arrowUp);
            }
        });

        // The day's times as the time picker's grid of buttons (none shown as selected).
        List<Calendar> scheduleTimes = new ArrayList<>();
        for (Date date : schedule) {
            Calendar time = Calendar.getInstance();
            time.setTime(date);
            scheduleTimes.add(time);
        }
        // A tap converts the picked Calendar back to a Date before notifying the listener.
        TimePickerAdapter adapter = new TimePickerAdapter(getContext(), new TimePickerAdapter.OnDateClickListener() {
            @Override
            public void onDateClick(Calendar date) {
                if (listener != null) {
                    listener.onDateSelected(date.getTime());
                }
            }
        }, scheduleTimes);
        adapter.setSelectedIndex(-1);

        scheduleList.setAdapter(adapter);
    }

    private void toggleList(Drawable arrowDown, Drawable arrowUp) {
        // Both observers are notified before the state flips, so at that moment isExpanded still
        // reports the previous state.
        ProposalAnalytics.getInstance().onListToggled(this);
        ProposalFilterStore.getInstance().onListToggled(this);

        expanded = !expanded;

        scheduleList.setVisibility(expanded ? VISIBLE : GONE);
        titleButton.setCompoundDrawablesWithIntrinsicBounds(null, null, (expanded ? arrowUp : arrowDown), null);
    }

    private void showSingleDate() {
        // The transparent background and the lack of a compound drawable distinguish this mode
        // from the expandable one.
        getBackground().mutate().setAlpha(0);

        SpannableString priceSpannable = LinkTextHelper.makePriceText(getContext(), lowestPrice);
        final Date date = schedule.get(0);
        final String formattedDate = DateFormatter.formatTime(date, getContext());
        String lowestPriceText = getResources().getString(R.string.propositions_button_lowest_price_of_the_day,
                priceSpannable, formattedDate);

        // Both the price and the formatted time are highlighted inside the sentence.
        titleButton.setText(LinkTextHelper.highlightParts(
                lowestPriceText, priceSpannable.toString(), formattedDate.toString()));

        titleButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        titleButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        titleButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDateSelected(date);
                }
            }
        });

        // Hiding the list here keeps an old list hidden after a switch from range mode, even
        // though setSchedule already hid it.
        scheduleList.setVisibility(GONE);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public interface ScheduleListener {
        void onDateSelected(Date date);
    }

}
