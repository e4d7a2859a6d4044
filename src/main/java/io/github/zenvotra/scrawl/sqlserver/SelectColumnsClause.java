package io.github.zenvotra.scrawl.sqlserver;

import io.github.zenvotra.scrawl.sqlserver.schema.Table;

/**
 * Represents a SELECT clause in a SQL query.
 * Provides methods for specifying the source table.
 */
public interface SelectColumnsClause {

    /**
     * Both overloads lead to the same FromClause stage, by name or by table.
     */
    FromClause from(String from);

    FromClause from(Table<?> from);

}
