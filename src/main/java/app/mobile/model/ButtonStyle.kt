/*
 * Enumerates the two button styles, PRIMARY and SECONDARY, without extra data.
 */
package app.mobile.model

enum class ButtonStyle {
    PRIMARY,
    SECONDARY,
}
