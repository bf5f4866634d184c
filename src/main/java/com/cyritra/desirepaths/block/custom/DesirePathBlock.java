/*
 * A block that counts steps each time method_9591 fires for a class_1657 or class_1646 entity, and
 * turns into class_2246.field_10194 on the step after STEP_COUNT reaches MAX_STEP_COUNT. Random
 * ticks clear the STEPPED_ON flag that a step sets, or else advance STEP_RESETTER and drop one
 * step each time it fills, reverting to class_2246.field_10219 once the count sits at zero. Writes
 * that change STEP_COUNT also recompute HEIGHT_GROUP, which gates the growth overrides, while the
 * shapes shrink slightly from HEIGHT_LOW_VALUE onward. class_1794 and class_1821 items convert it
 * directly.
 */
package com.cyritra.desirepaths.block.custom;

import com.cyritra.desirepaths.block.ModBlocks;
import com.cyritra.desirepaths.config.ModConfigs;
import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1821;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2500;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_2758;
import net.minecraft.class_2975;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3542;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4638;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_6796;
import net.minecraft.class_6819;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

public class DesirePathBlock extends class_2500 implements class_2256 {

  /**
   * Derived from STEP_COUNT whenever the count is written: HIGH below HEIGHT_LOW_VALUE, LOW at or
   * above it.
   */
  public static final class_2754<HeightGroup> HEIGHT_GROUP = class_2754.method_11850("height_group",
      HeightGroup.class);
  public static final class_2758 STEP_COUNT = class_2758.method_11867("step_count", 0,
      ModConfigs.MAX_STEP_COUNT);
  /**
   * Set when a step is counted and cleared by the next random tick, so at most one step counts per
   * tick interval and that tick skips decay.
   */
  public static final class_2746 STEPPED_ON = class_2746.method_11825("stepped_on");
  /**
   * Counts quiet ticks since the last decay; the tick logic stores 0 instead of ever storing its
   * top value.
   */
  public static final class_2758 STEP_RESETTER = class_2758.method_11867("step_resetter", 0,
      ModConfigs.STEP_RESETTER_VALUE);

  public static final MapCodec<DesirePathBlock> CODEC = class_2248.method_54094(DesirePathBlock::new);

  /**
   * Worn-path shape, 1/32 of a block lower than a full cube.
   */
  private static final class_265 SHAPE = class_259.method_1081(0, 0, 0, 1, 0.96875, 1);

  private static final int MAX_STEP_COUNT = ModConfigs.MAX_STEP_COUNT;

  public DesirePathBlock(class_4970.class_2251 settings) {
    super(settings);

    // Default state is unworn and HIGH, with field_11522 false until a random tick syncs it with
    // the block above.
    method_9590(
        method_9595()
            .method_11664()
            .method_11657(STEP_COUNT, 0)
            .method_11657(STEPPED_ON, false)
            .method_11657(STEP_RESETTER, 0)
            .method_11657(HEIGHT_GROUP, HeightGroup.HIGH)
            .method_11657(field_11522, false));
  }

  @Override
  public MapCodec<DesirePathBlock> method_53969() {
    return CODEC;
  }

  @Override
  protected class_265 method_9530(
      class_2680 state,
      class_1922 world,
      class_2338 pos,
      class_3726 context) {
    // Tests STEP_COUNT rather than HEIGHT_GROUP; the two agree because the group is always
    // recomputed with the same HEIGHT_LOW_VALUE threshold.
    int stepCount = state.method_11654(STEP_COUNT);
    if (stepCount >= ModConfigs.HEIGHT_LOW_VALUE) {
      return SHAPE;
    } else {
      return class_259.method_1081(0, 0, 0, 1, 1, 1);
    }
  }

  @Override
  protected class_265 method_9549(
      class_2680 state,
      class_1922 world,
      class_2338 pos,
      class_3726 context) {
    int stepCount = state.method_11654(STEP_COUNT);
    if (stepCount >= ModConfigs.HEIGHT_LOW_VALUE) {
      return SHAPE;
    } else {
      return class_259.method_1081(0, 0, 0, 1, 1, 1);
    }
  }

