// Stand-in for the game's start: loads the mod as Fabric would, then plays a session.
package net.minecraft.client.main;

import com.google.gson.*;
import com.terraformersmc.modmenu.api.ModMenuApi;
import dev.isxander.yacl3.api.*;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.*;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.*;

public class Main {
    public static ModMenuApi modMenu;
    private static final List<Object> mixins = new ArrayList<>();

    private static JsonObject read(String resource) { return JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/" + resource))).getAsJsonObject(); }
    private static Object create(String className) throws ReflectiveOperationException { return Class.forName(className).getConstructor().newInstance(); }

    public static void start() throws ReflectiveOperationException {
        JsonObject mod = read("fabric.mod.json");
        for (JsonElement config : mod.getAsJsonArray("mixins")) {
            JsonObject mixinConfig = read(config.getAsString());
            for (JsonElement mixin : mixinConfig.getAsJsonArray("client")) mixins.add(create(mixinConfig.get("package").getAsString() + "." + mixin.getAsString()));
        }
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement entrypoint : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(entrypoint.getAsString())).onInitializeClient();
        // Takes only the first modmenu entrypoint; Fabric Loader hands Mod Menu every listed one.
        modMenu = (ModMenuApi) create(entrypoints.getAsJsonArray("modmenu").get(0).getAsString());
    }

    public static void inject(Object... args) {
        try {
            // Calls every declared method of every mixin with these same arguments, unlike Mixin,
            // which weaves injectors into the target's bytecode as the class loads.
            for (Object mixin : mixins) for (Method injector : mixin.getClass().getDeclaredMethods()) {
                injector.setAccessible(true);
                injector.invoke(mixin, args);
            }
        } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        start();
        YetAnotherConfigLib settings = (YetAnotherConfigLib) modMenu.getModConfigScreenFactory().create(null);
        for (Option<?> option : settings.options) System.out.println(option.name.getString() + ": " + option.pendingValue);
        class_310 client = class_310.method_1551();
        String address = args.length > 0 ? args[0] : "localhost";
        class_412.method_36877(null, client, class_639.method_2950(address), new class_642("Server", address, class_642.class_8678.field_45611), false, null);
        client.method_1562().method_2871(client.field_1724.method_5667()).latency = args.length > 1 ? Integer.parseInt(args[1]) : 42;
        client.tick();
        client.renderHud().forEach(System.out::println);
        client.serverUp = false;
        client.disconnect("Server closed");
        for (int tick = 1; tick <= 400; tick++) {
            client.serverUp = tick >= 200;
            client.tick();
        }
    }
}
