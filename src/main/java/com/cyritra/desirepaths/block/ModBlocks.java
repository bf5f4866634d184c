/*
 * Creates the mod's single DesirePathBlock and registers it in class_7923.field_41175 while
 * ModBlocks is statically initialized. registerModBlocks itself only logs, but calling it forces
 * that initialization, so registration happens at that call or at the first read of
 * DESIRE_PATH_BLOCK, whichever comes first.
 */
package com.cyritra.desirepaths.block;

import com.cyritra.desirepaths.DesirePaths;
import com.cyritra.desirepaths.block.custom.DesirePathBlock;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModBlocks {

    // Made when registerModBlocks first loads this class, after the configs are read.
    public static final class_2248 DESIRE_PATH_BLOCK = registerBlock("desire_path_block");

    /**
     * The settings start as a copy of class_2246.field_10219's through method_9630. One id serves
     * both the class_5321 key set on them and the registry entry, and the registered block itself
     * is returned.
     */
    private static class_2248 registerBlock(String name) {
        class_2960 id = class_2960.method_60655(DesirePaths.MOD_ID, name);
        class_4970.class_2251 settings = class_4970.class_2251.method_9630(class_2246.field_10219)
                .method_63500(class_5321.method_29179(class_7924.field_41254, id));
        return class_2378.method_10230(class_7923.field_41175, id, new DesirePathBlock(settings));
    }

    public static void registerModBlocks() {
        DesirePaths.LOGGER.info("Registering blocks for desirepaths");
    }

}
