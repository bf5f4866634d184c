// Stand-in for Minecraft's random patch feature config.
package net.minecraft;

public record class_4638(class_6880<class_6796> comp_155) {}
