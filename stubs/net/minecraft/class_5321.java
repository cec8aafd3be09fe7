// Stand-in: RegistryKey.
package net.minecraft;
public record class_5321<T>(String method_29177) { }
