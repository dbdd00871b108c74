// Minecraft stand-in: blocks and block entities by position.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public static final BlockState AIR = new Block(null).defaultState;
    public boolean f_46443_;
    public final MinecraftServer server;
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public Level(MinecraftServer server) { this.server = server; }

    public String m_46472_() { return "minecraft:overworld"; }

    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    // As Minecraft does: the old block's m_6810_ runs, then the new block's entity is made.
    public void setBlock(BlockPos pos, BlockState state) {
        // No flags and no neighbour updates, unlike Minecraft's setBlock.
        BlockState old = blocks.put(pos, state);
        if (old != null) old.m_60734_().m_6810_(old, this, pos, state, false);
        BlockEntity entity = state.m_60734_().m_142194_(pos, state);
        if (entity != null) blockEntities.put(pos, entity);
    }
}
