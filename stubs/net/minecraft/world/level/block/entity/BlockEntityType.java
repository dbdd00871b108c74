// Minecraft stand-in
package net.minecraft.world.level.block.entity;

import java.util.function.BiFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public record BlockEntityType<T extends BlockEntity>(BiFunction<BlockPos, BlockState, T> factory, Block... validBlocks) {
    public record Builder<T extends BlockEntity>(BiFunction<BlockPos, BlockState, T> factory, Block... validBlocks) {
        public static <T extends BlockEntity> Builder<T> m_155273_(BiFunction<BlockPos, BlockState, T> factory, Block... validBlocks) {
            return new Builder<>(factory, validBlocks);
        }

        public BlockEntityType<T> m_58966_(Object dataType) { return new BlockEntityType<>(factory, validBlocks); }
    }
}
