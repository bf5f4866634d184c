// Stand-in for Minecraft's villager.
package net.minecraft;

public class class_1646 extends class_1297 {}
