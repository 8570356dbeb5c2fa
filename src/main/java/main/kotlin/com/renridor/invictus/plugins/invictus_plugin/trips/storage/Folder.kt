package main.kotlin.com.renridor.invictus.plugins.invictus_plugin.trips.storage

import java.util.Date

/**
 * Basic information of a given trip.
 */
data class Folder(
        val pnr: String,
        val name: String?,
        val trainNumber: String?,
        val date: Date?
)
