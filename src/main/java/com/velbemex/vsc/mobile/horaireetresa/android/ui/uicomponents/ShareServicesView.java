/*
 * A frame wrapping an XSellPushesView, to which callers add up to three wide service buttons:
 * follow, add to calendar and share. Each add method keeps the returned button in a field, so
 * later calls such as showCalendarAdded or setShareVisible can change that button.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class ShareServicesView extends FrameLayout {

    private XSellPushesView pushesView;

    private ServiceButton followButton;

    private ServiceButton calendarButton;

    private ServiceButton shareButton;

    public ShareServicesView(@NonNull Context context) {
        this(context, null);
    }

    public ShareServicesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareServicesView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.view_generic_xsell, this);
        pushesView = (XSellPushesView) findViewById(R.id.xsell_pushes);
    }

    /**
     * Each call adds a new push, and the field keeps only the latest button.
     */
    public void addFollowButton(OnClickListener listener) {
        followButton = pushesView.addWidePush(R.string.common_follow_mytrain_part1, R.string.common_follow_mytrain_part2, R.drawable.ic_folder_services_export_sncf_app);
        followButton.setOnClickListener(listener);
    }

    /**
     * added chooses the title and icon showing the trip as already in the calendar; the second
     * text line is the same either way.
     */
    public void addCalendarButton(OnClickListener listener, boolean added) {
        int title = added ? R.string.common_added_to_calendar_part1 : R.string.common_add_to_calendar_part1;
        int icon = added ? R.drawable.ic_calendar_added : R.drawable.ic_calendar_add;
        calendarButton = pushesView.addWidePush(title, R.string.common_add_to_calendar_part2, icon);
        calendarButton.setOnClickListener(listener);
    }

    /**
     * Must follow addCalendarButton, since it changes the button that call stored.
     */
    public void showCalendarAdded() {
        calendarButton.setContent(R.string.common_added_to_calendar_part1, R.string.common_add_to_calendar_part2, R.drawable.ic_calendar_added);
    }

    public void addShareButton(OnClickListener listener) {
        shareButton = pushesView.addWidePush(R.string.common_share_part1, R.string.common_share_part2, R.drawable.ic_share);
        shareButton.setOnClickListener(listener);
    }

    /**
     * Does nothing until addShareButton has created the button.
     */
    public void setShareVisible(boolean visible) {
        if (shareButton != null) {

            shareButton.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
