// Minecraft stand-in: an online player; deathMixin hooks die.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
    public final MinecraftServer server;
    public GameType gameMode = GameType.SURVIVAL;
    public BlockPos respawnPosition;
    public String respawnDimension;

    public ServerPlayer(MinecraftServer server, String name) {
        super(name);
        this.server = server;
    }

    public void m_143403_(GameType gameMode) { this.gameMode = gameMode; }

    public void m_9158_(String dimension, BlockPos pos, float angle, boolean forced, boolean sendMessage) {
        respawnDimension = dimension;
        respawnPosition = pos;
        if (sendMessage) m_213846_(Component.m_237113_("Respawn point set"));
    }

    /**
     * Posts no Forge death event and drops nothing, unlike Minecraft's player; health only goes to
     * zero and a line is printed.
     */
    public void die(DamageSource source) {
        health = 0;
        server.out.println(name + " died (" + source.type() + ")");
    }

    public void m_213846_(Component message) { server.out.println("[to " + name + "] " + message.getString()); }
}
