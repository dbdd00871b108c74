package org.torsarel.hide_or_hunt_core.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BeaconBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class SpawnerBeaconBlockEntity extends BeaconBlockEntity {
    /**
     * "none" until setTeam is called on placement.
     */
    private String team = "none";

    public SpawnerBeaconBlockEntity(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    public void setTeam(String team) {
        this.team = team;
        m_6596_();
    }

    public String getTeam() {
        return team;
    }
}
