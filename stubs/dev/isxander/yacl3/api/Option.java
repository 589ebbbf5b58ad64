// Stand-in for YACL's Option: a pending value, fitted, then applied.
package dev.isxander.yacl3.api;

import java.util.function.*;
import net.minecraft.class_2561;

public class Option<T> {
    public class_2561 name;
    public T pendingValue;
    private Consumer<T> setter;
    private UnaryOperator<T> controller;

    public static <T> Option<T> createBuilder() { return new Option<>(); }
    public Option<T> name(class_2561 name) { this.name = name; return this; }
    /**
     * This stub ignores defaultValue, which YACL keeps as the option's reset value.
     */
    public Option<T> binding(T defaultValue, Supplier<T> getter, Consumer<T> setter) { pendingValue = getter.get(); this.setter = setter; return this; }
    public Option<T> controller(Function<Option<T>, ? extends UnaryOperator<T>> controllerFactory) { controller = controllerFactory.apply(this); return this; }
    public Option<T> build() { return this; }
    public void requestSet(T value) { pendingValue = controller.apply(value); }
    public void applyValue() { setter.accept(pendingValue); }
}
