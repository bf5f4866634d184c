// Stand-in for Minecraft's item, named by the host.
package net.minecraft;

public class class_1792 {
    private final String name;

    public class_1792(String name) { this.name = name; }

    public String toString() { return name; }
}
