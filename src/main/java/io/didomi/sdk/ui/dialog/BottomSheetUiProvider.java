/*
 * Shows the consent notice and the preferences screen as dialog fragments, and tracks whether each
 * is showing in two Boolean state flows that start false. Each show method checks its own flag and
 * returns early if that screen is already visible. Otherwise it opens the dialog and then sets the
 * flag true through UiProviderDefaults. The hide methods only reset the flag. Closing the dialog
 * on that change is left to observers of the flow, such as UiStateObserver. The visibility flows
 * handed out are these same mutable state objects, typed read-only.
 */
package io.didomi.sdk.ui.dialog;

import androidx.fragment.app.FragmentActivity;

import io.didomi.sdk.NoticeBottomDialog;
import io.didomi.sdk.NoticeCenterDialog;
import io.didomi.sdk.PreferencesDialog;
import io.didomi.sdk.config.DidomiConfig;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BottomSheetUiProvider implements UiProvider {
    private final DidomiConfig appConfiguration;
    private final MutableStateFlow<Boolean> noticeVisibleState;
    private final MutableStateFlow<Boolean> preferencesVisibleState;

    public BottomSheetUiProvider(DidomiConfig appConfiguration) {
        Intrinsics.checkNotNullParameter(appConfiguration, "appConfiguration");
        this.appConfiguration = appConfiguration;
        Boolean hidden = Boolean.FALSE;
        // Both flags start false, so the first call to either show method always opens its dialog.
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
        if (isNoticeVisible()) {
            return;
        }
        // Intrinsics.areEqual is null-tolerant, so the bottom dialog is chosen only when the
        // position is exactly "bottom". Any other value, including null, gives the centered
        // dialog.
        if (Intrinsics.areEqual(appConfiguration.getNotice().getPosition(), "bottom")) {
            NoticeBottomDialog.show(activity.getSupportFragmentManager());
        } else {
            NoticeCenterDialog.show(activity.getSupportFragmentManager());
        }
        // The flag is set only after the dialog call returns. From then on, the guard above blocks
        // a second notice until hideNotice resets the flag.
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
        // This is the same guard as for the notice, so a second call while the preferences are
        // showing does nothing, whatever vendorsFirst is.
        if (isPreferencesVisible()) {
            return;
        }
        PreferencesDialog.show(activity.getSupportFragmentManager(), vendorsFirst);
        UiProviderDefaults.showPreferences(this, activity, vendorsFirst);
    }

    @Override
    public StateFlow<Boolean> getPreferencesVisibleFlow() {
        return UiProviderDefaults.getPreferencesVisibleFlow(this);
    }

    public boolean isNoticeVisible() {
        return UiProviderDefaults.isNoticeVisible(this);
    }

    public boolean isPreferencesVisible() {
        return UiProviderDefaults.isPreferencesVisible(this);
    }
}
