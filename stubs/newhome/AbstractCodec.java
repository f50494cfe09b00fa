// Stand-in for the device-id SDK's (com.baidu.cesium) codec base (the SDK can't be had): a codec's
// value range and layout, and the decode its kinds implement.
package newhome;

public abstract class AbstractCodec {
    public long maxValue;
    public int byteCount;
    public int bitCount;
    public int blockSize;
    public int offset;

    public abstract com.baidu.cesium.a.b decode(byte[] buffer, int bufferOffset, int length);
}
