package com.melrodex.calypsotools

import com.melrodex.calypsotools.metadata.CardBuilder
import com.melrodex.calypsotools.metadata.MetaCard
import com.melrodex.calypsotools.tools.CalypsoEnvironment
import com.melrodex.calypsotools.tools.CalypsoStream

class CalypsoCardDecoder {

    @Throws(Exception::class)
    fun decode(reader: CalypsoStream, environment: CalypsoEnvironment): MetaCard {

        /* Purge the possible existing contents */
        environment.purgeFilesContents()
        environment.setCalypsoStream(reader)
        environment.parse()

        /* Build the card object */
        val builder = CardBuilder(environment)

        // Only card building is wrapped; failures in purge or parse propagate unchanged.
        return try {
            builder.buildCard()
        } catch (ex: Exception) {
            ex.printStackTrace()
            // Keep only the first stack frame line of the trace
            val stack = ex.stackTraceToString().substringAfter("\n").substringBefore("\n")
            // The new message carries the original exception text and its first stack frame line.
            throw Exception("Failed creating card content. $ex $stack")
        }
    }


}
