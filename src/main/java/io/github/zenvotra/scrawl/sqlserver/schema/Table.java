package io.github.zenvotra.scrawl.sqlserver.schema;

/**
 * Represents a table in a SQL database.
 * Provides methods for retrieving the table name and creating an aliased version of the table.
 *
 * @param <T> the type of the table, must extend Table<T>
 */
public interface Table<T extends Table<T>> extends Aliasable {
    /**
     * Returns the name of the table.
     *
     * @return the table name
     */
    String getName();

    /**
     * Returns an aliased version of the table.
     *
     * @param as the alias to assign to the table
     * @return the aliased table
     */
    T as(String as);
}
