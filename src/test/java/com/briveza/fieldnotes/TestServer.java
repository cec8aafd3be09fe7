/*
 * Runs the mixin's award handler without a game: method_12878 records a grant and calls the
 * private handler reflectively, with the callback returning whether the grant was new. main awards
 * one advancement twice to one player, and the test expects one chronicle line.
 */
package com.briveza.fieldnotes;

import static org.junit.Assert.assertEquals;

import com.briveza.fieldnotes.mixin.PlayerAdvancementsMixin;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;

import net.minecraft.*;

import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** The game's and Mixin's part: the advancement tracker with the mixin merged in. */
public class TestServer extends PlayerAdvancementsMixin {
    /**
     * A set, so a repeat award is not new.
     */
    private final Set<class_8779> granted = new HashSet<>();

    /**
     * Complete exactly when the advancement was granted here.
     */
    @Override
    public class_167 method_12882(class_8779 advancement) {
        return new class_167(granted.contains(advancement));
    }

    public void method_12878(class_8779 advancement, String criterion) throws Exception {
        // add gives false on a repeat, so only the first award passes true.
        var newlyGranted = granted.add(advancement);
        var handler = PlayerAdvancementsMixin.class.getDeclaredMethod("fieldnotes$onAward",
                class_8779.class, String.class, CallbackInfoReturnable.class);
        handler.setAccessible(true);
        handler.invoke(this, advancement, criterion,
                new CallbackInfoReturnable<>("method_12878", false, newlyGranted));
    }

    public static void main(String[] args) throws Exception {
        var tracker = new TestServer();
        var overworld = new class_1937(50000, new class_5321<>("minecraft:overworld"),
                new class_6880<>(Optional.of(new class_5321<>("minecraft:plains"))));
        var owner = PlayerAdvancementsMixin.class.getDeclaredField("field_13391");
        owner.setAccessible(true);
        // UUID(0, 1) prints as the 00000000-0000-0000-0000-000000000001 that the test's file name
        // uses.
        owner.set(tracker, new class_3222(new UUID(0, 1), new class_2338(10, 64, -5), overworld));
        var pickaxe = new Object();
        // Lets the icon's id resolve to minecraft:wooden_pickaxe.
        class_7923.field_41178.put(pickaxe, new class_2960("minecraft:wooden_pickaxe"));
        var mineStone = new class_8779("minecraft:story/mine_stone", new class_161(Optional.of(
                new class_185(new class_1799(pickaxe), new class_2561("Stone Age"),
                        new class_2561("Mine Stone with your new Pickaxe"), new class_189("task")))));
        tracker.method_12878(mineStone, "get_stone");
        // The repeat must add no line.
        tracker.method_12878(mineStone, "get_stone");
    }

    @Test
    public void chroniclesACompletedAdvancementOnce() throws Exception {
        var chronicle = Path.of("fieldnotes/00000000-0000-0000-0000-000000000001.txt");
        // Removed first, since appends build up across runs.
        Files.deleteIfExists(chronicle);
        main(new String[0]);
        // The first run of digits is the timestamp, set to 0 so the check ignores its value; day=2
        // is expected for the time of 50000.
        assertEquals("ChronicleEntry[timestamp=0, day=2, dimension=minecraft:overworld, biome=minecraft:plains, x=10,"
                + " y=64, z=-5, advancementId=minecraft:story/mine_stone, iconItemId=minecraft:wooden_pickaxe,"
                + " title=Stone Age, description=Mine Stone with your new Pickaxe, frame=task]\n",
                Files.readString(chronicle).replaceFirst("\\d+", "0"));
    }
}
