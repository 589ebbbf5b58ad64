// Stand-in for Minecraft's DrawContext: keeps "x,y #RRGGBB text".
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();

    /**
     * Records a line instead of rendering it.
     */
    public void method_51439(Object textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        Integer own = text.style().color();
        drawn.add(String.format("%d,%d #%06X %s", x, y, (own != null ? own : color) & 0xFFFFFF, text.getString()));
    }
}
