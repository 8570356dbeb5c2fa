/*
 * Reads a contactless card: onIsoCardDetected tries a series of ISO 7816 SELECT commands built by
 * handleAid and stops at the first one the card accepts. It stores the AID that answered, then
 * either decodes the card through readAndDecodeCard or only reports that a card was found,
 * depending on whether scanAndDecode or scan registered the callback. scan and scanAndDecode each
 * set one callback field and clear the other, and close clears both. Callbacks are posted to the
 * application dispatcher through callBack, while usage events are sent from the calling thread.
 */
package com.melrodex.calypso.nfcreader

import com.melrodex.calypso.api.UsageEvent
import com.melrodex.calypso.api.UsageService
import com.melrodex.calypso.api.applicationDispatcher
import com.melrodex.calypso.logger.Logger
import com.melrodex.calypsotools.CalypsoCardDecoder
import com.melrodex.calypsotools.CalypsoTlvUtil
import com.melrodex.calypsotools.Convert
import com.melrodex.calypsotools.isodep.CalypsoISO7816Stream
import com.melrodex.calypsotools.isodep.CommandAPDU
import com.melrodex.calypsotools.isodep.ResponseAPDU
import com.melrodex.calypsotools.metadata.CardInfo
import com.melrodex.calypsotools.metadata.CardType
import com.melrodex.calypsotools.metadata.MetaCard
import com.melrodex.calypsotools.resources.ICalypsoResourcesLoader
import com.melrodex.calypsotools.tools.CalypsoEnvironment
import com.melrodex.calypsotools.tools.CalypsoInstanceLoader
import com.melrodex.calypsotools.tools.Network

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * A null targetNetwork, or one whose aids list is null, puts no limit on the cards accepted,
 * because isAnHuntedCard then returns true.
 */
