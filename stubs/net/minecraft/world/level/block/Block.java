// Minecraft stand-in; the block properties are only for the engine, which is not here.
package net.minecraft.world.level.block;

import java.util.function.ToIntFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class Block {
    public final BlockState defaultState = new BlockState(this);
    public Item item;

    /**
     * Properties are dropped; in Minecraft they give the block its strength, light and other
     * settings.
     */
    public Block(Properties properties) {}

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {}

    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        if (state.m_60734_() != newState.m_60734_()) level.blockEntities.remove(pos);
    }

    public BlockEntity m_142194_(BlockPos pos, BlockState state) { return null; }

    public static class Properties {
        public static Properties m_284310_() { return new Properties(); }

        public Properties m_60978_(float strength) { return this; }

        public Properties m_60953_(ToIntFunction<BlockState> lightLevel) { return this; }

        public Properties m_60955_() { return this; }
    }
}
