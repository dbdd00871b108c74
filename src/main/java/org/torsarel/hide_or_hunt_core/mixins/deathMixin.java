/*
 * Hooks the start of ServerPlayer's die; players in the shared deadPlayers collection get
 * GameType.SPECTATOR passed to m_143403_, and the rest of die is skipped.
 */
package org.torsarel.hide_or_hunt_core.mixins;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.GameType;

import org.torsarel.hide_or_hunt_core.Hide_or_hunt_core;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerPlayer.class)
public class deathMixin {
    /**
     * Cancellable must be true, or the ci.cancel() call below is rejected.
     */
    @Inject(
            method = "die",
            at = @At(
                    value = "HEAD"
            ),
            cancellable = true
    )
    public void onDeath(DamageSource damage, CallbackInfo ci) {
        // The cast through Object is needed because the mixin class doesn't extend ServerPlayer.
        ServerPlayer player = (ServerPlayer) (Object) this;

        // Players marked as dead become spectators instead of dying again
        if (Hide_or_hunt_core.deadPlayers.contains(player)){
            player.m_143403_(GameType.SPECTATOR);
            // Players not in deadPlayers fall through to the normal death logic.
            ci.cancel();
        }
    }
}
