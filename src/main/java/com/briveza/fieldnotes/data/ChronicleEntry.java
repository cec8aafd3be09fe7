package com.briveza.fieldnotes.data;

/** One completed advancement, with when and where. */
public record ChronicleEntry(long timestamp, long day, String dimension, String biome, int x, int y, int z,
        String advancementId, String iconItemId, String title, String description, String frame) {
}
