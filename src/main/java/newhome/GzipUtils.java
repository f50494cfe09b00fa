/*
 * GZIP-compresses and decompresses data between streams and byte arrays, copying through a
 * 2048-byte buffer. The byte-array methods wrap their input and output in in-memory streams and
 * delegate to the stream methods.
 */
package newhome;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * A set of utilities for GZIP compression/decompression
 */

public abstract class GzipUtils
{
    public static void compressStream(InputStream input, OutputStream output) throws IOException
    {
        GZIPOutputStream gz = new GZIPOutputStream(output);
        byte[] buffer = new byte[2048];
        
        int n;
        while ((n = input.read(buffer, 0, buffer.length)) != -1) {
            gz.write(buffer, 0, n);
        }

        // finish writes the GZIP trailer. close then also closes the caller's output stream. This
        // path has no finally, so a failed read leaves both streams open.
        gz.flush();
        gz.finish();
        gz.close();
    }

    public static byte[] compress(byte[] input) throws IOException 
    {
        ByteArrayInputStream bais = new ByteArrayInputStream(input);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        compressStream(bais, baos);

        // The array is taken only after compressStream has finished the GZIP data, so it holds the
        // full stream including the trailer.
        byte[] output = baos.toByteArray();

        baos.flush();
        baos.close();

        bais.close();

        return output;
    }

    public static void decompressStream(InputStream input, OutputStream output) throws IOException
    {
        // The GZIPInputStream constructor reads the GZIP header at once, so input that is not GZIP
        // fails here with an IOException.
        GZIPInputStream gis = new GZIPInputStream(input);
        byte[] buffer = new byte[2048];

        int n ;
        try {
            while ((n = gis.read(buffer, 0, buffer.length)) != -1) {
                output.write(buffer, 0, n);
            }
        } finally {
            // Closing gis also closes the caller's input stream, even when a read fails. The
            // output stream is left open.
            gis.close();
        }
    }

    /**
     * For any byte array x, decompress(compress(x)) yields bytes equal to x.
     */
    public static byte[] decompress(byte[] input) throws IOException
    {

        ByteArrayInputStream bais = new ByteArrayInputStream(input);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        decompressStream(bais, baos);

        byte[] output = baos.toByteArray();

        baos.flush();
        baos.close();

        bais.close();

        return output;
    }
}
