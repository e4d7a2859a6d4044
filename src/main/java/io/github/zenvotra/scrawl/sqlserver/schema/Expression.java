/*
 * Comparison and aliasing operations on a column-like value: each comparison returns a Condition
 * carrying SQL and parameters, and as returns a Column.
 */
package io.github.zenvotra.scrawl.sqlserver.schema;

import io.github.zenvotra.scrawl.sqlserver.TerminatingClause;

public interface Expression {

    Condition eq(Column other);

    Condition eq(Object other);

    Condition neq(Object other);

    Condition nEq(Object other);

    Condition gt(Object other);

    Condition lt(Object other);

    Condition gte(Object other);

    Condition lte(Object other);

    Condition nlt(Object other);

    Condition ngt(Object other);

    Condition like(String other);

    Column as(String alias);

    Condition in(String other);

    /**
     * Takes a built query, exposing its SQL and parameter map.
     */
    Condition notIn(TerminatingClause other);
}
