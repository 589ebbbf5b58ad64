// Stand-in for Minecraft's client, with the game's join, leave, tick and HUD steps.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public Object field_1687;
    public class_746 field_1724;
    public Object field_1772;
    public class_437 field_1755;
    public boolean serverUp = true;
    private class_642 serverEntry;
    private class_634 networkHandler;
    private final List<Runnable> tasks = new ArrayList<>();

    public static class_310 method_1551() { return INSTANCE; }
    public class_642 method_1558() { return serverEntry; }
    public class_634 method_1562() { return networkHandler; }
    public void method_63588(Runnable task) { tasks.add(task); }
    public void method_1507(class_437 screen) { field_1755 = screen; }

    /**
     * Joins at once on the caller's thread here; Minecraft connects on a separate thread and the
     * join event fires later.
     */
    public void connect(class_639 address, class_642 entry) {
        serverEntry = entry;
        if (!serverUp) { disconnect("Connection refused"); return; }
        field_1724 = new class_746();
        networkHandler = new class_634();
        networkHandler.players.put(field_1724.method_5667(), new class_640());
        field_1687 = new Object();
        ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(networkHandler, null, this);
    }

    public void disconnect(String reason) {
        method_1507(new class_419(class_2561.method_43470("Disconnected"), reason == null ? null : class_2561.method_43470(reason), 0));
        field_1687 = null;
        field_1724 = null;
        networkHandler = null;
    }

    public void tick() {
        while (!tasks.isEmpty()) tasks.remove(0).run();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    public List<String> renderHud() {
        class_332 context = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(context, 0);
        return context.drawn;
    }
}
