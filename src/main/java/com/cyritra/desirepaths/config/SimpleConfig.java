/*
 * Loads a key=value file from the loader's config folder into a string map, writing a
 * DefaultConfig's text there first if the file is absent. Callers chain of(name), provider(...)
 * and request(), then read ints with getOrDefault; the file is read once, in request, so later
 * edits reach only a new request.
 */
package com.cyritra.desirepaths.config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

// Keys hold spaces, so config/<name>.properties is read line by line, not as java.util.Properties.
public class SimpleConfig {
    private final Map<String, String> values = new HashMap<>();

    public interface DefaultConfig {
        String get(String namespace);
    }

    public static class ConfigRequest {
        private final String filename;
        /**
         * Needed only when the file is missing, but then it must be set, because request calls
         * provider.get.
         */
        private DefaultConfig provider;

        private ConfigRequest(String filename) {
            this.filename = filename;
        }

        public ConfigRequest provider(DefaultConfig provider) {
            this.provider = provider;
            return this;
        }

        // The provider's defaults are written first when the file is missing.
        public SimpleConfig request() {
            Path file = FabricLoader.getInstance().getConfigDir().resolve(filename + ".properties");
            SimpleConfig config = new SimpleConfig();
            try {
                if (Files.notExists(file)) {
                    // Creates the config folder first, since writeString does not make parent
                    // folders.
                    Files.createDirectories(file.getParent());
                    Files.writeString(file, provider.get(filename));
                }
                for (String line : Files.readAllLines(file)) {
                    int split = line.indexOf('=');
                    // Only the first '=' splits, so a value may hold '='. split > 0 skips lines
                    // without '=' and lines whose key is empty, and a repeated key keeps its last
                    // value; e.g. "Step Count Maximum = 9" stores key "Step Count Maximum" with
                    // value "9".
                    if (!line.startsWith("#") && split > 0) {
                        config.values.put(line.substring(0, split).trim(), line.substring(split + 1).trim());
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return config;
        }
    }

    public static ConfigRequest of(String filename) {
        return new ConfigRequest(filename);
    }

    // A missing key or a value that is not a number gives the default.
    public int getOrDefault(String key, int def) {
        try {
            // parseInt also throws NumberFormatException for null, which covers a missing key;
            // "x", "9.5" or a number beyond int range likewise give def.
            return Integer.parseInt(values.get(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
