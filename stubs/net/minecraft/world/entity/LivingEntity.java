// Minecraft stand-in: health and the max health attribute.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.*;

public class LivingEntity {
    public final AttributeInstance maxHealth = new AttributeInstance();
    public float health;

    public LivingEntity() { resetHealth(); }

    public void resetHealth() {
        maxHealth.m_22100_(20);
        health = 20;
    }

    /**
     * Only the max health attribute exists; Minecraft entities carry others too.
     */
    public AttributeInstance m_21051_(Attributes attribute) { return attribute == Attributes.f_22276_ ? maxHealth : null; }

    public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, (float) maxHealth.value)); }
}
