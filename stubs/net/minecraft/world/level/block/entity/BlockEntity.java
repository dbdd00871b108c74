// Minecraft stand-in
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    public BlockEntity(BlockPos pos, BlockState state) {}

    // Nothing is saved in the stand-in, so there is no chunk to mark unsaved.
    public void m_6596_() {}
}
