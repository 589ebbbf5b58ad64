// Stand-in for YACL's category: the options of its groups.
package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_2561;

public class ConfigCategory {
    final List<Option<?>> options = new ArrayList<>();

    public static ConfigCategory createBuilder() { return new ConfigCategory(); }
    /**
     * This stub drops the name; YACL shows it.
     */
    public ConfigCategory name(class_2561 name) { return this; }
    public ConfigCategory group(OptionGroup group) { options.addAll(group.options); return this; }
    public ConfigCategory build() { return this; }
}
