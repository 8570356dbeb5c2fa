/*
 * Names the share channels, each mapped by SharingEvents to a label suffix.
 */
package app.sharing

enum class ShareType {
    SMS,
    EMAIL,
    WHATSAPP,
    MESSENGER,
    CLIPBOARD,
    OTHERS
}
