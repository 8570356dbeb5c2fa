/*
 * Only a success method is declared, so this type reports no failure outcome.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

public interface DeleteRecentSearchAsyncTaskCallback {
    void onRecentSearchDeletionSuccess();
}
