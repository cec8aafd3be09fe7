// Stand-in: Advancement.
package net.minecraft;

import java.util.Optional;

public record class_161(Optional<class_185> comp_1913) { }
