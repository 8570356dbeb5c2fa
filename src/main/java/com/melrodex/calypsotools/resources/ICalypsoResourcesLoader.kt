/*
 * Declares how card structure text is fetched for a network and country pair, and carries a
 * built-in JSON list of networks. getSupportedNetworks decodes that list into Network objects, and
 * UnknownNetwork gives one shared value with zero ids and no AIDs.
 */
package com.melrodex.calypsotools.resources

import com.melrodex.calypsotools.tools.Country
import com.melrodex.calypsotools.tools.Network

import java.io.FileNotFoundException

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

interface ICalypsoResourcesLoader {

    @Throws(FileNotFoundException::class)
    fun getCardStruct(networkId: String, countryId: String): String

    companion object {
        /**
         * Each entry holds a country id and name, a network id, a name and a list of AID strings;
         * ids and AIDs are not unique across entries, for example network id 1 appears under two
         * countries.
         */
        val networks =
            "[{\"country\":{\"id\":250,\"name\":\"France\"},\"id\":901,\"name\":\"IDFM\",\"aids\":[\"A0000004040125090101\", \"A0000004040125090101000000000000\"]},{\"country\":{\"id\":250,\"name\":\"France\"},\"id\":907,\"name\":\"DIVIA\",\"aids\":[\"A0000004040125090701\", \"A0000004040125090701000000000000\"]},{\"country\":{\"id\":250,\"name\":\"France\"},\"id\":67,\"name\":\"SemiTAN\",\"aids\":[\"A0000004040125006701\",\"A0000004040125006701000000000000\"]},{\"country\":{\"id\":250,\"name\":\"France\"},\"id\":72,\"name\":\"TAO\",\"aids\":[\"A0000004040125007201\",\"A0000004040125007201000000000000\"]},{\"country\":{\"id\":250,\"name\":\"France\"},\"id\":91,\"name\":\"CTS\",\"aids\":[\"A0000004040125009101\"]},{\"country\":{\"id\":250,\"name\":\"France\"},\"id\":91,\"name\":\"CTS-SHARED\",\"aids\":[\"A000000291A00000019102\"]},{\"country\":{\"id\":250,\"name\":\"France\"},\"id\":149,\"name\":\"ILEVIA\",\"aids\":[\"A0000004040125000001\",\"A0000004040125000001000000000000\"]},{\"country\":{\"id\":250,\"name\":\"France\"},\"id\":707,\"name\":\"WAYTAG\",\"aids\":[\"F0574159544147\"]},{\"country\":{\"id\":999,\"name\":\"INTEROP\"},\"id\":1,\"name\":\"Hoplink\",\"aids\":[\"A000000291A00000019102\"]},{\"country\":{\"id\":999,\"name\":\"INTEROP\"},\"id\":2,\"name\":\"HCIA\",\"aids\":[\"A000000291A00000000102\"]},{\"country\":{\"id\":620,\"name\":\"PORTO\"},\"id\":1,\"name\":\"porto\",\"aids\":[\"315449432E494341\"]}]"
        val UnknownNetwork = Network("Unknown", Country(0, "Unknown"), 0, emptyList())

        fun getSupportedNetworks(): List<Network> {
            // The string is decoded anew on every call, so each call returns a fresh list; keys
            // must match Network's serial names or decoding throws.
            return Json.decodeFromString<List<Network>>(networks)
        }
    }
}
