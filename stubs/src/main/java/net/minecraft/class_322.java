// Stand-in for Minecraft's block colour provider.
package net.minecraft;

public interface class_322 {
    int method_1697(class_2680 state, class_4538 world, class_2338 pos, int tintIndex);
}
