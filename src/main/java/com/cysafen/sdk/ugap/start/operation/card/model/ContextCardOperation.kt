/*
 * Holds two fixed lists of Calypso files to read from a card; the lists are identical except that
 * the Contrats entry has 4 as its third argument in readFiles and 2 in readFilesSocs.
 */
package com.cysafen.sdk.ugap.start.operation.card.model

import com.cysafen.sdk.ugap.get.aom.data.model.ReadCommands.CalypsoFile

object ContextCardOperation {
    val readFiles: List<CalypsoFile> = listOf(
            CalypsoFile("Environnements", "07", 1, 29),
            CalypsoFile("Liste des contrats", "1E", 1, 29),
            CalypsoFile("Contrats", "09", 4, 29),
            CalypsoFile("Compteurs", "19", 1, 29),
            CalypsoFile("Journal", "08", 3, 29))

    val readFilesSocs: List<CalypsoFile> = listOf(
            CalypsoFile("Environnements", "07", 1, 29),
            CalypsoFile("Liste des contrats", "1E", 1, 29),
            CalypsoFile("Contrats", "09", 2, 29),
            CalypsoFile("Compteurs", "19", 1, 29),
            CalypsoFile("Journal", "08", 3, 29))
}
