/*
 * Checks access keys against the app's signing keys. A key is two base64url parts joined by a
 * dot: a JSON policy (licenseId, issuedAt, validFrom, validUntil, autoRenew) and an ECDSA
 * P-256/SHA-256 signature of those policy bytes. It is accepted only when one of the public keys
 * of the ring verifies the signature. The ring is parsed on first use by the supplier it is built
 * with, which keeps only X.509 EC keys on the curve named by CURVE_PRIME and CURVE_ORDER.
 */
package unnamed

import java.math.BigInteger
import java.security.GeneralSecurityException
import java.security.Signature
import java.security.interfaces.ECPublicKey
import java.util.Base64
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.longOrNull

class LicenseVerifier(keys: Function0<*>) {
    @Suppress("UNCHECKED_CAST")
    val publicKeys: List<Pair<KeyEnvironment, ECPublicKey>> by lazy {
        keys.invoke() as List<Pair<KeyEnvironment, ECPublicKey>>
    }

    fun verify(key: String): VerifyResult {
        val parts = key.split('.')
        if (parts.size != 2) return VerifyResult.Error(LicenseError.Malformed)
        val payload: ByteArray
        val signature: ByteArray
        try {
            payload = Base64.getUrlDecoder().decode(parts[0].trimEnd('='))
            signature = Base64.getUrlDecoder().decode(parts[1].trimEnd('='))
        } catch (e: IllegalArgumentException) {
            return VerifyResult.Error(LicenseError.Malformed)
        }
        val signed = publicKeys.any { (_, publicKey) ->
            try {
                val check = Signature.getInstance("SHA256withECDSA")
                check.initVerify(publicKey)
                check.update(payload)
                check.verify(signature)
            } catch (e: GeneralSecurityException) {
                false
            }
        }
        if (!signed) return VerifyResult.Error(LicenseError.Signature)
        val policy = readPolicy(payload) ?: return VerifyResult.Error(LicenseError.Malformed)
        return VerifyResult.Ok(SignedLicense(key, policy))
    }

    private fun readPolicy(payload: ByteArray): LicensePolicy? {
        val json = try {
            JsonParser.parse(payload.decodeToString()) as? JsonObject
        } catch (e: Exception) {
            null
        } ?: return null
        val licenseId = (json["licenseId"] as? JsonPrimitive)?.takeIf { it.isString }?.content ?: return null
        val issuedAt = (json["issuedAt"] as? JsonPrimitive)?.longOrNull ?: return null
        val validFrom = (json["validFrom"] as? JsonPrimitive)?.longOrNull ?: return null
        val validUntil = (json["validUntil"] as? JsonPrimitive)?.longOrNull ?: return null
        val autoRenew = (json["autoRenew"] as? JsonPrimitive)?.booleanOrNull ?: false
        return LicensePolicy(licenseId, issuedAt, validFrom, validUntil, autoRenew)
    }

    companion object {
        /** The field prime and the group order of NIST P-256. */
        @JvmField
        val CURVE_PRIME = BigInteger("ffffffff00000001000000000000000000000000ffffffffffffffffffffffff", 16)

        @JvmField
        val CURVE_ORDER = BigInteger("ffffffff00000000ffffffffffffffffbce6faada7179e84f3b9cac2fc632551", 16)
    }
}
