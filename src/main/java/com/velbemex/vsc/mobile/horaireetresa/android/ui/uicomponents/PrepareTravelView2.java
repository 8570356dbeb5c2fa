/*
 * Booking panel that inflates a share/services view and wires its buttons to a
 * PrepareTravelListener for one order. The main constructor stores the order, permission checker
 * and listener, finds the share view, and then sets up cross-sell and the actions; every setup
 * step reads those fields, so they must be assigned first. The confirm action is wired only for
 * orders FrenchFolderChecker accepts under the default locale. The share action is always wired,
 * with a calendar option that depends on permissions and existing events. The assistance action,
 * along with the ongoing-or-upcoming flag, is set only when the helper check on the order passes.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.Manifest;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.velbemex.core.ui.components.ShareServicesView;
import com.velbemex.core.ui.components.xsellpager.xsellview.XsellView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.FrenchFolderChecker;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.ShareMessageHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.ChronoResponsiveTravelHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.CalendarBusiness;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.FolderViewData;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.JourneyViewData;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.permissions.PermissionRequester;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.permissions.PermissionSet;

import java.util.Date;
import java.util.Locale;

public class PrepareTravelView2 extends FrameLayout {

    private FolderViewData orderItem;
    private PermissionRequester checker;
    private PrepareTravelListener listener;

    private ShareServicesView shareView;

    /**
     * Captures the order and share view when created and forwards the clicked view as the anchor,
     * so the listener can position UI relative to the button.
     */
    private class ShareClickListener implements View.OnClickListener {
        private final FolderViewData orderItem;
        private final ShareServicesView shareView;

        ShareClickListener(FolderViewData orderItem, ShareServicesView shareView) {
            this.orderItem = orderItem;
            this.shareView = shareView;
        }

        @Override
        public void onClick(View view) {
            listener.onShareClick(orderItem, view, shareView);
        }
    }

    /**
     * this(context, null) runs the FrameLayout constructor first; inflate then attaches the
     * panel's layout as children of this view, which must happen before any findViewById below.
     */
    public PrepareTravelView2(Context context, FolderViewData orderItem, PermissionRequester checker,
                              PrepareTravelListener listener, XsellView.XsellViewListener xsellListener) {
        this(context, null);
        inflate(context, R.layout.view_prepare_travel, this);

        this.orderItem = orderItem;
        this.checker = checker;
        this.listener = listener;

        // Looked up once and reused; every setup method below writes its listeners and flags into
        // this view.
        shareView = (ShareServicesView) findViewById(R.id.confirm_orderitem_share_temp);

        setupXsell(xsellListener);

        configureViews();
    }

    /**
     * Both calendar permissions must be granted, and && skips the calendar query when they are
     * not; even with permission, the option shows only if events already exist for the order's
     * PNR.
     */
    private boolean isCalendarAvailable(PermissionSet permissions) {
        boolean perm = checker.areGranted(permissions);
        return perm && CalendarBusiness.hasEventsForPnr(getContext(), orderItem.getPnr());
    }

    public interface PrepareTravelListener {
        void onSecondaryAction(FolderViewData orderItem);

        void onPrimaryAction(FolderViewData orderItem);

        void onShareClick(FolderViewData orderItem, View anchor, ShareServicesView sharePartnersView);
    }

    /**
     * Confirm is wired first, then share, then assistance; each writes to the same shareView.
     */
    private void configureViews() {
        setupFirstAction();
        setupCalendarShare();
        setupSecondAction();
    }

    /**
     * Configure XsellView when there are products to show
     */
    private void setupXsell(XsellView.XsellViewListener xsellListener) {
        // When the order has no cross-sell products, the description and pager keep whatever
        // visibility the layout gives them, and no listener is attached.
        if (CollectionUtils.isNotNullOrEmpty(orderItem.getXsellProducts())) {
            findViewById(R.id.confirm_orderitem_xsell_description_temp).setVisibility(VISIBLE);

            XsellView xsellView = (XsellView) findViewById(R.id.confirm_orderitem_xsell_temp);
            xsellView.setListener(xsellListener);
            xsellView.setupView(orderItem.getXsellProducts());
            xsellView.selectFirstTab();
            xsellView.setVisibility(VISIBLE);
        }
    }

    private void onPrimaryClick(View view) {
        listener.onPrimaryAction(orderItem);
    }

    private void onSecondaryClick(View view) {
        listener.onSecondaryAction(orderItem);
    }

    /**
     * Setup share button, with the calendar option when available
     */
    private void setupCalendarShare() {
        // Passed to the share view as a visibility flag for the calendar option.
        PermissionSet permissionSet = PermissionSet.allOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        boolean visible = isCalendarAvailable(permissionSet);
        shareView.setShareClickListener(new ShareClickListener(orderItem, shareView), visible);
    }

    private void setupFirstAction() {
        // The locale is read once at setup, so a later locale change does not rewire the confirm
        // action.
        if (FrenchFolderChecker.INSTANCE.isFrenchEligible(orderItem, Locale.getDefault())) {
            shareView.setConfirmClickListener(view -> onPrimaryClick(view));
        }
    }

    private void setupSecondAction() {
        // When this check fails, no assistance listener is attached and the ongoing-or-upcoming
        // flag is never set.
        if (ShareMessageHelper.isNotOuibus(orderItem)) {
            shareView.setAssistanceClickListener(view -> onSecondaryClick(view));

            JourneyViewData outward = orderItem.getOutward();
            JourneyViewData inward = orderItem.getInward();

            // Arrival of the outward journey's last segment, or null when there is no outward
            // journey or it has no last segment.
            Date lastDate = null;
            if (outward != null) {
                if (outward.getLastSegment() != null) {
                    lastDate = outward.getLastSegment().getArrivalDate();
                }
            }
            
            if (inward != null) {
                Date date = null;
                if (inward.getLastSegment() != null) {
                    date = inward.getLastSegment().getArrivalDate();
                }

                // For a round trip, travel counts as ongoing or upcoming if either journey is in
                // progress or either last arrival is still ahead. For example, an outward trip
                // that arrived yesterday plus an inward trip arriving next week gives true.
                if (ChronoResponsiveTravelHelper.INSTANCE.isUiTravelOngoing(inward)
                        || ChronoResponsiveTravelHelper.INSTANCE.isDateInFuture(date)
                        || ChronoResponsiveTravelHelper.INSTANCE.isUiTravelOngoing(outward)
                        || ChronoResponsiveTravelHelper.INSTANCE.isDateInFuture(lastDate)) {

                    shareView.setOngoingOrUpcomingTravel(true);
                } else {
                    shareView.setOngoingOrUpcomingTravel(false);
                }
            } else { //oneway
                // For a one-way trip, only the outward journey's progress and its last arrival
                // date decide the flag.
                if (ChronoResponsiveTravelHelper.INSTANCE.isUiTravelOngoing(outward)
                        || ChronoResponsiveTravelHelper.INSTANCE.isDateInFuture(lastDate)) {
                    shareView.setOngoingOrUpcomingTravel(true);
                } else {
                    shareView.setOngoingOrUpcomingTravel(false);
                }
            }
        }
    }

    /**
     * Used when inflating from XML: no panel is inflated and the order, checker, listener and
     * share view stay null; only the five-argument constructor builds the content.
     */
    public PrepareTravelView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrepareTravelView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