  @Override
  protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    // Every property read or written by this class has to be listed here.
    builder.method_11667(STEP_COUNT, STEPPED_ON, STEP_RESETTER, HEIGHT_GROUP, field_11522);
  }

  @Override
  protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
    // This method and the two below answer true only for HIGH paths.
    return state.method_11654(HEIGHT_GROUP) == HeightGroup.HIGH;
  }

  @Override
  public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) {
    return state.method_11654(HEIGHT_GROUP) == HeightGroup.HIGH;
  }

  @Override
  public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) {
    return state.method_11654(HEIGHT_GROUP) == HeightGroup.HIGH;
  }

  // Spreads grass and flowers over nearby grass blocks and high desire paths
  @Override
  public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
    class_2338 blockPos = pos.method_10084();
    // Cast to class_2256, this state's block supplies the growth calls made on matching targets;
    // optional is looked up once and reused by all attempts.
    class_2680 blockState = class_2246.field_10479.method_9564();
    Optional<class_6880.class_6883<class_6796>> optional = world
        .method_30349()
        .method_30530(class_7924.field_41245)
        .method_46746(class_6819.field_36173);

    // Attempt i walks i/16 random steps, so attempts 0–15 stay directly above pos and attempts
    // 112–127 walk up to 7 steps.
    for (int i = 0; i < 128; i++) {
      class_2338 blockPos2 = blockPos;
      int j = 0;

      while (true) {
        if (j < i / 16) {
          // The vertical offset (r-1)*s/2, with r and s each in 0..2, truncates to 0 unless s is
          // 2: r=0 gives -1 and r=2 gives +1.
          blockPos2 = blockPos2.method_10069(
              random.method_43048(3) - 1,
              (random.method_43048(3) - 1) * random.method_43048(3) / 2,
              random.method_43048(3) - 1);
          class_2680 blockState2 = world.method_8320(blockPos2.method_10074());
          // Leaves the walk when the block underneath is neither class_2246.field_10219 nor a HIGH
          // desire path, or when the position passes method_26234; the break ends only this
          // attempt, and the outer loop continues.
          if (!blockState2.method_27852(class_2246.field_10219)
              && (!blockState2.method_27852(ModBlocks.DESIRE_PATH_BLOCK)
                  || blockState2.method_11654(HEIGHT_GROUP) != HeightGroup.HIGH)
              || world.method_8320(blockPos2).method_26234(world, blockPos2)) {
            break;
          }

          j++;
          continue;
        }

        class_2680 blockState2 = world.method_8320(blockPos2);
        // Because && binds tighter than ||, a class_2246.field_10219 target qualifies only one
        // time in ten, while a target matching blockState's block qualifies every time.
        if (blockState2.method_27852(blockState.method_26204())
            || blockState2.method_27852(class_2246.field_10219) && random.method_43048(10) == 0) {
          class_2256 fertilizable = (class_2256) blockState.method_26204();
          if (fertilizable.method_9651(world, blockPos2, blockState2)) {
            fertilizable.method_9652(world, random, blockPos2, blockState2);
          }
        }

        if (blockState2.method_26215()) {
          class_6880<class_6796> registryEntry;
          // One placement in eight uses the first entry of the list found through method_23753 at
          // the target; an empty list or an absent optional ends just this attempt.
          if (random.method_43048(8) == 0) {
            List<class_2975<?, ?>> list = world
                .method_23753(blockPos2)
                .comp_349()
                .method_30970()
                .method_30982();
            if (list.isEmpty()) {
              break;
            }

            registryEntry = ((class_4638) list.get(0).comp_333()).comp_155();
          } else {
            if (optional.isEmpty()) {
              break;
            }

            registryEntry = optional.get();
          }

          registryEntry.comp_349().method_39644(
              world,
              world.method_14178().method_12129(),
              random,
              blockPos2);
        }
        break;
      }
    }
  }

  @Override
  public class_2256.class_9077 method_55770() {
    return class_2256.class_9077.field_47834;
  }

  @Override
  public boolean method_9542(class_2680 state) {
    return true;
  }

  // Runs on random ticks
  @Override
  public void method_9514(class_2680 state, class_3218 world, class_2338 pos,
      class_5819 random) {
    class_2680 blockAboveState = world.method_8320(pos.method_10084());
    boolean isSnowNearby = blockAboveState.method_27852(class_2246.field_10477);

    if (state.method_11654(field_11522) != isSnowNearby) {
      // state is reassigned so that the later writes keep the new field_11522 value instead of
      // reverting it.
      state = state.method_11657(field_11522, isSnowNearby);
      world.method_8652(pos, state, 3);
    }

    // A step since the last tick postpones decay, so a path that keeps being walked on never loses
    // steps.
    if (state.method_11654(STEPPED_ON)) {
      // Unset the STEPPED_ON flag
      world.method_8652(pos, state.method_11657(STEPPED_ON, false), 3);
    } else {
      // Decay logic
      int currentStepCount = state.method_11654(STEP_COUNT);
      int stepResetter = state.method_11654(STEP_RESETTER);

      if (currentStepCount > 0) {

        // With a STEP_RESETTER_VALUE of 4, for example, three quiet ticks store 1, 2 and 3, and
        // the fourth lowers STEP_COUNT by one and stores 0.
        stepResetter++;
        if (stepResetter >= ModConfigs.STEP_RESETTER_VALUE) {
          currentStepCount--;
          HeightGroup group = currentStepCount < ModConfigs.HEIGHT_LOW_VALUE ? HeightGroup.HIGH
              : HeightGroup.LOW;
          world.method_8652(
              pos,
              state.method_11657(STEP_COUNT, currentStepCount)
                  .method_11657(STEP_RESETTER, 0)
                  .method_11657(HEIGHT_GROUP, group),
              3);
        } else {
          world.method_8652(pos, state.method_11657(STEP_RESETTER, stepResetter), 3);
        }

      } else if (currentStepCount == 0) {
        // Reached only when the count is already 0 at the start of a quiet tick, so the block
        // reverts one tick after its last step decays.
        world.method_8501(pos, class_2246.field_10219.method_9564());
      }
    }

  }

  @Override
  public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
    // Only when world.field_9236 is false, and only for class_1657 or class_1646 entities; any
    // other entity leaves the state unchanged.
    if (!world.field_9236
        && (entity instanceof class_1657 || entity instanceof class_1646)) {

      if (state.method_11654(STEPPED_ON)) {
        return; // Only count it once
      }

      int currentStepCount = state.method_11654(STEP_COUNT);

      // With a maximum of 10, the step from 9 to 10 is stored; the next counted step, after a
      // random tick clears STEPPED_ON, replaces the block.
      if (currentStepCount < MAX_STEP_COUNT) {
        currentStepCount++;
        HeightGroup group = currentStepCount < ModConfigs.HEIGHT_LOW_VALUE ? HeightGroup.HIGH
            : HeightGroup.LOW;

        // Resetting STEP_RESETTER makes each step restart the full decay countdown.
        world.method_8652(
            pos,
            state.method_11657(STEP_COUNT, currentStepCount)
                .method_11657(STEPPED_ON, true)
                .method_11657(STEP_RESETTER, 0)
                .method_11657(HEIGHT_GROUP, group),
            3);

      } else {
        world.method_8501(pos, class_2246.field_10194.method_9564());
      }
    }
  }

  @Override
  protected class_1269 method_55765(
      class_1799 stack,
      class_2680 state,
      class_1937 world,
      class_2338 pos,
      class_1657 player,
      class_1268 hand,
      class_3965 hit) {
    // Both item branches change the world only for a class_3222 player in a class_3218 world while
    // world.field_9236 is false, but they return class_1269.field_5812 either way.
    if (stack.method_7909() instanceof class_1794) {
      if (!world.field_9236 && player instanceof class_3222 serverPlayer
          && world instanceof class_3218 serverWorld) {
        world.method_8652(pos, class_2246.field_10362.method_9564(), 3);

        world.method_8396(
            null,
            pos,
            class_3417.field_14846,
            class_3419.field_15245,
            1.0f,
            1.0f);
        // Calls method_7956 with 1; its callback passes method_20235 the slot chosen by the hand
        // that was used.
        stack.method_7956(1, serverWorld, serverPlayer, (used) -> {
          class_1304 slot = (hand == class_1268.field_5808) ? class_1304.field_6173
              : class_1304.field_6171;
          serverPlayer.method_20235(used, slot);
        });
      }
      return class_1269.field_5812;
    } else if (stack.method_7909() instanceof class_1821) {
      // check for open space above block
      if (!world.method_8320(pos.method_10084()).method_26215()) {
        // When the space above is occupied, default handling applies and the path stays in place.
        return super.method_55765(stack, state, world, pos, player, hand, hit);
      }
      if (!world.field_9236 && player instanceof class_3222 serverPlayer
          && world instanceof class_3218 serverWorld) {
        world.method_8652(pos, class_2246.field_10194.method_9564(), 3);
        world.method_8396(
            null,
            pos,
            class_3417.field_14616,
            class_3419.field_15245,
            1.0f,
            1.0f);
        stack.method_7956(1, serverWorld, serverPlayer, (used) -> {
          class_1304 slot = (hand == class_1268.field_5808) ? class_1304.field_6173
              : class_1304.field_6171;
          serverPlayer.method_20235(used, slot);
        });
      }
      return class_1269.field_5812;
    } else {
      return super.method_55765(stack, state, world, pos, player, hand, hit);
    }
  }

  /**
   * The two values stored in HEIGHT_GROUP; method_15434 gives each constant's lowercase name.
   */
  public static enum HeightGroup implements class_3542 {
    HIGH("high"),
    LOW("low");

    private final String name;

    private HeightGroup(String name) {

      this.name = name;
    }

    @Override
    public String method_15434() {
      return this.name;
    }
  }

}
