// Stand-in for Minecraft's ServerAddress: "host[:port]".
package net.minecraft;

public record class_639(String host, int port) {
    public static class_639 method_2950(String address) {
        int colon = address.lastIndexOf(':');
        return colon < 0 ? new class_639(address, 25565) : new class_639(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)));
    }
}
