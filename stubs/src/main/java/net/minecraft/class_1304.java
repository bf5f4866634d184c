// Stand-in for Minecraft's equipment slot: main hand, off hand.
package net.minecraft;

public enum class_1304 {
    field_6173, field_6171;

    public String toString() { return this == field_6173 ? "mainhand" : "offhand"; }
}
