package io.github.zenvotra.scrawl.sqlserver;

import io.github.zenvotra.scrawl.sqlserver.schema.Condition;

/**
 * Represents a join clause in a SQL query.
 * Provides methods for defining the join condition.
 */
public interface JoinClause {

    /**
     * Specifies the join condition using the provided condition.
     *
     * @param condition the condition to apply for the join
     * @return the next stage in the query construction process
     */
    FromClause on(Condition condition);
}
