// Stand-in for Minecraft's server player.
package net.minecraft;

public class class_3222 extends class_1657 {
    public void method_20235(class_1792 item, class_1304 slot) { System.out.println("broken " + item + " " + slot); }
}
