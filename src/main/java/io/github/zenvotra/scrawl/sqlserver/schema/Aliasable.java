package io.github.zenvotra.scrawl.sqlserver.schema;

/**
 * Represents an entity that can be aliased in a SQL query.
 * Provides methods for retrieving the alias.
 */
public interface Aliasable {
    /**
     * Returns the alias for the entity.
     *
     * @return the alias
     */
    String getAlias();
}
