// Stand-in for Minecraft's Text: a literal string and its style.
package net.minecraft;

import java.util.function.UnaryOperator;

public record class_2561(String text, class_2583 style) {
    public static class_2561 method_43470(String text) { return new class_2561(text, new class_2583(null)); }
    public class_2561 method_27694(UnaryOperator<class_2583> styler) { return new class_2561(text, styler.apply(style)); }
    /**
     * Returns a new text; Minecraft restyles the same one.
     */
    public class_2561 method_27692(class_124 formatting) { return method_27694(s -> s.method_36139(formatting.method_532())); }
    public String getString() { return text; }
}
