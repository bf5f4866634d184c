/*
 * Mod entry point: on initialization it registers configs, logs a start message, then registers
 * items and blocks, in that order; MOD_ID also names the shared LOGGER.
 */
package com.cyritra.desirepaths;

import com.cyritra.desirepaths.block.ModBlocks;
import com.cyritra.desirepaths.config.ModConfigs;
import com.cyritra.desirepaths.item.ModItems;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DesirePaths implements ModInitializer
{

    public static final String MOD_ID = "desirepaths";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize()
    {
        // Runs before block registration, since DesirePathBlock copies ModConfigs values into its
        // static state properties when its class is first loaded.
        ModConfigs.registerConfigs();

        LOGGER.info("Let's get to steppin'");
        ModItems.registerModItems();
        ModBlocks.registerModBlocks();
    }
}
