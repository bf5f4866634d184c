// Stand-in for Minecraft's sound events.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14846 = new class_3414("minecraft:item.hoe.till");
    public static final class_3414 field_14616 = new class_3414("minecraft:item.shovel.flatten");
}
