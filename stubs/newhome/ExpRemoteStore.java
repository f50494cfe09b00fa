// Stand-in for the vendor A/B experiment SDK's copy of the experiments kept for its other process,
// read and written by ExperimentCache: two JSON files in the app's files folder.
package newhome;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;

public final class ExpRemoteStore {
    private ExpRemoteStore() {
    }

    private static File file(String name) {
        return new File(AppContextHolder3.getAppContext().getFilesDir(), name);
    }

    private static String read(String name) {
        File f = file(name);
        try {
            return f.exists() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : "";
        } catch (IOException e) {
            return "";
        }
    }

    private static void write(String name, JSONObject json) {
        try {
            Files.write(file(name).toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String readAllExps() {
        return read("exp_all.json");
    }

    public static void writeAllExps(JSONObject json) {
        write("exp_all.json", json);
    }

    public static void writeExpCache(JSONObject json) {
        write("exp_cache.json", json);
    }
}
