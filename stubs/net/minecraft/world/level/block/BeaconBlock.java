// Minecraft stand-in
package net.minecraft.world.level.block;

public class BeaconBlock extends Block {
    /**
     * Makes no block entity, unlike Minecraft's beacon.
     */
    public BeaconBlock(Properties properties) { super(properties); }
}
