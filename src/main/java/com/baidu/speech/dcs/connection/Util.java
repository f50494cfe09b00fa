/*
 * Provides helpers for the connection layer: big-endian int and byte-array conversion, GZIP
 * compression of a string into a byte-per-char string, and reflective reads of static getters on
 * DumiParams. Each reflective getter looks the class up by name when it is called, invokes a
 * no-argument static method and falls back to a default when anything fails.
 */
package com.baidu.speech.dcs.connection;

import com.baidu.speech.utils.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.zip.GZIPOutputStream;

public class Util {

    private static final String TAG = "Util";

    /**
     * Reads the first four bytes as a big-endian int, with bytes[0] the most significant; masking
     * with 0xFF stops sign extension, so {0x00,0x00,0x01,0x02} gives 258. An array shorter than
     * four throws ArrayIndexOutOfBoundsException.
     */
    public static int byteArrayToInt(byte[] bytes) {
        return  bytes[3] & 0xFF |
                (bytes[2] & 0xFF) << 8 |
                (bytes[1] & 0xFF) << 16 |
                (bytes[0] & 0xFF) << 24;
    }

    /**
     * Inverse of byteArrayToInt: 258 becomes {0,0,1,2}, and negative values keep their
     * two's-complement bits, so -1 becomes four 0xFF bytes.
     */
    public static byte[] intToByteArray(int value) {
        return new byte[] {
                (byte) ((value >> 24) & 0xFF),
                (byte) ((value >> 16) & 0xFF),
                (byte) ((value >> 8) & 0xFF),
                (byte) (value & 0xFF)
        };
    }

    /**
     * Compresses the text's bytes in the platform default charset. Null or empty input is returned
     * unchanged, and on any exception the original text is returned after logging, so the result
     * may be uncompressed input.
     */
    public static String compress(String text) {
        ByteArrayOutputStream out = null;
        GZIPOutputStream gzip = null;
        try {
            if (text == null || text.length() <= 0) {
                return text;
            }

            out = new ByteArrayOutputStream();
            gzip = new GZIPOutputStream(out);
            gzip.write(text.getBytes());
            // Closing the GZIP stream flushes the remaining deflate data and writes the trailer;
            // reading out before this would give an incomplete stream.
            gzip.close();

            // ISO-8859-1 maps each byte 0-255 to the char of the same value, so the binary data
            // survives and getBytes("ISO-8859-1") recovers it exactly.
            return out.toString("ISO-8859-1");
        } catch (Exception e) {
            LogUtil.printVoiceLog(TAG, e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    LogUtil.printVoiceLog(TAG, e);
                }
            }
        }

        return text;
    }

    /**
     * Resolves DumiParams by name at runtime rather than referencing it directly. Returns "" when
     * the class or method is absent, the call throws, or it returns null; the String getters below
     * follow the same pattern.
     */
    public static String getCuid() {
        String result = null;
        try {
            Class clazz = Class.forName("com.baidu.speech.dcs.connection.DumiParams");
            Method method = clazz.getMethod("getCuid");
            // A null receiver works only for a static method; an instance method throws, and that
            // exception is caught below.
            Object invoke = method.invoke(null);
            if (invoke != null) {
                result = (String) invoke;
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    public static String getDcsLCUid() {
        String result = null;
        try {
            Class clazz = Class.forName("com.baidu.speech.dcs.connection.DumiParams");
            Method method = clazz.getMethod("getDcsLCUid");
            Object invoke = method.invoke(null);
            if (invoke != null) {
                result = (String) invoke;
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    public static String getLogId() {
        String result = null;
        try {
            Class clazz = Class.forName("com.baidu.speech.dcs.connection.DumiParams");
            Method method = clazz.getMethod("getLogId");
            Object invoke = method.invoke(null);
            if (invoke != null) {
                result = (String) invoke;
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    public static String getDcsLCPam() {
        String result = null;
        try {
            Class clazz = Class.forName("com.baidu.speech.dcs.connection.DumiParams");
            Method method = clazz.getMethod("getDcsLCPam");
            Object invoke = method.invoke(null);
            if (invoke != null) {
                result = (String) invoke;
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Unlike the String getters there is no null check: a null return fails the unboxing cast,
     * which is caught, leaving the default 0.
     */
    public static int getDcsLCPid() {
        int result = 0;
        try {
            Class clazz = Class.forName("com.baidu.speech.dcs.connection.DumiParams");
            Method method = clazz.getMethod("getDcsLCPid");
            Object invoke = method.invoke(null);
            result = (int) invoke;
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    public static String getDcsLCUrl() {
        String result = null;
        try {
            Class clazz = Class.forName("com.baidu.speech.dcs.connection.DumiParams");
            Method method = clazz.getMethod("getDcsLCUrl");
            Object invoke = method.invoke(null);
            if (invoke != null) {
                result = (String) invoke;
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static int getDcsLCPort() {
        // Falls back to 443 when the lookup or call fails.
        int result = 443;
        try {
            Class clazz = Class.forName("com.baidu.speech.dcs.connection.DumiParams");
            Method method = clazz.getMethod("getDcsLCPort");
            Object invoke = method.invoke(null);
            result = (int) invoke;
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    public static int isDcsLCSSlSocket(){
        // Returns an int flag rather than a boolean; 1 is the fallback when the lookup fails.
        int result = 1;
        try {
            Class clazz = Class.forName("com.baidu.speech.dcs.connection.DumiParams");
            Method method = clazz.getMethod("isDcsLCSSlSocket");
            Object invoke = method.invoke(null);
            result = (int) invoke;
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
