/*
 * Pairs a Calypso file with the command APDU built to read it, so that read results can be tied
 * back to their file.
 */
package com.cysafen.sdk.ugap.reading.card.strategy

import com.cysafen.sdk.ugap.get.aom.data.model.ReadCommands.CalypsoFile
import com.cysafen.sdk.ugap.reading.card.apdu.model.CommandApdu

class ReadCommand {
    var file: CalypsoFile
    var command: CommandApdu

    constructor(fileArg: CalypsoFile, commandArg: CommandApdu) {
        this.file = fileArg
        this.command = commandArg
    }
}
