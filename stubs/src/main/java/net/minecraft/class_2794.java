// Stand-in for Minecraft's chunk generator.
package net.minecraft;

public class class_2794 {}
