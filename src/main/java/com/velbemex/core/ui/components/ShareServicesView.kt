package com.velbemex.core.ui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import com.velbemex.core.ui.R

/**
 * Services offered for a booked trip: share it (or add it to the calendar), confirm it and ask for
 * assistance. Each button shows once its listener is set.
 */
class ShareServicesView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val shareButton: Button
    private val confirmButton: Button
    private val assistanceButton: Button

    init {
        orientation = VERTICAL
        inflate(context, R.layout.view_share_services, this)
        shareButton = findViewById(R.id.share_services_share)
        confirmButton = findViewById(R.id.share_services_confirm)
        assistanceButton = findViewById(R.id.share_services_assistance)
    }

    /**
     * A trip already added to the calendar gets the "added" label.
     */
    fun setShareClickListener(listener: OnClickListener, isEventAlreadyRegistered: Boolean) {
        shareButton.setText(if (isEventAlreadyRegistered) R.string.share_services_added else R.string.share_services_share)
        shareButton.setOnClickListener(listener)
        shareButton.visibility = VISIBLE
    }

    fun setConfirmClickListener(listener: OnClickListener) {
        confirmButton.setOnClickListener(listener)
        confirmButton.visibility = VISIBLE
    }

    fun setAssistanceClickListener(listener: OnClickListener) {
        assistanceButton.setOnClickListener(listener)
        assistanceButton.visibility = VISIBLE
    }

    /**
     * Once the trip is written to the calendar, the share button shows the "added" label.
     */
    fun onAgendaPushed() {
        shareButton.setText(R.string.share_services_added)
    }

    /**
     * Assistance can only be asked for a trip that is under way or still to come.
     */
    fun setOngoingOrUpcomingTravel(isOngoingOrUpcoming: Boolean) {
        assistanceButton.isEnabled = isOngoingOrUpcoming
    }
}
