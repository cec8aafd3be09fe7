/*
 * Appends each entry's record toString and a newline to the player's file, so each call adds one
 * line after any earlier ones.
 */
package com.briveza.fieldnotes.data;

import com.briveza.fieldnotes.FieldNotes;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import net.minecraft.class_3222;

/** Each player's chronicle: fieldnotes/UUID.txt in the run folder, one entry a line. */
public final class ChronicleStorage {
    public static void append(class_3222 player, ChronicleEntry entry) {
        try {
            // Also succeeds when the folder already exists, so every call can run it.
            Path folder = Files.createDirectories(Path.of("fieldnotes"));
            Files.writeString(folder.resolve(player.method_5667() + ".txt"), entry + "\n",
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException ex) {
            // Logged, not thrown, so callers carry on.
            FieldNotes.LOGGER.error("Chronicle entry not saved: {}", ex.toString());
        }
    }
}
