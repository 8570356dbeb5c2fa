package qrcode

import android.graphics.Bitmap
import android.graphics.Color
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import fr.torrolix.mticketsdk.R
import fr.torrolix.mticketsdk.ui.ticketpresentation.TicketQRFragment
import fr.torrolix.signedticket.helper.JWTValidator
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import timber.log.Timber

/**
 * On each tick, draws the QR code of the verified validation tag stamped with the current time
 * (epoch seconds), so that a copy of an older code can be told apart.
 */
class QrIntervalMapper(
    private val fragment: TicketQRFragment,
    private val verificationResult: JWTValidator.Result
) : Function<Long, Observable<Bitmap>> {

    override fun apply(tick: Long): Observable<Bitmap> = Observable.fromCallable {
        val size = fragment.resources.getDimensionPixelSize(R.dimen.mts__qr_code_size)
        val content = "${verificationResult.token}.${System.currentTimeMillis() / 1000}"
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size)
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
        Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }
}

/**
 * Fades the QR code out and in, swapping in the new bitmap at the turn.
 */
class QrResultConsumer(private val fragment: TicketQRFragment) : Consumer<Bitmap> {
    override fun accept(bitmap: Bitmap) {
        val qrCode = fragment.view?.findViewById<ImageView>(R.id.qr_code) ?: return
        qrCode.startAnimation(AlphaAnimation(1f, 0f).apply {
            duration = 150
            repeatCount = 1
            repeatMode = Animation.REVERSE
            setAnimationListener(fragment.QRAnimationListener(bitmap))
        })
    }
}

class QrErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
    }
}
