/*
 * Builds a default config in step with its entries: each pair is kept in a list and also appended
 * as text, and get returns that text whatever the namespace.
 */
package com.cyritra.desirepaths.config;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class ModConfigProvider implements SimpleConfig.DefaultConfig {
    private String configContents = "";
    private final List<Pair<String, ?>> configsList = new ArrayList<>();

    public List<Pair<String, ?>> getConfigsList() {
        return configsList;
    }

    /**
     * Add every entry before SimpleConfig asks for the defaults, which it does only when the file
     * is missing; e.g. ("Step Count Maximum", 9) with comment c appends "# c\nStep Count
     * Maximum=9\n\n".
     */
    public void addKeyValuePair(Pair<String, ?> keyValuePair, String comment) {
        configsList.add(keyValuePair);
        configContents += "# " + comment + "\n" + keyValuePair.getFirst() + "=" + keyValuePair.getSecond() + "\n\n";
    }

    @Override
    public String get(String namespace) {
        return configContents;
    }
}
