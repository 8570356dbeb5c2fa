/*
 * Holds one mutable flag recording whether the notice was hidden, false by default, and compares
 * instances by that flag alone. equals and hashCode read the mutable field, so setting the flag on
 * an instance stored in a hash-based collection moves it to a different hash.
 */
package io.didomi.sdk.ui.dialog;

public final class UiStateRepository {
    private boolean noticeWasHidden;

    public UiStateRepository(boolean noticeWasHidden) {
        this.noticeWasHidden = noticeWasHidden;
    }

    public final boolean getNoticeWasHidden() {
        return this.noticeWasHidden;
    }

    public final void setNoticeWasHidden(boolean z) {
        this.noticeWasHidden = z;
    }

    public UiStateRepository() {
        this(false);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiStateRepository)) {
            return false;
        }
        return this.noticeWasHidden == ((UiStateRepository) other).noticeWasHidden;
    }

    @Override
    public int hashCode() {
        // Maps true to 1 and false to 0. Equal instances therefore hash equally, as equals
        // requires.
        return this.noticeWasHidden ? 1 : 0;
    }

    @Override
    public String toString() {
        return "UIStateRepository(noticeWasHidden=" + this.noticeWasHidden + ')';
    }
}
