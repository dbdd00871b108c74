// Minecraft stand-in: string tags only.
package net.minecraft.nbt;

/**
 * Holds string values only; Minecraft's tag holds any tag type.
 */
public class CompoundTag extends java.util.TreeMap<String, String> {
    public void m_128359_(String key, String value) { put(key, value); }

    public String m_128461_(String key) { return getOrDefault(key, ""); }
}
