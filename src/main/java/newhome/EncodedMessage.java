package newhome;

import java.io.UnsupportedEncodingException;

/**
 * An EncodedMessage is a specialized {@link EncodedBytes} built from
 * header fields and a message body.
 */
public class EncodedMessage extends EncodedBytes
{
    public EncodedMessage(byte[] encoded)
    {
        super(encoded);
    }

    /**
     * Create an EncodedMessage from its header fields and body.
     * @param tag two-character tag of the message.
     * @param sessionId session id of the message.
     * @param server header field written with its type and length.
     * @param version the version of this message.
     * @param body payload of the message.
     * @return an EncodedMessage holding the concatenated encoding.
     * @throws UnsupportedEncodingException when an encoding step fails.
     */
    static public EncodedMessage create(String tag, long sessionId, HeaderField server, short version, ByteFrame body)
        throws UnsupportedEncodingException
    {
        // The tag needs at least two characters. charAt throws on shorter input, and characters
        // beyond two are dropped.
        byte[] encTag = ByteEncoder.encodeByte((byte) 1);
        // These length asserts run only with assertions enabled. Otherwise a mismatched part goes
        // into the output unchecked.
        assert (encTag.length == 1);

        // tag characters
        byte[] encTagName = ByteEncoder.encodeChars(tag.charAt(0), tag.charAt(1));
        assert (encTagName.length == 2);

        // session id
        byte[] encSessionId = ByteEncoder.encodeLong(sessionId);
        assert (encSessionId.length == 8);

        // zero bytes
        byte[] encUnused = ByteEncoder.zeroShort();
        assert (encUnused.length == 2);

        // server field
        server.reset();
        byte[] encServerLen1 = ByteEncoder.encodeByte(server.type);
        assert (encServerLen1.length == 1);
        byte[] encServerLen2 = ByteEncoder.encodeByte(server.length);
        assert (encServerLen2.length == 1);
        byte[] encServer = server.payload.clone();
        // The length byte is read unsigned, so the payload can hold up to 255 bytes.
        assert (encServer.length == (server.length & 0xFF));

        // version
        byte[] encVersion = ByteEncoder.encodeShort(version);
        assert (encVersion.length == 2);

        // zero bytes
        byte[] encUnused2 = ByteEncoder.zeroShort();
        assert (encUnused2.length == 2);

        // message body
        body.reset();
        byte[] encBodyLen = ByteEncoder.encodeByte(body.type);
        assert (encBodyLen.length == 1);
        byte[] encBody = body.payload.clone();
        // The body's type byte doubles as its length, so the payload must match it.
        assert (encBody.length == (body.type & 0xFF));

        // trailing zero bytes
        byte[] encZero = ByteEncoder.zeroInt();
        assert (encZero.length == 4);

        // The total length is 24 + server length + body length. For example, a server length of 5
        // and a body length of 10 give 39 bytes.
        return new EncodedMessage(ByteEncoder.concat(encTag, encTagName, encSessionId, encUnused, encServerLen1, encServerLen2, encServer, encVersion, encUnused2, encBodyLen, encBody, encZero));
    }

    static public EncodedMessage createDefault()
    {
        // Any exception yields null, so callers must check the result.
        try {
            return EncodedMessage.create("EX", 0, new StringHeaderField(""), (short)0, new ResettableBuffer());
        } catch (Exception e) {
        }

        return null;
    }
}
