/*
 * Checks the SQL text and the bound values of queries built over users and orders tables. The
 * bound helper writes each placeholder's value into the SQL, so one string shows both. The where
 * helper removes a fixed select prefix so that only the condition is compared. The tests cover
 * column lists, every comparison operator, nested AND and OR, a NOT IN subquery, each join kind,
 * and grouping with HAVING and ORDER BY.
 */
package io.github.zenvotra.scrawl.sqlserver;

import static io.github.zenvotra.scrawl.sqlserver.SqlServerFunction.COUNT;
import static io.github.zenvotra.scrawl.sqlserver.SqlServerQuery.select;
import static org.junit.jupiter.api.Assertions.assertEquals;

import io.github.zenvotra.scrawl.sqlserver.schema.Column;
import io.github.zenvotra.scrawl.sqlserver.schema.Condition;
import io.github.zenvotra.scrawl.sqlserver.schema.SqlServerTable;
import java.util.Map;
import org.junit.jupiter.api.Test;

class SqlServerQueryTest {

    private final SqlServerTable users = new SqlServerTable("users");
    private final SqlServerTable u = users.as("u");
    private final SqlServerTable o = new SqlServerTable("orders").as("o");

    /** The SQL with each :name replaced by [its value], so that a name missing or shared shows. */
    private static String bound(TerminatingClause query) {
        String sql = query.getSql();
        for (Map.Entry<String, Object> parameter : query.getParameterMap().entrySet()) {
            // The word boundary keeps :p1 from matching the front of :p12, which would write the
            // wrong value into it.
            sql = sql.replaceAll(":" + parameter.getKey() + "\\b", "[" + parameter.getValue() + "]");
        }
        return sql;
    }

    private String where(Condition condition) {
        // Each condition is placed in SELECT * FROM users u WHERE so that its values reach the
        // query's map, and then that prefix is removed.
        return bound(select().from(u).where(condition)).replace("SELECT * FROM users u WHERE ", "");
    }

    @Test
    void selectsColumnsFromTablesAndNames() {
        assertEquals("SELECT u.id, u.name AS n FROM users u",
                select(u.column("id"), u.column("name").as("n")).from(u).getSql());
        assertEquals("SELECT users.id FROM users", select(users.column("id")).from(users).getSql());
        assertEquals("SELECT * FROM users", select().from("users").getSql());
    }

    @Test
    void operatorsWriteSqlAndBindValues() {
        Column age = u.column("age");
        assertEquals("u.id = o.user_id", where(u.column("id").eq(o.column("user_id"))));
        assertEquals("u.age = [1]", where(age.eq(1)));
        assertEquals("u.age <> [2]", where(age.neq(2)));
        assertEquals("u.age != [3]", where(age.nEq(3)));
        assertEquals("u.age > [4]", where(age.gt(4)));
        assertEquals("u.age < [5]", where(age.lt(5)));
        assertEquals("u.age >= [6]", where(age.gte(6)));
        assertEquals("u.age <= [7]", where(age.lte(7)));
        assertEquals("u.age !< [8]", where(age.nlt(8)));
        assertEquals("u.age !> [9]", where(age.ngt(9)));
        // The alias on name does not show in the condition, which uses only the column's SQL.
        assertEquals("u.name LIKE [a%]", where(u.column("name").as("n").like("a%")));
        // The one string argument is bound as a single value, printed here as [a, b].
        assertEquals("u.name IN ([a, b])", where(u.column("name").in("a, b")));
    }

    @Test
    void andOrNestAndCarryBothSidesValues() {
        Condition older = u.column("age").gt(20);
        Condition younger = u.column("age").lt(30);
        assertEquals("((u.age > [20] AND u.age < [30]) OR u.name = [Bo])",
                where(older.and(younger).or(u.column("name").eq("Bo"))));
    }

    @Test
    void whereTakesSubqueryWithItsOwnValues() {
        // The value 100 is bound inside the subquery. It resolves here only because notIn, and,
        // and where each copy it on into the outer map.
        assertEquals("SELECT u.id FROM users u WHERE (u.age > [20] AND u.id NOT IN "
                + "(SELECT o.user_id FROM orders o WHERE o.total > [100]))",
                bound(select(u.column("id")).from(u).where(u.column("age").gt(20).and(u.column("id")
                        .notIn(select(o.column("user_id")).from(o).where(o.column("total").gt(100)))))));
    }

    @Test
    void joinsChainEachWithItsOn() {
        // This condition binds no value, so using it for three joins adds nothing to the map.
        Condition same = u.column("id").eq(o.column("user_id"));
        String on = " orders o ON u.id = o.user_id";
        assertEquals("SELECT * FROM users u INNER JOIN" + on + " LEFT JOIN" + on + " RIGHT JOIN" + on
                + " FULL OUTER JOIN orders o ON o.id = [1] WHERE u.age > [2]",
                bound(select().from(u).join(o).on(same).leftJoin(o).on(same).rightJoin(o).on(same)
                        .outerJoin(o).on(o.column("id").eq(1)).where(u.column("age").gt(2))));
    }

    @Test
    void groupsByWithHavingAndOrderByOverCount() {
        // The expected text shows COUNT.of writing COUNT(o.id), which takes an alias in the select
        // list and a comparison in HAVING.
        assertEquals("SELECT u.age, COUNT(o.id) AS n FROM users u INNER JOIN orders o ON u.id = o.user_id"
                + " GROUP BY u.age HAVING COUNT(o.id) > [2] ORDER BY u.age",
                bound(select(u.column("age"), COUNT.of(o.column("id")).as("n")).from(u)
                        .join(o).on(u.column("id").eq(o.column("user_id"))).groupBy(u.column("age"))
                        .having(COUNT.of(o.column("id")).gt(2)).orderBy(u.column("age"))));
    }

    @Test
    void ordersByNamesAsGiven() {
        // Names given as strings are written exactly as passed, with no table alias added.
        assertEquals("SELECT * FROM users u ORDER BY age, name", select().from(u).orderBy("age", "name").getSql());
    }
}
