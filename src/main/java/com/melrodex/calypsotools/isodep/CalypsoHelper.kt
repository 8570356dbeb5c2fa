/*
 * Builds the command strings for reading a Calypso application but does not send them: a SELECT by
 * AID comes first, then the environment's file tree is walked in list order. A file with an LFI
 * but no SFI gets a SELECT by LFI ahead of its reads, DFs are descended into recursively, and each
 * EF adds one READ RECORD per record. Every command is returned as uppercase hex text.
 */
package com.melrodex.calypsotools.isodep

import com.melrodex.calypsotools.Convert
import com.melrodex.calypsotools.tools.CalypsoEnvironment
import com.melrodex.calypsotools.tools.CalypsoFile
import java.util.Locale

class CalypsoHelper {

    /**
     * P2 names the file by SFI as sfi shl 3 plus 4, e.g. SFI 0x07 gives 0x3C. With only an LFI, P2
     * is 4 and the read targets the file selected just before. Files with neither, non-EF files
     * and recordNumber 0 add nothing.
     */
    private fun getCommandsForFile(file: CalypsoFile): List<CommandAPDU> {
        val commands = mutableListOf<CommandAPDU>()

        if (file.type!! == CalypsoFile.CalypsoFileType.EF) {
            for (index in 1..file.recordNumber) {
                // Le = 0x1D, the 29-byte Calypso record size
                if (file.sfi != null) {
                    commands.add(
                        CommandAPDU(
                            0x00, 0xB2.toByte(), index.toByte(),
                            (((file.sfi!! shl 3) + 4).toByte()),
                            *byteArrayOf(0x1D)
                        )
                    )
                } else if (file.lfi != null) {
                    commands.add(
                        CommandAPDU(
                            0x00, 0xB2.toByte(), index.toByte(), 4,
                            *byteArrayOf(0x1D)
                        )
                    )
                }
            }
        }
        return commands
    }

    private fun getCommandsForFiles(files: List<CalypsoFile>?): List<CommandAPDU> {
        val commands = mutableListOf<CommandAPDU>()
        files?.forEach { f ->
            if (f.sfi == null && f.lfi != null) {
                commands.add(
                    CommandAPDU(
                        0x00,
                        0xA4.toByte(),
                        (if (f.type == CalypsoFile.CalypsoFileType.DF) 0x09 else 0x02).toByte(),
                        0,
                        *byteArrayOf(
                            0x02,
                            ((f.lfi!! shr 8) and 0xff).toByte(),
                            (f.lfi!! and 0xff).toByte(),
                            0
                        )
                    )
                )
            }

            if (f.type == CalypsoFile.CalypsoFileType.EF) {
                commands.addAll(getCommandsForFile(f))
            } else {
                val cEF = getCommandsForFiles(f.files)
                commands.addAll(cEF)
            }
        }
        return commands
    }

    fun getReadingCardCommand(calypsoEnvironment: CalypsoEnvironment): List<String> {
        val commands = mutableListOf<CommandAPDU>()
        val strAid = calypsoEnvironment.aid

        // Lc is half the AID's hex length, e.g. 14 hex characters give 07.
        val s00a404 = Convert.byteArrayToSHex(byteArrayOf((strAid!!.length / 2).toByte()))
        val selectCmd = CommandAPDU("00A40400$s00a404$strAid")
        commands.add(selectCmd)

        val cFiles = getCommandsForFiles(calypsoEnvironment.files)
        commands.addAll(cFiles)

        return commands.map { it.toString().uppercase(Locale.ROOT) }.toList()
    }
}
