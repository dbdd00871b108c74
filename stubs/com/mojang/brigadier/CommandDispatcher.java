// brigadier stand-in
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", word -> null);

    public void register(ArgumentBuilder<S> command) { root.then(command); }

    // Walks the tree word by word; a node whose requirement fails is not there for the source.
    public int execute(String input, S source) {
        ArgumentBuilder<S> node = root;
        Map<String, Object> arguments = new HashMap<>();
        next:
        for (String word : input.trim().split(" +")) {
            for (ArgumentBuilder<S> child : node.children) {
                Object value = child.requirement.test(source) ? child.parser.apply(word) : null;
                if (value != null) {
                    arguments.put(child.name, value);
                    node = child;
                    continue next;
                }
            }
            node = root;
            break;
        }
        // Brigadier throws its checked CommandSyntaxException here; this stub throws
        // IllegalArgumentException naming the whole input.
        if (node.command == null) throw new IllegalArgumentException("Unknown or incomplete command: " + input);
        return node.command.applyAsInt(new CommandContext<>(source, arguments));
    }
}
