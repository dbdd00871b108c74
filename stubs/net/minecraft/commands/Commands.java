// Minecraft stand-in: the dispatcher, with the vanilla commands of ../shared/JOBS.md.
package net.minecraft.commands;

import static com.mojang.brigadier.arguments.StringArgumentType.*;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.ArgumentBuilder;
import java.util.*;
import java.util.function.Function;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

public class Commands {
    public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public Commands(MinecraftServer server) {
        dispatcher.register(m_82127_("team").requires(source -> source.m_6761_(2))
                .then(m_82127_("add").then(m_82129_("team", string()).executes(context -> {
                    String team = getString(context, "team");
                    // Adding a team that already exists resets its friendlyFire to true and
                    // reports it as created; Minecraft refuses an existing name.
                    server.teams.put(team, true);
                    context.getSource().m_243053_(Component.m_237113_("Created team " + team));
                    return 1;
                })))
                .then(m_82127_("join").then(m_82129_("team", string()).then(m_82129_("members", string()).executes(context -> {
                    String team = server.team(getString(context, "team")), members = getString(context, "members");
                    // Only @a or a single plain name is read; Minecraft takes any entity selector.
                    List<String> names = members.equals("@a") ? List.copyOf(server.players.keySet()) : List.of(members);
                    if (names.isEmpty()) throw new IllegalArgumentException("No player was found");
                    names.forEach(name -> server.teamOf.put(name, team));
                    return names.size();
                }))))
                .then(m_82127_("modify").then(m_82129_("team", string()).then(m_82127_("friendlyFire").then(m_82129_("allowed", string()).executes(context -> {
                    server.teams.put(server.team(getString(context, "team")), Boolean.parseBoolean(getString(context, "allowed")));
                    return 1;
                })))))
                .then(m_82127_("list").executes(context -> {
                    // Minecraft's team list prints only team names; this prints one line per team
                    // with its friendlyFire and sorted members.
                    server.teams.forEach((team, friendlyFire) -> context.getSource().m_243053_(Component.m_237113_(team + " friendlyFire=" + friendlyFire + " "
                            + server.teamOf.keySet().stream().filter(name -> server.teamOf.get(name).equals(team)).toList())));
                    return server.teams.size();
                })));
        dispatcher.register(m_82127_("op").requires(source -> source.m_6761_(3)).then(m_82129_("targets", string()).executes(context -> {
            server.ops.add(getString(context, "targets"));
            return 1;
        })));
        dispatcher.register(m_82127_("kill").requires(source -> source.m_6761_(2)).then(m_82129_("targets", EntityArgument.m_91466_()).executes(context -> {
            EntityArgument.m_91474_(context, "targets").die(new DamageSource("kill"));
            return 1;
        })));
        dispatcher.register(m_82127_("stop").requires(source -> source.m_6761_(4)).executes(context -> {
            server.running = false;
            return 1;
        }));
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    public static ArgumentBuilder<CommandSourceStack> m_82127_(String literal) { return new ArgumentBuilder<>(literal, word -> word.equals(literal) ? word : null); }

    public static ArgumentBuilder<CommandSourceStack> m_82129_(String name, Function<String, ?> type) { return new ArgumentBuilder<>(name, type); }

    // A failed command tells its source why and does nothing.
    public void performPrefixedCommand(CommandSourceStack source, String command) {
        try {
            dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
        } catch (RuntimeException e) {
            source.m_243053_(Component.m_237113_(e.getMessage()));
        }
    }
}
