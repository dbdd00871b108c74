// Stand-in for the maker's torsarel_api mod, written from its callers.
package org.torsarel.torsarel_api;

import net.minecraft.world.level.Level;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class torsarel_api_main {
    private static Level curWorld;

    @SubscribeEvent
    public static void onServerStarted(ServerStartedEvent event) {
        curWorld = event.getServer().m_129783_();
    }

    public static boolean isDebugMode() {
        return Torsarel_api.debug_mode;
    }

    // Runs the command as the server console.
    public static void runCommand(Level level, String command) {
        level.server.commands.performPrefixedCommand(level.server.console, command);
    }

    public static Level getCurWorld() {
        return curWorld;
    }
}
