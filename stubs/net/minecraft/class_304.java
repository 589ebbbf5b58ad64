// Stand-in for Minecraft's KeyBinding: pending presses.
package net.minecraft;

public class class_304 {
    public int timesPressed;

    /**
     * Ignores its arguments; Minecraft's KeyBinding keeps them.
     */
    public class_304(String name, class_3675.class_307 type, int code, class_11900 category) { }
    public boolean method_1436() { return timesPressed > 0 && timesPressed-- > 0; }

    public record class_11900(class_2960 id) {
        public static class_11900 method_74698(class_2960 id) { return new class_11900(id); }
    }
}
