// Stand-in for Minecraft's item stack.
package net.minecraft;

import java.util.function.Consumer;

public class class_1799 {
    private final class_1792 item;
    public final int maxDamage;
    public int damage;

    public class_1799(class_1792 item, int maxDamage) {
        this.item = item;
        this.maxDamage = maxDamage;
    }

    public class_1792 method_7909() { return item; }

    /**
     * Breaking only calls the callback and leaves the stack as it is, whereas the game also
     * shrinks the stack by one.
     */
    public void method_7956(int amount, class_3218 world, class_3222 player, Consumer<class_1792> breakCallback) {
        damage += amount;
        if (damage >= maxDamage) {
            breakCallback.accept(item);
        }
    }
}
