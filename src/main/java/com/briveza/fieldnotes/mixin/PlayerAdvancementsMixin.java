/*
 * Records a chronicle entry when a player's advancement tracker reports a newly granted criterion,
 * the progress passes method_740, and the advancement has display data. The injection runs after
 * the award method returns. It reads the shadowed player field and progress lookup, gathers
 * position, dimension, biome, icon and display text, and hands one entry to ChronicleStorage.
 * Biome and icon lookups are guarded separately, so a failure in either still records the entry.
 */
package com.briveza.fieldnotes.mixin;

import com.briveza.fieldnotes.FieldNotes;
import com.briveza.fieldnotes.data.ChronicleEntry;
import com.briveza.fieldnotes.data.ChronicleStorage;

import java.util.Optional;

import net.minecraft.class_167;
import net.minecraft.class_185;
import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_2985;
import net.minecraft.class_3222;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_8779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Hooks the criterion award method ("method_12878") of the player's
 * advancement tracker.
 *
 * <p>That method returns {@code true} when a criterion was newly granted; once
 * the advancement is complete and has display info, a chronicle entry is
 * recorded for the player.
 */
@Mixin(class_2985.class)
public abstract class PlayerAdvancementsMixin {

    /**
     * Bound to the tracker's own player field; checked for null below, so a tracker without a
     * player records nothing.
     */
    @Shadow
    private class_3222 field_13391;

    @Shadow
    public abstract class_167 method_12882(class_8779 advancement);

    /**
     * A RETURN injection runs before every return of the target, so the callback can read the
     * boolean result.
     */
    @Inject(
            method = "method_12878(Lnet/minecraft/class_8779;Ljava/lang/String;)Z",
            at = @At("RETURN")
    )
    private void fieldnotes$onAward(class_8779 advancement, String criterion,
                                    CallbackInfoReturnable<Boolean> cir) {
        // A false result means nothing new was granted, so re-awarding a held criterion adds no
        // entry.
        if (!cir.getReturnValueZ()) return;
        class_167 prog = method_12882(advancement);
        // Earlier criteria of a multi-criterion advancement stop here when the progress does not
        // yet pass method_740.
        if (!prog.method_740()) return;

        Optional<class_185> displayOpt = advancement.comp_1920().comp_1913();
        if (displayOpt.isEmpty()) return;
        class_185 display = displayOpt.get();

        class_3222 sp = field_13391;
        if (sp == null) return;

        class_2338 pos = sp.method_24515();
        String biomeId = "";
        // Any exception keeps biomeId at its initial value and is logged only at debug level.
        try {
            class_6880<class_1959> biomeHolder =
                    sp.method_37908().method_23753(pos);
            // A holder without a registry key falls through to orElse.
            biomeId = biomeHolder.method_40230()
                    .map(k -> k.method_29177().toString())
                    .orElse("");
        } catch (Exception ex) {
            FieldNotes.LOGGER.debug("Biome resolution skipped: {}", ex.toString());
        }

        // Icon item: the advancement's display item id; fall back empty.
        String iconItemId = "";
        try {
            class_2960 itemKey = class_7923.field_41178
                    .method_10221(display.method_821().method_7909());
            // The registry lookup may yield null; that case and any exception keep the initial
            // icon value.
            if (itemKey != null) iconItemId = itemKey.toString();
        } catch (Exception ignored) { }

        // The day value uses integer division, so 50000 gives 2 and anything below 24000 gives 0.
        ChronicleEntry entry = new ChronicleEntry(
                System.currentTimeMillis(),
                sp.method_37908().method_8532() / 24000L,
                sp.method_37908().method_27983().method_29177().toString(),
                biomeId,
                pos.method_10263(),
                pos.method_10264(),
                pos.method_10260(),
                advancement.comp_1919().toString(),
                iconItemId,
                display.method_811().getString(),
                display.method_817().getString(),
                display.method_815().method_15434()
        );

        FieldNotes.LOGGER.info("Chronicle entry recorded: {} ({}) at {}",
                display.method_811().getString(),
                advancement.comp_1919(),
                pos
        );

        ChronicleStorage.append(sp, entry);
    }
}
