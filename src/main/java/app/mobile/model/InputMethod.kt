/*
 * Declares four input methods (voice, keyboard, click and event) with no data.
 */
package app.mobile.model

enum class InputMethod {
    VOICE, KEYBOARD, CLICK, EVENT
}
