// Stand-in: AdvancementEntry.
package net.minecraft;
/**
 * The id is a plain String in this stub, while the game's entry holds an Identifier.
 */
public record class_8779(String comp_1919, class_161 comp_1920) { }
