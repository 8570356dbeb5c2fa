/*
 * Gives each request purpose a fixed integer code, one through eight, read from requestCode.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.data

enum class RequestCode(val requestCode: Int) {
    CONNECT_FOR_OFFER(1),
    CONNECT_FOR_SAV(2),
    MY_INFORMATION(3),
    CONNECT_FOR_USER_ACCOUNT(4),
    GO_TO_PASS_CONTENT(5),
    DISCOVER_FOR_GETTING_PASS_INFO(6),
    TICKET_NOT_FOUND_SAV(7),
    RECONNECTION_OVER_WEBVIEW(8)
}
