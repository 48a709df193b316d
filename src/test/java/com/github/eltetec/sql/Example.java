/*
 * Demonstrates the plug-in interfaces by binding each to a lambda and running them on command-line
 * input against an in-memory H2 database. The field mapper turns the Java field name into a column
 * name, and that name then defines the table column. The parse checker fills a default into the
 * mutable parameter map, and the formatters render two arguments as SQL literals. Two statements
 * then go through the run helper: an insert and a select, whose tags array is converted by the
 * value mapper.
 */
package com.github.eltetec.sql;

import java.sql.*;
import java.util.*;

import com.github.eltetec.sql.plugins.*;
import com.github.eltetec.sql.support.StatementCallback;

/**
 * Example: each plug-in as a lambda, used on the arguments (name, age, tags) with H2 in memory.
 */
public class Example {
    /** Mapped by {@link #FIELD}. */
    public String userName;

    /**
     * Puts an underscore before each capital, then lowercases: "userName" becomes "user_Name",
     * then "user_name".
     */
    static final EntityFieldMapper FIELD = f -> f.getName().replaceAll("([A-Z])", "_$1").toLowerCase();
    /**
     * Only a String[] target is converted, each element through String.valueOf; any other target
     * returns the value as given.
     */
    static final EntityValueMapper VALUE = (s, t, v) ->
            t == String[].class ? Arrays.stream((Object[]) v).map(String::valueOf).toArray(String[]::new) : v;
    /**
     * With quoting on, embedded single quotes are doubled, so it's becomes 'it''s'.
     */
    static final TemplateFormatter TEMPLATE = (v, w) -> w ? "'" + String.valueOf(v).replace("'", "''") + "'" : "" + v;
    /**
     * Only String values are quoted; numbers and other objects are rendered bare.
     */
    static final NamedParamFormatter NAMED = o -> TEMPLATE.format(o, o instanceof String);
    static final SqlParseChecker CHECKER = (sql, p) -> {
        // This mutates the caller's map, so it must be modifiable.
        p.putIfAbsent("age", 0);
        return sql;
    };

    /**
     * The statement is closed once the callback returns or throws, and any SQLException reaches
     * the caller.
     */
    static <T> T run(Connection c, String sql, StatementCallback<T> callback) throws SQLException {
        try (PreparedStatement s = c.prepareStatement(sql)) {
            return callback.doInStatement(s);
        }
    }

    public static void main(String[] args) throws Exception {
        String column = FIELD.apply(Example.class.getField("userName"));
        // Map.of is immutable, so it is copied into a HashMap for the checker to fill.
        Map<String, Object> params = new HashMap<>(Map.of("name", args[0]));
        String sql = CHECKER.handle("select * from person where age > :age", params);
        System.out.println("EntityFieldMapper: " + column + "\nSqlParseChecker: " + sql + " " + params
                + "\nNamedParamFormatter: " + NAMED.format(args[0]) + "\nTemplateFormatter: " + TEMPLATE.format(args[1], false));
        // Expects three arguments: a name, an integer age and comma-separated tags.
        try (Connection c = DriverManager.getConnection("jdbc:h2:mem:")) {
            c.createStatement().execute("create table person(" + column + " varchar, age int, tags varchar array)");
            System.out.println("StatementCallback: " + run(c, "insert into person values (?, ?, ?)", s -> {
                s.setString(1, args[0]);
                s.setInt(2, Integer.parseInt(args[1]));
                s.setObject(3, args[2].split(","));
                return s.executeUpdate();
            }));
            // The cast holds only because VALUE converts the driver's Object[] into a String[].
            System.out.println("EntityValueMapper: " + Arrays.toString((String[]) run(c, "select tags from person", s -> {
                ResultSet r = s.executeQuery();
                r.next();
                return VALUE.apply(Object[].class, String[].class, r.getArray(1).getArray());
            })));
        }
    }
}
