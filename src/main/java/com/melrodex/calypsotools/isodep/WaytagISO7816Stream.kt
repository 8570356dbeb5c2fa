/*
 * Runs one contactless read of a tag through an ICardHandler and stores what it accepts in the
 * CalypsoEnvironment. parse must come first. It keeps the environment, connects, selects an AID
 * (falling back to a fixed one) and decodes the select response in getInfo, which also fills
 * sigMobServer, nonceMob and mobPukKey. The platform byte of the resulting StartupInfo picks one
 * of three exchanges: waytag, smoove or the Hoplink record read. Each exchange sets transactType.
 * write later reads transactType to decide how to send the environment's waytag_payload back to
 * the card.
 */
package com.melrodex.calypsotools.isodep

import com.melrodex.calypsotools.CalypsoTlvUtil
import com.melrodex.calypsotools.Convert
import com.melrodex.calypsotools.ICardHandler
import com.melrodex.calypsotools.logger.Logger
import com.melrodex.calypsotools.tools.CalypsoEnvironment
import com.melrodex.calypsotools.tools.CalypsoStream
import com.melrodex.calypsotools.tools.StartupInfo
import io.ktor.utils.io.bits.Memory
import io.ktor.utils.io.core.Buffer
import io.ktor.utils.io.core.readBytes
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException

class WaytagISO7816Stream(private val card: ICardHandler) : CalypsoStream {
    private val wayTagHelper: WayTagHelper
    private lateinit var env: CalypsoEnvironment
    private var selectResponse: ByteArray? = null
    private var startupInfo: StartupInfo? = null
    /**
     * These three are set only by getInfo from the select response: the 84 value, the first 4
     * bytes of the C7 value, and the remaining C7 bytes.
     */
    private var sigMobServer: ByteArray? = null
    private var nonceMob: ByteArray? = null
    private var mobPukKey: ByteArray? = null
    private var tagData: ByteArray? = null
    private val TAG = "WaytagISO7816Stream"
    /**
     * Starts as "waytag", so write uses writeWaytag when no exchange has changed it.
     */
    private var transactType = "waytag"
    /**
     * Reads two records and takes the first 21 bytes as the tag payload and byte 21 as a signature
     * length. It checks the signature against the service public key. Only a verified payload is
     * stored, zero-padded to 256 bytes, in the file with SFI 1.
     */
    private fun holinkTransaction() {
        transactType = "waytagOverHoplink"
        val payload = buildPayload()
        val holinkTagPayload = ByteArray(21)
        System.arraycopy(payload, 0, holinkTagPayload, 0, 21)
        // This is a signed Byte, so a length byte of 0x80 or more reads as negative and fails the
        // > 0 test below.
        val sigLength = payload[21]
        Logger.d(TAG, "HolinkTransac -> sigLength $sigLength")
        var validSignature = false
        // The bound is what copyInto needs: bytes 22 through 21 + sigLength must exist. For
        // example, sigLength 71 needs 92 < size, so at least 93 payload bytes.
        if (sigLength > 0 && 21 + sigLength < payload.size) {
            val signature = ByteArray(sigLength.toInt())
            payload.copyInto(signature, 0, 22, 22 + sigLength.toInt())
            validSignature = wayTagHelper.verifyMobPukKey(holinkTagPayload, signature)
        } else {
            Logger.e(TAG, "HolinkTransac skipping signature check, data must be garbage -> sigLength + content length > payload length ")
        }
        if (!validSignature) {
            Logger.e(TAG, "HolinkTransac signature not verified, record not written")
            return
        }
        val recordPayload = ByteArray(256)
        System.arraycopy(holinkTagPayload, 0, recordPayload, 0, 21)
        // With no file for SFI 1 the verified payload is dropped without a log.
        val record = env.getFileBySfi(1)
        if (record != null) {
            record.newRecord(recordPayload, 0)
        }
    }

