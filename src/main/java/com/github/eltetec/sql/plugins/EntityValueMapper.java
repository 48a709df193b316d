package com.github.eltetec.sql.plugins;

/**
 * Entity object field value mapper, used to map values from some database field types to java types.
 *
 * <p>
 * For example:<br>
 * postgres {@code text[]} -> java {@code String[]}
 * </p>
 */
@FunctionalInterface
public interface EntityValueMapper {
    /**
     * apply method.
     *
     * @param sourceType source type
     * @param targetType target type
     * @param source     source value
     * @return target value
     */
    Object apply(Class<?> sourceType, Class<?> targetType, Object source);
}
