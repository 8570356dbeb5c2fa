/*
 * Returns a fixed card dump for mock use: the only enum constant wraps `CardDump.Default()`, built
 * once with the enum, and `mockedResponse` hands back that same instance on each call.
 */
package fr.velbemex.sdkidfm.libraries.mock.data.local

import android.content.Context

import com.cysafen.sdk.ugap.dump.card.callback.CardDump

import javax.inject.Inject

class StartDumpMockedResponse @Inject constructor(context: Context) {

    enum class DumpType(val value: CardDump) {
        FullDump(CardDump.Default())
    }

    fun mockedResponse(dumpType: DumpType): CardDump {
        return dumpType.value
    }
}
