package com.github.eltetec.sql.plugins;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Gets SQL after parameter checking and processing.
 * <p>
 * This method can be used to pre-check sql parameters and set default parameters.
 * NOTE: Don't modify the sql text.
 */
@FunctionalInterface
public interface SqlParseChecker {
    /**
     * Must never return null; defaults go into paramMap, since the SQL text stays unchanged.
     */
    @NotNull String handle(@NotNull String sql, @NotNull Map<String, Object> paramMap);
}
