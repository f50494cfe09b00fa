/*
 * Provides byte and string helpers built around a repeating-key XOR. Because XOR with the same key
 * is its own inverse, the same pass serves encryptToBase64 and the decoding helpers decryptBase64
 * and decryptBytesToString. Also produces random hex and lowercase-alphanumeric strings from
 * SecureRandom, and decrypts AES-GCM payloads with a key derived from a string. The key algorithm
 * and cipher transform names are read from StringTable instead of being written inline.
 */
package com.brinomex.verify;

import android.util.Base64;

import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.collections.ArraysKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * 加密与解密工具类，用于字符串安全处理
 */
public final class CryptoUtils {
    public static final CryptoUtils instance = new CryptoUtils();

    // 密钥算法名称，从字符串表获取
    private String getKeyAlgorithm() {
        return StringTable.CipherNames.INSTANCE.getStringKey147();
    }
    
    // 加密变换字符串，从字符串表获取
    private String getCipherTransform() {
        return StringTable.CipherNames.INSTANCE.getStringKey149();
    }
    
    private CryptoUtils() {
        // 私有构造函数，防止外部实例化
    }
    
    /**
     * 使用XOR异或进行数据混淆
     */
    public static byte[] xorWithKey(byte[] data) {
        if (data == null || data.length == 0) {
            return new byte[0];
        }
        
        byte[] keyBytes = "XOR_KEY_PLACEHOLDER".getBytes(Charsets.UTF_8);
        byte[] result = new byte[data.length];
        
        for (int i = 0; i < data.length; i++) {
            // Key bytes repeat cyclically: index i uses key byte i % keyLength, so with a 4-byte
            // key, data index 5 uses key byte 1.
            result[i] = (byte) (data[i] ^ keyBytes[i % keyBytes.length]);
        }
        
        return result;
    }
    
    /**
     * 混淆字节数组
     */
    public static byte[] obfuscateBytes(byte[] data) {
        if (data == null || data.length == 0) {
            return new byte[0];
        }
        
        // Only one XOR pass is applied, so this equals xorWithKey, and applying it twice returns
        // the original bytes.
        byte[] step1 = xorWithKey(data);
        
        return step1;
    }
    
    /**
     * 字符串混淆
     */
    public static byte[] xorString(String input) {
        // A null string becomes a null array, which xorWithKey turns into an empty array.
        return xorWithKey(input != null ? input.getBytes(Charsets.UTF_8) : null);
    }

    /**
     * 生成长度为32的小写十六进制随机字符串
     * 
     * @return 随机十六进制字符串
     */
    public static String generateHexId() {
        byte[] bytes = new byte[16];
        java.security.SecureRandom random = new java.security.SecureRandom();
        random.nextBytes(bytes);
        
        StringBuilder sb = new StringBuilder(32);
        for (int i = 0; i < 16; i++) {
            // Masking with 0xFF turns the signed byte into 0..255. Values below 16 get a leading
            // zero, so each byte becomes exactly two digits: 0x0A gives "0a" and 200 gives "c8".
            int v = bytes[i] & 0xFF;
            if (v < 0x10) sb.append('0');
            sb.append(Integer.toString(v, 16));
        }
        return sb.toString();
    }

    /**
     * 从Base64解码并解密字符串
     */
    public static String decryptBase64(String base64String) {
        try {
            // Null and blank strings are returned unchanged instead of being decoded.
            if (base64String == null || StringsKt.isBlank(base64String)) {
                return base64String;
            }
            
            // Base64解码
            byte[] encryptedData = Base64.decode(base64String, Base64.NO_WRAP);
            
            // 应用混淆还原
            byte[] decryptedData = obfuscateBytes(encryptedData);
            
            // 转换为字符串
            return new String(decryptedData, Charsets.UTF_8);
        } catch (Exception e) {
            // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which ends up
            // here as null.
            return null;
        }
    }
    
    /**
     * 加密字符串并转换为Base64
     */
    public static String encryptToBase64(String input) {
        try {
            if (input == null || StringsKt.isBlank(input)) {
                // Null and blank input is returned as is, so encoding a blank string yields the
                // blank string, not its Base64 form.
                return input;
            }
            
            // 应用XOR混淆
            byte[] encryptedData = xorString(input);
            
            // Base64编码
            return Base64.encodeToString(encryptedData, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 生成指定长度的随机小写字母 + 数字（a-z0-9）
     */
    public final String randomAlphanumeric(int length) {
        String charset = "abcdefghijklmnopqrstuvwxyz0123456789";
        // Each character is drawn uniformly from 36 symbols. A length of zero or less skips the
        // loop and returns an empty string.
        Random random = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(charset.charAt(random.nextInt(charset.length())));
        }
        return sb.toString();
    }

    /**
     * 使用 GCM 模式解密数据。
     * 数据格式：前 12 字节为 IV，其余为密文（含 16 字节认证标签）。
     */
    public static String decryptAesGcm(byte[] payload, String tid) {
        try {
            // The payload must be longer than the 12-byte nonce plus the 16-byte tag, so it
            // carries at least one ciphertext byte; a 28-byte payload returns null.
            if (payload == null || payload.length <= 28 || tid == null || StringsKt.isBlank(tid)) {
                return null;
            }

            SecretKey key = instance.deriveAesKey(tid);
            byte[] nonce = ArraysKt.copyOfRange(payload, 0, 12);
            byte[] cipherText = ArraysKt.copyOfRange(payload, 12, payload.length);

            // The 128-bit tag length matches the 16 trailing bytes. doFinal checks the tag and
            // throws on a wrong key or altered data, which the catch turns into null.
            GCMParameterSpec spec = new GCMParameterSpec(128, nonce);
            Cipher cipher = Cipher.getInstance(instance.getCipherTransform());
            cipher.init(Cipher.DECRYPT_MODE, key, spec);
            byte[] plain = cipher.doFinal(cipherText);
            return new String(plain, Charsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 将输入字节数组转换为字符串
     * 字节混淆加密的逆向操作
     */
    public static String decryptBytesToString(byte[] input) {
        // Null input is treated as empty, so the result is an empty string rather than an
        // exception.
        byte[] source = input != null ? input : new byte[0];
        byte[] decrypted = obfuscateBytes(source);
        return new String(decrypted, Charsets.UTF_8);
    }

    /**
     * 通过 tid 派生 16 字节的密钥（不足则补零，超出则截断）。
     */
    private SecretKey deriveAesKey(String tid) {
        byte[] raw = tid.getBytes(Charsets.UTF_8);
        byte[] keyBytes;
        // Length is counted in UTF-8 bytes. For example, "abc" becomes those 3 bytes followed by
        // 13 zero bytes, and a 20-byte tid keeps only its first 16 bytes, possibly splitting a
        // multi-byte character.
        if (raw.length < 16) {
            keyBytes = new byte[16];
            System.arraycopy(raw, 0, keyBytes, 0, raw.length);
        } else if (raw.length > 16) {
            keyBytes = new byte[16];
            System.arraycopy(raw, 0, keyBytes, 0, 16);
        } else {
            keyBytes = raw;
        }
        return new SecretKeySpec(keyBytes, getKeyAlgorithm());
    }
}
