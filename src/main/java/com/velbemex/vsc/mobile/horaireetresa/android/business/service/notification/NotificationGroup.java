/*
 * Group keys passed to setGroup; immediate_departure changes the builder path.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service.notification;

public enum NotificationGroup {
    default_grp,
    option_exp,
    departure,
    immediate_departure
}
