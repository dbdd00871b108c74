// Minecraft stand-in
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public BlockPos m_7494_() { return new BlockPos(x, y + 1, z); }

    /**
     * Prints x y z with spaces; Minecraft prints the BlockPos{x=5, y=65, z=5} form.
     */
    public String toString() { return x + " " + y + " " + z; }
}
