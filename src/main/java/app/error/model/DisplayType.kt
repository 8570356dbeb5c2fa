/*
 * Ways an error can be presented; unmatched configuration values become NONE.
 */
package app.error.model

enum class DisplayType {
    POPUP,
    DYNAMIC,
    MESSAGE,
    MESSAGE_WITH_MORE_INFO,
    TOAST,
    ICON_POPUP,
    CAPTCHA,
    NOTIFICATION,
    NONE
}
