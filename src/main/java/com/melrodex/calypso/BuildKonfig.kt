/*
 * Constant version strings for the library and the waycard structure.
 */
package com.melrodex.calypso

object BuildKonfig {
	val LIB_VERSION_NAME: String = "1.3.7"
	val WAYCARD_STRUCT_VERSION: String = "1"
}
