package io.github.zenvotra.scrawl.sqlserver;

import io.github.zenvotra.scrawl.sqlserver.schema.Column;
import io.github.zenvotra.scrawl.sqlserver.schema.Condition;
import io.github.zenvotra.scrawl.sqlserver.schema.Table;

/**
 * Represents the FROM clause in a SQL query.
 * Provides methods for defining the source table(s) and any joins or conditions.
 */
public interface FromClause extends TerminatingClause {
    /**
     * Specifies an ORDER BY clause using the provided column names.
     *
     * @param orderBy the names of the columns to order by
     * @return the next stage in the query construction process
     */
    TerminatingClause orderBy(String... orderBy);

    /**
     * Specifies a WHERE clause for filtering the query results.
     *
     * @param condition the condition to filter by
     * @return the next stage in the query construction process
     */
    TerminatingClause where(Condition condition);

    /**
     * Specifies an INNER JOIN on the provided table.
     *
     * @param table the table to join with
     * @return the next stage in the join clause
     */
    JoinClause join(Table<?> table);

    /**
     * Specifies a LEFT JOIN on the provided table.
     *
     * @param table the table to join with
     * @return the next stage in the join clause
     */
    JoinClause leftJoin(Table<?> table);

    /**
     * Specifies a RIGHT JOIN on the provided table.
     *
     * @param table the table to join with
     * @return the next stage in the join clause
     */
    JoinClause rightJoin(Table<?> table);

    /**
     * Specifies an OUTER JOIN on the provided table.
     *
     * @param table the table to join with
     * @return the next stage in the join clause
     */
    JoinClause outerJoin(Table<?> table);

    /**
     * Specifies a GROUP BY clause using the provided column.
     *
     * @param column the column to group by
     * @return the next stage in the query construction process
     */
    GroupByClause groupBy(Column column);
}