class WayCard(var targetNetwork: Network?,
              private val instanceLoader: CalypsoInstanceLoader,
              private val usageService: UsageService) {

    /**
     * At most one of these two is non-null after scan or scanAndDecode, and that one picks the
     * branch taken in onIsoCardDetected and in sendErrorUsage.
     */
    private var cardDecodedCallback: CardDecodedCallback? = null
    private var cardDetectedCallback: CardDetectedCallback? = null
    /**
     * setOf keeps insertion order, so handleAid appends these default AIDs in the order written
     * here.
     */
    private var shortAidList: Set<String> = setOf("A00000040401", "315449432E494341", "A000000291A0")

    companion object {
        private const val TAG = "WayCard"
    }

    /**
     * Used for hex encoding in toHex and for decoding in hexStringToByteArray, so both directions
     * use uppercase digits.
     */
    private val HEX_CHARS = "0123456789ABCDEF".toCharArray()

    /**
     * Splits each byte into a high and a low nibble. The mask drops the sign extension from toInt,
     * so byte -1 (0xFF) gives 0xF0 ushr 4 = 15 and 0x0F = 15, which is "FF".
     */
    private fun toHex(toHex: ByteArray): String {
        return StringBuilder().let {
            for (byte in toHex) {
                it.append(HEX_CHARS[(byte.toInt() and 0xF0).ushr(4)])
                it.append(HEX_CHARS[(byte.toInt() and 0x0F)])
            }
            it
        }.toString()
    }

    /**
     * Each call launches a new coroutine, and the callback field is read when it runs, not when it
     * is posted. If close() runs first, the safe call does nothing.
     */
    private fun callBack(function: () -> Unit) {
        MainScope().launch(applicationDispatcher) { function() }
    }

    /**
     * Posts to both callbacks; the safe calls skip whichever one is not registered.
     */
    fun error(e: WaycardError) {
        callBack { cardDetectedCallback?.onError(e) }
        callBack { cardDecodedCallback?.onError(e) }
    }

    private val decoder: CalypsoCardDecoder = CalypsoCardDecoder()

    /**
     * Takes the select response as ISO 7816-4 TLV: the value of the FCI template tag 0x6F, then
     * the DF name tag 0x84 inside it, returned as a hex string.
     */
    private fun getAidFromATS(ats: String): String {
        val value = CalypsoTlvUtil.getValue(hexStringToByteArray(ats), byteArrayOf(0x6F))
        return Convert.byteArrayToSHex(CalypsoTlvUtil.getValue(value, byteArrayOf(0x84.toByte())))
    }

    /**
     * For each network AID, the last short AID it contains is inserted before it, once only, and
     * then the remaining short AIDs are appended. Example: network AID "A000000291A0010203" gives
     * A000000291A0, A000000291A0010203, A00000040401, 315449432E494341.
     */
    private fun handleAid(targetNetwork: Network?): List<String> {
        val aids = mutableListOf<String>()
        val aidSequence = mutableListOf<String>()
        targetNetwork?.aids?.let { targetNetworkAids ->
            for (targetNetworkAid in targetNetworkAids) {
                var networkAidFound = ""
                for (shortAid in shortAidList) {
                    if (targetNetworkAid.contains(shortAid)) {
                        networkAidFound = shortAid
                    }
                }
                if (networkAidFound.isNotEmpty() && !aidSequence.contains(networkAidFound)) {
                    aidSequence.add(networkAidFound)
                }
                aidSequence.add(targetNetworkAid)
            }
        }

        for (shortAid in shortAidList) {
            if (!aidSequence.contains(shortAid)) {
                aidSequence.add(shortAid)
            }
        }

        Logger.d(TAG, "About to try following SELECT sequence:")
        for (aidIt in aidSequence) {
            // Builds SELECT by name: CLA 00, INS A4, P1 04, P2 00, then Lc as a byte count. A
            // 12-digit AID gives 6, so the command is "00A4040006" followed by the AID.
            val selectCommand = "00A40400${toHex(byteArrayOf((aidIt.length / 2).toByte()))}${aidIt}"
            Logger.d(TAG, "    $selectCommand")
            aids.add(selectCommand)
        }
        return aids
    }

    /**
     * Turns each pair of HEX_CHARS digits into one byte at index i/2, so "0A1F" gives bytes 10 and
     * 31.
     */
    private fun hexStringToByteArray(hexStringToByteArray: String): ByteArray {
        val bytes = ByteArray(hexStringToByteArray.length / 2)
        for (i in hexStringToByteArray.indices step 2) {
            val firstIndex = HEX_CHARS.indexOf(hexStringToByteArray[i])
            val secondIndex = HEX_CHARS.indexOf(hexStringToByteArray[i + 1])

            val octet = firstIndex.shl(4).or(secondIndex)
            bytes[i.shr(1)] = octet.toByte()
        }
        return bytes
    }

    /**
     * Uses exact string match against the network's full AID list. A card that answered a short
     * AID counts as hunted only if that short AID is itself in the list.
     */
    private fun isAnHuntedCard(foundAid: String): Boolean {
        return targetNetwork?.aids?.contains(foundAid) ?: true
    }

    /**
     * Picks the Calypso environment for the AID that answered; readAndDecodeCard passes it to the
     * decoder.
     */
    private fun loadEnvByAid(aid: String): CalypsoEnvironment {
        val loadEnvByAid = instanceLoader.loadEnvironment(aid)
        Logger.d(TAG, "ENV LOADED: ${loadEnvByAid.getNetwork()!!.name} for $aid")
        return loadEnvByAid
    }

    /**
     * Connects and tells the decode callback that a card is present before any SELECT is sent. The
     * card is then closed on every path, except in detect mode, where the open handler is passed
     * to the callback.
     */
    fun onIsoCardDetected(iso14443Card: NativeCardHandler) {
        Logger.d(TAG, "onIsoCardDetected")
        val isoCard: CardHandler = CardHandler(iso14443Card)
        isoCard.connect()
        callBack { cardDecodedCallback?.onCardDetected() }
        val listAid = handleAid(targetNetwork)

        var err: WaycardError? = null
        listAid.forEach { selectCommand ->
            err = null
            val command = "select command : $selectCommand"
            Logger.d(TAG, command)
            val commandCalypso = CommandAPDU(selectCommand)
            var responseCalypso: ResponseAPDU? = null
            try {
                responseCalypso = isoCard.transmit(commandCalypso)
            } catch (we: WaycardError) {
                err = we
            } catch (e: Exception) {
                // Any failure other than WaycardError during transmit is reported as a lost tag.
                err = WaycardError(ErrorCode.TAG_LOST, e.toString())
            }
            responseCalypso?.let { response ->
                try {
                    // Not found means this AID is absent, so return@forEach moves on to the next
                    // command.
                    if (response.isNotFound) return@forEach
                    if (!response.isOk) {
                        Logger.d(TAG, "Select error : $response")
                        // Caught at the catch below and stored in err, so it ends the whole
                        // sequence through the error branch.
                        throw WaycardError(
                            ErrorCode.SELECT_NOT_OK,
                            toHex(response.bytes)
                        )
                    } else {
                        val selectSuccessResponse = toHex(response.bytes)
                        val aidFoundOnCallback = getAidFromATS(selectSuccessResponse)
                        // readAndDecodeCard depends on this field, so it must be set before that
                        // call.
                        isoCard.lastRespondingAid = aidFoundOnCallback
                        Logger.d(
                            TAG,
                            "Select response On carddetected: " + aidFoundOnCallback
                        )
                        if (cardDecodedCallback != null) {
                            readAndDecodeCard(isoCard, cardDecodedCallback!!)
                            // forEach is inline, so this return leaves onIsoCardDetected, not only
                            // the lambda, and no further AIDs are tried.
                            return
                        } else if (cardDetectedCallback != null) {
                            if (isAnHuntedCard(aidFoundOnCallback)) {
                                callBack { cardDetectedCallback?.onCardDetected(isoCard) }
                                usageService.sendUsage(
                                    UsageEvent(
                                        "scancard",
                                        aidFoundOnCallback
                                    )
                                )
                                return
                            } else {
                                callBack { cardDetectedCallback?.onUnsupportedCardDetected(isoCard) }
                                usageService.sendUsage(
                                    UsageEvent(
                                        "scancard",
                                        aidFoundOnCallback,
                                        ErrorCode.WRONG_CARD
                                    )
                                )
                                return
                            }
                        } else {
                            Logger.d(TAG, "No callback set, card ignored...")
                            isoCard.close()
                            return
                        }
                    }
                } catch (be: WaycardError) {
                    err = be
                }
            }

            // The first failed or rejected SELECT stops the loop: the card is closed, both
            // callbacks are told, and a usage error is sent.
            err?.let { e ->
                Logger.d(TAG, "Error processing card: " + e.msg)
                isoCard.close(e.message)
                callBack { cardDetectedCallback?.onError(e) }
                callBack { cardDecodedCallback?.onError(e) }
                sendErrorUsage(e.code, e.msg)
                return
            }
        }

        // card is not a calypso card
        isoCard.close()
        // Reached only when every SELECT in the sequence answered not found.
        callBack {
            cardDecodedCallback?.onUnsupportedCardRead(
                MetaCard(
                    ICalypsoResourcesLoader.UnknownNetwork,
                    info = CardInfo(CardType.UNKNOWN)
                )
            )
        }
        callBack { cardDetectedCallback?.onUnsupportedCardDetected(isoCard) }
        sendErrorUsage(ErrorCode.WRONG_CARD, "Unknown card")
    }

    /**
     * In detect mode the usage event carries the "scancard" tag; in decode mode it does not.
     */
    private fun sendErrorUsage(code: ErrorCode, msg: String) {
        if (cardDecodedCallback != null) {
            usageService.sendUsage(UsageEvent(errorCode = code, errorMessage = msg))
        }
        if (cardDetectedCallback != null) {
            usageService.sendUsage(
                UsageEvent(
                    "scancard",
                    errorCode = code,
                    errorMessage = msg
                )
            )
        }
    }

    /**
     * Does nothing when no SELECT has set lastRespondingAid. Errors from decode are handled in the
     * inner catch. The outer catch sees errors from loading the environment: INVALID_DATA is
     * reported as an unknown card, and any other code is rethrown to the caller.
     */
    fun readAndDecodeCard(cardHandler: CardHandler, callback: CardDecodedCallback) {
        val lastRespondingAid = cardHandler.lastRespondingAid
        Logger.d(TAG, "Decoding card " + lastRespondingAid)
        if (lastRespondingAid != null) run {
            try {
                val currentEnv = loadEnvByAid(lastRespondingAid)
                try {
                    currentEnv.let {
                        val card = decoder.decode(CalypsoISO7816Stream(cardHandler), it)
                        // The card is closed once decoding ends, before the result is reported.
                        cardHandler.close()
                        if (isAnHuntedCard(lastRespondingAid)) {
                            callBack { callback.onCardRead(card) }
                            usageService.sendUsage(
                                UsageEvent(
                                    aid = lastRespondingAid,
                                    decodedCard = if (Logger.level) card else null
                                )
                            )
                        } else {
                            // A card that decodes but is not in the target network's AID list
                            // still reaches the caller, through onUnsupportedCardRead.
                            callBack { callback.onUnsupportedCardRead(card) }
                            usageService.sendUsage(
                                UsageEvent(
                                    aid = lastRespondingAid,
                                    errorCode = ErrorCode.WRONG_CARD,
                                    errorMessage = card.network.name,
                                    decodedCard = if (Logger.level) card else null
                                )
                            )
                        }
                    }
                } catch (al: WaycardError) {
                    Logger.d(TAG, "Error processing card from readAndDecode: ${al.msg}")
                    cardHandler.close(al.message)
                    callBack { callback.onError(al) }
                    usageService.sendUsage(
                        UsageEvent(
                            errorCode = al.code,
                            errorMessage = al.msg
                        )
                    )
                }
            } catch (we: WaycardError) {
                if (we.code == ErrorCode.INVALID_DATA) {
                    cardHandler.close()
                    callBack {
                        callback.onUnsupportedCardRead(
                            MetaCard(
                                ICalypsoResourcesLoader.UnknownNetwork,
                                info = CardInfo(CardType.UNKNOWN)
                            )
                        )
                    }
                    usageService.sendUsage(
                        UsageEvent(
                            aid = lastRespondingAid,
                            errorCode = ErrorCode.WRONG_CARD,
                            errorMessage = we.msg
                        )
                    )
                } else {
                    throw we
                }
            }
        }
    }

    /**
     * Only drops the callbacks; a card already connected is not closed here.
     */
    fun close() {
        cardDetectedCallback = null
        cardDecodedCallback = null
    }

    /**
     * Detect mode: onIsoCardDetected reports the open handler and does not decode the card.
     */
    fun scan(callback: CardDetectedCallback) {
        cardDetectedCallback = callback
        cardDecodedCallback = null
    }

    /**
     * Decode mode: onIsoCardDetected calls readAndDecodeCard after the first successful SELECT.
     */
    fun scanAndDecode(callback: CardDecodedCallback) {
        cardDecodedCallback = callback
        cardDetectedCallback = null
    }
}
