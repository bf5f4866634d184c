/*
 * Declares three integer settings with defaults and descriptions on a provider, builds a
 * SimpleConfig named "desirepathsconfig" from it, then copies each value into public static
 * fields. registerConfigs must run before any field is read: until then CONFIG is null and the
 * ints stay 0.
 */
package com.cyritra.desirepaths.config;

import com.mojang.datafixers.util.Pair;

public class ModConfigs {
    public static SimpleConfig CONFIG;
    private static ModConfigProvider configs;

    /**
     * The default of 9 applies when the stored value is missing.
     */
    public static int MAX_STEP_COUNT;
    public static int HEIGHT_LOW_VALUE;
    public static int STEP_RESETTER_VALUE;

    public static void registerConfigs() {
        configs = new ModConfigProvider();
        // The provider must hold every key/value pair before request builds CONFIG from it.
        createConfigs();

        CONFIG = SimpleConfig.of("desirepathsconfig").provider(configs).request();

        // This must come after CONFIG is set, because assignConfigs calls getOrDefault on it.
        assignConfigs();
    }

    private static void createConfigs() {
        // These key strings are repeated verbatim in assignConfigs, so a renamed key must be
        // changed in both places.
        configs.addKeyValuePair(new Pair<>("Step Count Maximum", 9), "This is the number of times you need to step on the desire path before it turns into a Dirt Path. If the value is set to 9, then the desire path block will convert to a dirt path on the 10th step.");
        configs.addKeyValuePair(new Pair<>("Step Count for Low Height", 5), "When the desire path reaches this value for the STEP_COUNT tag, the block will render as a dirt path that is half the height between a regular dirt path (15.0) and full block (16). This is the number of times you need to step on the desire path to drop its height down to that height (15.5). This is half the maximum by default.");
        configs.addKeyValuePair(new Pair<>("Step Resetter Value", 5), "When you initially step on a Grass Block, it will convert into a Desire Path Block and mark the 'Stepped On' tag as true. After a random tick, the 'Stepped On' tag is changed to False. After another random tick while the 'Stepped On' tag is false, the Step Resetter Value will increase up to this value. If the Desire Path is stepped on, the Step Resetter value will revert to 0 and the Step Count will increase. This config value is the number of times a random tick has to happen before it removes one Step Count. If the Step Count reaches 0, then the Desire Path will convert back to Grass.");
    }

    private static void assignConfigs() {
        // This fallback repeats the default given in createConfigs; keep the two equal.
        MAX_STEP_COUNT = CONFIG.getOrDefault("Step Count Maximum", 9);
        System.out.println("STEP_COUNT_MAX: " + MAX_STEP_COUNT);

        HEIGHT_LOW_VALUE = CONFIG.getOrDefault("Step Count for Low Height", 5);
        System.out.println("HEIGHT_LOW_VALUE: " + HEIGHT_LOW_VALUE);

        STEP_RESETTER_VALUE = CONFIG.getOrDefault("Step Resetter Value", 5);
        System.out.println("STEP_RESETTER_VALUE: " + STEP_RESETTER_VALUE);

        // The count is the size of the provider's list, not the number of fields assigned above.
        System.out.println("All " + configs.getConfigsList().size() + " configurations for desirepaths have been set properly");
    }
}
