/*
 * Reacts to server and player events for the game. At server start it creates a team named global
 * and puts the players online into it, and at login it adds the joining player to that team. At
 * login and respawn it applies 40 to the player's attribute and swaps the new player object into
 * the shared team and dead lists. On each server tick it counts down GameManager.instance.timer
 * and turns on friendly fire for the global team once the timer reaches zero.
 */
package org.torsarel.hide_or_hunt_core;

import com.mojang.logging.LogUtils;

import java.util.function.UnaryOperator;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.torsarel.torsarel_api.Torsarel_api;
import org.torsarel.torsarel_api.torsarel_api_main;
import org.slf4j.Logger;

@Mod.EventBusSubscriber
public class EventsHandler {
    private static final Logger LOGGER = LogUtils.getLogger();

    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        // Only server-side players are handled; any other entity passes through without effect.
        if (event.getEntity() instanceof ServerPlayer player) {
            // Max health attribute
            AttributeInstance attr = player.m_21051_(Attributes.f_22276_);
            if (attr != null) {
                attr.m_22100_(40);
            }
            // The join at server start reaches only the players online then.
            torsarel_api_main.runCommand(torsarel_api_main.getCurWorld(), "/team join global " + player.m_7755_().getString());
            // Without this step, the team lists and deadPlayers would keep pointing at the player
            // object from before this login.
            replaceOldPlayer(player);
            LOGGER.info("[Hide or Hunt] {} joined", player.m_7755_().getString());
        }
    }

    @SubscribeEvent
    public static void onRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (Torsarel_api.debug_mode) LOGGER.info("[Hide or Hunt] onRespawn event");
        if (event.getEntity() instanceof ServerPlayer player) {
            replaceOldPlayer(player);
            AttributeInstance attr = player.m_21051_(Attributes.f_22276_);
            if (attr != null) {
                attr.m_22100_(40);
                // Unlike login, respawn also passes 40 to the player itself, after the attribute
                // has been set.
                player.m_21153_(40);
            }
            if (Torsarel_api.dev_mode)
                LOGGER.info("[Hide or Hunt] {} respawned (Server event)", player.m_7755_().getString());
        } else {
            if (Torsarel_api.dev_mode)
                LOGGER.info("[Hide or Hunt] {} respawned (Client event)", event.getEntity().m_7755_().getString());
        }
    }

    // A login or respawn makes a new player object; it replaces the old one in teams and deadPlayers.
    private static void replaceOldPlayer(ServerPlayer player) {
        // Matching uses m_20148_ equality, so every entry with the same value is swapped for the
        // new object and all other entries are returned unchanged.
        UnaryOperator<ServerPlayer> current = old -> old.m_20148_().equals(player.m_20148_()) ? player : old;
        Hide_or_hunt_core.teams.values().forEach(team -> team.getPlayers().replaceAll(current));
        Hide_or_hunt_core.deadPlayers.replaceAll(current);
    }

    @SubscribeEvent
    public static void onServerStarted(ServerStartedEvent event) {
        torsarel_api_main.runCommand(event.getServer().m_129783_(), "/team add global");
        torsarel_api_main.runCommand(event.getServer().m_129783_(), "/team join global @a");

    }
    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // A timer of -1 (no game started, or the game ended) or 0 (already expired) skips the
        // tick, so enablePVP fires only once. For example, startGame's 36000 reaches 0 on the
        // 36000th END phase.
        if (event.phase == TickEvent.Phase.END && GameManager.instance != null && GameManager.instance.timer > 0) {
            GameManager.instance.timer--;
            if (GameManager.instance.timer == 0) {
               Hide_or_hunt_core.enablePVP();
            }
        }
    }
}
