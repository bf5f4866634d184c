// Stand-in for Minecraft's registry: entries by id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_2378<T> {
    private final Map<String, T> entries = new HashMap<>();

    /**
     * A repeated id overwrites here, whereas the game's registry rejects it.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.entries.put(id.toString(), entry);
        return entry;
    }

    public Optional<class_6880.class_6883<T>> method_46746(class_5321<T> key) {
        return Optional.ofNullable(get(key.method_29177().toString())).map(class_6880.class_6883::new);
    }

    public T get(String id) { return entries.get(id); }
}
