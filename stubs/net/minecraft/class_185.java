// Stand-in: AdvancementDisplay.
package net.minecraft;
/**
 * This stub omits the game's other display fields, such as background and toast flags.
 */
public record class_185(class_1799 method_821, class_2561 method_811, class_2561 method_817, class_189 method_815) { }
