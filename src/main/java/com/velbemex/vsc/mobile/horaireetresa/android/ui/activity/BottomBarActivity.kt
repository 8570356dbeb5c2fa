/*
 * Base screen that adds a shared bottom navigation bar, highlights the tab matching the concrete
 * screen, sends tab taps to the other screens, and draws badges on tabs from values in
 * AppPreferences2. onCreate inflates the bar into parentLayout, then selects the current tab,
 * installs the tap listener, forces labels on, and only after that adds badges, because addBadge
 * needs bottomNavigation to be set. Every badge view is kept in badgeViews so refreshBadges can
 * detach them and draw them again. All navigation goes through launchIntent, which turns off the
 * switch animation.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.activity.startActivityAndFinish
import app.ui.dimens.Logger2
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaRules
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.home.MyAccountHomeActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.home.MyAccountPushCCLActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cancel.FinalizeCancellationActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bookinghome.BookingActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.consult.TelroNoConsultActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.otherentries.OtherEntriesActivity
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents

abstract class BottomBarActivity : BaseActivity() {

    /**
     * When a subclass sets this to true, launchIntent uses startActivityAndFinish instead of
     * startActivity.
     */
    protected open val isTransitionEnabled: Boolean = false
    private lateinit var bottomNavigation: BottomNavigationView
    /**
     * Lets refreshBadges detach earlier badges; without this list, calling initBadges again would
     * stack duplicate badges on the tabs.
     */
    private val badgeViews = mutableListOf<android.view.View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initBadges: bottomNavigation is lateinit, and addBadge would throw if it
        // were still unassigned.
        setupBottomBar()
        initBadges()
    }

    /**
     * On any screen but BookingActivity, back opens the booking home with CLEAR_TOP; on
     * BookingActivity it only finishes. super.onBackPressed is never called.
     */
    override fun onBackPressed() {
        // Force return home
        if (this !is BookingActivity) {
            val intent = home()
            launchIntent(intent)
        }

        finish();
        // Removes the exit animation, as launchIntent does.
        overridePendingTransition(0, 0)
    }

    private fun setupBottomBar() {
        layoutInflater.inflate(R.layout.activity_bottom_bar_navigation, parentLayout)

        bottomNavigation = findViewById(R.id.bottom_bar_navigation_view)

        // Runs before the listener is installed, so this selection in code does not trigger any
        // navigation.
        selectCurrentItem()

        setupNavigationListener()

        updateLabelVisibility(true);

        bottomNavigation.itemTextAppearanceActive = R.style.bottomview_text_small
        bottomNavigation.itemTextAppearanceInactive = R.style.bottomview_text_small


    }

    /**
     * Selecting current active item in bottom bar.
     */
    private fun selectCurrentItem() {
        // Branches are checked from the top and the first match wins; a subclass not listed here
        // falls back to the booking tab.
        when {
            this is BookingActivity -> bottomNavigation.selectedItemId = R.id.booking_home_item
            this is TelroNoConsultActivity -> bottomNavigation.selectedItemId = R.id.telrono_home_item
            this is MyTicketsActivity || this is FinalizeCancellationActivity -> bottomNavigation.selectedItemId = R.id.mytickets_home_item
            this is MyAccountHomeActivity || this is MyAccountPushCCLActivity -> bottomNavigation.selectedItemId = R.id.myaccount_home_item
            this is OtherEntriesActivity -> bottomNavigation.selectedItemId = R.id.plus_home_item
            else -> bottomNavigation.selectedItemId = R.id.booking_home_item
        }
    }

    private fun updateLabelVisibility(centered: Boolean) {
        if (centered) {
            bottomNavigation.setSelectedLabelVisibility()
        }
    }

    private fun setupNavigationListener() {
        bottomNavigation.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.booking_home_item -> {
                    if (this !is BookingActivity) {
                        val intent = home()
                        launchIntent(intent)
                    }
                }
                R.id.telrono_home_item -> {
                    if (this !is TelroNoConsultActivity) {
                        val intent = NavigationIntents.openTelroNoHome(this)
                        launchIntent(intent)
                    }
                }
                R.id.myaccount_home_item -> {
                    // The account tab goes to the account screen only when after-sale is
                    // available; otherwise it opens the intent that NavigationIntents builds from
                    // home(), unless this screen is MyAccountPushCCLActivity.
                    if (AppPreferences2.isAftersaleAvailable()) {
                        if (this !is MyAccountHomeActivity) {
                            val intent = NavigationIntents.openAccountScreen(this)
                            launchIntent(intent)
                        }
                    } else {
                        if (this !is MyAccountPushCCLActivity) {
                            val intent = NavigationIntents.openIntentFromIntent(this, home())
                            launchIntent(intent)
                        }
                    }
                }
                R.id.mytickets_home_item -> {
                    if (this !is MyTicketsActivity) {
                        // Clears the stored pending count before leaving, so screens built
                        // afterwards draw no ticket badge. The badge already drawn on this screen
                        // stays.
                        resetPendingTickets()
                        val intent = Intents.myTickets(this)
                        launchIntent(intent)
                    }
                }
                R.id.plus_home_item -> {
                    if (this !is OtherEntriesActivity) {
                        // Clears the stored flag so the next screen does not draw the plus-tab
                        // dot.
                        disablePlusChip()
                        val intent = NavigationIntents.openOtherEntries(this)
                        launchIntent(intent)
                    }
                }
            }
            // Returning false keeps the tapped item from showing as selected, so the highlighted
            // tab stays the one chosen by selectCurrentItem.
            false
        }
    }

    //region BADGE MANAGEMENT
    private fun initBadges() {
        // Tab indexes are fixed: 2 is tickets, 3 is account and 4 is plus. Index 3 can get several
        // badges from the alert, warning and connect checks, added in that order.
        addPendingTicketsBadge(2)
        addMeaAlertBadge()
        addMeaWarningBadge()
        addInformationBadge()
        addConnectBadge()
    }

    /** Redraws the badges, e.g. when the account's connect eligibility changed. */
    protected fun refreshBadges() {
        // as? skips any view that has no ViewGroup parent; the list is then cleared so it only
        // holds the views that initBadges adds next.
        badgeViews.forEach { (it.parent as? ViewGroup)?.removeView(it) }
        badgeViews.clear()
        initBadges()
    }

    private fun addMeaWarningBadge() {
        // Needs a valid item in addition to after-sale, so it can add a second badge on top of the
        // one from addMeaAlertBadge.
        if (AppPreferences2.isAftersaleAvailable() && BradeLiaRules.hasValidBradeLia()) {
            addBadge(3, "", R.color.mea_warning)
        }
    }

    private fun addMeaAlertBadge() {
        if (AppPreferences2.isAftersaleAvailable()) {
            // If any item exists, the badge shows "!" in the alert colour; otherwise, when
            // shouldAlertBradeLia holds, it shows "!" in the warning colour.
            if (BradeLiaRules.hasAnyBradeLia()) {
                addBadge(3, "!", R.color.mea_alert)
            } else if (BradeLiaRules.shouldAlertBradeLia()) {
                addBadge(3, "!", R.color.mea_warning)
            }
        }
    }

    private fun addPendingTicketsBadge(position: Int) {
        val pendingVersionCode = AppPreferences2.getPendingAftersaleTickets()
        // Zero or a negative value draws nothing; for example, 3 pending tickets gives a badge
        // with the text "3".
        if (pendingVersionCode > 0) {
            val notificationBadgeCount = pendingVersionCode.toString()
            addBadge(position, notificationBadgeCount, R.color.information)
        }
    }

    private fun addInformationBadge() {
        if (AppPreferences2.isMenuOtherEntriesChip()) {
            addBadge(4, "", R.color.information)
        }
    }

    private fun addConnectBadge() {
        val user = AppPreferences2.getUser()
        // A null user and a false result both skip the badge.
        if (user?.isEligibleConnect() == true) {
            addBadge(3, "", R.color.red_snackbar)
        }
    }

    /**
     * Add pastille on bottom navigation menu to signal a special info. Can be empty
     * @param index index of the item in the menu
     * @param text text to display on the pastille. Can be empty to have just a simple point
     * @param color color of pastille
     */
    private fun addBadge(index: Int, text: String, color: Int) {

        // Get bottom navigation menu view
        val btnNvgMenuView: ViewGroup = bottomNavigation.getChildAt(0) as BottomNavigationMenuView
        // get specific item menu : a frame layout on the button icon
        val itemHolder = (btnNvgMenuView.getChildAt(index) as BottomNavigationItemView)


        // attachToRoot is false, so the menu view only supplies layout params; the badge is
        // attached to the item view further down instead.
        val badgeView = LayoutInflater.from(this)
                .inflate(R.layout.layout_notification_badge, btnNvgMenuView, false)
        // set text content
        val badgeLayout = (badgeView.findViewById(R.id.bottom_bar_badge) as TextView);
        // An empty string leaves a plain dot.
        badgeLayout.text = text

        // set badge color : only declared in resources... put in code
        val shape = badgeLayout.background as GradientDrawable
        // getColor turns the colour resource id into a colour value before it is applied to the
        // shape drawn behind the text.
        shape.setColor(resources.getColor(color));

        // The badge goes inside the tab's item view, so it sits over that tab's icon.
        itemHolder.addView(badgeView);
        badgeViews.add(badgeView)
    }


    //endregion

    //region INTENT MANAGEMENT
    /** The bottom bar's home, its booking tab's screen; the screens above it are cleared. */
    private fun home() = Intent(this, BookingActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

    /**
     * Start activity of the corresponding screen, depending on Transition status
     */
    private fun launchIntent(intent: Intent) {
        // Both paths start the target screen; the flag only picks which call makes the start.
        if (isTransitionEnabled) {
            startActivityAndFinish(intent)
        } else {
            startActivity(intent)
        }

        // Runs after either call, so tab switches never animate.
        overridePendingTransition(0, 0)
    }


    /**
     * Reset the pending tickets
     */
    private fun resetPendingTickets() {
        Logger2.logDebug("Reset the pending tickets for NavDrawer")
        // Writes to preferences; the debug log only records the reset.
        AppPreferences2.resetPendingAftersaleTickets()
    }

    /**
     * Disable the chip on the plus menu
     */
    private fun disablePlusChip() {
        Logger2.logDebug("Disable the chip menu plus for NavDrawer")
        // Writes to preferences; the debug log only records the change.
        AppPreferences2.clearMenuOtherEntriesChip()
    }

    /**
     * Makes every item non-checkable so no tab shows as checked, for screens that call it; it
     * walks the menu by index from 0 to size() - 1.
     */
    protected fun disableItemCheckable() {
        val menu = bottomNavigation.menu

        menu.run {
            for (i in 0 until this.size()) {
                this.getItem(i).isCheckable = false
            }
        }
    }
    //endregion INTENT MANAGEMENT

    /**
     * Helper extension for editing bottom navigation view: always shows the labels
     */
    private fun BottomNavigationView.setSelectedLabelVisibility() {
        // LABELED shows every item's label, not only the selected one, whatever mode the layout
        // set.
        labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
    }

}
