package com.velbemex.resaclient.telrono;

import android.annotation.Nullable;

/**
 * Notification settings of an alert's traveler: the contact the matching proposals are sent to.
 */
public final class TelroNoNotification {

    @Nullable
    private final String contactId;

    private TelroNoNotification(@Nullable String contactId) {
        this.contactId = contactId;
    }

    @Nullable
    public String getContactId() {
        return contactId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String contactId;

        private Builder() {
        }

        public Builder contactId(@Nullable String contactId) {
            this.contactId = contactId;
            return this;
        }

        public TelroNoNotification build() {
            return new TelroNoNotification(contactId);
        }
    }
}
