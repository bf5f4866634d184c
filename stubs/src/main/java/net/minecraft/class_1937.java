// Stand-in for Minecraft's world: states by position, air elsewhere; prints each change and sound.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1937 implements class_4538 {
    public boolean field_9236;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final class_1959 biome;
    private final class_5455 registries;

    protected class_1937(class_1959 biome, class_5455 registries) {
        this.biome = biome;
        this.registries = registries;
    }

    public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2246.field_10124.method_9564()); }

    /**
     * flags is ignored and no neighbour updates run, whereas in the game the flags choose which
     * updates and notifications follow.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        states.put(pos, state);
        System.out.println(pos + " " + state);
        return true;
    }

    public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        System.out.println("sound " + sound.id() + " " + pos);
    }

    public class_5455 method_30349() { return registries; }

    public class_6880<class_1959> method_23753(class_2338 pos) { return () -> biome; }
}
