/*
 * Routes byte arrays to native code. A static block loads the library before any call, decodeBytes
 * hands the key and then the data to the native transform, and the other two methods pass iv,
 * data, key and a mode to Sm4CbcCipher.crypt.
 */
package newhome;

/**
 * 加解密工具类，调用本地实现
 */
public abstract class CipherUtil2 {

    static {
        CryptoNative.loadLibrary();
    }

    /**
     * 使用密钥处理字节数组
     */
    public static byte[] decodeBytes(byte[] data, byte[] key) {
        return CryptoNative.transform(key, data);
    }

    /**
     * 以模式 1 处理数据
     */
    public static byte[] encryptBytes(byte[] keyBytes, byte[] ivBytes, byte[] data) {
        return Sm4CbcCipher.crypt(ivBytes, data, keyBytes, 1);
    }

    /**
     * 以模式 2 处理数据
     */
    public static byte[] decryptBytes(byte[] keyBytes, byte[] ivBytes, byte[] data) {
        return Sm4CbcCipher.crypt(ivBytes, data, keyBytes, 2);
    }
}
