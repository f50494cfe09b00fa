/*
 * An abstract request body that reports its length and MIME type and writes its content to an okio
 * sink. The create overloads build bodies from three sources. A file body streams the file from
 * disk on each write. A string body is encoded to bytes and passed to the byte-array overload,
 * which in turn hands the whole array to the ranged overload. The ranged overload writes only the
 * requested slice.
 */
package newhome;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import okhttp3.MediaType;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public abstract class FileRequestBody {
    public abstract long contentLength();

    public abstract MediaType contentType();

    public abstract void writeTo(BufferedSink bufferedSink) throws IOException;

    /**
     * 返回一个以给定文件为内容的 RequestBody 实例
     */
    public static FileRequestBody create(final MediaType contentType, final File file) {

        // 检查文件是否为空，为空则抛出异常
        if (file == null) throw new NullPointerException("file == null");

        // 通过匿名内部类的形式创建 RequestBody 对象
        return new FileRequestBody() {

            // 重写方法，返回内容类型
            @Override public MediaType contentType() {
                return contentType;
            }

            // 重写方法，返回文件的长度
            @Override public long contentLength() {
                // The length is read from the file on every call rather than fixed when the body
                // is created.
                return file.length();
            }

            // 重写方法，将文件内容写入到输出流中
            @Override public void writeTo(BufferedSink sink) throws IOException {
                // A new source is opened on each write, so the body can be written more than once.
                // The finally block closes it even when writeAll throws.
                Source source = null;
                try {
                    // 从文件中创建 Source 对象
                    source = Okio.source(file);
                    // 将文件内容写入到输出流中
                    sink.writeAll(source);
                } finally {
                    // 关闭 Source 对象
                    HttpUtil.closeQuietly(source);
                }
            }
        };
    }

    /** 返回一个 RequestBody 实例，其中 contentType 为已给类型，content 为已给字符串 */
    public static FileRequestBody create(MediaType contentType, String content) {
        // 初始化字符集为 UTF-8
        Charset charset = HttpUtil.UTF_8;

        // 如果给定了 contentType，则将其使用的字符集设置为给定的字符集
        if (contentType != null) {
            // A type without a charset gets UTF-8 added, so "text/plain" becomes "text/plain;
            // charset=utf-8". A null type stays null and also encodes as UTF-8.
            charset = contentType.charset();
            if (charset == null) {
                charset = HttpUtil.UTF_8;
                contentType = MediaType.parse(contentType + "; charset=utf-8");
            }
        }

        // 将给定的字符串转为字节数组,并调用 create 方法创建 RequestBody 实例
        byte[] bytes = content.getBytes(charset);
        return create(contentType, bytes);
    }

    /** 返回一个 contentType 为给定类型，content 为给定字节数组的 RequestBody 实例 */
    public static FileRequestBody create(MediaType contentType, byte[] content) {
        // The whole array is passed as the slice, with offset 0 and count content.length.
        return create(contentType, content, 0, content.length);
    }

    /** 返回一个contentType为给定类型，content为给定字节数组的RequestBody对象 */
    public static FileRequestBody create(final MediaType contentType, final byte[] content,
            final int offset, final int byteCount) {
        // Null is rejected before the range check, which reads content.length.
        if (content == null) throw new NullPointerException("content == null");

        //检查input数组范围是否有效
        HttpUtil.checkOffsetAndCount(content.length, offset, byteCount);

        return new FileRequestBody() {

            //返回RequestBody的MIME类型
            @Override
            public MediaType contentType() {
                return contentType;
            }

            //返回RequestBody内容的长度
            @Override public long contentLength() {
                // The reported length is the slice's count, not the array's length. For example,
                // offset 2 and count 3 on a 10-byte array report 3 and write bytes 2 through 4.
                return byteCount;
            }

            //将RequestBody内容写入BufferedSink输出流
            @Override public void writeTo(BufferedSink sink) throws IOException {
                sink.write(content, offset, byteCount);
            }
        };
    }
}
