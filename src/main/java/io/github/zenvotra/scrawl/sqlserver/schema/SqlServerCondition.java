/*
 * Holds a condition's SQL together with the parameters its placeholders refer to. It combines two
 * conditions into a parenthesised AND or OR whose parameters are the union of both sides.
 */
package io.github.zenvotra.scrawl.sqlserver.schema;

import io.github.zenvotra.scrawl.sqlserver.Parameters;

final class SqlServerCondition implements Condition {

    private final String sql;
    private Parameters parameters;

    SqlServerCondition(String sql, Parameters parameters) {
        this.sql = sql;
        setInitialParameters(parameters);
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public Parameters getParameters() {
        return parameters;
    }

    @Override
    public void setInitialParameters(Parameters parameters) {
        this.parameters = parameters;
    }

    @Override
    public Condition and(Condition other) {
        return combine("AND", other);
    }

    @Override
    public Condition or(Condition other) {
        return combine("OR", other);
    }

    private Condition combine(String operator, Condition other) {
        // A fresh Parameters is filled so that neither side's map changes. The parentheses keep
        // the nesting explicit, as in ((a AND b) OR c).
        Parameters both = new Parameters().addAll(parameters.toMap()).addAll(other.getParameters().toMap());
        return new SqlServerCondition("(" + sql + " " + operator + " " + other.getSql() + ")", both);
    }
}
