// brigadier stand-in: one word.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import java.util.function.Function;

public class StringArgumentType {
    /**
     * Reads one bare word; Brigadier's string() also takes quoted text.
     */
    public static Function<String, String> string() { return word -> word; }

    public static String getString(CommandContext<?> context, String name) { return context.getArgument(name, String.class); }
}
