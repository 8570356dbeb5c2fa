/*
 * Checks the service that downloads a remote picture into the app's private files. It calls
 * onHandleIntent directly, so the download runs on the test thread and ends before the assertions.
 * The URL and the target file name travel as the "uri" and "filename" extras.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.service

import android.app.Application
import android.content.Intent
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** CustomerAccountBusinessService starts the service to bring a companion's remote avatar into the app's files. */
@RunWith(RobolectricTestRunner::class)
class DownloadPhotoServiceTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    /**
     * Arbitrary bytes; the stored file must equal them byte for byte.
     */
    private val picture = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3)

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.shutdown()

    private fun download(fileName: String) {
        val intent = Intent(context, DownloadPhotoService::class.java)
            .putExtra("uri", server.url("/avatars/$fileName").toString())
            .putExtra("filename", fileName)
        Robolectric.buildIntentService(DownloadPhotoService::class.java, intent).create().get().onHandleIntent(intent)
    }

    @Test
    fun remoteAvatarIsStoredUnderItsFileName() {
        server.enqueue(MockResponse().setBody(Buffer().write(picture)))

        download("companion-1.png")

        assertArrayEquals(picture, context.getFileStreamPath("companion-1.png").readBytes())
        assertEquals("/avatars/companion-1.png", server.takeRequest().path)
    }

    @Test
    fun storedAvatarIsNotDownloadedAgain() {
        // A file already stored under that name makes the service skip the request entirely, so
        // the server counts no call.
        context.openFileOutput("companion-2.png", 0).use { it.write(picture) }

        download("companion-2.png")

        assertEquals(0, server.requestCount)
    }

    @Test
    fun failedDownloadLeavesNoFile() {
        server.enqueue(MockResponse().setResponseCode(404))

        download("companion-3.png")

        // A 404 answer must leave no file behind under the requested name.
        assertFalse(context.getFileStreamPath("companion-3.png").exists())
    }
}
