package main.kotlin.com.renridor.invictus.plugins.invictus_plugin.trips.storage.room

import main.kotlin.com.renridor.invictus.plugins.invictus_plugin.trips.storage.Folder

/**
 * Converts a [FolderHolder] into a [Folder].
 */
fun FolderHolder.toFolder() = Folder(
            pnr = pnr,
            name = name,
            date = journeyDate,
            trainNumber = transportNumber
)
