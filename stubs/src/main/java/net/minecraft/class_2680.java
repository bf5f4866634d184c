// Stand-in for Minecraft's block state.
package net.minecraft;

import java.util.TreeMap;
import java.util.stream.Collectors;

public record class_2680(class_2248 method_26204, TreeMap<class_2769<?>, Comparable<?>> values) {
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) { return (T) check(property, values.get(property)); }

    public <T extends Comparable<T>> class_2680 method_11657(class_2769<T> property, T value) {
        TreeMap<class_2769<?>, Comparable<?>> copy = new TreeMap<>(values);
        copy.put(property, (Comparable<?>) check(property, value));
        return new class_2680(method_26204, copy);
    }

    private Object check(class_2769<?> property, Object value) {
        if (!values.containsKey(property) || !property.values.contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property.name + " to " + value + " on " + this);
        }
        return value;
    }

    public boolean method_27852(class_2248 block) { return method_26204 == block; }

    /**
     * Only field_10124 counts as air here, whereas the game also counts its other air blocks, such
     * as cave air.
     */
    public boolean method_26215() { return method_26204 == class_2246.field_10124; }

    public boolean method_26234(class_1922 world, class_2338 pos) {
        return method_26204.method_9549(this, world, pos, null).equals(class_259.method_1081(0, 0, 0, 1, 1, 1));
    }

    /**
     * Prints the bare id, not the game's Block{…} wrapper.
     */
    public String toString() {
        return method_26204.settings.key.method_29177() + (values.isEmpty() ? "" : values.entrySet().stream()
                .map(e -> e.getKey().name + "=" + (e.getValue() instanceof class_3542 s ? s.method_15434() : e.getValue()))
                .collect(Collectors.joining(",", "[", "]")));
    }
}
