/*
 * Declares four listener constants in lower case; name() returns each as written.
 */
package app.mobile.model

enum class Listener {
    messenger,
    checkboxPlugin,
    email,
    mobileNotification
}
