// Stand-in for Minecraft's ServerInfo: a server list entry.
package net.minecraft;

public class class_642 {
    public String field_3761;

    public class_642(String name, String address, class_8678 type) { field_3761 = address; }

    public enum class_8678 { field_45611 }
}
