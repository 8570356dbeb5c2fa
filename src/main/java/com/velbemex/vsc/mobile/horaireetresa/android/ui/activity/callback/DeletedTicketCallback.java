/*
 * Single no-argument callback method, onDelete, for an implementer to provide.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

public interface DeletedTicketCallback {
    void onDelete();
}