    /**
     * Sends 00 B2 with P1 set to the record number (1, then 2), P2 D4 and a trailing 0x30. It
     * concatenates the response data, so two 48-byte responses give 96 bytes. A response without
     * data throws NullPointerException through !!.
     */
    private fun buildPayload(): ByteArray {
        var payload = ByteArray(0)
        for (record in 1..2) {
            val command = "00B2" + Convert.byteArrayToSHex(byteArrayOf(record.toByte())) + "D430"
            val byteCmd = Convert.hexStringToByteArray(command)
            val rapdu = card.transmit(CommandAPDU(byteCmd))
            payload = payload + rapdu.data!!
            Logger.d(TAG, "transmit done: R-APDU : " + Convert.toHex(rapdu.bytes))
        }
        return payload
    }

    /**
     * Lc is half the hex length of the AID, so the 22-digit fallback AID gives 11 (0B). No Le is
     * appended. selectLoop treats a null result as a failed select.
     */
    private fun select(aid: String): ByteArray? {
        val b = byteArrayOf((aid.length / 2).toByte())
        val hexAidLength = Convert.byteArrayToSHex(b)
        val selectCommand = "00A40400$hexAidLength$aid"
        val apdu = card.transmit(CommandAPDU(Convert.hexStringToByteArray(selectCommand)))
        Logger.d(TAG, "transmit done: R-APDU : " +  Convert.toHex(apdu.bytes))
        return apdu.data
    }

