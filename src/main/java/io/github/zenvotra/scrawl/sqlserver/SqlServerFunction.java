package io.github.zenvotra.scrawl.sqlserver;

import io.github.zenvotra.scrawl.sqlserver.schema.Column;
import io.github.zenvotra.scrawl.sqlserver.schema.SqlServerColumn;

/**
 * COUNT is the only function constant this enum defines.
 */
public enum SqlServerFunction {

    COUNT;

    /** Returns a column written as this function of the given column, such as COUNT(u.id). */
    public Column of(Column column) {
        return new SqlServerColumn(name() + "(" + column.getName() + ")");
    }
}
