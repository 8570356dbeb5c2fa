/*
 * Holds a required token with an optional email and account type.
 */
package main.kotlin.com.renridor.invictus.plugins.invictus_plugin.connect

data class Credentials(val email: String?, val token: String, val accountType: String?)
