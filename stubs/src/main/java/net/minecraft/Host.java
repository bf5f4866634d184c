// Stand-in for the game: calls the mod's entrypoints, then plays commands from standard input on a server world.
package net.minecraft;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import java.util.function.Consumer;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.datagen.v1.*;

public class Host {
    static final class_3222 player = new class_3222();
    static final Map<String, class_1799> stacks = new HashMap<>();
    static final class_5819 random = new class_5819(0);
    static class_3218 world;

    public static void main(JsonObject mod, String[] args) throws Exception {
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        if (List.of(args).contains("--datagen")) {
            call(entrypoints, "fabric-datagen", e -> ((DataGeneratorEntrypoint) e).onInitializeDataGenerator(new FabricDataGenerator()));
            return;
        }
        call(entrypoints, "main", e -> ((ModInitializer) e).onInitialize());
        call(entrypoints, "client", e -> ((ClientModInitializer) e).onInitializeClient());

        class_2378<class_6796> placedFeatures = new class_2378<>();
        class_2378.method_10230(placedFeatures, class_6819.field_36173.method_29177(), new class_6796(class_2246.field_10479.method_9564()));
        class_4638 flowers = new class_4638(new class_6880.class_6883<>(new class_6796(class_2246.field_10182.method_9564())));
        world = new class_3218(new class_1959(0x91BD59, new class_5485(List.of(new class_2975<>(flowers)))),
                new class_5455(Map.of(class_7924.field_41245, placedFeatures)));

        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(line -> {
            try {
                play(line.trim().split("\\s+"));
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
        });
    }

    static void call(JsonObject entrypoints, String key, Consumer<Object> call) throws ReflectiveOperationException {
        for (JsonElement name : entrypoints.getAsJsonArray(key)) {
            call.accept(Class.forName(name.getAsString()).getConstructor().newInstance());
            System.out.println("entrypoint " + key + " " + name.getAsString());
        }
    }

    // A position is X Y Z after the command, or after its entity or item; "color ID" has none.
    static void play(String[] a) {
        int at = a[0].equals("step") || a[0].equals("use") ? 2 : 1;
        class_2338 pos = a.length > at + 2 ? new class_2338(Integer.parseInt(a[at]), Integer.parseInt(a[at + 1]), Integer.parseInt(a[at + 2])) : null;
        class_2680 state = pos == null ? class_7923.field_41175.get(a[1]).method_9564() : world.method_8320(pos);
        class_2248 block = state.method_26204();
        switch (a[0]) {
            case "set" -> world.method_8501(pos, class_7923.field_41175.get(a[4]).method_9564());
            case "step" -> block.method_9591(world, pos, state, a[1].equals("player") ? player : a[1].equals("villager") ? new class_1646() : new class_1297());
            case "tick" -> {
                if (block.method_9542(state)) {
                    block.method_9514(state, world, pos, random);
                }
            }
            case "use" -> {
                // Every item gets 59 durability here, whereas in the game durability depends on
                // the item and a stick has none.
                class_1799 stack = stacks.computeIfAbsent(a[1], name -> new class_1799(
                        name.equals("hoe") ? new class_1794(name) : name.equals("shovel") ? new class_1821(name) : new class_1792(name), 59));
                class_1268 hand = a.length > 5 && a[5].equals("off") ? class_1268.field_5810 : class_1268.field_5808;
                System.out.println((block.method_55765(stack, state, world, pos, player, hand, null) == class_1269.field_5812 ? "success, " : "pass, ") + a[1] + " damage " + stack.damage);
                stacks.values().removeIf(s -> s.damage >= s.maxDamage);
            }
            case "bonemeal" -> {
                boolean took = block instanceof class_2256 fertilizable && fertilizable.method_9651(world, pos, state);
                if (took && ((class_2256) block).method_9650(world, random, pos, state)) {
                    ((class_2256) block).method_9652(world, random, pos, state);
                }
                System.out.println("bonemeal " + (took ? "took" : "refused"));
            }
            case "show" -> System.out.println(pos + " " + state + " outline " + block.method_9530(state, world, pos, null).maxY()
                    + " collision " + block.method_9549(state, world, pos, null).maxY());
            case "color" -> System.out.printf("0x%06X%n", ColorProviderRegistry.BLOCK.get(block).method_1697(state, pos == null ? null : world, pos, 0));
            default -> System.out.println("unknown command " + a[0]);
        }
    }
}
