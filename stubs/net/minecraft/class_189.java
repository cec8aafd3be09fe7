// Stand-in: AdvancementFrame.
package net.minecraft;
public record class_189(String method_15434) { }
