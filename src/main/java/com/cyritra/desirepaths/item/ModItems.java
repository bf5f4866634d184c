/*
 * registerItem registers an item through class_2378.method_10230 under a "desirepaths" identifier
 * and returns it; registerModItems only logs a message.
 */
package com.cyritra.desirepaths.item;

import com.cyritra.desirepaths.DesirePaths;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {

    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("desirepaths", name), item);
    }

    public static void registerModItems() {
        DesirePaths.LOGGER.info("Registering items for desirepaths");
    }

}
