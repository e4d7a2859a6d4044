/*
 * Names a table with an optional alias and makes columns qualified by it. as returns a new table
 * rather than changing this one, so users and users.as("u") can be used side by side.
 */
package io.github.zenvotra.scrawl.sqlserver.schema;

/**
 * A SQL Server table, with an optional alias.
 */
public class SqlServerTable implements Table<SqlServerTable> {

    private final String name;
    private final String alias;

    public SqlServerTable(String name) {
        this(name, null);
    }

    private SqlServerTable(String name, String alias) {
        this.name = name;
        this.alias = alias;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAlias() {
        return alias;
    }

    @Override
    public SqlServerTable as(String as) {
        // The given alias replaces any earlier one.
        return new SqlServerTable(name, as);
    }

    /** Returns this table's column, qualified by the alias, or by the name where there is none. */
    public Column column(String column) {
        return new SqlServerColumn((alias == null ? name : alias) + "." + column);
    }
}
