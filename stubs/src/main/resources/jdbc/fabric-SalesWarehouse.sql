-- Seed of the JDBC stand-in for the Fabric warehouse SalesWarehouse (the database SalesWarehouse
-- on the SQL host of the workspace of fabric/seed.json): the table the pipeline LoadSales copies
-- the lakehouse's orders to, a view over it, and the procedure its stored procedure activity
-- runs. Names are quoted to keep their case, as SQL Server does.
CREATE SCHEMA "dbo";
CREATE TABLE "dbo"."daily_sales" ("order_id" BIGINT NOT NULL, "amount" DECIMAL(10, 2), "order_date" DATE);
CREATE VIEW "dbo"."large_sales" AS SELECT "order_id", "amount" AS "sale_amount" FROM "dbo"."daily_sales" WHERE "amount" > 100;
CREATE ALIAS "dbo"."refresh_daily_sales" AS $$
void refreshDailySales() {
}
$$;
