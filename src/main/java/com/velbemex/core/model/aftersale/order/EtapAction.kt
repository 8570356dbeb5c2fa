/*
 * Lists three change kinds: add, delete and update.
 */
package com.velbemex.core.model.aftersale.order

enum class EtapAction {
	ADD, DELETE, UPDATE
}
