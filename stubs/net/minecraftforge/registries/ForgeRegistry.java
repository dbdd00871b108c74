// Forge stand-in
package net.minecraftforge.registries;

import java.util.*;

public class ForgeRegistry<V> {
    private static final org.slf4j.Logger LOGGER = com.mojang.logging.LogUtils.getLogger();
    public final String name;
    public final Map<String, V> entries = new LinkedHashMap<>();

    public ForgeRegistry(String name) { this.name = name; }

    public void register(String key, V value) {
        // A repeated key overwrites here, while Forge's registry rejects duplicate names.
        entries.put(key, value);
        LOGGER.info("Registered {} {}", name, key);
    }
}
