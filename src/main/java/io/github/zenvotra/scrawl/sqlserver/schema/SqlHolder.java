package io.github.zenvotra.scrawl.sqlserver.schema;

/**
 * Represents an object that holds a SQL string.
 * Provides methods for retrieving the SQL string.
 */
public interface SqlHolder {

    /**
     * Returns the SQL string.
     *
     * @return the SQL string
     */
    String getSql();
}
