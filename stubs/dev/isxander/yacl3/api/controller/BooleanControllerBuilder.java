// Stand-in for YACL's toggle: any value fits.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;
import java.util.function.UnaryOperator;

public interface BooleanControllerBuilder extends UnaryOperator<Boolean> {
    static BooleanControllerBuilder create(Option<Boolean> option) { return value -> value; }
}
