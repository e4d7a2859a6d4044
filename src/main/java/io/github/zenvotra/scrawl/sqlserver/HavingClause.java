package io.github.zenvotra.scrawl.sqlserver;

import io.github.zenvotra.scrawl.sqlserver.schema.Column;

/**
 * Represents the HAVING clause in a SQL query.
 * Provides methods for adding ORDER BY clauses.
 */
public interface HavingClause extends TerminatingClause{

    /**
     * Specifies an ORDER BY clause using the provided columns.
     *
     * @param columns the columns to order by
     * @return the next stage in the query construction process
     */
    TerminatingClause orderBy(Column... columns);
}
