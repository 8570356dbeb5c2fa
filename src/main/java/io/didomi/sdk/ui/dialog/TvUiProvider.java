/*
 * Shows the notice and preferences on TV by starting dedicated activities, and records their
 * visibility in two Boolean state flows that start false. Unlike the bottom-sheet provider,
 * neither show method checks the current flag first. Each call starts a new activity and then sets
 * the flag true through UiProviderDefaults. The hide methods only reset the flag.
 */
package io.didomi.sdk.ui.dialog;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import io.didomi.sdk.TVNoticeDialogActivity;
import io.didomi.sdk.TVPreferencesDialogActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TvUiProvider implements UiProvider {
    private final MutableStateFlow<Boolean> noticeVisibleState;
    private final MutableStateFlow<Boolean> preferencesVisibleState;

    public TvUiProvider() {
        Boolean hidden = Boolean.FALSE;
        this.noticeVisibleState = StateFlowKt.MutableStateFlow(hidden);
        this.preferencesVisibleState = StateFlowKt.MutableStateFlow(hidden);
    }

    @Override
    public StateFlow<Boolean> getNoticeVisibleFlow() {
        return UiProviderDefaults.getNoticeVisibleFlow(this);
    }

    @Override
    public void showNotice(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        int i = 0;
        // addFlags with 0 ORs in nothing, so the intent keeps its default flags. It is built from
        // the application context but started from the activity, so no new-task flag is needed.
        activity.startActivity(new Intent(activity.getApplicationContext(), TVNoticeDialogActivity.class).addFlags(i));
        UiProviderDefaults.showNotice(this, activity);
    }

    @Override
    public MutableStateFlow<Boolean> getNoticeVisibleState() {
        return this.noticeVisibleState;
    }

    @Override
    public void hideNotice() {
        UiProviderDefaults.hideNotice(this);
    }

    @Override
    public MutableStateFlow<Boolean> getPreferencesVisibleState() {
        return this.preferencesVisibleState;
    }

    @Override
    public void hidePreferences() {
        UiProviderDefaults.hidePreferences(this);
    }

    @Override
    public void showPreferences(FragmentActivity activity, boolean vendorsFirst) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The vendorsFirst choice reaches the preferences activity only as the boolean extra under
        // the key "OPEN_VENDORS". The receiving activity must read that exact key.
        activity.startActivity(new Intent(activity.getApplicationContext(), TVPreferencesDialogActivity.class).addFlags(0).putExtra("OPEN_VENDORS", vendorsFirst));
        UiProviderDefaults.showPreferences(this, activity, vendorsFirst);
    }

    @Override
    public StateFlow<Boolean> getPreferencesVisibleFlow() {
        return UiProviderDefaults.getPreferencesVisibleFlow(this);
    }
}
