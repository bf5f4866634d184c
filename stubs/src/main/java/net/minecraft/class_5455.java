// Stand-in for Minecraft's dynamic registry manager.
package net.minecraft;

import java.util.Map;

public record class_5455(Map<class_5321<?>, class_2378<?>> registries) {
    /**
     * Missing keys give null here; Minecraft throws.
     */
    @SuppressWarnings("unchecked")
    public <T> class_2378<T> method_30530(class_5321<? extends class_2378<? extends T>> key) { return (class_2378<T>) registries.get(key); }
}
