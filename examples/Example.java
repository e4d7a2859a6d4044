/*
 * Builds a SELECT of two columns, one aliased, from an aliased users table filtered on age, then
 * prints the SQL with its placeholder and the map of bound values.
 */
import io.github.zenvotra.scrawl.sqlserver.SqlServerQuery;
import io.github.zenvotra.scrawl.sqlserver.TerminatingClause;
import io.github.zenvotra.scrawl.sqlserver.schema.SqlServerTable;

public class Example {
    public static void main(String[] args) {
        SqlServerTable users = new SqlServerTable("users").as("u");
        TerminatingClause query = SqlServerQuery.select(users.column("id"), users.column("name").as("n"))
                .from(users).where(users.column("age").gte(18));
        System.out.println(query.getSql());
        System.out.println(query.getParameterMap());
    }
}
