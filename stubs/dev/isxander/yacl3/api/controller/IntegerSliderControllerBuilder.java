// Stand-in for YACL's integer slider: clamps to its range.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;
import java.util.function.UnaryOperator;

public record IntegerSliderControllerBuilder(int min, int max) implements UnaryOperator<Integer> {
    public static IntegerSliderControllerBuilder create(Option<Integer> option) { return new IntegerSliderControllerBuilder(Integer.MIN_VALUE, Integer.MAX_VALUE); }
    public IntegerSliderControllerBuilder range(int min, int max) { return new IntegerSliderControllerBuilder(min, max); }
    /**
     * Ignores steps; YACL's slider also snaps to a step.
     */
    public Integer apply(Integer value) { return Math.max(min, Math.min(max, value)); }
}
