// Stand-in for Minecraft's placed feature: places its state on air.
package net.minecraft;

public record class_6796(class_2680 state) {
    public boolean method_39644(class_1937 world, class_2794 generator, class_5819 random, class_2338 pos) {
        return world.method_8320(pos).method_26215() && world.method_8652(pos, state, 3);
    }
}
