/*
 * Reads '\n'-terminated lines from an InputStream through a reusable byte buffer and decodes them
 * as US-ASCII, the only charset the constructor accepts. The bytes from readPos up to readEnd are
 * the unread part of the buffer. readLine scans those bytes, calls fillBuffer when they run out,
 * and collects any line that spans a refill in a ByteArrayOutputStream. readLine and close both
 * lock on the input stream, and a null buffer marks the reader as closed.
 */
package newhome;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class LineReader implements Closeable {

    public byte[] buffer;

    public int readPos;

    public int readEnd;

    public final InputStream input;

    public final Charset charset;

    public LineReader(InputStream inputStream, Charset charset) {
        this(inputStream, 8192, charset);
    }

    public static Charset charsetOf(LineReader reader) {
        return reader.charset;
    }

    public LineReader(InputStream inputStream, int bufferSize, Charset charset) {
        if (inputStream == null || charset == null) {
            throw new NullPointerException();
        } else if (bufferSize < 0) {
            throw new IllegalArgumentException("capacity <= 0");
        } else if (!charset.equals(java.nio.charset.StandardCharsets.US_ASCII)) {
            throw new IllegalArgumentException("Unsupported encoding");
        } else {
            this.input = inputStream;
            this.charset = charset;
            this.buffer = new byte[bufferSize];
        }

    }

    /**
     * Nulling the buffer makes later readLine calls throw IOException. The null check turns a
     * second close into a no-op, so the stream is not closed twice.
     */
    public void close() throws IOException {
        synchronized (this.input) {
            if (this.buffer != null) {
                this.buffer = null;
                this.input.close();
            }

        }
    }

    //将输入流中的数据读入缓冲区，流结束时抛出EOFException
    public final void fillBuffer() throws IOException {
        // This overwrites the whole buffer and resets readPos to 0, so callers must copy any
        // unread bytes before calling it.
        int result = this.input.read(this.buffer, 0, this.buffer.length);
        if (result == -1) {
            throw new EOFException();
        } else {
            this.readPos = 0;
            this.readEnd = result;
        }
    }

    /**
     * readEnd becomes -1 only in readLine, just before a refill, so this returns true once that
     * refill has hit end of stream.
     */
    public boolean isEndOfStream() {
        return this.readEnd == -1;
    }

    //读取一行：在缓冲区中查找"\n"，返回它之前的内容（去掉末尾的"\r"），
    //缓冲区读完时调用fillBuffer()重新填充，跨缓冲区的行先写入临时输出流
    public String readLine() throws IOException {
        synchronized (this.input) {
            if (this.buffer == null) {
                throw new IOException("LineReader is closed");
            } else {
                if (this.readPos >= this.readEnd) {
                    this.fillBuffer();
                }

                int value;
                // Fast path, where the line ends inside the current buffer. For "hi\r\n" at
                // readPos 0, the '\n' is at index 3 and the '\r' at index 2 moves end to 2, so the
                // result is "hi" and readPos becomes 4.
                for (value = this.readPos; value != this.readEnd; ++value) {
                    if (this.buffer[value] == 10) {
                        int pos = this.readPos;
                        int end = value;
                        // A '\n' sitting at readPos gives an empty line, and this check stops k
                        // from pointing before the start of the line.
                        if (value != pos) {
                            int k = value - 1;
                            if (this.buffer[k] == 13) {
                                end = k;
                            }
                        }

                        String s = new String(this.buffer, pos, end - pos, charset.name());
                        this.readPos = value + 1;
                        return s;
                    }
                }

                // No '\n' remains in the buffer, so the line continues past it. The initial
                // capacity is the leftover byte count plus 80.
                ByteArrayOutputStream out = new ByteArrayOutputStream(this.readEnd - this.readPos + 80) {
                    //去掉末尾的"\r"
                    public String toString() {
                        int length = this.count;
                        if (length > 0 && this.buf[length - 1] == 13) {
                            --length;
                        }

                        try {
                            return new String(this.buf, 0, length, charset.name());
                        } catch (UnsupportedEncodingException ex) {
                            throw new AssertionError(ex);
                        }
                    }
                };

                // Each pass saves the unread bytes and then refills. If the stream ends before a
                // '\n' arrives, fillBuffer's EOFException leaves this method and the bytes
                // gathered so far are not returned.
                while (true) {
                    out.write(this.buffer, this.readPos, this.readEnd - this.readPos);
                    this.readEnd = -1;
                    this.fillBuffer();

                    for (value = this.readPos; value != this.readEnd; ++value) {
                        if (this.buffer[value] == 10) {
                            // When the '\n' is the first byte of a new buffer, the '\r' before it
                            // is the last byte in out, which is why toString strips it. For
                            // example, "ab\r" followed by "\n" yields "ab".
                            if (value != this.readPos) {
                                out.write(this.buffer, this.readPos, value - this.readPos);
                            }

                            this.readPos = value + 1;
                            return out.toString();
                        }
                    }
                }
            }
        }
    }
}
