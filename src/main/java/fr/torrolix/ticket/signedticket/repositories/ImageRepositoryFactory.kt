/*
 * Combines a remote image service with local persistence into a repository that returns Rx types.
 * getImageWithCache checks persistence first and otherwise downloads through getImageThenSave,
 * which stores the image after a successful download. The boolean results from persistence are
 * turned into completed or failed Completables.
 */
package fr.torrolix.ticket.signedticket.repositories

import fr.torrolix.ticket.signedticket.entities.Image
import fr.torrolix.ticket.signedticket.persistence.ImagePersistence
import fr.torrolix.ticket.signedticket.remote.ImageService

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

object ImageRepositoryFactory {

    fun getImageRepository(imageService: ImageService, persistence: ImagePersistence): ImageRepository {
        return ImageRepositoryImpl(imageService, persistence)
    }

    class ImageRepositoryImpl constructor(private val imageService: ImageService, private val persistence: ImagePersistence) : ImageRepository {

        override fun clearCache(): Completable {
            return if (persistence.clearCache()) {
                Timber.d("image cache cleared")
                Completable.complete()
            } else {
                Timber.d("clear cache failed!!")
                Completable.error(Throwable("clear cache failed!!"))
            }
        }

        /**
         * The service returns raw bytes, which are wrapped together with the url, and subscribeOn
         * moves the subscription to the io scheduler.
         */
        override fun getImage(url: String): Single<Image> {
            Timber.d("get image from url")
            return imageService.getImage(url)
                    .map { Image(url, it) }
                    .subscribeOn(Schedulers.io())
        }

        override fun getImageThenSave(url: String): Single<Image> {
            // saveImage calls persistence.save directly, so the file is written even though the
            // returned Completable is never subscribed, and a failed save does not fail this
            // Single.
            return getImage(url).doOnSuccess { saveImage(it) }
        }

        override fun getImageWithCache(url: String): Single<Image> {
            // The cache lookup runs at call time on the caller's thread, not at subscription.
            val image: Image? = persistence.get(url)
            return if (image != null) {
                Timber.d("image found in cache")
                Single.just(image)
            } else {
                Timber.d("image not found in cache, get image then save")
                getImageThenSave(url)
            }
        }

        override fun saveImage(image: Image): Completable {
            return if (persistence.save(image)) {
                Timber.d("image saved successfully")
                Completable.complete()
            } else {
                Timber.d("saving image failed!!")
                Completable.error(Throwable("saving image failed!!"))
            }
        }
    }
}
