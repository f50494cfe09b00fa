/*
 * Glide encoder that writes an input stream into a file, borrowing a 65536-byte buffer from the
 * injected ServiceCallback and giving it back when done.
 */
package newhome;

import com.bumptech.glide.load.Options;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamEncoder implements com.bumptech.glide.load.Encoder  {
    public final ServiceCallback byteArrayPool;

    public StreamEncoder(ServiceCallback serviceCallback)  {
        this.byteArrayPool = serviceCallback;
    }

    @Override
    public boolean encode(Object data, File file, Options decodeOptions) {
        // Data other than an InputStream fails with ClassCastException; the options are not
        // consulted.
        return writeStream((InputStream) data, file, decodeOptions);
    }

    // Copies the stream into the file through a pooled buffer; returns false on I/O failure.
    public boolean writeStream(InputStream inputStream, File file, Options decodeOptions) {
        // The buffer is handed back through onResult on every exit path: success, I/O failure or
        // any other throwable.
        byte[] bArrService = (byte[]) this.byteArrayPool.getService(65536, byte[].class);
        OutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            while (true) {
                int i = inputStream.read(bArrService);
                if (i == -1) {
                    break;
                }
                fileOutputStream.write(bArrService, 0, i);
            }
            // On success the file is closed here and again after the try; the exception from the
            // second close is ignored.
            fileOutputStream.close();
        } catch (IOException unused) {
            // I/O errors close the file quietly and report false instead of throwing; the input
            // stream is left open for the caller.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException unused2) {
                }
            }
            this.byteArrayPool.onResult(bArrService);
            return false;
        } catch (Throwable th) {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException unused3) {
                }
            }
            this.byteArrayPool.onResult(bArrService);
            throw th;
        }
        try {
            fileOutputStream.close();
        } catch (IOException unused) {
        }
        this.byteArrayPool.onResult(bArrService);
        return true;
    }
}
