package com.github.eltetec.sql.support;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Interact with a database given a jdbc statement.
 * <blockquote><pre>
 * StatementCallback&#60;Integer&#62; callback = statement -&#62; {
 *     // do something here.
 * }</pre></blockquote>
 *
 * @param <T> Return of callback result type
 */
@FunctionalInterface
public interface StatementCallback<T> {
    /**
     * Works on the given prepared statement; any SQLException thrown here passes straight to the
     * caller.
     */
    T doInStatement(PreparedStatement stmt) throws SQLException;
}
