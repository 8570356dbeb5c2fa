/*
 * Answers a JSON plugin request: init parses it once into input, and execute echoes SERVICE,
 * dispatches on that name and lets one handler add RESULT. Each step replaces output with what
 * addProperty returns; dispatch exceptions become an ERROR property.
 */
package com.melrodex.rvs

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonPrimitive

class LocalPluginExecutor private constructor(jsonData: String) {
    private val input: JsonObject
    private var output: JsonObject

    init {
        input = Json.decodeFromString(JsonObject.serializer(), jsonData)
        output = buildJsonObject { }
    }

    private fun allocateReader() {
        output = addProperty(output, "RESULT", "Waycard");
    }

    private fun execute(): String {
        // The raw element is copied with its quotes; a request without SERVICE throws here,
        // outside the try.
        output = addProperty(output, "SERVICE", input["SERVICE"]!!)
        try {
            // The service name is taken from the content of the JSON string, without its quotes
            val service: PluginService =
                PluginService.valueOf(input["SERVICE"]!!.jsonPrimitive.content)
            // Services outside these six reach the empty branch, so output holds only SERVICE.
            when (service) {
                PluginService.GET_READERS -> getReaders()
                PluginService.GET_READER_GROUP_REFERENCES -> getReaderGroupReferences()
                PluginService.ALLOCATE_READER -> allocateReader()
                PluginService.RELEASE_READER -> releaseReader()
                PluginService.START_READER_DETECTION -> startReaderDetection()
                PluginService.STOP_READER_DETECTION -> stopReaderDetection()
                else -> {}
            }
        } catch (e: Exception) {
            // An unknown service name makes valueOf throw and lands here; a null message would
            // make the !! throw.
            output = addProperty(
                output,
                "ERROR",
                Json.encodeToJsonElement<BodyError>(
                    BodyError(e.message!!)
                )
            )
        }
        return output.toString()
    }

    private fun getReaderGroupReferences() {
        val listRGroupsRef = mutableSetOf<String>()
        listRGroupsRef.add("Waycard")
        // Encodes as the one-element array ["Waycard"].
        output = addProperty(output, "RESULT", Json.encodeToJsonElement<Set<String>>(listRGroupsRef))
    }

    private fun getReaders() {
        val res: MutableMap<String, Boolean> = HashMap()
        res["waycard"] = true
        // Encodes as {"waycard":true}.
        output = addProperty(output, "RESULT", Json.encodeToJsonElement<Map<String, Boolean>>(res))
    }

    private fun releaseReader() {
        // A missing READER_NAME yields the text null, since toString on a null reference returns
        // it.
        val reader = input["READER_NAME"].toString()
    }

    private fun startReaderDetection() {
    }

    private fun stopReaderDetection() {
    }
}
