// Minecraft stand-in
package net.minecraft.world.level.block.entity;

public class BeaconBlockEntity extends BlockEntity {
    public BeaconBlockEntity(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state) { super(pos, state); }
}
