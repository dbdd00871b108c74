// Minecraft stand-in: a player by name.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import java.util.function.Function;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument {
    public static Function<String, String> m_91466_() { return StringArgumentType.string(); }

    public static ServerPlayer m_91474_(CommandContext<CommandSourceStack> context, String name) {
        // Takes a plain player name only; Minecraft also parses selectors such as @a.
        return context.getSource().server().player(context.getArgument(name, String.class));
    }
}
