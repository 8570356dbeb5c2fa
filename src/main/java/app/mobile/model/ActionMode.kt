/*
 * Declares two action modes, NONE and BUBBLE, with no data or behaviour.
 */
package app.mobile.model

enum class ActionMode {
    NONE, BUBBLE
}
