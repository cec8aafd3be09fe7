// Stand-in: World.
package net.minecraft;
public record class_1937(long method_8532, class_5321<class_1937> method_27983, class_6880<class_1959> biome) {
    /**
     * Ignores pos and returns one biome, whereas the game looks up the biome at pos.
     */
    public class_6880<class_1959> method_23753(class_2338 pos) {
        return biome;
    }
}
