// Stand-in for Minecraft's DisconnectedScreen; its constructor ends in the mixins.
package net.minecraft;

import net.minecraft.client.main.Main;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class class_419 extends class_437 {
    public class_419(class_2561 title, class_2561 reason, int reasonCode) { Main.inject(title, reason, reasonCode, new CallbackInfo("<init>", false)); }
}
