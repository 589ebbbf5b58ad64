// Stand-in for Minecraft's ServerAddress.
package net.minecraft;

public record class_639(String address) {
    public static class_639 method_2950(String address) { return new class_639(address); }
}
