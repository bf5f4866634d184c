package com.cyritra.desirepaths.mixin;

import com.cyritra.desirepaths.block.ModBlocks;
import com.cyritra.desirepaths.block.custom.DesirePathBlock;

import net.minecraft.class_1297;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * This targets the base block class, so it runs for every block stepped on; the state check below
 * limits it to grass.
 */
@Mixin(class_2248.class)
public abstract class GrassBlockMixin {

    /**
     * It is injected at HEAD without cancelling, so the original method_9591 still runs
     * afterwards.
     */
    @Inject(method = "method_9591", at = @At("HEAD"))
    private void onSteppedOn(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity, CallbackInfo ci) {

        // Check if the block is Grass Block
        if (state.method_27852(class_2246.field_10219) && !world.field_9236) {

            // Check that the entity is a player OR villager
            if (entity instanceof class_1657 || entity instanceof class_1646) {

                // Check if the block above is a snow layer, so the path keeps the snowy look
                class_2680 aboveState = world.method_8320(pos.method_10084());
                // Both branches place the same desire path state and differ only in field_11522,
                // which mirrors whether snow sits above. STEP_COUNT starts at 1 so this first step
                // counts, and STEP_RESETTER starts at 0.
                if (aboveState.method_27852(class_2246.field_10477)) {

                    // Initialize the STEPPED_ON step count
                    world.method_8501(
                            pos,
                            ModBlocks.DESIRE_PATH_BLOCK.method_9564()
                                    .method_11657(DesirePathBlock.STEP_COUNT, 1)
                                    .method_11657(DesirePathBlock.STEPPED_ON, true)
                                    .method_11657(DesirePathBlock.STEP_RESETTER, 0)
                                    .method_11657(DesirePathBlock.field_11522, true)
                    );
                } else {
                    // Initialize the STEPPED_ON step count
                    world.method_8501(
                            pos,
                            ModBlocks.DESIRE_PATH_BLOCK.method_9564()
                                    .method_11657(DesirePathBlock.STEP_COUNT, 1)
                                    .method_11657(DesirePathBlock.STEPPED_ON, true)
                                    .method_11657(DesirePathBlock.STEP_RESETTER, 0)
                                    .method_11657(DesirePathBlock.field_11522, false)
                    );
                }
            }
        }
    }
}
