package com.github.eltetec.sql.plugins;

import org.jetbrains.annotations.NotNull;

/**
 * After parse argument in sql template.
 */
@FunctionalInterface
public interface TemplateFormatter {
    /**
     * format parameter in sql template.
     *
     * @param value    parameter value
     * @param wrapping is wrapping with `'`(quote) or not
     * @return sql text
     */
    @NotNull
    String format(Object value, boolean wrapping);
}
