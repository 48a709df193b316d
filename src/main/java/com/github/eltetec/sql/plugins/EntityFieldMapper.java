package com.github.eltetec.sql.plugins;

import java.lang.reflect.Field;

/**
 * Entity object field object mapper that maps the relationship between Java fields to database fields.
 */
@FunctionalInterface
public interface EntityFieldMapper {
    /**
     * mapping method.
     *
     * @param field field
     * @return database column/field name
     */
    String apply(Field field);
}
