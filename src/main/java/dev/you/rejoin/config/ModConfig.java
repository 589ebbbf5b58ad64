package dev.you.rejoin.config;

import com.google.gson.Gson;

import dev.you.rejoin.ModInit;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * The mod's settings, kept in one shared instance and stored as JSON in the config folder.
 */
public class ModConfig {
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve(ModInit.MOD_ID + ".json");
    private static ModConfig instance = new ModConfig();

    public boolean autoReconnect = true;
    public int maxRetries = 5;
    public boolean showPingHud = true;
    public int reconnectDelayMs = 3000;

    public static ModConfig get() { return instance; }

    // With no file yet, the defaults are written so there is one to edit.
    public static void load() {
        try {
            if (Files.exists(FILE)) instance = new Gson().fromJson(Files.readString(FILE), ModConfig.class);
            else save();
        } catch (IOException e) {
            ModInit.LOGGER.error("ReJoin: Failed to load config", e);
        }
    }

    public static void save() {
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, new Gson().toJson(instance));
        } catch (IOException e) {
            ModInit.LOGGER.error("ReJoin: Failed to save config", e);
        }
    }
}
