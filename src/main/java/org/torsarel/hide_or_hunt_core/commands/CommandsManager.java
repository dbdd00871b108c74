/*
 * Registers two command trees, game and teams, each gated by sourceStack.m_6761_(2), and routes
 * their arguments to static handlers that read or change the shared teams and game state in
 * Hide_or_hunt_core. game start and game end call the core start and end routines, and game
 * getBeacon gives the caller a beacon item tagged with a team name, which SpawnerBeaconBlock reads
 * back when the block is placed. teams create, add, delete and display_team edit or print the
 * name-to-Team map. Every handler returns 1 whether or not its action took effect, and a failure
 * shows only through a chat message where one is sent.
 */
package org.torsarel.hide_or_hunt_core.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.torsarel.hide_or_hunt_core.Hide_or_hunt_core;
import org.torsarel.hide_or_hunt_core.Team;
import org.torsarel.hide_or_hunt_core.blocks.ModBlocks;

@Mod.EventBusSubscriber
public class CommandsManager {

    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {

        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        dispatcher.register(
                Commands.m_82127_("game")
                        .requires(sourceStack -> sourceStack.m_6761_(2))
                        .then(Commands.m_82127_("start")
                                .executes(CommandsManager::startGame)
                        )
                        .then(Commands.m_82127_("end")
                                .executes(CommandsManager::endGame)
                        )
                        .then(Commands.m_82127_("getBeacon")
                                .then(Commands.m_82129_("team_name", StringArgumentType.string())
                                        .executes(commandContext -> {
                                            String team = StringArgumentType.getString(commandContext, "team_name");
                                            return getBeacon(commandContext, team);
                                        }))
                        )
        );


        dispatcher.register(
                Commands.m_82127_("teams")
                        .requires(sourceStack -> sourceStack.m_6761_(2))
                        .then(Commands.m_82127_("create")
                                .then(Commands.m_82129_("team_name", StringArgumentType.string())
                                        .executes(commandContext -> {
                                            String team = StringArgumentType.getString(commandContext, "team_name");
                                            return createTeam(commandContext, team);
                                        })))
                        .then(Commands.m_82127_("add")
                                .then(Commands.m_82129_("team_name", StringArgumentType.string())
                                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                                .executes(commandContext -> {
                                                    ServerPlayer target = EntityArgument.m_91474_(commandContext,"player");
                                                    String team = StringArgumentType.getString(commandContext, "team_name");
                                                    return addPlayer2Team(commandContext, target,team);
                                                }))))
                        .then(Commands.m_82127_("delete")
                                .then(Commands.m_82129_("team_name", StringArgumentType.string())
                                        .executes(commandContext -> {
                                            String team = StringArgumentType.getString(commandContext, "team_name");
                                            return removeTeam(commandContext,team);
                                        })))
                        .then(Commands.m_82127_("display_team")
                                .then(Commands.m_82129_("team_name", StringArgumentType.string())
                                        .executes(commandContext -> {
                                            String team = StringArgumentType.getString(commandContext, "team_name");
                                            return displayTeam(commandContext,team);
                                        })))
        );
    }


    private static int startGame(CommandContext<CommandSourceStack> context) {
        Hide_or_hunt_core.startGame();
        return 1;
    }

    private static int endGame(CommandContext<CommandSourceStack> context) {
        Hide_or_hunt_core.endGame();
        return 1;
    }

    private static int createTeam(CommandContext<CommandSourceStack> context, String name) {
        // put replaces any team of the same name with an empty one, so creating a team again drops
        // its members.
        Hide_or_hunt_core.teams.put(name, new Team());
        return 1;
    }

    private static int addPlayer2Team(CommandContext<CommandSourceStack> context, ServerPlayer target, String team) {
        // An unknown team name is ignored without any message, and addPlayer does not add a player
        // the team already has.
        if (Hide_or_hunt_core.teams.containsKey(team)) {
            Hide_or_hunt_core.teams.get(team).addPlayer(target);
        }
        return 1;
    }

    public static int removeTeam(CommandContext<CommandSourceStack> context, String team) {
        // Only the map entry is removed. Beacons that stored this name keep it, and when they are
        // later removed the team is no longer found, so nobody is added to deadPlayers.
        Hide_or_hunt_core.teams.remove(team);
        return 1;
    }

    private static int displayTeam(CommandContext<CommandSourceStack> context, String team) {
        CommandSourceStack source = context.getSource();

        if (Hide_or_hunt_core.teams.containsKey(team)) {
            List<String> teamPlayers = new ArrayList<>();
            // Names are collected in list order and printed through List.toString; a team red with
            // two players gives "Team red:[A, B]".
            for (ServerPlayer player : Hide_or_hunt_core.teams.get(team).getPlayers()) {
                teamPlayers.add(player.m_5446_().getString());
            }

            source.m_243053_(Component.m_237113_("Team " + team + ":" + teamPlayers));
        } else {
            source.m_243053_(Component.m_237113_("Team doesn't exist"));
        }
        return 1;
    }

    private static int getBeacon(CommandContext<CommandSourceStack> context, String team) {
        CommandSourceStack source = context.getSource();
        if (Hide_or_hunt_core.teams.containsKey(team)) {
            // If the source yields no player, nothing is given and no message is sent, even though
            // the team exists.
            ServerPlayer player = source.m_230896_();
            if (player != null) {
                ItemStack item = new ItemStack(ModBlocks.CUSTOM_BEACON.get());
                // This tag is the only link between the item and its team; SpawnerBeaconBlock
                // reads the same key when the block is placed.
                item.m_41784_().m_128359_("team", team);
                // For example, team red yields an item named red's beacon.
                item.m_41714_(Component.m_237113_(team + "'s beacon"));
                player.m_36356_(item);
            }
        } else {
            source.m_243053_(Component.m_237113_("Team doesn't exist"));
        }
        return 1;
    }
}
