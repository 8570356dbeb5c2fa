/*
 * Robolectric test of the image repository built from its factories' service and persistence on
 * the application context. A MockWebServer serves the same three bytes to at most two requests,
 * and its request count shows whether an image came from the network or from the cache. The await
 * extension subscribes a TestObserver and idles the main looper until a value or an error arrives.
 */
package fr.torrolix.ticket.signedticket.repositories

import android.os.Looper
import fr.torrolix.ticket.signedticket.entities.Image
import fr.torrolix.ticket.signedticket.persistence.ImagePersistenceFactory
import fr.torrolix.ticket.signedticket.remote.ImageServiceFactory
import io.reactivex.Single
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Ticket images are downloaded once, then read from the cache until it is cleared.
 */
@RunWith(RobolectricTestRunner::class)
class ImageRepositoryTest {

    /** The download reports on the main looper, which the test thread must run. */
    private fun Single<Image>.await(): Image {
        val observer = test()
        val deadline = System.currentTimeMillis() + 10_000
        // Stops on a value, an error or after 10 s. On timeout the single() call below throws,
        // because no value was recorded.
        while (observer.valueCount() == 0 && observer.errorCount() == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        observer.assertNoErrors()
        return observer.values().single()
    }

    @Test
    fun anImageIsDownloadedOnceThenReadFromTheCache() {
        val context = RuntimeEnvironment.getApplication()
        val repository = ImageRepositoryFactory.getImageRepository(
            ImageServiceFactory.getImageService(context),
            ImagePersistenceFactory.getImagePersistence(context)
        )
        MockWebServer().use { server ->
            val bytes = byteArrayOf(1, 2, 3)
            // Two replies are queued: one for the first download and one for the download after
            // clearCache.
            repeat(2) { server.enqueue(MockResponse().setBody(okio.Buffer().write(bytes))) }
            val url = server.url("/avatar.png").toString()

            val downloaded = repository.getImageWithCache(url).await()
            val cached = repository.getImageWithCache(url).await()
            assertArrayEquals(bytes, downloaded.data)
            assertArrayEquals(bytes, cached.data)
            assertNotNull(cached.cacheFilePath)
            // One request after two reads shows that the second read came from the cache file.
            assertEquals(1, server.requestCount)

            // blockingAwait waits for the clear to finish, so the next read must go back to the
            // network.
            repository.clearCache().blockingAwait()
            repository.getImageWithCache(url).await()
            assertEquals(2, server.requestCount)
        }
    }
}
