package fr.torrolix.signedticket.helper

import android.content.Context
import android.util.Base64
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import fr.torrolix.mticketsdk.R
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import timber.log.Timber

/**
 * Checks the signature of the ticket tokens (JWT) with the issuer's keys, which the app sets in the
 * resources `mts__jwt_public_key` (Base64 X.509 RSA key, for RS256) and `mts__jwt_hmac_key` (for
 * HS256). Without a key nothing verifies.
 */
class JWTValidator(private val context: Context) {

    /**
     * [payload] is the token's claims, null when the token does not verify.
     */
    class Result(val token: String, val payload: JsonObject?)

    fun verify(jwt: String): Result = verify(jwt, "RS256") { signedPart, signature ->
        val key = context.getString(R.string.mts__jwt_public_key)
        key.isNotEmpty() && Signature.getInstance("SHA256withRSA").run {
            initVerify(
                KeyFactory.getInstance("RSA")
                    .generatePublic(X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)))
            )
            update(signedPart)
            verify(signature)
        }
    }

    fun verifyHmacSha256(jwt: String): Result = verify(jwt, "HS256") { signedPart, signature ->
        val key = context.getString(R.string.mts__jwt_hmac_key)
        key.isNotEmpty() && Mac.getInstance("HmacSHA256").run {
            init(SecretKeySpec(key.toByteArray(), "HmacSHA256"))
            MessageDigest.isEqual(doFinal(signedPart), signature)
        }
    }

    private fun verify(jwt: String, algorithm: String, check: (ByteArray, ByteArray) -> Boolean): Result {
        val parts = jwt.split('.')
        val payload = try {
            if (parts.size == 3 &&
                decodeJson(parts[0]).get("alg")?.asString == algorithm &&
                check("${parts[0]}.${parts[1]}".toByteArray(), decode(parts[2]))
            ) decodeJson(parts[1]) else null
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
        return Result(jwt, payload)
    }

    private fun decode(part: String): ByteArray =
        Base64.decode(part, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    private fun decodeJson(part: String): JsonObject =
        JsonParser.parseString(String(decode(part))).asJsonObject
}
