/*
 * Gives access to a Parameters object and lets callers set the initial one.
 */
package io.github.zenvotra.scrawl.sqlserver;

public interface ParametersHolder {

    Parameters getParameters();

    void setInitialParameters(Parameters parameters);
}
