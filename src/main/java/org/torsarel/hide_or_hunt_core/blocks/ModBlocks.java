/*
 * Declares the mod's deferred registers for blocks, items and block entity types, and puts one
 * spawn_beacon entry into each; Hide_or_hunt_core attaches these registers to the mod bus. The
 * item and block-entity suppliers call CUSTOM_BEACON.get(), which works because Forge fills the
 * block registry before it fills items and block entity types.
 */
package org.torsarel.hide_or_hunt_core.blocks;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.torsarel.hide_or_hunt_core.Hide_or_hunt_core;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, Hide_or_hunt_core.MODID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, Hide_or_hunt_core.MODID);
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, Hide_or_hunt_core.MODID);

    public static final RegistryObject<Block> CUSTOM_BEACON = BLOCKS.register("spawn_beacon", () -> new SpawnerBeaconBlock(Block.Properties.m_284310_().m_60978_(3.0F).m_60953_(state -> 15).m_60955_()));
    /**
     * The plain Item.Properties carry no team; getBeacon adds the team tag to each stack it
     * creates.
     */
    public static final RegistryObject<Item> CUSTOM_BEACON_ITEM = ITEMS.register("spawn_beacon", () -> new BlockItem(CUSTOM_BEACON.get(), new Item.Properties()));
    public static final RegistryObject<BlockEntityType<SpawnerBeaconBlockEntity>> CUSTOM_BEACON_BE = BLOCK_ENTITIES.register("spawn_beacon", () -> BlockEntityType.Builder.m_155273_(SpawnerBeaconBlockEntity::new, CUSTOM_BEACON.get()).m_58966_(null));
}
