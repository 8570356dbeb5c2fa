/*
 * Helpers that send spoken announcements for a view, hide a view subtree from accessibility
 * services and report whether touch exploration is on. Both announcement methods build the same
 * announcement event and send it through the view's parent.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.util;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

public class AccessibilityUtils {

	/**
	 * Builds an announcement event for the container and sends it if the container is attached.
	 * @param container
	 * @param announcement
	 */
	public static void setAccessibilityAnnouncementEvent(View container, String announcement) {
		AccessibilityEvent viewAnnouncementEvent
			= AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);

		// Fills the event with the container's source details before the text is added.
		container.onInitializeAccessibilityEvent(viewAnnouncementEvent);
		viewAnnouncementEvent.getText().add(announcement);
		// Clearing the content description leaves the added announcement as the text to be spoken.
		viewAnnouncementEvent.setContentDescription(null);
		// A detached view has no parent, and in that case the event is dropped.
		if (container.getParent() != null) {
			container.getParent().requestSendAccessibilityEvent(container, viewAnnouncementEvent);
		}
	}
	
	public static void announceForAccessibility(View view, String announcement) {
		AccessibilityEvent viewAnnouncementEvent
				= AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);

		view.onInitializeAccessibilityEvent(viewAnnouncementEvent);
		viewAnnouncementEvent.getText().add(announcement);
		viewAnnouncementEvent.setContentDescription(null);
		// Unlike setAccessibilityAnnouncementEvent there is no parent check here, so the view must
		// be attached.
		view.getParent().requestSendAccessibilityEvent(view, viewAnnouncementEvent);
	}

	public static void setAccessibilityNoHideDescendants(ViewGroup viewGroup) {
		ViewCompat.setImportantForAccessibility(viewGroup, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
	}

	/**
	 *
	 * @return true si accessibility activé sinon false
	 */
	public static boolean isAccessibilityTouchEnabled(Context context) {
		AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
		return am.isTouchExplorationEnabled();
	}
}
