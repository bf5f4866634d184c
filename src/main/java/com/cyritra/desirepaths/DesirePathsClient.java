/*
 * Client entry point that registers one block color provider, so that DESIRE_PATH_BLOCK is tinted
 * from its surroundings at each position.
 */
package com.cyritra.desirepaths;

import com.cyritra.desirepaths.block.ModBlocks;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.class_1163;

public class DesirePathsClient implements ClientModInitializer
{
    @Override
    public void onInitializeClient()
    {
        ColorProviderRegistry.BLOCK.register(
                (state, world, pos, tintIndex) -> {
                    // Without a world or position the color cannot depend on location, so a fixed
                    // green is returned; otherwise the color comes from class_1163.method_4962 at
                    // that position.
                    if (world == null || pos == null)
                        return 0x00FF00; // Default bright green when there is no world position
                    return class_1163.method_4962(world, pos);
                },
                ModBlocks.DESIRE_PATH_BLOCK
        );
    }
}
