package io.github.zenvotra.scrawl.sqlserver;

/**
 * COUNT is the only function constant this enum defines.
 */
public enum SqlServerFunction {

    COUNT
}
