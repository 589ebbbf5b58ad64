// Stand-in for Minecraft's CookieStorage.
package net.minecraft;

import java.util.Map;

public record class_9112(Map<?, ?> cookies, Map<?, ?> seenPlayers, boolean transferred) {
}
