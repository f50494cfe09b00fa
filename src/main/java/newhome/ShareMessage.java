/*
 * Contract for a share message that reports its channel and type and can write itself to a stream
 * or to a byte array.
 */
package newhome;

import java.io.IOException;

public interface ShareMessage extends MessageBase {

    /**
     * 获取分享通道类型
     */
    com.xingin.xhssharesdk.a.k.a getChannel();
    
    /**
     * 获取消息类型
     */
    int getMessageType();
    
    /**
     * 将消息内容写入流
     */
    void writeTo(com.xingin.xhssharesdk.a.g output) throws IOException;
    
    /**
     * 将消息序列化为字节数组
     */
    byte[] toBytes();
}
