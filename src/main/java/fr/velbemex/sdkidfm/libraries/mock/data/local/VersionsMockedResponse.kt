/*
 * Supplies fixed SDK version info for mock use. Each enum constant wraps one of two private `Info`
 * objects held in the companion, and `mockResponse` returns that object unchanged, so repeated
 * calls share one instance per type.
 */
package fr.velbemex.sdkidfm.libraries.mock.data.local

import com.cysafen.sdk.ugap.common.entrypoint.Info

import javax.inject.Inject

class VersionsMockedResponse @Inject constructor() {

    enum class InfoType(val value: Info) {
        V248(v248Info),
        V250(v250Info),
    }

    fun mockResponse(versionType: InfoType): Info {
        return versionType.value
    }

    companion object {
        private val  v248Info =
            Info(
                "2.4.8",
                "1.2.1",
                "2.0.58 Debug",
                "b56babc070a411f0f7863c8524ab44d0",
                "4eb0696c59d85c10",
                "",
                "89330118510534739860",
                "10018004",
                "1.1.1",
                "Version avec customData isError= false"
            )

        /**
         * Matches `v248Info` argument for argument except the first one, so only that value tells
         * the two mocked versions apart.
         */
        private val v250Info =
            Info(
                "2.5.0",
                "1.2.1",
                "2.0.58 Debug",
                "b56babc070a411f0f7863c8524ab44d0",
                "4eb0696c59d85c10",
                "",
                "89330118510534739860",
                "10018004",
                "1.1.1",
                "Version avec customData isError= false"
            )
    }
}
