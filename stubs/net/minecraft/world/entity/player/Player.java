// Minecraft stand-in
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class Player extends LivingEntity {
    public final String name;
    /**
     * A plain growable list, unlike Minecraft's fixed-slot inventory.
     */
    public final List<ItemStack> inventory = new ArrayList<>();

    public Player(String name) { this.name = name; }

    public Component m_7755_() { return Component.m_237113_(name); }

    public UUID m_20148_() { return UUID.nameUUIDFromBytes(name.getBytes()); }

    public Component m_5446_() { return m_7755_(); }

    public boolean m_36356_(ItemStack stack) { return inventory.add(stack); }
}
