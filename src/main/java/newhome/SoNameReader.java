/*
 * Reads the ELF soname of a shared library. A path is resolved to its canonical file, the file is
 * opened with ElfParser, every soname found is logged, and the first one is returned.
 */
package newhome;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class SoNameReader {
    public final File resolveCanonical(String path) throws IOException {
        return new File(path).getCanonicalFile();
    }

    public final String readSoName(File soFile) throws IOException {
        ElfParser parser = new ElfParser(soFile);
        List<String> sonamesList;
        try {
            sonamesList = parser.readSoNames();
            for (String soname : sonamesList) {
                DebugLog.e("soname:" + soname);
            }
        } finally {
            // The parser is closed even if reading throws.
            parser.close();
        }
        // An empty soname list makes this throw IndexOutOfBoundsException.
        return sonamesList.get(0);
    }

    public String readSoNameAt(String path) throws IOException {
        File f = resolveCanonical(path);

        return readSoName(f);
    }
}
