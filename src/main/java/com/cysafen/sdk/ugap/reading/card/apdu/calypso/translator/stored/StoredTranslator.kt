/*
 * Translates a raw card field into a stored display value. The bytes are turned into an int and
 * matched against a list of id/value rules that DbManager holds under the field's name. typeField
 * must be set before translate is called, because it is force-unwrapped for both logging and
 * lookup.
 */
package com.cysafen.sdk.ugap.reading.card.apdu.calypso.translator.stored

import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.extension.toInt
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.get.aom.data.model.TranslatorModelParsed
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.TypeField
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.translator.ITranslator
import com.snappydb.SnappydbException

open class StoredTranslator : ITranslator {

  /**
   * Its name is the storage key for the rule list, so it picks which table of mappings is
   * searched.
   */
  var typeField: TypeField? = null

  override fun translate(value: ByteArray): Any {
    val intValue = value.toInt()

    UGAPLogger.info("Started Translation for ${typeField!!.name} value : 0x${Integer.toHexString(intValue)}")

    try {
      @Suppress("UNCHECKED_CAST")
      val rulesList =
          DbManager.getObject(typeField!!.name, ArrayList::class.java) as ArrayList<TranslatorModelParsed>
      // The first rule whose id equals the value wins, so any later duplicate ids are never
      // returned.
      rulesList.forEach { mapping ->
        if (mapping.id == intValue) {
          return mapping.value
        }
      }
    } catch (e: SnappydbException) {
      UGAPLogger.info("SnappydbException : " + e.message)
    }

    UGAPLogger.info("Translation NOT found for ${typeField!!.name} value : 0x${Integer.toHexString(intValue)}")

    // An empty string is returned both when no rule matches and when the store throws, so callers
    // cannot tell these two cases apart.
    return ""
  }
}
