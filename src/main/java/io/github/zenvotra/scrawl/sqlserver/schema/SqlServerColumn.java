/*
 * Turns a column's SQL text into conditions. Each comparison writes the column, the operator and a
 * generated placeholder, and binds the value in a new Parameters that the returned condition
 * keeps. Comparing with another column binds nothing, and notIn embeds a finished query's SQL and
 * copies its values. Instances never change; as returns a copy carrying the alias.
 */
package io.github.zenvotra.scrawl.sqlserver.schema;

import io.github.zenvotra.scrawl.sqlserver.Parameters;
import io.github.zenvotra.scrawl.sqlserver.TerminatingClause;

/**
 * A column, or a function of one, written as its SQL (such as u.id), with an optional alias.
 */
public class SqlServerColumn implements Column, Aliasable {

    private final String name;
    private final String alias;

    public SqlServerColumn(String name) {
        this(name, null);
    }

    private SqlServerColumn(String name, String alias) {
        this.name = name;
        this.alias = alias;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAlias() {
        return alias;
    }

    @Override
    public Condition eq(Column other) {
        // No value is bound, so this condition carries an empty map.
        return new SqlServerCondition(name + " = " + other.getName(), new Parameters());
    }

    @Override
    public Condition eq(Object other) {
        return compare("=", other);
    }

    @Override
    public Condition neq(Object other) {
        return compare("<>", other);
    }

    @Override
    public Condition nEq(Object other) {
        return compare("!=", other);
    }

    @Override
    public Condition gt(Object other) {
        return compare(">", other);
    }

    @Override
    public Condition lt(Object other) {
        return compare("<", other);
    }

    @Override
    public Condition gte(Object other) {
        return compare(">=", other);
    }

    @Override
    public Condition lte(Object other) {
        return compare("<=", other);
    }

    @Override
    public Condition nlt(Object other) {
        return compare("!<", other);
    }

    @Override
    public Condition ngt(Object other) {
        return compare("!>", other);
    }

    @Override
    public Condition like(String other) {
        return compare("LIKE", other);
    }

    @Override
    public Column as(String alias) {
        return new SqlServerColumn(name, alias);
    }

    @Override
    public Condition in(String other) {
        // The whole string is bound as one value, so in("a, b") writes u.name IN (:pN) with the
        // single value a, b.
        return bind(" IN (:", other, ")");
    }

    @Override
    public Condition notIn(TerminatingClause other) {
        // The subquery's values are copied so that the outer query can resolve the placeholders
        // inside the embedded SQL.
        Parameters parameters = new Parameters().addAll(other.getParameterMap());
        return new SqlServerCondition(name + " NOT IN (" + other.getSql() + ")", parameters);
    }

    private Condition compare(String operator, Object value) {
        return bind(" " + operator + " :", value, "");
    }

    private Condition bind(String before, Object value, String after) {
        Parameters parameters = new Parameters();
        // bind returns the name without a colon, so before supplies the colon. For example,
        // gte(18) on u.age gives u.age >= :p1 when the counter was still at zero.
        return new SqlServerCondition(name + before + parameters.bind(value) + after, parameters);
    }
}
