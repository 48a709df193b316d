/*
 * Covers each plug-in lambda from Example with one test apiece, using an in-memory H2 connection
 * wherever a statement is needed.
 */
package com.github.eltetec.sql;

import static org.junit.Assert.*;

import java.sql.*;
import java.util.*;

import org.junit.Test;

/**
 * One test a plug-in, through the example caller's lambdas.
 */
public class PluginsTest {
    @Test
    public void fieldMapperGivesColumnName() throws Exception {
        assertEquals("user_name", Example.FIELD.apply(Example.class.getField("userName")));
    }

    @Test
    public void callbackReadsArrayForValueMapperAndPassesSqlException() throws Exception {
        try (Connection c = DriverManager.getConnection("jdbc:h2:mem:")) {
            // The array's second element comes from a bound parameter, so the callback must run on
            // the prepared statement.
            Object array = Example.run(c, "select array['a', ?]", s -> {
                s.setString(1, "b");
                ResultSet r = s.executeQuery();
                r.next();
                return r.getArray(1).getArray();
            });
            assertArrayEquals(new String[] {"a", "b"}, (String[]) Example.VALUE.apply(Object[].class, String[].class, array));
            // The parameter is never set, so executeQuery fails, and the test confirms that run
            // passes the SQLException through.
            assertThrows(SQLException.class, () -> Example.run(c, "select ?", s -> s.executeQuery()));
        }
    }

    @Test
    public void formattersQuoteText() {
        assertEquals("'it''s'", Example.NAMED.format("it's"));
        assertEquals("7", Example.TEMPLATE.format(7, false));
    }

    @Test
    public void parseCheckerKeepsSqlAndFillsDefault() {
        String sql = "select :age";
        Map<String, Object> params = new HashMap<>(Map.of("name", "x"));
        // assertSame checks that the very same string instance is returned, not just an equal one.
        assertSame(sql, Example.CHECKER.handle(sql, params));
        // The existing name entry is kept and age is added with its default value of 0.
        assertEquals(Map.of("name", "x", "age", 0), params);
    }
}
