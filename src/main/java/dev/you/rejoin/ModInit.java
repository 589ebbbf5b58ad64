/*
 * Keeps the last server address the client joined and reconnects to it, either when the reconnect
 * key is pressed or on its own after a disconnect, with exponential backoff between attempts. All
 * state lives in static fields that four pieces share. The join handler records the address and
 * clears the counters. setDisconnected, which is called from outside, arms the first wait. The
 * tick handler fires attempts, counts the cooldown down and samples ping at most about once a
 * second. The HUD callback draws the sampled ping and the attempt count.
 */
package dev.you.rejoin;

import dev.you.rejoin.config.ModConfig;

import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_412;
import net.minecraft.class_639;
import net.minecraft.class_642;
import net.minecraft.class_9112;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ModInit implements ClientModInitializer {
    public static final String MOD_ID = "rejoin";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    private static class_304 reconnectKey;
    private static boolean wasDisconnected = false;
    private static String lastDisconnectReason = "";
    /**
     * Counts attempts since the last successful join. Only the join handler resets it, so
     * maxRetries limits attempts across repeated disconnects until a join succeeds.
     */
    private static int reconnectAttempts = 0;
    /**
     * Holds the ticks left before the next automatic attempt. It is lowered once per tick, and
     * automatic attempts fire only when it is at or below zero.
     */
    private static int reconnectCooldown = 0;
    /**
     * Stays empty until the first join, and attemptReconnect does nothing while it is empty.
     */
    private static String lastServerAddress = "";
    /**
     * A value of -1 means no sample has been taken yet, and the HUD draws nothing until one is.
     */
    private static int lastPing = -1;
    /**
     * Starts at 0, so the first eligible tick samples at once.
     */
    private static long lastPingTime = 0;

    @Override
    public void onInitializeClient() {
        // Loaded before anything that reads ModConfig.get() is registered.
        ModConfig.load();

        reconnectKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.rejoin.reconnect",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_R,
            class_304.class_11900.method_74698(class_2960.method_60654("key.category.rejoin"))
        ));

        // Track our own successful joins
        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> {
            reconnectAttempts = 0;
            wasDisconnected = false;
            lastDisconnectReason = "";
            // If method_1558 returns null, the previous address is kept, so reconnects still
            // target the last recorded server.
            class_642 entry = client.method_1558();
            if (entry != null) {
                lastServerAddress = entry.field_3761;
            }
            LOGGER.info("ReJoin: Tracking server {}", lastServerAddress);
        });

        // Tick handling
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Manual reconnect
            if (reconnectKey.method_1436() && client.field_1687 == null) {
                // The manual path ignores autoReconnect and the cooldown, but attemptReconnect
                // still checks the address and maxRetries.
                attemptReconnect(client);
            }

            // Auto reconnect
            if (wasDisconnected && ModConfig.get().autoReconnect && reconnectCooldown <= 0) {
                if (client.field_1687 == null && reconnectAttempts < ModConfig.get().maxRetries) {
                    attemptReconnect(client);
                }
            }

            // The countdown runs after the checks. A cooldown of 60 set in this tick drops to 59
            // now, reaches zero 59 ticks later, and the next attempt fires on the tick after that,
            // exactly 60 ticks on.
            if (reconnectCooldown > 0) reconnectCooldown--;

            // Ping tracking
            if (client.field_1687 != null && ModConfig.get().showPingHud) {
                long now = System.currentTimeMillis();
                // The check is a strict greater-than, so samples are more than 1000 ms apart.
                if (now - lastPingTime > 1000) {
                    lastPingTime = now;
                    var conn = client.method_1562();
                    if (conn != null) {
                        // A null connection or entry leaves the previous lastPing in place.
                        var entry = conn.method_2871(client.field_1724.method_5667());
                        if (entry != null) {
                            lastPing = entry.method_2959();
                        }
                    }
                }
            }
        });

        HudRenderCallback.EVENT.register((context, tickDelta) -> {
            class_310 client = class_310.method_1551();
            if (!ModConfig.get().showPingHud || client.field_1687 == null) return;

            if (lastPing < 0) return;

            int x = 4;
            int y = 4;

            int color;
            // For example, 120 fails the checks for under 50 and under 100 and passes the check
            // for under 200. Exactly 200 falls through to the last colour.
            if (lastPing < 50) color = class_124.field_1060.method_532();
            else if (lastPing < 100) color = class_124.field_1054.method_532();
            else if (lastPing < 200) color = class_124.field_1065.method_532();
            else color = class_124.field_1061.method_532();

            String pingText = String.format("Ping: %dms", lastPing);
            context.method_51439(client.field_1772, class_2561.method_43470(pingText).method_27694(s -> s.method_36139(color)), x, y, 0xFFFFFFFF, true);

            // Reconnect status
            if (wasDisconnected && reconnectAttempts > 0) {
                String statusText = String.format("Reconnecting... (%d/%d)", reconnectAttempts, ModConfig.get().maxRetries);
                context.method_51439(client.field_1772, class_2561.method_43470(statusText).method_27692(class_124.field_1075), x, y + 12, 0xFFFFFFFF, true);
            }
        });

        LOGGER.info("ReJoin initialized");
    }

    /**
     * A null reason is stored as an empty string. Only a disconnect with no attempts yet arms the
     * 40-tick wait.
     */
    public static void setDisconnected(String reason) {
        wasDisconnected = true;
        lastDisconnectReason = reason != null ? reason : "";
        // The first auto attempt waits for this to reach zero before it fires. A failed attempt
        // keeps its backoff.
        if (reconnectAttempts == 0) reconnectCooldown = 40; // 2 seconds
        LOGGER.info("ReJoin: Disconnected - {}", lastDisconnectReason);
    }

    private void attemptReconnect(class_310 client) {
        // The method returns before counting, so with no address the attempt count does not
        // change.
        if (lastServerAddress.isEmpty()) return;
        if (reconnectAttempts >= ModConfig.get().maxRetries) return;

        // The increment comes before the delay, so attempt 1 uses 2^0. With a delay setting of
        // 10000 ms, attempt 2 waits 20000 ms, or 400 ticks. Attempt 3 would be 40000 ms, so it is
        // capped at 30000 ms, or 600 ticks.
        reconnectAttempts++;
        // Exponential backoff capped at 30 s, converted from ms to ticks
        int delay = (int) Math.min(ModConfig.get().reconnectDelayMs * Math.pow(2, reconnectAttempts - 1), 30000);
        // For example, at the default 3000 ms, attempt 1 is 3000 ms, or 60 ticks. Attempt 3 is
        // 12000 ms, or 240 ticks. From attempt 5 on it is capped at 30000 ms, or 600 ticks.
        reconnectCooldown = delay / 50;

        LOGGER.info("ReJoin: Attempt {}/{} to {} (delay {}ms)",
            reconnectAttempts, ModConfig.get().maxRetries, lastServerAddress, delay);

        // The connect steps are handed to client.method_63588. An exception there is only logged,
        // and the attempt has already been counted and its cooldown set, so automatic retries
        // carry on.
        client.method_63588(() -> {
            try {
                client.method_1507(null);
                class_639 address = class_639.method_2950(lastServerAddress);
                class_642 serverInfo = new class_642("ReJoin Server", lastServerAddress, class_642.class_8678.field_45611);
                class_412.method_36877(client.field_1755, client, address, serverInfo, false, new class_9112(Map.of(), Map.of(), false));
            } catch (Exception e) {
                LOGGER.error("ReJoin: Failed to reconnect", e);
            }
        });
    }

    /**
     * These read-only accessors return the shared static state.
     */
    public static String getLastServerAddress() { return lastServerAddress; }
    public static boolean wasDisconnected() { return wasDisconnected; }
    public static String getLastDisconnectReason() { return lastDisconnectReason; }
}
