/*
 * JUnit checks of the mod, run through the stub game. startGame boots the mod once, and each test
 * first joins a server on the one shared client. Time passes only through tick(), which runs
 * queued client tasks and then the end-of-tick listeners. The tests pin the reconnect to the 42nd
 * tick and end retries after maxRetries failures. They also allow an instant key reconnect only
 * outside a world, and check the ping HUD and the settings screen.
 */
package dev.you.rejoin;

import static org.junit.Assert.*;

import dev.isxander.yacl3.api.*;
import dev.you.rejoin.config.ModConfig;
import java.nio.file.*;
import java.util.List;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import org.junit.*;

public class ModInitTest {
    private final class_310 client = class_310.method_1551();

    @BeforeClass
    public static void startGame() throws Exception {
        // Drops settings an earlier run saved, such as the maxRetries of 20 that the last test
        // writes.
        Files.deleteIfExists(Path.of("run/config/rejoin.json"));
        Main.start();
    }

    @Before
    public void join() {
        // connect refuses while serverUp is false, so it is set first.
        client.serverUp = true;
        client.connect(class_639.method_2950("mc.test:25570"), new class_642("Test", "mc.test:25570", class_642.class_8678.field_45611));
    }

    private void tick(int times) { for (int i = 0; i < times; i++) client.tick(); }
    /**
     * Adds one pending press on the first registered key, which method_1436 then consumes.
     */
    private void pressR() { KeyBindingHelper.KEYS.get(0).timesPressed++; }

    @Test
    public void reconnectsAfterTheCooldown() {
        client.disconnect("Kicked");
        tick(41);
        assertNull(client.field_1687);
        assertEquals("Kicked", ModInit.getLastDisconnectReason());
        tick(1);
        assertNotNull(client.field_1687);
    }

    @Test
    public void retriesStopAtMaxRetries() {
        client.serverUp = false;
        client.disconnect(null);
        assertEquals("Unknown", ModInit.getLastDisconnectReason());
        tick(42);
        client.serverUp = true;
        tick(50);
        assertNull(client.field_1687);
        client.serverUp = false;
        // Keeps the server down for 601 ticks per allowed retry, then expects neither the live
        // server nor the key to rejoin.
        tick(601 * ModConfig.get().maxRetries);
        client.serverUp = true;
        pressR();
        tick(100);
        assertNull(client.field_1687);
    }

    @Test
    public void keyReconnectsAtOnceOnlyOutOfAWorld() {
        Object world = client.field_1687;
        pressR();
        tick(2);
        assertSame(world, client.field_1687);
        client.disconnect("Kicked");
        pressR();
        tick(2);
        assertNotNull(client.field_1687);
    }

    @Test
    public void hudDrawsThePingInItsBand() throws InterruptedException {
        Thread.sleep(1100);
        client.method_1562().method_2871(client.field_1724.method_5667()).latency = 150;
        tick(1);
        assertEquals(List.of("4,4 #FFAA00 Ping: 150ms"), client.renderHud());
    }

    @Test
    public void settingsClampSaveAndLoad() {
        YetAnotherConfigLib screen = (YetAnotherConfigLib) Main.modMenu.getModConfigScreenFactory().create(null);
        // Assumes maxRetries is the second option the screen added.
        Option<Integer> maxRetries = (Option<Integer>) screen.options.get(1);
        assertEquals(ModConfig.get().maxRetries, (int) maxRetries.pendingValue);
        maxRetries.requestSet(50);
        screen.saveChanges();
        ModConfig.get().maxRetries = 1;
        ModConfig.load();
        // 50 was clamped to 20 before saving, so the reload reads 20 over the in-memory 1.
        assertEquals(20, ModConfig.get().maxRetries);
    }
}