    @Throws(CardException::class)
    private fun selectLoop() {
        // env.aid must be non-null here, so parse has to assign env before calling this.
        var aid = env.aid!!
        selectResponse = select(aid)

        // If the first AID didn't work, try the fallback one
        if (selectResponse == null) {
            Logger.d(TAG, "Cannot select AID: $aid")
            aid = "A000000291A00000019102"
            selectResponse = select(aid)
        }
        if (selectResponse == null) {
            // The message names the fallback AID, because that was the last one tried.
            throw CardException("Cannot select AID: $aid")
        }
    }

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, SignatureException::class, InvalidKeySpecException::class)
    private fun waytagTransaction() {
        transactType = "waytag"
        if (wayTagHelper.verifyMobPukKey(mobPukKey!!, sigMobServer!!)) {
            Logger.d(TAG, "Public key correctly enrolled")
            val readerNonce = ByteArray(4)
            wayTagHelper.getNextBytes(readerNonce)
            var command = Convert.sHexToByteArray("00B20001")
            val sigMobNonce = wayTagHelper.sign(nonceMob!!) //Sign Mobs's nonce
            val sigReaderPK = wayTagHelper.signReaderPubKey() //Sign Reader Pub Key
            val commandData = readerNonce +
                    byteArrayOf(wayTagHelper.readerPubKeyEncoded.size.toByte()) +  wayTagHelper.readerPubKeyEncoded  +
                    byteArrayOf(sigMobNonce.size.toByte()) +  sigMobNonce +
                    byteArrayOf(sigReaderPK.size.toByte()) +  sigReaderPK
            // Appends a single-byte Lc equal to the commandData length, then the data; no Le
            // follows.
            command = command?.plus(byteArrayOf(commandData.size.toByte()))?.plus(commandData)
            Logger.d(TAG, command?.let { Convert.toHex(it) }!!)

            // Parse the R-APDU: the tag's signature of the reader's nonce, then the tag data
            val apdu = card.transmit(CommandAPDU(command))
            Logger.d(TAG, "RAPDU :$apdu")
            val data = apdu.data!!
            Logger.d(TAG, " data: " + Convert.toHex(data) + " ")
            // The data is read front to back through a ktor Buffer. A length byte larger than what
            // remains makes readBytes throw, which is caught below and leaves validHug false.
            val wrappedBuffer = ByteBuffer.wrap(data, 0, data.size).slice().order(ByteOrder.BIG_ENDIAN)
            val bb = Memory(wrappedBuffer)
            var validHug = false
            try {
                val bl = Buffer(bb)
                bl.resetForRead()
                val hugSigMessage = bl.readBytes(bl.readByte().toInt())
                tagData = bl.readBytes(bl.readByte().toInt())
                // The tag's signature is checked against mobPukKey, the key accepted above, not
                // against any key sent in this response.
                validHug = wayTagHelper.verify(readerNonce, hugSigMessage, mobPukKey!!)
                Logger.d(TAG, " Mobile exchange verified: $validHug")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (!validHug) {
                Logger.d(TAG, "Tag signature not verified, record not written")
                return
            }
            val wtRecord = env.getFileBySfi(1)
            val recordPayload = ByteArray(256)
            // The local copy lets the compiler treat tagData as non-null. Its length came from a
            // signed byte of at most 127, so it always fits the 256-byte record.
            val tagData = tagData
            if (tagData != null) {
                val tagDataLength = tagData.size
                System.arraycopy(tagData, 0, recordPayload, 0, tagDataLength)
            }
            if (wtRecord != null) {
                wtRecord.newRecord(recordPayload, 0)
            }
        } else {
            Logger.d(TAG, "Public key unknown: this is the end of the story")
        }
    }

    val prikfileName = "privkey.dat"
    val pubkfileName = "pubkey.dat"
    val keyDir = "./ECKEY"
    /**
     * Sends 00 CA 00 01 with Lc 04 and a fresh 4-byte nonce. It parses the response as 5 skipped
     * bytes, an 8-byte tag nonce, a length-prefixed signature and a length-prefixed public key.
     * The signature is checked over the tag nonce followed by the reader nonce, 12 bytes in all.
     * The result is only logged; nothing is written to the environment.
     */
    private fun smooveTransaction() {
        transactType = "smoove"
        val nonce = ByteArray(4)
        wayTagHelper.getNextBytes(nonce)
        val hugComm = Convert.sHexToByteArray("00CA000104")
        val sigNSign = hugComm?.plus(nonce)
        val rapdu = card.transmit(CommandAPDU(sigNSign!!))
        val data: ByteArray = rapdu.data!!
        Logger.d(TAG, " data: " + Convert.toHex(data) + " ")
        val wrappedBuffer = ByteBuffer.wrap(data, 0, data.size).slice().order(ByteOrder.BIG_ENDIAN)
        val bb = Memory(wrappedBuffer)
        try {
            val bl = Buffer(bb)
            bl.resetForRead()
            // Skip the leading fields
            bl.readBytes(4)
            bl.readByte()
            val hugNonce = bl.readBytes(8)
            val hugSignature = bl.readBytes(bl.readByte().toInt())
            val hugPubKey = bl.readBytes(bl.readByte().toInt())
            // The public key checked against here comes from the same response as the signature.
            val validHug = wayTagHelper.verify(hugNonce + nonce, hugSignature, hugPubKey)
            Logger.d(TAG, " Mobile exchange verified: $validHug")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the first 21 bytes of data after the header 00 DC 00 00 and an Lc of 21 (0x15). Data
     * shorter than 21 bytes makes arraycopy throw before anything is sent.
     */
    private fun writeWaytag(data: ByteArray) {
        val holinkTagPayload = ByteArray(21)
        System.arraycopy(data, 0, holinkTagPayload, 0, 21)
        val selectCommand = "00DC0000"
        var command = Convert.sHexToByteArray(selectCommand)
        command = command?.plus(21.toByte())?.plus(holinkTagPayload)
        card.transmit(CommandAPDU(command!!))
    }

    /**
     * Splits the first 144 bytes of data into three 48-byte chunks and sends them to records 1 to
     * 3 with P2 D4. The 30 after D4 is the Lc, matching the 48-byte chunk, so record 2 gets bytes
     * 48 to 95. Data shorter than 144 bytes throws on the first chunk that runs past its end,
     * after the earlier chunks were already sent.
     */
    private fun writeOverHoplink(data: ByteArray) {
        var offset = 0
        val payload = ByteArray(48)
        for (record in 1..3) {
            System.arraycopy(data, offset, payload, 0, 48)
            offset += 48
            val command = "00DC" + Convert.byteArrayToSHex(byteArrayOf(record.toByte())) + "D430"
            val finalcmd = command + Convert.byteArrayToSHex(payload)
            val byteCmd = Convert.hexStringToByteArray(finalcmd)
            val rapdu = card.transmit(CommandAPDU(byteCmd))
            Logger.d(TAG, "transmit done: R-APDU : " +  Convert.toHex(rapdu.bytes))
        }
    }

    /**
     * Reads the select response as TLV. Inside 6F it takes the 84 value, then the BF0C template in
     * the A5 that follows 84. Within that template the C7 value yields the smoove hex, and the
     * element found for tag 53 is passed to StartupInfo.parse along with the environment AID.
     * Values go through hex strings and back to bytes.
     */
    override fun getInfo(): StartupInfo? {
        try {
            if (selectResponse != null) {
                val tlvUtil = CalypsoTlvUtil
                val fci = tlvUtil.getValue(selectResponse!!, byteArrayOf(0x6F.toByte()))
                val dfName = Convert.byteArrayToSHex(tlvUtil.getValue(fci, byteArrayOf(0x84.toByte())))
                val fciInfo = tlvUtil.getValue(tlvUtil.getNextTlv(fci, byteArrayOf(0x84.toByte()), byteArrayOf(0xA5.toByte())), byteArrayOf(0xBF.toByte(), 0x0C))
                val smoove = Convert.byteArrayToSHex(tlvUtil.getValue(fciInfo, byteArrayOf(0xC7.toByte())))
                val issueDate = Convert.byteArrayToSHex(tlvUtil.findTlv(fciInfo, byteArrayOf(0x53)))
                sigMobServer = Convert.hexStringToByteArray(dfName)
                // The first 8 hex digits are 4 bytes; a C7 value shorter than that throws and
                // falls into the catch.
                nonceMob = Convert.hexStringToByteArray(smoove.substring(0, 8))
                mobPukKey = Convert.hexStringToByteArray(smoove.substring(8))
                return StartupInfo.parse(issueDate, "0", env.aid!!)
            }
        } catch (ignored: Exception) {
            // If parsing throws, a response starting with byte 01 still gets a StartupInfo from a
            // fixed string. Any other case returns null, which sends parse to the Hoplink read.
            if (selectResponse != null && selectResponse!![0] == 1.toByte()) {
                return StartupInfo.parse("00010101010101", "0", env.aid!!)
            }
        }
        return null
    }

    fun disconnect() {
        try {
            card.close()
        } catch (e: CardException) {
            Logger.d(TAG, "Error while disconnecting the card. Don't care.")
        }
    }

    fun initialize() {
        wayTagHelper.initialize(this)
    }

    @Throws(Exception::class)
    override fun parse(env: CalypsoEnvironment) {
        this.env = env
        initialize()
        card.connect()
        selectLoop()
        // Log the FCI returned by the select
        if (selectResponse != null) {
            val info = Convert.toHex(selectResponse!!)
            if (info != null) Logger.d(TAG, "R-APDU: $info")
        }
        startupInfo = getInfo()
        Logger.d(TAG, "getInfo -> $startupInfo")
        // Platform -16 (byte F0) selects the waytag exchange and 01 selects smoove. A null
        // StartupInfo or any other value falls through to the Hoplink record read.
        if (startupInfo != null && startupInfo!!.platform == (-16).toByte()) {
            waytagTransaction()
        } else if (startupInfo != null && startupInfo!!.platform == 1.toByte()) {
            smooveTransaction()
        } else {
            holinkTransaction()
        }
    }

    /**
     * Takes record index 1 of the first Environment file and decodes its waytag_payload hex. It
     * then dispatches on the transactType left by the last parse; a smoove read cannot be written
     * back.
     */
    override fun write(env: CalypsoEnvironment) {
        // Write WayTag card data
        val envFile = env.getFiles("Environment")[0]
        val wtRecord = envFile.records[1]!!
        val payload = wtRecord["waytag_payload"]!!
        Logger.d("WaytagMetadataConverter", payload.asString!!)
        val writeWayTagPayload = Convert.sHexToByteArray(payload.asString)!!
        when (transactType) {
            "waytagOverHoplink" -> writeOverHoplink(writeWayTagPayload)
            "smoove" -> throw NotImplementedError()
            else -> writeWaytag(writeWayTagPayload)
        }
    }

    fun getTAG(): String {
        return TAG
    }

    init {
        wayTagHelper = WayTagHelper()

    }
}
