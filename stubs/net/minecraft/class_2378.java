// Stand-in: Registry.
package net.minecraft;

import java.util.HashMap;

public class class_2378<T> extends HashMap<T, class_2960> {
    public class_2960 method_10221(T entry) {
        return get(entry);
    }
}
