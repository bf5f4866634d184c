// Stand-in for Minecraft's state manager, built from a block's method_9515.
package net.minecraft;

import java.util.Comparator;
import java.util.TreeMap;

public class class_2689<O, S> {
    private final S defaultState;

    class_2689(S defaultState) { this.defaultState = defaultState; }

    public S method_11664() { return defaultState; }

    public static class class_2690<O, S> {
        final TreeMap<class_2769<?>, Comparable<?>> values = new TreeMap<>(Comparator.comparing((class_2769<?> p) -> p.name));

        public class_2690<O, S> method_11667(class_2769<?>... properties) {
            for (class_2769<?> property : properties) {
                // A repeated property name silently overwrites here, whereas Minecraft's builder
                // throws on duplicates.
                values.put(property, property.values.get(0));
            }
            return this;
        }
    }
}
