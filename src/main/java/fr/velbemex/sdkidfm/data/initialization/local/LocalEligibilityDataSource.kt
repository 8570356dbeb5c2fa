/*
 * Loads the device blacklist that is bundled as a raw resource of comma-separated lines.
 */
package fr.velbemex.sdkidfm.data.initialization.local

import android.content.Context
import fr.velbemex.sdkidfm.data.R
import fr.velbemex.sdkidfm.data.initialization.model.DeviceIdentification
import javax.inject.Inject

internal class LocalEligibilityDataSource @Inject constructor(
    private val context: Context,
) {

    /**
     * Column 0 is ignored, and columns 1 and 2 become the entry: "a,b,c" yields
     * DeviceIdentification(b, c), while "a,,c" or an empty line is dropped. toList runs inside
     * useLines because the reader closes when useLines returns.
     */
    fun listBlackListedDevices(): List<DeviceIdentification> =
        context.resources.openRawResource(R.raw.nfc_blacklist)
            .bufferedReader()
            .useLines { lines ->
                lines
                    .mapNotNull { line -> line.split(',') }
                    // Keep only lines in which no column is blank
                    .filter { columns -> columns.none { it.isBlank() } }
                    .map { DeviceIdentification(it[1], it[2]) }
                    .toList()
            }
}
