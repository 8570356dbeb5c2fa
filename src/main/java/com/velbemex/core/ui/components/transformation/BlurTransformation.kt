package com.velbemex.core.ui.components.transformation

import android.graphics.Bitmap
import com.squareup.picasso.Transformation

/**
 * Blurs a loaded image: it is scaled by [scale] (0.5 halves each side), then box-blurred
 * horizontally and vertically with a radius of [radius] pixels.
 */
class BlurTransformation(private val scale: Float, private val radius: Int = 8) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val width = maxOf(1, (source.width * scale).toInt())
        val height = maxOf(1, (source.height * scale).toInt())
        val scaled = Bitmap.createScaledBitmap(source, width, height, true)
        val pixels = IntArray(width * height)
        scaled.getPixels(pixels, 0, width, 0, 0, width, height)
        val buffer = IntArray(pixels.size)
        boxBlur(pixels, buffer, width, height, 1, width)
        boxBlur(buffer, pixels, height, width, width, 1)
        val output = scaled.copy(Bitmap.Config.ARGB_8888, true)
        output.setPixels(pixels, 0, width, 0, 0, width, height)
        if (scaled != source) {
            scaled.recycle()
        }
        source.recycle()
        return output
    }

    /**
     * Averages each pixel with its neighbours along one direction: lines of [length] pixels spaced
     * [lineStep] apart, pixels [step] apart within a line. Edges repeat the border pixel.
     */
    private fun boxBlur(input: IntArray, output: IntArray, length: Int, lines: Int, step: Int, lineStep: Int) {
        val window = 2 * radius + 1
        for (line in 0 until lines) {
            val base = line * lineStep
            var a = 0; var r = 0; var g = 0; var b = 0
            for (i in -radius..radius) {
                val p = input[base + i.coerceIn(0, length - 1) * step]
                a += p ushr 24; r += (p shr 16) and 0xFF; g += (p shr 8) and 0xFF; b += p and 0xFF
            }
            for (i in 0 until length) {
                output[base + i * step] = ((a / window) shl 24) or ((r / window) shl 16) or ((g / window) shl 8) or (b / window)
                val outPixel = input[base + (i - radius).coerceIn(0, length - 1) * step]
                val inPixel = input[base + (i + radius + 1).coerceIn(0, length - 1) * step]
                a += (inPixel ushr 24) - (outPixel ushr 24)
                r += ((inPixel shr 16) and 0xFF) - ((outPixel shr 16) and 0xFF)
                g += ((inPixel shr 8) and 0xFF) - ((outPixel shr 8) and 0xFF)
                b += (inPixel and 0xFF) - (outPixel and 0xFF)
            }
        }
    }

    override fun key(): String = "blur-$scale-$radius"
}
