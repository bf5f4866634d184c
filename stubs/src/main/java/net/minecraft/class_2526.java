// Stand-in for Minecraft's short plant block. There is no tall grass here, so bone meal grows none.
package net.minecraft;

public class class_2526 extends class_2248 implements class_2256 {
    public class_2526(class_4970.class_2251 settings) { super(settings); }

    public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) { return false; }

    public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) { return false; }

    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {}
}
