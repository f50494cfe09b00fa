/*
 * Frames byte fields as five ASCII decimal digits giving the length, followed by that many bytes,
 * and turns a Letter's envelope and body into that framing and back. pack gzips the body if asked,
 * encrypts it when useEncryption is set using the instance key and the session id, and records in
 * the ByteResult flag whether gzip actually ran. unpack reads the envelope and then the body,
 * decrypting with the same key and session id and gunzipping only when that flag is set.
 * Decryption therefore relies on the key held by the instance.
 */
package newhome;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Locale;

/**
 * Packs byte fields, each prefixed with a five-digit length, into one payload and unpacks them,
 * with optional compression and encryption of the body.
 */
public final class PacketCodec {

    public boolean useEncryption;
    public String key;

    public PacketCodec(boolean useEncryption) {
        this.useEncryption = useEncryption;
        // Made once per instance and reused by every pack and unpack on it.
        key = com.alipay.sdk.m.u.a.j(24);
    }

    public Letter unpack(ByteResult result, String sessionId) {

        ByteArrayInputStream is = null;
        String content = null;
        String headers = null;

        // Any exception in this block, such as NumberFormatException from a non-digit prefix, is
        // logged below, and unpack keeps whatever fields it had read by then.
        try {
            is = new ByteArrayInputStream(result.getData());

            // read the length prefix
            byte[] buf = new byte[5];
            is.read(buf);

            // get the envelope
            String nr = new String(buf);
            buf = new byte[parseLength(nr)];
            is.read(buf);
            headers = new String(buf);

            buf = new byte[5];
            is.read(buf); // read the body length prefix

            String temp = new String(buf);
            int length = parseLength(temp);

            // get the body and decipher, decompress as required
            if (length > 0) {
                buf = new byte[length];
                is.read(buf);
                // Undoes pack in reverse order: decrypt first, then gunzip, because pack
                // compresses before it encrypts.
                byte[] decoded = useEncryption ? decryptBytes(key, buf, sessionId) : buf;
                byte[] unzipped = result.isFlag() ? ByteArrayGzipUtils.gzipDecompress(decoded) : decoded;
                content = new String(unzipped);
            }

        } catch (Exception e) {
            ErrorLogger.log(e);
        }finally {

            try {
                if (is != null)is.close();
            } catch (Exception e) {

            }
        }

        // Returns null only when nothing was recovered; a failure after the envelope was read
        // still returns a Letter with a null body.
        if ((headers == null) && (content == null))  {
            return null;
        }

        return new Letter(headers, content);
    }

    public ByteResult pack(Letter letter, boolean compress, String sessionId) {
        if (letter == null) return null;

        boolean b = compress;
        byte[] envelopeBytes = letter.getEnvelope().getBytes();
        byte[] contentBytes = letter.getBody().getBytes();

        // If gzip throws, b becomes false and the uncompressed bytes are sent, so the returned
        // flag always matches what unpack must undo.
        if (b) try { contentBytes = ByteArrayGzipUtils.gzipCompress(contentBytes); } catch (Exception e) { b = false; }

        byte[] output;
        // Encrypted output has three fields: the envelope, the instance key encrypted by
        // encodeBytes with the public key, and the encrypted body. Plain output has two.
        if (useEncryption) {
            byte[] keyBytes = encodeBytes(key, CryptoKeys.PUBLIC_KEY);
            byte[] body = encryptBytes(key, contentBytes, sessionId);
            output =  packFields(envelopeBytes, keyBytes, body);
        } else {
            output = packFields(envelopeBytes, contentBytes);
        }

        return new ByteResult(b, output);
    }

    public static int parseLength(String a) {
        return Integer.parseInt(a);
    }

    /**
     * Zero-pads to five digits, so 12 becomes 00012; the five-byte prefix covers lengths 0 to
     * 99999.
     */
    public static String formatLength(int l) {

        return String.format(Locale.ROOT, "%05d", l);
    }

    /**
     * Two fields of 3 and 4 bytes give 5 + 3 + 5 + 4 = 17 bytes. Null or empty input returns null,
     * and a write failure, including a null field, is logged and also returns null.
     */
    public static byte[] packFields(byte[]... fields) {

        if ((fields == null) || fields.length == 0) return null;

        ByteArrayOutputStream baos = null;
        DataOutputStream dos = null;

        byte[] result = null;
        try {
            baos = new ByteArrayOutputStream();
            dos = new DataOutputStream(baos);

            for (byte[] field : fields) {
                dos.write(formatLength(field.length).getBytes());
                dos.write(field);
            }

            dos.flush();
            result = baos.toByteArray();
        } catch (Exception e) {
            ErrorLogger.log(e);
        } finally {
            try {
                if (baos != null)baos.close();
            } catch (Exception e) {
            }
            try {
                if (dos != null)dos.close();
            } catch (Exception e) {
            }
        }

        return result;
    }

    public static byte[] encodeBytes(String p2, String p3) {

        return RsaEncryptor.encryptRsa(p2, p3);
    }

    public static byte[] decryptBytes(String key, byte[] value, String iv) {

        return SymmetricCipher.decrypt(key, value, iv);
    }

    public static byte[] encryptBytes(String key, byte[] value, String iv) {

        return SymmetricCipher.encrypt(key, value, iv);
    }
}
