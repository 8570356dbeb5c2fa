/*
 * Recovers a Java PublicKey for signature checks, either by decoding supplied key bytes or by
 * computing it from a DSA private key. The sealed base class fixes the two entry points. The DSA
 * object handles X.509-encoded bytes and private keys. The ECDSA class decodes a raw curve point
 * on a configured or default named curve. Failures are rethrown as BarcodeCipherException, with
 * the original error kept as the cause.
 */
package com.quavinia.box.barcode.crypto

import com.quavinia.box.barcode.exception.BarcodeCipherException
import java.math.BigInteger
import java.security.KeyFactory
import java.security.PublicKey
import java.security.interfaces.DSAPrivateKey
import java.security.spec.DSAPublicKeySpec
import java.security.spec.ECPublicKeySpec
import java.security.spec.X509EncodedKeySpec
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.jcajce.provider.asymmetric.util.EC5Util
import org.bouncycastle.jcajce.provider.asymmetric.util.ECUtil

sealed class PublicKeyExtractor {

    abstract fun extractPublicKey(privateKey: DSAPrivateKey): PublicKey
    abstract fun extractPublicKey(byteKey: ByteArray): PublicKey

    object DSAPublicKeyExtractor : PublicKeyExtractor() {

        override fun extractPublicKey(byteKey: ByteArray): PublicKey {
            return try {
                // The bytes must be an X.509 SubjectPublicKeyInfo encoding; any parse or factory
                // error falls to the catch below.
                val pkX509 = X509EncodedKeySpec(byteKey)
                val keyFactory = KeyFactory.getInstance("DSA")
                keyFactory.generatePublic(pkX509)
            } catch (e: Exception) {
                throw BarcodeCipherException("Unable to get DSA publicKey from ${String(byteKey)}", e)
            }
        }

        override fun extractPublicKey(privateKey: DSAPrivateKey): PublicKey {
            val spec = privateKey.params
            // The DSA public value is y = g^x mod p. For example, with p=23, g=4 and x=3, y = 64
            // mod 23 = 18.
            val y: BigInteger = spec.getG().modPow(privateKey.x, spec.p)
            // The public spec reuses the private key's p, q and g, so both keys share the same
            // domain parameters.
            val publicSpec = DSAPublicKeySpec(y, spec.p, spec.q, spec.g)
            return try {
                val keyFactory = KeyFactory.getInstance("DSA")
                keyFactory.generatePublic(publicSpec)
            } catch (e: Exception) {
                throw BarcodeCipherException("Unable to get publicKey from DSA privateKey", e)
            }
        }
    }

    /**
     * curve holds an object identifier in dotted form, not a curve name; null selects the default
     * curve.
     */
    class ECDSAPublicKeyExtractor(private val curve: String?) : PublicKeyExtractor() {
        companion object {
            const val DEFAULT_CURVE = "secp256r1"
        }

        override fun extractPublicKey(byteKey: ByteArray): PublicKey {
            return try {
                // A non-null curve string is parsed as an OID, and a malformed one throws and is
                // wrapped below. If the lookup by OID returns null, the elvis operator also falls
                // back to secp256r1.
                val parameterSpec = curve.run {
                    this?.let { ECUtil.getNamedCurveByOid(ASN1ObjectIdentifier(it)) } ?: ECUtil.getNamedCurveByName(
                        DEFAULT_CURVE
                    )
                }
                // decodePoint reads a SEC-encoded point, either compressed (prefix 02 or 03) or
                // uncompressed (prefix 04 followed by X and Y), and throws on a bad encoding.
                val publicKey = parameterSpec.curve.decodePoint(byteKey)
                // The Bouncy Castle curve parameters are converted to the JCA ECParameterSpec that
                // ECPublicKeySpec requires.
                val ecSpec = EC5Util.convertToSpec(parameterSpec)
                val ecPublicKeySpec = ECPublicKeySpec(
                    java.security.spec.ECPoint(
                        publicKey.getAffineXCoord().toBigInteger(),
                        publicKey.getAffineYCoord().toBigInteger()
                    ),
                    ecSpec
                )
                KeyFactory.getInstance("EC").generatePublic(ecPublicKeySpec)
            } catch (e: Exception) {
                throw BarcodeCipherException("Unable to get ECDSA publicKey from ${String(byteKey)}", e)
            }
        }

        override fun extractPublicKey(privateKey: DSAPrivateKey): PublicKey {
            TODO("Not yet implemented")
        }
    }
}
