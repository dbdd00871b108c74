// brigadier stand-in: literal and argument nodes in one, the builders being the tree.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;
import java.util.*;
import java.util.function.*;

public class ArgumentBuilder<S> {
    public final String name;
    public final Function<String, ?> parser; // the value of a word, or null where it doesn't fit
    public final List<ArgumentBuilder<S>> children = new ArrayList<>();
    public Predicate<S> requirement = source -> true;
    public ToIntFunction<CommandContext<S>> command;

    public ArgumentBuilder(String name, Function<String, ?> parser) {
        this.name = name;
        this.parser = parser;
    }

    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
        children.add(child);
        return this;
    }

    public ArgumentBuilder<S> requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return this;
    }

    public ArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) {
        this.command = command;
        return this;
    }
}
