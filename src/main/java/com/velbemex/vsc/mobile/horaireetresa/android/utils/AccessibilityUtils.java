package com.velbemex.vsc.mobile.horaireetresa.android.utils;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public class AccessibilityUtils {

    /**
     * Set accessibility event indicating some deep modification in view hierarchy/content
     * @param container container for which the event is generated
     * @param annoucement text descrbing the view change
     */
    public static void setAccessibilityAnnouncementEvent(View container, String annoucement) {
        AccessibilityEvent event =
                AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
        container.onInitializeAccessibilityEvent(event);
        event.getText().add(annoucement);
        event.setContentDescription(null);
        if (container.getParent() != null) {
            container.getParent().requestSendAccessibilityEvent(container, event);
        }
    }

    /**
     * Announce to user that view content changed
     * @param view view the announcement is sent from
     * @param announcementText the message to announce
     */
    public static void announceForAccessibility(final View view, final String announcementText) {
        AccessibilityEvent e = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
        view.onInitializeAccessibilityEvent(e);
        e.getText().add(announcementText);
        e.setContentDescription(null);
        view.getParent().requestSendAccessibilityEvent(view, e);
    }
}
