package io.github.zenvotra.scrawl.sqlserver.schema;

import io.github.zenvotra.scrawl.sqlserver.ParametersHolder;

/**
 * Represents a condition in a SQL query.
 * Provides methods for combining conditions using AND and OR operators.
 */
public interface Condition extends SqlHolder, ParametersHolder {

    /**
     * Returns a Condition, so and/or calls can be chained one after another.
     */
    Condition and(Condition other);

    Condition or(Condition other);


}
