/*
 * Contract shared by the TV and bottom-sheet providers. Each implementation owns two mutable
 * Boolean state flows, one for notice visibility and one for preferences visibility. The nested
 * UiProviderDefaults holds the flag logic they delegate to. An implementation displays its own
 * screen, then calls the matching default to set the flag. The defaults read or write the flags
 * and do nothing else, so flow collectors are what react to a change.
 */
package io.didomi.sdk.ui.dialog;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public interface UiProvider {
    void hideNotice();

    void hidePreferences();

    StateFlow<Boolean> getNoticeVisibleFlow();

    MutableStateFlow<Boolean> getNoticeVisibleState();

    MutableStateFlow<Boolean> getPreferencesVisibleState();

    StateFlow<Boolean> getPreferencesVisibleFlow();

    void showNotice(FragmentActivity activity);

    void showPreferences(FragmentActivity activity, boolean vendorsFirst);

    // Shared behaviour of the providers, driven by the visibility states
    public static final class UiProviderDefaults {
        public static void showNotice(UiProvider uiProvider, FragmentActivity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            // The value is set unconditionally. A StateFlow ignores a write equal to its current
            // value, so collectors see no new emission if the notice was already marked visible.
            uiProvider.getNoticeVisibleState().setValue(Boolean.TRUE);
        }

        public static void showPreferences(UiProvider uiProvider, FragmentActivity activity, boolean openVendorsFirst) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            uiProvider.getPreferencesVisibleState().setValue(Boolean.TRUE);
        }

        public static StateFlow<Boolean> getNoticeVisibleFlow(UiProvider uiProvider) {
            // The provider's own mutable state is returned as a StateFlow, not a copy, so
            // collectors see every later write made through the mutable state.
            return uiProvider.getNoticeVisibleState();
        }

        public static StateFlow<Boolean> getPreferencesVisibleFlow(UiProvider uiProvider) {
            return uiProvider.getPreferencesVisibleState();
        }

        public static boolean isNoticeVisible(UiProvider uiProvider) {
            // Reads the current value synchronously. Both shown providers seed the flag with
            // false, so the unboxing here does not meet null.
            return uiProvider.getNoticeVisibleState().getValue().booleanValue();
        }

        public static boolean isPreferencesVisible(UiProvider uiProvider) {
            return uiProvider.getPreferencesVisibleState().getValue().booleanValue();
        }

        public static void hideNotice(UiProvider uiProvider) {
            uiProvider.getNoticeVisibleState().setValue(Boolean.FALSE);
        }

        public static void hidePreferences(UiProvider uiProvider) {
            uiProvider.getPreferencesVisibleState().setValue(Boolean.FALSE);
        }
    }
}
