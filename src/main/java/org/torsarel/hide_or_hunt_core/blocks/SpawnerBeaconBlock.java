/*
 * Beacon-based block that binds itself to a team by name. When placed, it copies the team name
 * from the item's tag into its block entity and gives every current member the block above it as
 * the respawn position. When another block replaces it on the server, it adds that team's players
 * to Hide_or_hunt_core.deadPlayers. Using the block returns SUCCESS without calling the beacon's
 * own handler. Team membership is looked up in Hide_or_hunt_core.teams at each of those moments,
 * so members added after placement get no respawn position but are still counted at removal.
 */
package org.torsarel.hide_or_hunt_core.blocks;

import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BeaconBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.torsarel.torsarel_api.torsarel_api_main;
import org.torsarel.hide_or_hunt_core.Hide_or_hunt_core;
import org.slf4j.Logger;

public class SpawnerBeaconBlock extends BeaconBlock {

    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * One block object serves every placed copy, so this list is reassigned to the named team's
     * list on each placement that finds that team.
     */
    public List<ServerPlayer> team = new ArrayList<>();


    public SpawnerBeaconBlock(Properties properties) {
        super(properties);
    }

    public SpawnerBeaconBlock(Properties properties, List<ServerPlayer> team) {
        super(properties);
        this.team = team;
    }

    @Override
    public InteractionResult  m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Because super is not called, none of BeaconBlock's use handling runs.
        return InteractionResult.SUCCESS;
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        super.m_6402_(level, pos, state, placer, stack);
        if (!level.f_46443_ && torsarel_api_main.isDebugMode()) {
            LOGGER.info("[Hide or Hunt] Spawner Beacon was placed at: {}", pos);
        }

        BlockEntity be = level.m_7702_(pos);
        if (be instanceof SpawnerBeaconBlockEntity beacon) {
            String teamName = stack.m_41784_().m_128461_("team");
            beacon.setTeam(teamName);

            // A tag that names a team missing from the map is still stored in the block entity,
            // but no respawn position is set.
            if (Hide_or_hunt_core.teams.containsKey(teamName)) {
                team = Hide_or_hunt_core.teams.get(teamName).getPlayers();
                if (team != null && !team.isEmpty()) {
                    for (ServerPlayer teamMember : team) {
                        // Make the block above the beacon the member's respawn point
                        teamMember.m_9158_(level.m_46472_(), pos.m_7494_(), 0.0F, true, torsarel_api_main.isDebugMode());
                    }
                }
            }
        }

    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Same-block state changes also arrive here; comparing the m_60734_ values lets only a
        // real replacement count, and only on the server.
        if (!level.f_46443_ && state.m_60734_() != newState.m_60734_()) {
            BlockEntity be = level.m_7702_(pos);
            if (be instanceof SpawnerBeaconBlockEntity beacon) {
                if (beacon.getTeam() != null && Hide_or_hunt_core.teams.containsKey(beacon.getTeam())) {
                    // addAll does not check for duplicates, so a player already in deadPlayers is
                    // added again.
                    Hide_or_hunt_core.deadPlayers.addAll(Hide_or_hunt_core.teams.get(beacon.getTeam()).getPlayers());
                }
            }
        }
        // The team has to be read before super runs, because the parent's removal handling may
        // discard the block entity.
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new SpawnerBeaconBlockEntity(pos, state);
    }
}
