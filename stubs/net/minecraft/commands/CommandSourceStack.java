// Minecraft stand-in: the console (no player) or a player running a command.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(MinecraftServer server, ServerPlayer m_230896_, int permissionLevel) {
    public boolean m_6761_(int level) { return permissionLevel >= level; }

    public void m_243053_(Component message) {
        if (m_230896_ != null) m_230896_.m_213846_(message);
        else server.out.println(message.getString());
    }
}
