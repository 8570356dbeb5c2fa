/*
 * Enumerates three input modes, Voice, Keyboard and Idle, with no extra data.
 */
package app.viewmodel.base

enum class InputMode {
    Voice,
    Keyboard,
    Idle
}
