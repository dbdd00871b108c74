/*
 * Extends the beacon block entity with a team name that is saved in and loaded from the block's
 * tag under the key team, the same key the item carries.
 */
package org.torsarel.hide_or_hunt_core.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BeaconBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class SpawnerBeaconBlockEntity extends BeaconBlockEntity {
    /**
     * Stays "none" until setTeam or a load replaces it.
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

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128359_("team", team);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        team = tag.m_128461_("team");
    }
}
