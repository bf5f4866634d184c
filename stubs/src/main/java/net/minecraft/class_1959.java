// Stand-in for Minecraft's biome: a grass colour and generation settings.
package net.minecraft;

public record class_1959(int grassColor, class_5485 method_30970) {}
