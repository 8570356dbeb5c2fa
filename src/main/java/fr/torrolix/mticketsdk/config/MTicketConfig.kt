/*
 * Holds the fixed file name of the SDK's database.
 */
package fr.torrolix.mticketsdk.config

object MTicketConfig {
    val databaseName: String
        get() = "mts__mticketsdk.db"
}
