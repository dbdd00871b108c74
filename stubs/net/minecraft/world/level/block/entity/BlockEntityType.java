// Minecraft stand-in; blocks make their own entities here.
package net.minecraft.world.level.block.entity;

import java.util.function.BiFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
    public static class Builder<T extends BlockEntity> {
        /**
         * Factory and blocks are dropped; Minecraft's type makes its entities with the factory.
         */
        public static <T extends BlockEntity> Builder<T> m_155273_(BiFunction<BlockPos, BlockState, T> factory, Block... validBlocks) { return new Builder<>(); }

        public BlockEntityType<T> m_58966_(Object dataType) { return new BlockEntityType<>(); }
    }
}
