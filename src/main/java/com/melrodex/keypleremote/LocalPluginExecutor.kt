/*
 * Parses a JSON request text into an object, reads its SERVICE name and runs the matching handler,
 * which writes into a reply object that starts empty. The reply first echoes SERVICE, then gets
 * RESULT from the handler, or ERROR holding a BodyError if dispatch or the handler throws. The
 * reply is returned as a JSON string. Because addProperty builds a new object, every write
 * reassigns output rather than changing it in place.
 */
package com.melrodex.keypleremote

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonPrimitive

internal class LocalPluginExecutor private constructor(jsonData: String) {
    /**
     * Parsed once at construction; text that is not a JSON object makes construction throw.
     */
    private val input =
        Json.decodeFromString<JsonObject>(jsonData)
    private var output = buildJsonObject { }

    /**
     * return output
     */
    private fun execute(): String {
        // SERVICE is copied before dispatch so error replies carry it too; a missing SERVICE
        // throws here, outside the try.
        output = output.addProperty(
            "SERVICE",
            input["SERVICE"]!!
        )
        try {
            // valueOf throws for a name outside PluginService, which the catch turns into ERROR;
            // e.g. "GET_READERS" gives {"SERVICE":"GET_READERS","RESULT":{"waycard":true}}.
            when (PluginService.valueOf(input["SERVICE"]!!.jsonPrimitive.content)) {
                PluginService.GET_READERS -> getReaders()
                PluginService.GET_READER_GROUP_REFERENCES -> getReaderGroupReferences()
                PluginService.ALLOCATE_READER -> allocateReader()
                PluginService.RELEASE_READER -> releaseReader()
                PluginService.START_READER_DETECTION -> startReaderDetection()
                PluginService.STOP_READER_DETECTION -> stopReaderDetection()
            }
        } catch (e: Exception) {
            // ERROR is added on top of any RESULT a handler wrote before throwing.
            output = output.addProperty(
                "ERROR",
                Json.encodeToJsonElement<BodyError>(BodyError(e.message!!)

                    ))
        }
        return output.toString()
    }

    private fun allocateReader() {
        // TODO to implement
        val allocatedReaderName = "Waycard"
        output = output.addProperty(
            "RESULT",
            allocatedReaderName
        )
    }

    private fun releaseReader() {
        // TODO to implement
        val readerToRelease = input["READER_NAME"].toString()
    }


    private fun getReaderGroupReferences() {
        // TODO to implement
        val readerGroupReferences = mutableSetOf("Waycard")
        // The set is encoded as a JSON array, e.g. ["Waycard"].
        output = output.addProperty(
            "RESULT",
            Json.encodeToJsonElement(readerGroupReferences)
        )
    }

    private fun startReaderDetection() {
        // TODO to implement
    }

    private fun stopReaderDetection() {
        // TODO to implement
    }

    private fun getReaders() {
        // TODO to implement
        val readersMap: MutableMap<String, Boolean> = hashMapOf("waycard" to true)
        // The map is encoded as a JSON object from reader name to boolean.
        output = output.addProperty(
            "RESULT",
            Json.encodeToJsonElement(readersMap)
        )
    }
}
