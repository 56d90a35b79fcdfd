-- Seed of the JDBC stand-in for the Fabric warehouse SalesWarehouse (the database SalesWarehouse
-- on the SQL host of the workspace of fabric/seed.json): the table the pipeline LoadSales copies
-- the lakehouse's orders to, a view over it, and the procedure its stored procedure activity
-- runs. Names are quoted to keep their case, as SQL Server does. The catalog views sys.schemas
-- and sys.views and the function OBJECT_DEFINITION give the view's definition as SQL Server does.
CREATE SCHEMA "dbo";
CREATE TABLE "dbo"."daily_sales" ("order_id" BIGINT NOT NULL, "amount" DECIMAL(10, 2), "order_date" DATE);
CREATE VIEW "dbo"."large_sales" AS SELECT "order_id", "amount" AS "sale_amount" FROM "dbo"."daily_sales" WHERE "amount" > 100;
CREATE ALIAS "dbo"."refresh_daily_sales" AS $$
void refreshDailySales() {
}
$$;
CREATE SCHEMA sys;
CREATE VIEW sys.schemas AS SELECT SCHEMA_NAME AS name, SCHEMA_NAME AS schema_id FROM INFORMATION_SCHEMA.SCHEMATA;
CREATE VIEW sys.views AS SELECT TABLE_NAME AS name, TABLE_SCHEMA AS schema_id, TABLE_SCHEMA || '.' || TABLE_NAME AS object_id
    FROM INFORMATION_SCHEMA.VIEWS;
CREATE ALIAS OBJECT_DEFINITION AS $$
String objectDefinition(java.sql.Connection connection, String objectId) throws java.sql.SQLException {
    try (java.sql.PreparedStatement statement = connection.prepareStatement(
            "SELECT VIEW_DEFINITION FROM INFORMATION_SCHEMA.VIEWS WHERE TABLE_SCHEMA || '.' || TABLE_NAME = ?")) {
        statement.setString(1, objectId);
        try (java.sql.ResultSet rs = statement.executeQuery()) {
            return rs.next() ? rs.getString(1) : null;
        }
    }
}
$$;
