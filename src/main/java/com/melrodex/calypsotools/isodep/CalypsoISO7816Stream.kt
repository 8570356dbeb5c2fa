/*
 * Reads a Calypso application from a card through ICardHandler and stores each record in the
 * matching CalypsoFile. parse connects, selects the application by AID, keeps the select response
 * and derives startupInfo from it with getInfo. It then reads Environment, BestContract when
 * present, and the other top-level files. readFile addresses each file either by an SFI in P2 or
 * by a SELECT by LFI followed by reads of the current file, and startupInfo must already be set
 * for that selection.
 */
package com.melrodex.calypsotools.isodep

import com.melrodex.calypsotools.CalypsoTlvUtil
import com.melrodex.calypsotools.Convert
import com.melrodex.calypsotools.ICardHandler
import com.melrodex.calypsotools.logger.Logger
import com.melrodex.calypsotools.tools.CalypsoEnvironment
import com.melrodex.calypsotools.tools.CalypsoFile
import com.melrodex.calypsotools.tools.CalypsoStream
import com.melrodex.calypsotools.tools.StartupInfo
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class CalypsoISO7816Stream(private val card: ICardHandler) : CalypsoStream {
    /**
     * Raw data of the last AID SELECT response, saved by parse even when the select failed, and
     * parsed by getInfo.
     */
    private var selectResponse: ByteArray? = null
    /**
     * Set by parse from getInfo; selectFileFromLFI reads its application type to choose the DF
     * selection mode.
     */
    private var startupInfo: StartupInfo? = null
    val TAG: String = "CalypsoISO7816Stream"

    /**
     * Responses without data are ignored; otherwise the data is stored as record rId of f,
     * whatever the file's addressing.
     */
    private fun newRecord(
        responseAPDU: ResponseAPDU,
        f: CalypsoFile,
        rId: Int
    ) {
        if (responseAPDU.data == null)
            return

        if (!f.isSFIAddressable) {
            f.newRecord(responseAPDU.data!!, rId)
        } else {
            f.newRecord(responseAPDU.data!!, rId)
        }
    }

    /**
     * Reads a binary file in chunks. The first command puts the SFI in P1 with bit 8 set and
     * offset 0, e.g. SFI 0x07 gives P1 87, P2 00. Later commands carry the running offset as P1
     * high byte and P2 low byte. Chunks are joined until data is missing, an exception is caught
     * or 127 commands have been sent, and 9000 is then appended.
     */
    @Throws(CardException::class)
    private fun readBinarySFI(i: Int): ResponseAPDU {
        val value: MutableList<Byte> = ArrayList<Byte>()
        var RecordNumber = 0
        var start = 0
        val MAXLENGTH = 127 // Maximum number of READ BINARY commands sent for one file

        while (RecordNumber < MAXLENGTH) {
            // MSB
            val p1 = if (RecordNumber == 0) (i or 0x80 and 0xff) else ((start shr 8) and 0xff)
            // LSB
            val p2 = start and 0x00ff

            val cmdRead = CommandAPDU(
                byteArrayOf(
                    StartupInfo.CLA,
                    0xb0.toByte(),
                    p1.toByte(),
                    p2.toByte(),
                    0x00.toByte()
                ))

            val responseAPDU = this.card.transmit(cmdRead)
            // On any status other than 9000, the bytes already read are returned followed by the
            // card's SW1 and SW2 instead of 9000.
            if (responseAPDU!!.getSW() != 0x9000) {
                value.add((responseAPDU.getSW1() and 0xFF).toByte())
                value.add((responseAPDU.getSW2() and 0xFF).toByte())
                Logger.d(TAG, "Could not read record #$RecordNumber for file ")

                return ResponseAPDU(value.toByteArray())
            } else {
                try {
                    if (responseAPDU.data == null)
                        break

                    val bytesRead = responseAPDU.data
                    value.addAll(bytesRead!!.toList())
                    RecordNumber++
                    if (start < 0xFF) {
                        start += bytesRead.size
                    } else { // More than 256 bytes to be read
                        start += bytesRead.size
                    }
                } catch (ex: java.lang.Exception) {
                    Logger.e(TAG, ex.toString())
                    break
                }
            }
        }

        // Add the result OK
        value.add(0x90.toByte())
        value.add(0x00.toByte())


        return ResponseAPDU(value.toByteArray())
    }

    /**
     * P2 0x04 reads record P1 of the currently selected EF, so a successful selectFileFromLFI must
     * come first. The last byte is Le, e.g. 29 gives 0x1D.
     */
    @Throws(CardException::class)
    private fun readRecordLFI(recordId: Int, length: Int): ResponseAPDU {
        val cmd = CommandAPDU(
            byteArrayOf(
                StartupInfo.CLA,
                0xB2.toByte(),
                recordId.toByte(),
                0x04.toByte(),
                length.toByte()
            )
        )

        Logger.d(TAG, Convert.byteArrayToSHex(cmd.bytes));

        return this.card.transmit(cmd)
    }

    /**
     * P2 carries the SFI as (i shl 3) plus 4, so no prior selection is needed, e.g. SFI 0x1A gives
     * P2 0xD4.
     */
    @Throws(CardException::class)
    private fun readRecordSFI(
        i: Int,
        recordId: Int,
        length: Int
    ): ResponseAPDU {
        val cmd = CommandAPDU(
            byteArrayOf(
                StartupInfo.CLA,
                0xB2.toByte(), recordId.toByte(),
                (((i shl 3) + 4).toByte()), length.toByte()
            )
        )
        return this.card.transmit(cmd)
    }

    private fun selectFile(f: CalypsoFile, i: Int): Boolean {
        Logger.d(TAG, "attempt to select file from LFI")
        return selectFileFromLFI(i, f.type)
    }

    /**
     * For a DF, P1 is 0x08 when the application type is below 4 and 0x09 otherwise; any other file
     * type uses 0x02. The body is Lc 02, the LFI big-endian, then Le 00, e.g. LFI 0x2010 gives 02
     * 20 10 00. A CardException or any status other than 9000 yields false.
     */
    private fun selectFileFromLFI(i: Int, type: CalypsoFile.CalypsoFileType): Boolean {
        val info = this.startupInfo

        val select = if (info!!.applicationType < 4) 0x08 else 0x09
        val calypsoSelectionMode = if (type != CalypsoFile.CalypsoFileType.DF)
            0x02
        else
            select

        val cmdSelect = CommandAPDU(
            byteArrayOf(
                StartupInfo.CLA,
                0xa4.toByte(),
                calypsoSelectionMode.toByte(),
                0x00.toByte(),
                0x02.toByte(),
                ((i shr 8) and 0xFF).toByte(),
                (i and 0xFF).toByte(),
                0x00.toByte()
            ))

        Logger.d(TAG, Convert.toHex(cmdSelect.bytes));

        val responseAPDU: ResponseAPDU
        try {
            responseAPDU = this.card.transmit(cmdSelect)
        } catch (e2: CardException) {
            Logger.d(TAG, "Cannot select file LFI:h : " + e2.message)
            return false
        }

        Logger.d(TAG, "SW = " + responseAPDU.getSW() + " / " + 0x9000)

        if (responseAPDU!!.getSW() != 0x9000) {
            Logger.d(TAG, "Error while selecting file LFI")
        }
        return responseAPDU!!.getSW() == 0x9000
    }

    /**
     * A CardException from closing is logged and swallowed.
     */
    fun disconnect() {
        try {
            this.card.close()
        } catch (e: CardException) {
            Logger.d(TAG, "Error while disconnecting the card. Don't care.")
        }
    }

    /**
     * Walks the saved response as TLV: the AID from tag 84 inside 6F, and BF0C inside the A5
     * element found after 84, where C7 gives the CSN and 53 the flag field. Returns null until
     * parse has saved a response.
     */
    override fun getInfo(): StartupInfo? {
       if (this.selectResponse != null) {

           val ATS = CalypsoTlvUtil.getValue(this.selectResponse!!, byteArrayOf(0x6f))
           val AID = Convert.byteArrayToSHex(CalypsoTlvUtil.getValue(ATS, byteArrayOf(0x84.toByte())))
           Logger.d(TAG, "ATS AID = $AID")
           val FCI_ISS = CalypsoTlvUtil.getValue(
               CalypsoTlvUtil.getNextTlv(ATS, byteArrayOf(0x84.toByte()), byteArrayOf(0xa5.toByte())),
               byteArrayOf(0xbf.toByte(), 0x0c.toByte()))
           val CSN = Convert.byteArrayToSHex(CalypsoTlvUtil.getValue(FCI_ISS, byteArrayOf(0xc7.toByte())))
           Logger.d(TAG, "CSN = $CSN")
           val FLAG = Convert.byteArrayToSHex(CalypsoTlvUtil.findTlv(FCI_ISS, byteArrayOf(0x53)!!))
           return StartupInfo.parse(FLAG, CSN, AID)
       }
        return null;
    }

    /**
     * The order is required: connect, select the AID, then read files, since LFI selection needs
     * startupInfo. Only statuses 6A82 and 6999 abort with CardException; any other status still
     * goes on to getInfo and the reads.
     */
    @Throws(Exception::class)
    override fun parse(env: CalypsoEnvironment) {
        this.card.connect()

        val strAid = env.aid

        val selectCmd =
            CommandAPDU(
                Convert.hexStringToByteArray(
                    "00A40400" + Convert.byteArrayToSHex(byteArrayOf((strAid!!.length / 2).toByte())) + strAid
                )
            )

        val responseAPDU = this.card.transmit(selectCmd)
        Logger.d(TAG, "transmit done")

        val log = Convert.toHex(responseAPDU.bytes)
        Logger.d(TAG, log)

        // Save the response
        this.selectResponse = responseAPDU.data

        if (responseAPDU.getSW() == 0x6a82 || responseAPDU.getSW() == 0x6999) {
            throw CardException("Cannot select AID: $strAid")
        } else {
            this.startupInfo = getInfo()
            Logger.d(TAG, "getInfo -> " + this.startupInfo)
        }

        val log2 = responseAPDU.data?.let { Convert.toHex(it) }
        if (log2 != null) {
            Logger.d(TAG, "R-APDU: $log2")
        }

        var f: CalypsoFile? = null

        // Environment is required, and a missing one throws on the !! before anything is read;
        // BestContract is skipped when absent.
        var file = env.getFile("Environment")
        Logger.d(TAG, "readFile ${file!!.name} / ${file.description}")
        if (file.lfi != null)
            this.readFile(file, file.lfi!!.toInt())
        else
            this.readFile(file, null)

        file = env.getFile("BestContract")
        if (file != null) {
            Logger.d(TAG, "readFile ${file.name} / ${file.description}")
            if (file.lfi != null)
                this.readFile(file, file.lfi!!.toInt())
            else
                this.readFile(file, null)
        }

        val userFiles = env.files
        for (userFile in userFiles) {

            Logger.d(TAG, "readFile ${userFile.name} / ${userFile.description}")

            // Names are compared case-insensitively, so a file named environment, for example, is
            // not read a second time.
            if (!userFile.name.equals("Environment", ignoreCase = true)
                && !userFile.name.equals("BestContract", ignoreCase = true)) {
                if (userFile.name.equals("contracts", ignoreCase = true)) {
                    Logger.d(TAG, "${userFile.name}")
                }
                f = userFile
                if (f!!.lfi != null)
                    this.readFile(f, f.lfi!!.toInt())
                else
                    this.readFile(f, null)
            }
        }
    }

    /**
     * integer is the LFI used for selection when f has no SFI, with null falling back to 0. A
     * failed selection returns without reading f or its children.
     */
    @Throws(CardException::class)
    fun readFile(f: CalypsoFile, integer: Int?) {
        var p1: Int

        Logger.d(TAG, "current LFI: ${f!!.fullPath}")

        if (!f.isSFIAddressable) {
            Logger.d(TAG, "file not SFI adressable")
            if (!this.selectFile(f, integer ?: 0)) {
                Logger.d(TAG, "could not select file...")
                return
            }
        }

        if (f.type == CalypsoFile.CalypsoFileType.EF) {
            Logger.d(TAG, "file type is EF")
            // Only the exact lowercase text linear takes the record path. Any other datatype is
            // read with READ BINARY, which requires an SFI.
            if (f.datatype!!.compareTo("linear") == 0) {
                for (recordId in 1..f.recordNumber) {
                    val responseAPDU: ResponseAPDU
                    if (f.isSFIAddressable) {
                        p1 = f.sfi!!
                        responseAPDU = this.readRecordSFI(p1, recordId, f.recordLength)
                    } else {
                        responseAPDU = this.readRecordLFI(recordId, f.recordLength)
                    }

                    // 6A83 (record not found) ends the loop quietly as the end of the file, and
                    // any other non-9000 status stops it after logging. In both cases the records
                    // read earlier stay stored.
                    if (responseAPDU.getSW() == 0x6a83) {
                        break
                    } else if (responseAPDU.getSW() != 0x9000) {
                        Logger.d(
                            TAG, "Could not read record #" +
                                    recordId +
                                    " for file " +
                                    f.identifier +
                                    "\n Last read record : " +
                                    recordId
                        );
                        break
                    }
                    this.newRecord(responseAPDU, f, recordId)
                }
            } else {
                val param = this.readBinarySFI(f.sfi!!);
                this.newRecord(param, f, 1);
            }
        } else {
            Logger.d(TAG, "read file children")
            // Children with an SFI are read without selection; the others pass their own LFI on to
            // selectFileFromLFI.
            for (file in f!!.files!!) {
                if (file.isSFIAddressable) {
                    this.readFile(file, null);
                } else {
                    this.readFile(file, file.lfi);
                }
            }
        }
    }

    override fun write(env: CalypsoEnvironment) {
        val s = Json.Default
        s.encodeToString(env)
    }
}
