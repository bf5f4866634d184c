// Stand-in for Minecraft's blocks, under their game ids.
package net.minecraft;

import java.util.function.Function;

public class class_2246 {
    public static final class_2248 field_10124 = register("air", class_2248::new, false);
    /**
     * A plain class_2248 here, so bone meal is refused, unlike the game's grass block.
     */
    public static final class_2248 field_10219 = register("grass_block", class_2248::new, true);
    public static final class_2248 field_10479 = register("short_grass", class_2526::new, false);
    public static final class_2248 field_10182 = register("dandelion", class_2248::new, false);
    public static final class_2248 field_10477 = register("snow", class_2248::new, false);
    public static final class_2248 field_10362 = register("farmland", class_2248::new, true);
    public static final class_2248 field_10194 = register("dirt_path", class_2248::new, true);

    private static class_2248 register(String id, Function<class_4970.class_2251, class_2248> factory, boolean collidable) {
        class_2960 name = class_2960.method_60655("minecraft", id);
        class_4970.class_2251 settings = new class_4970.class_2251().method_63500(class_5321.method_29179(class_7924.field_41254, name));
        return class_2378.method_10230(class_7923.field_41175, name, factory.apply(collidable ? settings : settings.method_9634()));
    }
}
