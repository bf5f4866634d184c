// Stand-in for Minecraft's abstract block.
package net.minecraft;

import java.util.Objects;

public abstract class class_4970 {
    final class_2251 settings;

    protected class_4970(class_2251 settings) {
        Objects.requireNonNull(settings.key, "Block id not set");
        this.settings = settings;
    }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1081(0, 0, 0, 1, 1, 1);
    }

    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return settings.collidable ? method_9530(state, world, pos, context) : class_259.method_1081(0, 0, 0, 0, 0, 0);
    }

    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { return true; }

    /**
     * Always false here, whereas Minecraft reads the block's random-ticks setting.
     */
    public boolean method_9542(class_2680 state) { return false; }

    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {}

    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_52423;
    }

    public static class class_2251 {
        boolean collidable = true;
        class_5321<class_2248> key;

        public static class_2251 method_9630(class_4970 block) {
            class_2251 copy = new class_2251();
            // Copies only the collision flag, whereas Minecraft's copy carries over most other
            // settings too.
            copy.collidable = block.settings.collidable;
            return copy;
        }

        public class_2251 method_9634() {
            collidable = false;
            return this;
        }

        public class_2251 method_63500(class_5321<class_2248> key) {
            this.key = key;
            return this;
        }
    }
}
