package app.dialog

import java.io.Serializable

/**
 * DialogData is the configuration class used to build the [GenericDialogFragment] dialog.
 *
 */
data class DialogData(
        val title: String? = null,
        val message: CharSequence? = null,
        val positiveButtonText: String? = null,
        val negativeButtonText: String? = null,
        val checkBoxText: String? = null,
        var checked: Boolean = false,
        val requestCode: Int = 0,
        val informationMessage: String? = null,
        val closeButtonText: String? = null,
        val finishOnDismiss: Boolean = true,
) : Serializable {

    /**
     * Builder defaults match the constructor defaults: everything null, checked false, requestCode
     * 0, finishOnDismiss true.
     */
    class Builder {

        private var title: String? = null
        private var message: CharSequence? = null
        private var positiveButtonText: String? = null
        private var negativeButtonText: String? = null
        private var checkBoxText: String? = null
        private var checked = false
        private var requestCode = 0
        private var informationMessage: String? = null
        private var closeButtonText: String? = null
        private var finishOnDismiss: Boolean = true

        /**
         * Sets dialog title.
         *
         * @param title Dialog title
         * @return builder
         */
        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        /**
         * Sets dialog message. A null message is ignored.
         *
         * @param message Dialog message
         * @return builder
         */
        fun setMessage(message: CharSequence?): Builder {
            // A null here keeps any earlier message; use replaceMessage to clear it.
            if (message != null) {
                this.message = message
            }
            return this
        }

        /**
         * Sets the text for the positive button
         *
         * @param positiveButtonText the text for the positive button
         * @return builder
         */
        fun setPositiveButtonText(positiveButtonText: String): Builder {
            this.positiveButtonText = positiveButtonText
            return this
        }

        /**
         * Sets the text for the negative button
         *
         * @param negativeButtonText the text for the negative button
         * @return builder
         */
        fun setNegativeButtonText(negativeButtonText: String): Builder {
            this.negativeButtonText = negativeButtonText
            return this
        }

        /**
         * If set, this text will be displayed next to a checkbox. Otherwise (by default), checkbox is hidden.
         * @param checkBoxText [String] checkbox text describing the question and/or asked user action
         * @param checked [Boolean] initial checkbox state
         * @return [DialogData.Builder]
         */
        fun setCheckBox(checkBoxText: String, checked: Boolean): Builder {
            // A non-empty text makes the checkbox visible. checked is only its initial state; the
            // dialog overwrites it with the live state when saving.
            this.checkBoxText = checkBoxText
            this.checked = checked
            return this
        }

        /**
         * Sets the request code broadcasted back to the target context
         *
         * @param requestCode the broadcasted request code
         * @return builder
         */
        fun setRequestCode(requestCode: Int): Builder {
            // Passed back unchanged to both Listener callbacks, so one listener can tell several
            // dialogs apart.
            this.requestCode = requestCode
            return this
        }

        fun setInformationMessage(informationMessage: String): Builder {
            this.informationMessage = informationMessage
            return this
        }

        fun setCloseButtonText(closeButtonText: String): Builder {
            this.closeButtonText = closeButtonText
            return this
        }

        /**
         * When true, the close button also finishes the host activity, unless it is already
         * finishing.
         */
        fun setFinishOnDismiss(finishOnDismiss: Boolean): Builder {
            this.finishOnDismiss = finishOnDismiss
            return this
        }

        /**
         * @return a dialog configuration matching the setter values
         */
        fun build(): DialogData {
            // Values are copied into the new instance, so later setter or replace calls on this
            // builder do not change an already built DialogData.
            return DialogData(title, message, positiveButtonText, negativeButtonText, checkBoxText, checked, requestCode, informationMessage, closeButtonText, finishOnDismiss)
        }

        /**
         * Replaces the message with the given text
         */
        fun replaceMessage(message: CharSequence?) {
            // Unlike setMessage, null is stored and clears the message. The dialog then hides the
            // message view.
            this.message = message
        }

        /**
         * Replaces the title with the given text
         */
        fun replaceTitle(title: String?) {
            // Null clears the title, which hides the title view.
            this.title = title
        }

        /**
         * Replaces the positive button text with the given text
         */
        fun replacePositiveButtonText(positiveButtonText: String?) {
            // Null clears the text, which hides the positive button.
            this.positiveButtonText = positiveButtonText
        }

    }
}
