/*
 * Serializable holder of what a confirmation dialog shows, so it can be put in a Bundle or Intent.
 * DialogBuilder fills one instance through chained setters. Several setter names write the same
 * field, and build hands back that instance.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.model;

import java.io.Serializable;

/**
 * What ConfirmDialogFragment shows: icon, title, message, button labels, and the request code that
 * its listener gets back. A label left null hides its button.
 */
public class AlertDialogConfig implements Serializable {

    /**
     * A stored instance deserializes only while this value matches the class's own, so it changes
     * when the fields change incompatibly.
     */
    private static final long serialVersionUID = 1L;

    /**
     * icon and requestCode stay 0 when never set, so a listener cannot tell an unset request code
     * from a code of 0.
     */
    public int icon;
    public String title;
    public String message;
    public String positiveLabel;
    public String negativeLabel;
    public int requestCode;

    /** The builder under the names the screens call. */
    public static class DialogBuilder {
        /**
         * build returns this same object, not a copy. Setters called after build change the config
         * already handed out, and two builds give one shared instance.
         */
        private final AlertDialogConfig config = new AlertDialogConfig();

        public DialogBuilder setIcon(int icon) {
            config.icon = icon;
            return this;
        }

        public DialogBuilder icon(int icon) {
            return setIcon(icon);
        }

        public DialogBuilder setTitle(String title) {
            config.title = title;
            return this;
        }

        public DialogBuilder title(String title) {
            return setTitle(title);
        }

        public DialogBuilder setMessage(String message) {
            config.message = message;
            return this;
        }

        public DialogBuilder message(String message) {
            return setMessage(message);
        }

        public DialogBuilder setPositiveLabel(String label) {
            config.positiveLabel = label;
            return this;
        }

        public DialogBuilder setPositiveText(String label) {
            return setPositiveLabel(label);
        }

        public DialogBuilder setPositiveButton(String label) {
            return setPositiveLabel(label);
        }

        public DialogBuilder positiveButton(String label) {
            return setPositiveLabel(label);
        }

        public DialogBuilder setNegativeLabel(String label) {
            config.negativeLabel = label;
            return this;
        }

        public DialogBuilder setNegativeText(String label) {
            return setNegativeLabel(label);
        }

        public DialogBuilder setNegativeButton(String label) {
            return setNegativeLabel(label);
        }

        public DialogBuilder setRequestCode(int requestCode) {
            config.requestCode = requestCode;
            return this;
        }

        public DialogBuilder requestCode(int requestCode) {
            return setRequestCode(requestCode);
        }

        public AlertDialogConfig build() {
            return config;
        }
    }

    /**
     * Adds nothing. Its inherited methods return DialogBuilder, so a chain started with new
     * Builder() continues as a DialogBuilder.
     */
    public static class Builder extends DialogBuilder {
    }
}
