package io.github.zenvotra.scrawl.sqlserver.schema;

/**
 * Represents a column in a SQL table.
 * Provides methods for retrieving the column name.
 */
public interface Column extends Expression {
    /**
     * Returns the name of the column.
     *
     * @return the column name
     */
    String getName();
}
