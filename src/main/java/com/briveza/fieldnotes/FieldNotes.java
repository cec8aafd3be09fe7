/*
 * Holds one shared logger, named "fieldnotes", for the mod's error output.
 */
package com.briveza.fieldnotes;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Field Notes: the mod's logger. */
public final class FieldNotes {
    public static final Logger LOGGER = LoggerFactory.getLogger("fieldnotes");
}
