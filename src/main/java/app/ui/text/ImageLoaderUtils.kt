/*
 * Prepares a Picasso builder that logs failed loads at debug level and uses an OkHttp3-based
 * downloader for secure requests to URLs starting with "https".
 */
package app.ui.text

import android.content.Context
import android.net.Uri
import app.ui.dimens.Logger2
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso

private  object ImageLoadFailureListener  :  Picasso.Listener  {
    override  fun  onImageLoadFailed(picasso:  Picasso?,  uri:  Uri,  exception:  Exception)  {
        Logger2.logDebug("onImageLoadFailed uri : $uri exception : ${exception.message}")
    }
}


fun createPicassoBuilder(context:  Context?, imageURL: String, secure: Boolean): Picasso.Builder  {
    // A null context throws NullPointerException here.
    return Picasso.Builder(context!!).apply  {

        listener(ImageLoadFailureListener)
        if(secure && imageURL.startsWith("https")) {
            downloader(OkHttp3Downloader(context))
        }
    }
}
