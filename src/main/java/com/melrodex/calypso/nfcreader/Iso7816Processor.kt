/*
 * Drives one contactless ISO 7816 card from detection to result. It sends a sequence of SELECT
 * commands built from the target network's AIDs plus a fixed set of short AIDs, and acts on the
 * first one the card does not reject as not found. It then either reports detection or reads and
 * decodes the card, depending on whether scan or scanAndDecode was called last. Those two methods
 * keep exactly one of the two callbacks set, and close clears both. Callbacks are posted to the
 * main thread, while usage events are sent at once on the calling thread.
 */
package com.melrodex.calypso.nfcreader

import com.melrodex.calypso.api.UsageEvent
import com.melrodex.calypso.api.UsageService
import com.melrodex.calypso.logger.Logger
import com.melrodex.calypsotools.CalypsoCardDecoder
import com.melrodex.calypsotools.CalypsoTlvUtil
import com.melrodex.calypsotools.Convert
import com.melrodex.calypsotools.isodep.CommandAPDU
import com.melrodex.calypsotools.isodep.ResponseAPDU
import com.melrodex.calypsotools.metadata.CardInfo
import com.melrodex.calypsotools.metadata.CardType
import com.melrodex.calypsotools.metadata.CodecError
import com.melrodex.calypsotools.metadata.ErrorCode
import com.melrodex.calypsotools.metadata.MetaCard
import com.melrodex.calypsotools.resources.ICalypsoResourcesLoader
import com.melrodex.calypsotools.tools.CalypsoEnvironment
import com.melrodex.calypsotools.tools.CalypsoInstanceLoader
import com.melrodex.calypsotools.tools.Network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal class Iso7816Processor(
  var targetNetwork: Network?,
  private val instanceLoader: CalypsoInstanceLoader,
  private val usageService: UsageService) {

  private var cardDecodedCallback: CardDecodedCallback? = null
  private var cardDetectedCallback: CardDetectedCallback? = null

  /**
   * Each short AID is matched by substring against the network AIDs and is also appended to every
   * SELECT sequence. setOf keeps insertion order, so the order of this list is the order the AIDs
   * are tried.
   */
  private var shortAidList: Set<String> = setOf(
    "A00000040401",
    "315449432E494341",
    "A000000291A0")

  fun close() {
    cardDetectedCallback = null
    cardDecodedCallback = null
  }

  fun error(e: CodecError) {
    callBack { cardDetectedCallback?.onError(e) }
    callBack { cardDecodedCallback?.onError(e) }

    // The usage event kind depends on which callback is set now, not when the posted lambdas later
    // run.
    sendErrorUsage(e.code,e.msg)
  }

  fun scan(callback: CardDetectedCallback) {
    cardDetectedCallback = callback
    cardDecodedCallback = null
  }

  private val decoder = CalypsoCardDecoder()

  fun scanAndDecode(callback: CardDecodedCallback) {
    cardDecodedCallback = callback
    cardDetectedCallback = null
  }

  /**
   * A new MainScope is created on each call, and the lambda runs later on the main thread. It
   * reads the callback fields at that time, so if close() has run first, the ?. calls do nothing.
   */
  private fun callBack(function: () -> Unit) {
    MainScope().launch(Dispatchers.Main) {
      function.invoke()
    }
  }

  fun onIsoCardDetected(cardHandler: CardHandler) {
    Logger.d(TAG, "onIsoCardDetected")

    cardHandler.connect()
    callBack { cardDecodedCallback?.onCardDetected() }
    val selectCommands = handleAid(targetNetwork)

    // A not-found response moves on to the next AID. Any other outcome, whether success, a bad
    // status or a transmit failure, reaches the return below, so only the first answering AID is
    // used.
    for (selectCommand in selectCommands) {
      Logger.d(TAG, "select command : $selectCommand")
      val apdu = CommandAPDU(selectCommand)

      var response: ResponseAPDU? = null
      var e : CodecError? = null
      try {
        response = cardHandler.transmit(apdu)
      } catch (c: CodecError) {
        e = c
      } catch (error: Exception) {
        // Any exception other than CodecError from transmit is reported as a lost tag.
        e = CodecError(ErrorCode.TAG_LOST,error.toString())
      }
      if (e == null) {
        try {
          if (!response!!.isNotFound) {
            if (response!!.isOk) {
              // The AID is taken from the SELECT response data, not from the command that was
              // sent.
              val ats = getAidFromATS(toHex(response!!.bytes))
              cardHandler.lastRespondingAid = ats
              Logger.d(TAG, "Select response On carddetected: $ats")

              // The local copy makes the null check and the call use the same callback even if
              // scan() or close() changes the field in between.
              val cardDecodedCallback = cardDecodedCallback
              if (cardDecodedCallback != null) {
                // A CodecError thrown by readAndDecodeCard is caught below and goes through the
                // shared error path.
                readAndDecodeCard(cardHandler,cardDecodedCallback)
              } else if (cardDetectedCallback != null) {
                if (isAnHuntedCard(ats)) {
                  callBack { cardDetectedCallback?.onCardDetected(cardHandler) }
                  usageService.sendUsage(UsageEvent("scancard",ats))
                } else {
                  callBack { cardDetectedCallback?.onUnsupportedCardDetected(cardHandler) }
                  usageService.sendUsage(UsageEvent("scancard",ats,ErrorCode.WRONG_CARD))
                }
              } else {
                Logger.d(TAG, "No callback set, card ignored...")
                cardHandler.close()
              }
            } else {
              Logger.d(TAG, "Select error : $response")
              // A status that is neither OK nor not found is thrown here so it is caught and
              // reported like a transmit failure.
              throw CodecError(ErrorCode.SELECT_NOT_OK,toHex(response!!.bytes))
            }
          } else {
            continue
          }
        } catch (c: CodecError) {
          e = c
        }
      }
      if (e != null) {
        Logger.d(TAG, "Error processing card: ${e.msg}")
        cardHandler.close(e.message)
        callBack { cardDetectedCallback?.onError(e) }
        callBack {cardDecodedCallback?.onError(e) }

        sendErrorUsage(e.code,e.msg)
      }
      return
    }

    // Reached only when every SELECT answered not found, or the list was empty.
    cardHandler.close()
    callBack {
      cardDecodedCallback?.onUnsupportedCardRead(
          MetaCard(ICalypsoResourcesLoader.getUnknownNetwork(), null, CardInfo(CardType.UNKNOWN)))
    }
    callBack { cardDetectedCallback?.onUnsupportedCardDetected(cardHandler) }
    sendErrorUsage(ErrorCode.WRONG_CARD,"Unknown card")
  }

  /**
   * Uses the AID stored by onIsoCardDetected, so it must run after a successful SELECT. If that
   * AID is null, nothing is reported and the handler stays open. If loading the environment fails
   * with INVALID_DATA, the card is reported as unsupported. Any other CodecError from that step
   * propagates to the caller.
   */
  fun readAndDecodeCard(cardHandler: CardHandler, callback:CardDecodedCallback) {
    val aid = cardHandler.lastRespondingAid
    Logger.d(TAG, "Decoding card $aid")
    if(aid!=null) {
      val calypsoEnvironment = try {
        loadEnvByAid(aid)
      } catch (c: CodecError) {
        if (c.code == ErrorCode.INVALID_DATA) {
          cardHandler.close()
          callBack {
            callback.onUnsupportedCardRead(
                    MetaCard(ICalypsoResourcesLoader.getUnknownNetwork(), null, CardInfo(CardType.UNKNOWN)))
          }
          usageService.sendUsage(UsageEvent(null,aid,ErrorCode.WRONG_CARD, c.msg))
          null
        } else {
          throw c
        }
      }
        if (calypsoEnvironment != null) {
          try {
            val card = decoder.decode(cardHandler.getStream(), calypsoEnvironment)
            cardHandler.close()

            if (isAnHuntedCard(aid)) {

              callBack { callback.onCardRead(card) }
              // The decoded card is attached to the usage event only when Logger.level is true.
              usageService.sendUsage(UsageEvent(null,aid,null,null,(if(Logger.level) card else null)))
            } else {

              callBack { callback.onUnsupportedCardRead(card) }
              usageService.sendUsage(UsageEvent(null,aid,ErrorCode.WRONG_CARD,card.network.name,(if(Logger.level) card else null)))
            }
          } catch (c: CodecError) {
            Logger.d(TAG, "Error processing card from readAndDecode: ${c.msg}")
            cardHandler.close(c.message)
            callBack { callback.onError(c) }
            usageService.sendUsage(UsageEvent(null, null, c.code, c.msg))
          }
        }
    }
  }

  /**
   * Round-trips the response through hex, then reads tag 84 nested inside tag 6F.
   */
  private fun getAidFromATS(ats: String): String {
    val atsValue = hexStringToByteArray(ats)

    val tlv1 = CalypsoTlvUtil.getValue(atsValue, byteArrayOf(Integer.valueOf(0x6F).toByte()))
    val tlv2 = CalypsoTlvUtil.getValue(tlv1, byteArrayOf(Integer.valueOf(0x84).toByte()))

    return Convert.byteArrayToSHex(tlv2)
  }

  /**
   * Example: with network AIDs ["A000000291A0FF"], the AID list becomes A000000291A0,
   * A000000291A0FF, A00000040401, 315449432E494341. A matching short AID is tried before the full
   * AID it is found in. Duplicates are skipped.
   */
  private fun handleAid(targetNetwork: Network?): List<String> {

    val cmds = ArrayList<String>()
    val aids = ArrayList<String>()

    // check targeted network aids
    if (targetNetwork != null && targetNetwork.aids != null) {

      for (net_aid in targetNetwork.aids!!) {

        var shortAid = ""

        // If several short AIDs match, the last one in set order is kept.
        for (s in shortAidList) {
          if (net_aid.contains(s)) {
            shortAid = s
          }
        }

        if (!shortAid.isEmpty() && !aids.contains(shortAid))
          aids.add(shortAid)

        if (!aids.contains(net_aid))
          aids.add(net_aid)
      }
    }

    // add all other specific aids
    for (shortAid in shortAidList) {
      if (!aids.contains(shortAid))
        aids.add(shortAid)
    }

    Logger.d(TAG, "About to try following SELECT sequence:")
    for (aid in aids) {
      // Lc is half the hex length. For example, A00000040401 gives 06, producing
      // 00A4040006A00000040401. This requires even-length hex, and toByte wraps for AIDs longer
      // than 255 bytes.
      val cmdCurrentAid = "00A40400" + toHex(byteArrayOf((aid.length / 2).toByte())) + aid

      Logger.d(TAG, "    $cmdCurrentAid")

      cmds.add(cmdCurrentAid)


    }

    return cmds
  }

  /**
   * Maps each character through HEX_CHARS; for example, "6F" gives (6 shl 4) or 15 = 0x6F. Only
   * uppercase hex digits are found. An odd length makes hexString[i + 1] go out of range.
   */
  private fun hexStringToByteArray(hexString: String): ByteArray {
    val cmd = ByteArray(hexString.length / 2)
    var i = 0
    while (i < hexString.length) {
      cmd[i shr 1] = ((HEX_CHARS.indexOf(hexString[i]) shl 4) or HEX_CHARS.indexOf(hexString[i + 1])).toByte()
      i += 2
    }

    return cmd
  }

  /**
   * Uses an exact, case-insensitive match against the target network's AIDs. With no target
   * network, this always returns false, so every card is treated as unsupported.
   */
  private fun isAnHuntedCard(foundAid: String): Boolean {

    if (targetNetwork != null && targetNetwork!!.aids != null) {

      for (targetAid in targetNetwork!!.aids!!) {

        if (foundAid.equals(targetAid, ignoreCase = true)) {

          return true
        }
      }

    }

    return false
  }

  /**
   * Because scan and scanAndDecode keep the two callbacks exclusive, at most one event is sent,
   * and none after close().
   */
  private fun sendErrorUsage(code: ErrorCode, msg: String?)
  {
    if(cardDecodedCallback!=null)
      usageService.sendUsage(UsageEvent(null,null,code,msg))
    if(cardDetectedCallback!=null)
      usageService.sendUsage(UsageEvent("scancard",null,code,msg))
  }

  private fun loadEnvByAid(aid:String):CalypsoEnvironment {
    val calypsoEnvironment = instanceLoader.loadEnvironment(aid)

    Logger.d(TAG, "ENV LOADED: ${(calypsoEnvironment.network!!).name} for $aid")
    return calypsoEnvironment
  }

  ////////////////////////////////////////// NFC UTILS //////////////////////////////////////////
  private fun toHex(bytes: ByteArray): String {
    val sb = StringBuilder()

    for (b in bytes) {
      // Infix calls bind left to right, so this is (b and 0xF0) ushr 4. For example, byte 0xA4
      // gives 0xA0 ushr 4 = 10, which maps to 'A'. The masking also removes the sign extension
      // from toInt().
      sb.append(HEX_CHARS[b.toInt() and 0xF0 ushr 4])
      sb.append(HEX_CHARS[b.toInt() and 0x0F])
    }

    return sb.toString()
  }

  private val HEX_CHARS = "0123456789ABCDEF".toCharArray()

  companion object {


    private const val TAG = "WayCard"
  }

}
