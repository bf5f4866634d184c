/*
 * Runs the mod end to end: each test writes an optional config file and a command script into its
 * temporary directory, then starts net.minecraft.Launcher in a child JVM there, with the script as
 * standard input, and checks what it prints. Calls to play within one test share dir, so a config
 * file written by one call is read by the next.
 */
package com.cyritra.desirepaths;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Plays each job of JOBS.md through the README's launcher, in a JVM and working directory of its own.
class JobsTest {
    static final String GRASS = "set 0 64 0 minecraft:grass_block\n", PATH = "set 0 64 0 desirepaths:desire_path_block\n";
    static final String STEP = "step player 0 64 0\n", TICK = "tick 0 64 0\n", SHOW = "show 0 64 0\n";

    @TempDir
    Path dir;

    /**
     * A null config keeps any file already there. Only standard output is returned, read to the
     * end of the stream.
     */
    String play(String config, String commands, String... args) throws Exception {
        if (config != null) {
            Files.createDirectories(dir.resolve("config"));
            Files.writeString(dir.resolve("config/desirepathsconfig.properties"), config);
        }
        Files.writeString(dir.resolve("in"), commands);
        List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), "net.minecraft.Launcher"));
        command.addAll(List.of(args));
        Process process = new ProcessBuilder(command).directory(dir.toFile()).redirectInput(dir.resolve("in").toFile()).start();
        return new String(process.getInputStream().readAllBytes());
    }

    /**
     * Each part is checked on its own, so the parts may appear in any order.
     */
    static void expect(String out, String... parts) {
        for (String part : parts) {
            assertTrue(out.contains(part), part + " missing from:\n" + out);
        }
    }

    @Test
    void load() throws Exception {
        // The datagen output must be exactly this one line, so that run starts neither the main
        // nor the client entrypoint.
        expect(play(null, ""), "entrypoint main com.cyritra.desirepaths.DesirePaths\nentrypoint client com.cyritra.desirepaths.DesirePathsClient\n");
        assertEquals("entrypoint fabric-datagen com.cyritra.desirepaths.DesirePathsDataGenerator\n", play(null, "", "--datagen"));
    }

    @Test
    void config() throws Exception {
        // The first run writes the defaults. In the second, "x" falls back to 5 and the absent
        // resetter key keeps 5; with a maximum of 3, four step-and-tick rounds must reach
        // step_count=3 and then dirt_path.
        expect(play(null, ""), "STEP_COUNT_MAX: 9");
        // The leading \n pins each key to the start of a line.
        expect(Files.readString(dir.resolve("config/desirepathsconfig.properties")), "\nStep Count Maximum=9\n", "\nStep Count for Low Height=5\n", "\nStep Resetter Value=5\n");
        String out = play("Step Count Maximum=3\nStep Count for Low Height=x\n", GRASS + (STEP + TICK).repeat(4));
        expect(out, "STEP_COUNT_MAX: 3\nHEIGHT_LOW_VALUE: 5\nSTEP_RESETTER_VALUE: 5", "step_count=3,", "0 64 0 minecraft:dirt_path");
    }

    @Test
    void register() throws Exception {
        expect(play(null, PATH), "0 64 0 desirepaths:desire_path_block[height_group=high,snowy=false,step_count=0,step_resetter=0,stepped_on=false]");
    }

    @Test
    void grassToPath() throws Exception {
        // Snow above must make the new path snowy. A zombie, which the host treats as a plain
        // entity, must leave the grass as it is, while a villager converts it.
        String out = play(null, GRASS + "set 0 65 0 minecraft:snow\n" + STEP + "set 1 64 0 minecraft:grass_block\nstep zombie 1 64 0\nshow 1 64 0\nstep villager 1 64 0\n");
        expect(out, "0 64 0 desirepaths:desire_path_block[height_group=high,snowy=true,step_count=1,step_resetter=0,stepped_on=true]",
                "1 64 0 minecraft:grass_block outline", "1 64 0 desirepaths:desire_path_block[height_group=high,snowy=false,step_count=1,");
    }

    @Test
    void wear() throws Exception {
        // Two steps without a tick between them count once. Each tick-then-step loop adds one: at
        // 4 the block is still high and full height, and at 5 it turns low with both tops at
        // 0.96875 (31/32). Five more loops must end at 9, the default maximum, and then dirt_path.
        String loop = TICK + "step villager 0 64 0\n";
        String out = play(null, GRASS + STEP + STEP + SHOW + loop.repeat(3) + SHOW + loop + SHOW + loop.repeat(5));
        expect(out, "step_count=1,step_resetter=0,stepped_on=true] outline 1.0 collision 1.0", "high,snowy=false,step_count=4,step_resetter=0,stepped_on=true] outline 1.0",
                "low,snowy=false,step_count=5,step_resetter=0,stepped_on=true] outline 0.96875 collision 0.96875");
        assertTrue(out.endsWith("step_count=9,step_resetter=0,stepped_on=false]\n0 64 0 minecraft:dirt_path\n"), out);
    }

    @Test
    void recover() throws Exception {
        // After five stepped rounds, five idle ticks must raise step_resetter to 4, then cut the
        // count to 4 and restore high, full-height shapes. After snow comes and goes, 25 idle
        // ticks must wear the count down to 0 and turn the block back into grass_block.
        String out = play(null, GRASS + (STEP + TICK).repeat(5) + TICK.repeat(5) + SHOW + "set 0 65 0 minecraft:snow\n" + TICK + "set 0 65 0 minecraft:air\n" + TICK.repeat(25));
        expect(out, "low,snowy=false,step_count=5,step_resetter=4,", "high,snowy=false,step_count=4,step_resetter=0,stepped_on=false] outline 1.0 collision 1.0",
                "snowy=true,step_count=4,step_resetter=0,", "snowy=false,step_count=4,step_resetter=2,");
        assertTrue(out.endsWith("step_count=0,step_resetter=0,stepped_on=false]\n0 64 0 minecraft:grass_block\n"), out);
    }

    @Test
    void boneMeal() throws Exception {
        // i/5-2 and i%5-2 lay grass over x and z from -2 to 2 (i=17 gives 1 64 0). With low height
        // set to 2, two player steps make 1 64 1 low, and bone meal there must be refused.
        String field = "";
        for (int i = 0; i < 25; i++) {
            field += "set " + (i / 5 - 2) + " 64 " + (i % 5 - 2) + " minecraft:grass_block\n";
        }
        String out = play("Step Count for Low Height=2\n", field + PATH + "bonemeal 0 64 0\nstep player 1 64 1\ntick 1 64 1\nstep player 1 64 1\nbonemeal 1 64 1\n");
        expect(out, "0 65 0 minecraft:short_grass", "2 65 -2 minecraft:short_grass", "minecraft:dandelion", "bonemeal took", "low", "bonemeal refused");
    }

    @Test
    void hoe() throws Exception {
        // The host's hoe lasts 59 uses, so the 59th off-hand till must print "broken hoe offhand".
        // The broken stack is then dropped, and the last till starts a new hoe at damage 1.
        String out = play(null, (PATH + "use hoe 0 64 0 off\n").repeat(59) + PATH + "use hoe 0 64 0\n");
        expect(out, "0 64 0 minecraft:farmland\nsound minecraft:item.hoe.till 0 64 0\nsuccess, hoe damage 1\n", "broken hoe offhand\nsuccess, hoe damage 59\n");
        assertTrue(out.endsWith("till 0 64 0\nsuccess, hoe damage 1\n"), out);
    }

    @Test
    void shovelAndOtherItems() throws Exception {
        // With snow above, the shovel and the stick must both pass without damage.
        String out = play(null, PATH + "set 0 65 0 minecraft:snow\nuse shovel 0 64 0\nuse stick 0 64 0\nset 0 65 0 minecraft:air\nuse shovel 0 64 0\n");
        expect(out, "pass, shovel damage 0\npass, stick damage 0\n",
                "0 64 0 minecraft:dirt_path\nsound minecraft:item.shovel.flatten 0 64 0\nsuccess, shovel damage 1");
    }

    @Test
    void tint() throws Exception {
        // 0x91BD59 is the host biome's grass colour; the id-only form has no world.
        expect(play(null, PATH + "color 0 64 0\ncolor desirepaths:desire_path_block\n"), "0x91BD59\n0x00FF00\n");
    }
}
