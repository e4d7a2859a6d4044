/*
 * Collects values bound into SQL under generated names, in bind order. The names come from one
 * counter shared by every instance, so maps from separately built conditions can be merged with
 * putAll without one value overwriting another.
 */
package io.github.zenvotra.scrawl.sqlserver;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The values bound to a condition or a query, each under a name of its own, in the order they were bound.
 */
public class Parameters {

    private static final AtomicLong LAST_NUMBER = new AtomicLong();

    private final Map<String, Object> values = new LinkedHashMap<>();

    /** Binds the value under a name never given before, and returns that name, without a colon. */
    public String bind(Object value) {
        String name = "p" + LAST_NUMBER.incrementAndGet();
        values.put(name, value);
        return name;
    }

    public Parameters addAll(Map<String, Object> other) {
        values.putAll(other);
        return this;
    }

    public Map<String, Object> toMap() {
        // Callers get a read-only view, so values bound or merged later still show through a map
        // handed out earlier.
        return Collections.unmodifiableMap(values);
    }
}
