/*
 * Lists three connection states: connected, disconnected and pending activation.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

enum class ConnectionStatus {
	CONNECTED,
	DISCONNECTED,
	PENDING_ACTIVATION
}
