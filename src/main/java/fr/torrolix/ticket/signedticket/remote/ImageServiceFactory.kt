/*
 * Gives callers an image service that downloads into the mts__remote cache subdirectory.
 */
package fr.torrolix.ticket.signedticket.remote

import android.content.Context

object ImageServiceFactory {
    fun getImageService(ctx: Context): ImageService {
        return ImageServiceSingleton.getImageService(ctx, "mts__remote")
    }
}
