// Stand-in for Fabric Loader: config in the game's folder, run/.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public interface FabricLoader {
    static FabricLoader getInstance() { return () -> Path.of("run", "config"); }
    Path getConfigDir();
}
