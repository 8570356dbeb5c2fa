package com.velbemex.resaclient.telrono;

import android.annotation.Nullable;

import java.util.Objects;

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

    /**
     * Equal when the contact ids are, so that travelers holding it compare by value.
     */
    @Override
    public boolean equals(Object another) {
        return another instanceof TelroNoNotification
                && Objects.equals(contactId, ((TelroNoNotification) another).contactId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(contactId);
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
