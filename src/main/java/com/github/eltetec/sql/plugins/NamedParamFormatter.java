package com.github.eltetec.sql.plugins;

import org.jetbrains.annotations.NotNull;

/**
 * Named parameter formatter.
 */
@FunctionalInterface
public interface NamedParamFormatter {
    /**
     * Format a parameter to named sql.
     *
     * @param obj parameter data
     * @return formatted string
     */
    @NotNull
    String format(Object obj);
}
