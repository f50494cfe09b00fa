package newhome;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Reads one log file of a log folder.
 */
public abstract class LogFiles {

    /**
     * The file's text, or an empty string when it can't be read.
     */
    public static String readFile(String dirPath, String name) {
        try {
            return new String(Files.readAllBytes(new File(dirPath, name).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
