/*
 * Fetches card-structure resources and service initialisation data through the client built by
 * MelrodexApi. Both calls build a URL with successive replaceFirst calls, run a GET, decode the
 * body text with format and wrap the outcome in Response. Thrown exceptions become Response.Error.
 * getResources handles status codes itself, so a non-2xx reply becomes Success(null), while
 * initService lets the client throw on them.
 */
package com.melrodex.calypso.api

import com.melrodex.calypso.logger.Logger
import com.melrodex.calypsotools.tools.IntercodeResource

import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.prepareGet
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText

import kotlinx.serialization.decodeFromString

class WaycardApi(
    serviceId: String = "0",
    deviceId: String = "anonymous",
    env: MelrodexEnv = MelrodexEnv.PROD,
    debugLog: Boolean
) : MelrodexApi(
    httpClient = buildDefaultHttpClient(debugLog),
    serviceId = serviceId,
    device = buildDeviceInfo(deviceId),
    env = env,
) {

    /**
     * The version is read once when the object is built, so changing waycardStructVersion later
     * does not alter this URL.
     */
    private val urlTemplateResource = "https://%s/transit-rvs/v2/util/waycard-structure?networkId=%s&countryId=%s&currentHash=%s&version=$waycardStructVersion"

    private val infoEndPoint = "init"

    suspend fun getResources(
        networkId: String,
        countryId: String,
        currentHash: String
    ): Response<IntercodeResource?> = try {
        val customUrl = urlTemplateResource
            .replaceFirst("%s", serverUrl)
            .replaceFirst("%s", networkId)
            .replaceFirst("%s", countryId)
            .replaceFirst("%s", currentHash)

        val response: HttpResponse =
            httpClient
                .prepareGet {
                    url(customUrl)
                    // Turning off expectSuccess here keeps 304 and other non-2xx replies from
                    // throwing, so they reach the status branch below.
                    expectSuccess = false
                }
                .execute()

        if (response.status.value in 200..299) {
            val payloadTxt = response.bodyAsText()
            Logger.d(TAG, "Resource downloaded")
            val content =
                format.decodeFromString<IntercodeResource?>(payloadTxt)
            Response.Success(content)
        } else {
            // 304: the resource matching currentHash is still current
            if (response.status.value == 304) {
                Logger.d(TAG, "Resource was up to date")
            }
            // Success(null) covers every non-2xx status, so a caller cannot tell a 304 from a
            // failed reply by the result alone.
            Response.Success(null)
        }
    } catch (e: Exception) {
        Logger.d(
            TAG,
            "getResources error: $countryId-$networkId $e "
        )
        // Network errors and failures to decode the body both end up here.
        Response.Error(e)
    }

    suspend fun initService(): Response<InfoServicePayload> = try {
        val customUrl = urlTemplate
            .replaceFirst("%s", serverUrl)
            .replaceFirst("%s", "v1")
            .replaceFirst("%s", infoEndPoint)
            .replaceFirst("%s", serviceId)
            .replaceFirst("%s", device.manufacturer)
            .replaceFirst("%s", device.model)

        val response: HttpResponse =
            httpClient
                .prepareGet {
                    url(customUrl)
                }
                .execute()
        // A non-2xx status has already thrown under the client's expectSuccess, so only bodies
        // from successful replies are read and decoded here.
        val payloadTxt = response.bodyAsText()
        Logger.d(TAG, payloadTxt)
        val infoService = format.decodeFromString<InfoServicePayload>(payloadTxt)
        Response.Success(infoService)
    } catch (e: Exception) {
        Response.Error(e)
    }

}
