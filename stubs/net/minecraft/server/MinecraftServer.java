// Minecraft stand-in: the server, Forge's loading of the mods, and the console of ../shared/JOBS.md.
package net.minecraft.server;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.commands.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.*;

public class MinecraftServer {
    public final PrintStream out;
    public final Level overworld = new Level(this);
    public final Map<String, ServerPlayer> players = new HashMap<>();
    public final Set<String> ops = new HashSet<>();
    public final Map<String, Boolean> teams = new TreeMap<>(); // vanilla team -> friendlyFire
    public final Map<String, String> teamOf = new TreeMap<>(); // player -> vanilla team
    public final CommandSourceStack console = new CommandSourceStack(this, null, 4);
    public Commands commands;
    public boolean running = true;

    private MinecraftServer(PrintStream out) { this.out = out; }

    public static void run(InputStream in, PrintStream out) throws Exception {
        MinecraftServer server = new MinecraftServer(out);
        loadMods();
        server.commands = new Commands(server);
        MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(server));
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        for (String line; server.running && (line = reader.readLine()) != null; ) {
            try {
                if (!(line = line.trim()).isEmpty()) server.handle(line);
            } catch (RuntimeException e) {
                out.println("Error: " + e.getMessage());
            }
        }
    }

    // Forge's part: the classes beside META-INF/mods.toml are scanned for @Mod and @Mod.EventBusSubscriber.
    private static void loadMods() throws Exception {
        ClassLoader loader = MinecraftServer.class.getClassLoader();
        List<String> mods = new ArrayList<>(), subscribers = new ArrayList<>();
        try (var files = Files.walk(Path.of(loader.getResource("META-INF/mods.toml").toURI()).getParent().getParent())) {
            for (Path file : (Iterable<Path>) files::iterator) {
                ClassNode node = new ClassNode();
                if (file.toString().endsWith(".class")) new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                for (AnnotationNode annotation : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations) {
                    if (annotation.desc.equals("Lnet/minecraftforge/fml/common/Mod;")) mods.add(node.name.replace('/', '.'));
                    if (annotation.desc.equals("Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;")) subscribers.add(node.name.replace('/', '.'));
                }
            }
        }
        for (String name : mods) loader.loadClass(name).getConstructor().newInstance();
        for (String name : subscribers) MinecraftForge.EVENT_BUS.register(loader.loadClass(name));
        // Only these three registries get a RegisterEvent, in this order; Forge fires one for
        // every registry.
        for (ForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES)) {
            FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent(registry));
        }
    }

    public Level m_129783_() { return overworld; }

    public ServerPlayer player(String name) { return Optional.ofNullable(players.get(name)).orElseThrow(() -> new IllegalArgumentException("No player " + name)); }

    public String team(String name) {
        if (!teams.containsKey(name)) throw new IllegalArgumentException("Unknown team " + name);
        return name;
    }

    private void handle(String line) {
        String[] words = line.split(" +");
        if (words[0].equals("join")) players.put(words[1], new ServerPlayer(this, words[1]));
        ServerPlayer player = line.matches("(join|as|place|use|respawn|info) .*") ? player(words[1]) : null;
        int last = words.length - 1;
        BlockPos pos = line.matches("(place|use|break) .*") ? new BlockPos(Integer.parseInt(words[last - 2]), Integer.parseInt(words[last - 1]), Integer.parseInt(words[last])) : null;
        switch (words[0]) {
            case "join" -> MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
            case "as" -> commands.performPrefixedCommand(new CommandSourceStack(this, player, ops.contains(player.name) ? 4 : 0), line.split(" +", 3)[2]);
            case "tick" -> {
                for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                    MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
                    MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
                }
            }
            case "place" -> {
                // Takes the first block item in the inventory, not the held stack as Minecraft
                // does, and removes that stack whole.
                ItemStack stack = player.inventory.stream().filter(s -> s.item instanceof BlockItem).findFirst().orElseThrow();
                BlockState state = ((BlockItem) stack.item).block.defaultState;
                overworld.setBlock(pos, state);
                state.m_60734_().m_6402_(overworld, pos, state, player, stack);
                player.inventory.remove(stack);
            }
            case "use" -> {
                BlockState state = overworld.blocks.getOrDefault(pos, Level.AIR);
                out.println(state.m_60734_().m_6227_(state, overworld, pos, player, InteractionHand.MAIN_HAND, new BlockHitResult(pos)));
            }
            // Breaking needs no player and posts no break event, where Forge fires one when a
            // player breaks a block.
            case "break" -> overworld.setBlock(pos, Level.AIR);
            case "respawn" -> {
                // The same player object is reused with its health reset, where Minecraft makes a
                // new player entity on respawn.
                player.resetHealth();
                MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
            }
            case "info" -> out.println(player.name + ": " + player.health + "/" + player.maxHealth.value + " " + player.gameMode
                    + ", respawn " + (player.respawnPosition == null ? "none" : player.respawnPosition + " " + player.respawnDimension)
                    + ", inventory " + player.inventory.stream().map(s -> s.name.getString() + " " + s.tag).toList());
            default -> commands.performPrefixedCommand(console, line);
        }
    }
}
