/*
 * Mod entry point holding the game's shared static state: the countdown length, the dead players
 * list and the name-to-Team map, which the event, block and command code all read and change. The
 * constructor subscribes this instance to the Forge bus and attaches the three registers in
 * ModBlocks to the mod bus. startGame and endGame both turn friendly fire off for the global team
 * and clear deadPlayers; they differ only in the timer value they leave behind.
 */
package org.torsarel.hide_or_hunt_core;

import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.torsarel.torsarel_api.torsarel_api_main;
import org.torsarel.hide_or_hunt_core.blocks.ModBlocks;
import org.slf4j.Logger;

@Mod("hide_or_hunt_core")
public class Hide_or_hunt_core
{

    /**
     * Counted in server ticks, because onServerTick takes one off the timer on each tick.
     */
    public static int time = 36000;

    public static final String MODID = "hide_or_hunt_core";
    private static final Logger LOGGER = LogUtils.getLogger();
    public static List<ServerPlayer> deadPlayers = new ArrayList<>();
    /**
     * Keyed by the name given to teams create; a second create with the same name replaces the
     * entry.
     */
    public static HashMap<String, Team> teams = new HashMap<>();

    public Hide_or_hunt_core()
    {
        MinecraftForge.EVENT_BUS.register(this);

        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        ModBlocks.BLOCKS.register(bus);
        ModBlocks.ITEMS.register(bus);
        ModBlocks.BLOCK_ENTITIES.register(bus);
    }

    public static void disablePVP() {
        torsarel_api_main.runCommand(torsarel_api_main.getCurWorld(),
                        "/team modify global friendlyFire false");
    }

    public static void enablePVP() {
        torsarel_api_main.runCommand(torsarel_api_main.getCurWorld(),
                "/team modify global friendlyFire true");
    }

    public static void startGame() {
        // Created on first use so that onServerTick has a timer to read.
        if (GameManager.instance == null) GameManager.instance = new GameManager();

        disablePVP();
        // A positive timer lets onServerTick count down and turn friendly fire back on at zero;
        // endGame's -1 stops the countdown without doing that.
        GameManager.instance.timer = time;
        deadPlayers.clear();


    }

    public static void endGame() {
        if (GameManager.instance == null) GameManager.instance = new GameManager();

        disablePVP();
        GameManager.instance.timer = -1;
        deadPlayers.clear();

    }
}
