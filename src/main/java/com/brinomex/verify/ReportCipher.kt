/*
 * Gathers stateless crypto helpers for report data: RSA encryption under a public key parsed from
 * Base64 X.509 bytes, AES-CBC encryption with a fixed or a key-derived IV, MD5 hex hashing,
 * repeating-key XOR, and random and radix strings. Binary results are returned as Base64 without
 * line wraps. Failures are handled differently per helper: rsaEncrypt and aesEncrypt rethrow as
 * RuntimeException, the derived AES pair returns null, and md5Hex returns an empty string. The
 * derived AES functions take their IV from md5Hex, and every XOR helper routes through xorWithKey.
 */
package com.brinomex.verify

import android.util.Base64
import android.util.Base64.NO_WRAP
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.interfaces.RSAPublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object ReportCipher {

    /**
     * The RSA transformation name is stored Base64-encoded and decoded once, on first use.
     */
    private val rsaTransformation: String by lazy {
        String(Base64.decode("UlNBL0VDQi9PQUVQV2l0aFNIQS0yNTZBbmRNR0YxUGFkZGluZw==", NO_WRAP), Charsets.UTF_8)
    }
    /**
     * Its UTF-8 bytes are the IV for every aesEncrypt call and must total 16 bytes for AES-CBC, or
     * init fails.
     */
    private const val ivText = "irl203080506aPk&"

    /**
     * Each character is drawn independently from 36 lowercase letters and digits; a length of zero
     * or less gives an empty string, and 16 satisfies the sKey check of the derived AES functions.
     */
    fun randomString(length: Int): String {
        val chars = "abcdefghijklmnopqrstuvwxyz0123456789"
        val random = SecureRandom()
        val sb = StringBuilder()
        for (i in 0 until length) {
            sb.append(chars[random.nextInt(chars.length)])
        }
        return sb.toString()
    }

    /**
     * Any failure, such as data too long for one RSA block under this key, is rethrown as
     * RuntimeException with the cause attached.
     */
    fun rsaEncrypt(data: String, publicKey: RSAPublicKey): String {
        return try {
            val cipher = Cipher.getInstance(rsaTransformation)
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            val encryptedBytes = cipher.doFinal(data.toByteArray(StandardCharsets.UTF_8))
            Base64.encodeToString(encryptedBytes, NO_WRAP)
        } catch (e: Exception) {
            throw RuntimeException("RSA encryption failed", e)
        }
    }

    @Throws(Exception::class)
    fun parsePublicKey(publicKeyStr: String): RSAPublicKey {
        return try {
            val keyBytes = Base64.decode(publicKeyStr, NO_WRAP)
            val keySpec = X509EncodedKeySpec(keyBytes)
            val keyFactory = KeyFactory.getInstance("RSA")
            val publicKey = keyFactory.generatePublic(keySpec)
            publicKey as RSAPublicKey
        } catch (e: NoSuchAlgorithmException) {
            throw Exception("无此算法", e)
        } catch (e: InvalidKeySpecException) {
            throw Exception("公钥非法", e)
        } catch (e: NullPointerException) {
            throw Exception("公钥数据为空", e)
        }
    }

    /**
     * The key is forced to 16 bytes by toAesKey, so this is always AES-128.
     */
    fun aesEncrypt(data: String, key: String): String {
        return try {
            val secretKey = toAesKey(key)
            val ivSpec = IvParameterSpec(ivText.toByteArray(StandardCharsets.UTF_8))
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec)
            val encryptedBytes = cipher.doFinal(data.toByteArray(StandardCharsets.UTF_8))
            Base64.encodeToString(encryptedBytes, NO_WRAP)
        } catch (e: Exception) {
            throw RuntimeException("AES encryption failed", e)
        }
    }

    fun aesEncryptDerived(sSrc: String, appKey: String, sKey: String): String? {
        return try {
            // sKey's UTF-8 bytes are used directly as the key, and any exception after this check,
            // such as an invalid key length, returns null.
            if (sKey.length != 16) return null
            val raw = sKey.toByteArray(StandardCharsets.UTF_8)
            val skeySpec = SecretKeySpec(raw, "AES")
            // The IV is hex characters 8 to 23 of the MD5 of "appKey:sKey", the middle 16 of 32,
            // taken as ASCII bytes. The same pair always gives the same IV, which lets
            // aesDecryptDerived rebuild it.
            val seed = md5Hex("${appKey}:${sKey}").lowercase().substring(8, 24)
            val ivParameterSpec = IvParameterSpec(seed.toByteArray(StandardCharsets.UTF_8))
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParameterSpec)
            val encrypted = cipher.doFinal(sSrc.toByteArray(StandardCharsets.UTF_8))
            Base64.encodeToString(encrypted, NO_WRAP)
        } catch (_: Throwable) {
            null
        }
    }

    /**
     * Mirrors aesEncryptDerived. Malformed Base64, bad padding from a wrong sKey or appKey, and
     * invalid UTF-8-free errors all end in null.
     */
    fun aesDecryptDerived(sSrc: String, appKey: String, sKey: String): String? {
        return try {
            if (sKey.length != 16) return null
            // For an ASCII sKey these ISO-8859-1 bytes equal the UTF-8 bytes the encrypt side
            // uses.
            val raw = sKey.toByteArray(Charsets.ISO_8859_1)
            val skeySpec = SecretKeySpec(raw, "AES")
            val seed = md5Hex("${appKey}:${sKey}").lowercase().substring(8, 24)
            val ivParameterSpec = IvParameterSpec(seed.toByteArray(StandardCharsets.UTF_8))
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameterSpec)
            val encrypted = cipher.doFinal(Base64.decode(sSrc, NO_WRAP))
            String(encrypted, StandardCharsets.UTF_8)
        } catch (_: Throwable) {
            null
        }
    }

    fun md5Hex(inStr: String): String {
        return try {
            val md = MessageDigest.getInstance("MD5")
            // Each char is narrowed to its low 8 bits before hashing, so a character above U+00FF
            // loses its high byte.
            val byteArray = md.digest(inStr.toCharArray().map { it.code.toByte() }.toByteArray())
            val hex = StringBuilder()
            for (b in byteArray) {
                // Masking maps signed bytes to 0..255, and the zero pad keeps two characters per
                // byte. For example, -1 becomes "ff" and 10 becomes "0a", so the result is always
                // 32 lowercase characters.
                val i = b.toInt() and 0xff
                if (i < 0x10) hex.append("0")
                hex.append(Integer.toHexString(i))
            }
            hex.toString()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Zero-pads or truncates the UTF-8 key to exactly 16 bytes. For example, "abc" becomes 61 62
     * 63 followed by 13 zero bytes, and a 20-byte key keeps its first 16.
     */
    private fun toAesKey(key: String): SecretKey {
        var keyBytes = key.toByteArray(StandardCharsets.UTF_8)
        if (keyBytes.size < 16) {
            val tmp = ByteArray(16)
            System.arraycopy(keyBytes, 0, tmp, 0, keyBytes.size)
            keyBytes = tmp
        } else if (keyBytes.size > 16) {
            val tmp = ByteArray(16)
            System.arraycopy(keyBytes, 0, tmp, 0, 16)
            keyBytes = tmp
        }
        return SecretKeySpec(keyBytes, "AES")
    }

    @JvmStatic
    fun xorWithKey(input: ByteArray?): ByteArray {
        if (input == null || input.isEmpty()) return ByteArray(0)
        val keyBytes = "REPORT_OBF_KEY_PLACEHOLDER".toByteArray(StandardCharsets.UTF_8)
        val out = ByteArray(input.size)
        for (i in input.indices) {
            out[i] = (input[i].toInt() xor keyBytes[i % keyBytes.size].toInt()).toByte()
        }
        return out
    }

    @JvmStatic
    fun xorBytes(input: ByteArray?): ByteArray {
        if (input == null || input.isEmpty()) return ByteArray(0)
        return xorWithKey(input)
    }

    @JvmStatic
    fun xorStringToBytes(s: String?): ByteArray {
        return xorWithKey(s?.toByteArray(StandardCharsets.UTF_8))
    }

    @JvmStatic
    fun xorBytesToString(b: ByteArray?): String {
        // A null array becomes an empty one, so the result is then an empty string.
        return String(xorBytes(b ?: ByteArray(0)), StandardCharsets.UTF_8)
    }

    /**
     * Delegates to Long.toString. For example, (255, 16) gives "ff", negative numbers keep a
     * leading minus, and a radix outside 2..36 falls back to 10.
     */
    fun toRadixString(number: Long, radix: Int): String {
        return java.lang.Long.toString(number, radix)
    }
}
