package app.common.text

import java.text.Normalizer

/**
 * The text in Unicode composed form (NFC), so an accented letter sent decomposed matches the same
 * letter typed composed.
 */
fun String.normalize(): String = Normalizer.normalize(this, Normalizer.Form.NFC)
