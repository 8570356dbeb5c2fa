/*
 * Lists the sync states that the folders database stores as text.
 */
package main.kotlin.com.renridor.invictus.plugins.invictus_plugin.trips.storage.room

enum class SyncStatus {
    OK,
    ERROR,
    UNVALIDATED,
    OLD_DATA_VERSION
}
