package io.github.zenvotra.scrawl.sqlserver;

import io.github.zenvotra.scrawl.sqlserver.schema.Column;
import io.github.zenvotra.scrawl.sqlserver.schema.Condition;

/**
 * Represents the GROUP BY clause in a SQL query.
 * Provides methods for adding HAVING and ORDER BY clauses.
 */
public interface GroupByClause extends TerminatingClause {

    /**
     * Specifies a HAVING clause for filtering groups of rows.
     *
     * @param condition the condition to apply in the HAVING clause
     * @return the next stage in the query construction process
     */
    HavingClause having(Condition condition);

    /**
     * Specifies an ORDER BY clause using the provided columns.
     *
     * @param columns the columns to order by
     * @return the next stage in the query construction process
     */
    TerminatingClause orderBy(Column... columns);

}
