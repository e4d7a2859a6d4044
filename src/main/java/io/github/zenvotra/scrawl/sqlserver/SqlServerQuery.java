/*
 * Builds a SELECT statement by appending text to one buffer as each clause method is called, and
 * gathers the values bound by every condition into one parameter map. The static select starts the
 * buffer. Every method returns this same object, typed as the clause interface that decides which
 * methods may come next. Tables are written as a name and an optional alias, and conditions add
 * both their SQL and their values through the private append overloads.
 */
package io.github.zenvotra.scrawl.sqlserver;

import io.github.zenvotra.scrawl.sqlserver.schema.Aliasable;
import io.github.zenvotra.scrawl.sqlserver.schema.Column;
import io.github.zenvotra.scrawl.sqlserver.schema.Condition;
import io.github.zenvotra.scrawl.sqlserver.schema.Table;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * A SQL Server SELECT statement, built one clause at a time, with the values bound in its conditions.
 */
public class SqlServerQuery implements SelectColumnsClause, FromClause, JoinClause, GroupByClause, HavingClause {

    private final StringBuilder sql = new StringBuilder("SELECT ");
    private final Parameters parameters = new Parameters();

    /** Starts a statement that selects the given columns, or * where none is given. */
    public static SelectColumnsClause select(Column... columns) {
        // With no columns the list is *; otherwise each column is written as its name, followed by
        // AS and its alias when it is Aliasable and has one, so u.name aliased n gives u.name AS
        // n, all joined by commas.
        return new SqlServerQuery().append(columns.length == 0 ? "*" : Arrays.stream(columns)
                .map(column -> column instanceof Aliasable aliased && aliased.getAlias() != null
                        ? column.getName() + " AS " + aliased.getAlias() : column.getName())
                .collect(Collectors.joining(", ")));
    }

    @Override
    public FromClause from(String from) {
        return append(" FROM " + from);
    }

    @Override
    public FromClause from(Table<?> from) {
        return append(" FROM ", from);
    }

    @Override
    public TerminatingClause orderBy(String... orderBy) {
        return append(" ORDER BY " + String.join(", ", orderBy));
    }

    @Override
    public TerminatingClause orderBy(Column... columns) {
        // Only the column names are used, so an alias given with as does not appear in ORDER BY.
        return orderBy(Arrays.stream(columns).map(Column::getName).toArray(String[]::new));
    }

    @Override
    public TerminatingClause where(Condition condition) {
        return append(" WHERE ", condition);
    }

    @Override
    public JoinClause join(Table<?> table) {
        return append(" INNER JOIN ", table);
    }

    @Override
    public JoinClause leftJoin(Table<?> table) {
        return append(" LEFT JOIN ", table);
    }

    @Override
    public JoinClause rightJoin(Table<?> table) {
        return append(" RIGHT JOIN ", table);
    }

    @Override
    public JoinClause outerJoin(Table<?> table) {
        return append(" FULL OUTER JOIN ", table);
    }

    @Override
    public FromClause on(Condition condition) {
        return append(" ON ", condition);
    }

    @Override
    public GroupByClause groupBy(Column column) {
        return append(" GROUP BY " + column.getName());
    }

    @Override
    public HavingClause having(Condition condition) {
        return append(" HAVING ", condition);
    }

    @Override
    public String getSql() {
        return sql.toString();
    }

    @Override
    public Map<String, Object> getParameterMap() {
        return parameters.toMap();
    }

    private SqlServerQuery append(String text) {
        sql.append(text);
        return this;
    }

    private SqlServerQuery append(String keyword, Table<?> table) {
        // A table aliased u is written as FROM users u; one without an alias is written as just
        // FROM users.
        return append(keyword + table.getName() + (table.getAlias() == null ? "" : " " + table.getAlias()));
    }

    private SqlServerQuery append(String keyword, Condition condition) {
        // The values are copied before the SQL is appended. Their placeholder names already appear
        // in the condition's SQL, so the text and the map stay in step.
        parameters.addAll(condition.getParameters().toMap());
        return append(keyword + condition.getSql());
    }
}
