// Minecraft stand-in
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    public double value;

    /**
     * No modifiers exist, so the base is the value; Minecraft adds modifiers on top.
     */
    public void m_22100_(double value) { this.value = value; }
}
