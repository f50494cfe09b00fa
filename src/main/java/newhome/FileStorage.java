/*
 * Stores string values in files whose path is the key: put writes the whole value to that file,
 * and get reads it back as text. Both use the platform default character encoding and swallow I/O
 * errors, printing stack traces only when the debug flag is set.
 */
package newhome;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;

public class FileStorage extends AbstractKeyValueStore {
    public static final boolean debug = ApiClient.a();

    @Override
    public String get(String key) {
        BufferedReader br = null;
        InputStreamReader isr = null;
        FileInputStream fin = null;
        try {
            fin = new FileInputStream(key);
            isr = new InputStreamReader(fin);
            br = new BufferedReader(isr);
            // The file is read one character at a time until read returns -1 at end of stream.
            StringBuilder stringBuilder = new StringBuilder();
            int c;
            while ((c = br.read()) != -1) {
                stringBuilder.append((char) c);
            }
            return stringBuilder.toString();
        } catch (IOException e) {
            if (debug)
                e.printStackTrace();
            // A missing or unreadable file yields null rather than an exception.
            return null;
        } finally {
            try {
                if (br != null)
                    br.close();
                if (isr != null)
                    isr.close();
                if (fin != null)
                    fin.close();
            } catch (IOException e) {
                if (debug)
                    e.printStackTrace();
            }
        }
    }

    @Override
    public void put(String key, String value) {
        Writer out = null;
        OutputStreamWriter outputStreamWriter = null;
        FileOutputStream fOut = null;
        try {
            File file = new File(key);
            // Opening the stream creates the file or truncates an existing one, so each put
            // replaces the previous value.
            fOut = new FileOutputStream(file);
            outputStreamWriter = new OutputStreamWriter(fOut);
            out = new BufferedWriter(outputStreamWriter);
            out.write(value);
            // Closing here flushes the buffered text to the file before the finally block runs its
            // own close calls.
            out.close();
        } catch (IOException e) {
            if (debug)
                e.printStackTrace();
        } finally {
            try {
                if (out != null)
                    out.close();
                if (outputStreamWriter != null)
                    outputStreamWriter.close();
                if (fOut != null)
                    fOut.close();
            } catch (IOException e) {
                if (debug)
                    e.printStackTrace();
            }
        }
    }
}
