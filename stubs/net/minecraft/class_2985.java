// Stand-in: PlayerAdvancementTracker.
package net.minecraft;
/**
 * Empty here, while the game's tracker has fields and methods.
 */
public class class_2985 { }
