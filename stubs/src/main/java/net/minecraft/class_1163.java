// Stand-in for Minecraft's biome colours.
package net.minecraft;

public class class_1163 {
    public static int method_4962(class_4538 world, class_2338 pos) { return world.method_23753(pos).comp_349().grassColor(); }
}
