package io.github.zenvotra.scrawl.sqlserver;

import java.util.Collections;
import java.util.Map;

/**
 * Represents a terminating clause in a SQL query.
 * Provides methods for retrieving the SQL string and parameter map.
 */
public interface TerminatingClause {

    /**
     * Returns the SQL string for the terminating clause.
     *
     * @return the SQL string
     */
    String getSql();

    /**
     * Returns a map of parameters used in the query.
     * by default, returns an empty map.
     *
     * @return the parameter map
     */
    default Map<String, Object> getParameterMap() {
        // Clauses that bind values must override this, or callers see no parameters; the returned
        // empty map cannot be modified.
        return Collections.emptyMap();
    }

}
