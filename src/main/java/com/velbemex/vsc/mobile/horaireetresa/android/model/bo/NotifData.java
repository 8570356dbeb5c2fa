/*
 * Serializable notification payload holding a message, a PNR, a notification type and an outward
 * flag. The class has getters but no setters, so it is filled only through the nested Builder: a
 * caller gets one from builder(), chains the setters in any order and then calls build.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.NotifType;

import java.io.Serializable;

public class NotifData implements Serializable {
    private static final long serialVersionUID = 1L;

    private String message;

    private boolean outward;

    private String pnr;

    private NotifType type;

    public static Builder builder() {
        return new Builder();
    }

    public String getMessage() {
        return message;
    }

    public String getPnr() {
        return pnr;
    }

    public NotifType getType() {
        return type;
    }

    public boolean isOutward() {
        return outward;
    }

    public static class Builder {
        /**
         * build returns this same instance rather than a copy, so a setter called after build
         * still changes the object already handed out.
         */
        private NotifData notifData;

        public Builder() {
            this.notifData = new NotifData();
        }

        public NotifData build() {
            return notifData;
        }

        public Builder message(String message) {
            notifData.message = message;
            return this;
        }

        public Builder outward(boolean outward) {
            notifData.outward = outward;
            return this;
        }

        public Builder pnr(String pnr) {
            notifData.pnr = pnr;
            return this;
        }

        public Builder type(NotifType type) {
            notifData.type = type;
            return this;
        }
    }
}
