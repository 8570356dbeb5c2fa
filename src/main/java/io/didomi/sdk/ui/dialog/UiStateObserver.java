/*
 * Ties a dialog fragment to the preferences visibility flow. observe registers a DismissObserver
 * on that flow through FragmentKt.registerStateFlow and keeps the returned job. Once the flow
 * reports false, for example after hidePreferences, the fragment is dismissed. stopObserving
 * cancels the kept job.
 */
package io.didomi.sdk.ui.dialog;

import androidx.fragment.app.DialogFragment;

import io.didomi.sdk.utils.extension.FragmentKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

public final class UiStateObserver {
    private Job observeJob;

    // Dismisses the fragment as soon as the preferences are no longer visible
    public final void observe(DialogFragment fragment, UiProvider uiProvider) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(uiProvider, "uiProvider");
        observeJob = FragmentKt.registerStateFlow(fragment, uiProvider.getPreferencesVisibleFlow(), new DismissObserver(fragment));
    }

    public final void stopObserving() {
        Job job = this.observeJob;
        // Before observe has run the job is null, and stopping does nothing.
        if (job != null) {
            job.cancel(null);
        }
    }
}
