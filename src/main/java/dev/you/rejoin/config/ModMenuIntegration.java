/*
 * Gives Mod Menu a factory that builds a YetAnotherConfigLib screen with one category and one
 * group holding four options: two on/off toggles and two integer sliders. Each option's getter and
 * setter work directly on the object from ModConfig.get(), and saving the screen calls
 * ModConfig.save.
 */
package dev.you.rejoin.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionGroup;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.BooleanControllerBuilder;
import dev.isxander.yacl3.api.controller.IntegerSliderControllerBuilder;

import net.minecraft.class_2561;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> {
            // The object is fetched each time the screen is built, and the option setters write
            // into this same object before save persists it.
            ModConfig config = ModConfig.get();
            // The first argument of each binding is its default: true, 5, true and 3000. The
            // sliders keep retries between 1 and 20 and the delay between 1000 and 10000 ms. At
            // the 10000 ms maximum, the backoff in ModInit reaches its 30000 ms cap by the third
            // attempt.
            return YetAnotherConfigLib.createBuilder()
                .title(class_2561.method_43470("ReJoin Settings"))
                .category(ConfigCategory.createBuilder()
                    .name(class_2561.method_43470("General"))
                    .group(OptionGroup.createBuilder()
                        .option(Option.<Boolean>createBuilder()
                            .name(class_2561.method_43470("Auto Reconnect"))
                            .binding(true, () -> config.autoReconnect, val -> config.autoReconnect = val)
                            .controller(BooleanControllerBuilder::create)
                            .build())
                        .option(Option.<Integer>createBuilder()
                            .name(class_2561.method_43470("Max Retries"))
                            .binding(5, () -> config.maxRetries, val -> config.maxRetries = val)
                            .controller(opt -> IntegerSliderControllerBuilder.create(opt)
                                .range(1, 20))
                            .build())
                        .option(Option.<Boolean>createBuilder()
                            .name(class_2561.method_43470("Show Ping HUD"))
                            .binding(true, () -> config.showPingHud, val -> config.showPingHud = val)
                            .controller(BooleanControllerBuilder::create)
                            .build())
                        .option(Option.<Integer>createBuilder()
                            .name(class_2561.method_43470("Reconnect Delay (ms)"))
                            .binding(3000, () -> config.reconnectDelayMs, val -> config.reconnectDelayMs = val)
                            .controller(opt -> IntegerSliderControllerBuilder.create(opt)
                                .range(1000, 10000))
                            .build())
                        .build())
                    .build())
                .save(ModConfig::save)
                .build()
                .generateScreen(parent);
        };
    }
}
