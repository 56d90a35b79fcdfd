-- Seed of the JDBC stand-in for the SQL analytics endpoint of the Fabric lakehouse SalesLake (the
-- database SalesLake on the SQL host of the workspace of fabric/seed.json): the lakehouse's two
-- Delta tables as the endpoint shows them. Names are quoted to keep their case, as SQL Server does.
CREATE SCHEMA "dbo";
CREATE TABLE "dbo"."orders" ("order_id" BIGINT NOT NULL, "amount" DECIMAL(10, 2), "order_date" DATE);
CREATE TABLE "dbo"."order_events" ("event_id" BIGINT NOT NULL, "order_id" BIGINT, "event_type" VARCHAR(50), "event_time" TIMESTAMP);
