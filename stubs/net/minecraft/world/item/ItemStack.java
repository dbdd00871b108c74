// Minecraft stand-in: a stack of one.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.Block;

/**
 * The tag always exists here, whereas Minecraft's stack may have none.
 */
public class ItemStack {
    public final Item item;
    public final CompoundTag tag = new CompoundTag();
    public Component name;

    public ItemStack(Block block) { item = block.item; }

    public CompoundTag m_41784_() { return tag; }

    public ItemStack m_41714_(Component name) {
        this.name = name;
        return this;
    }
}
