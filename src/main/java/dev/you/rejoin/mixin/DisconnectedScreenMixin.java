package dev.you.rejoin.mixin;

import dev.you.rejoin.ModInit;

import net.minecraft.class_2561;
import net.minecraft.class_419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_419.class)
public class DisconnectedScreenMixin {
    /**
     * This runs after every construction of the screen, so each disconnect screen marks a
     * disconnect.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    private void rejoin$onDisconnected(class_2561 title, class_2561 reason, int reasonCode, CallbackInfo ci) {
        // A null reason becomes "Unknown".
        String reasonStr = reason != null ? reason.getString() : "Unknown";
        ModInit.setDisconnected(reasonStr);
    }
}
