-- Seed of the JDBC stand-in for Amazon Redshift (database dev): the schemas sales and finance with
-- their tables, a view, a materialized view (an H2 view that stv_mv_info lists), a procedure and two
-- overloads of a function; the external schemas spectrum (over the AWS Glue database clickstream)
-- and hive_ext (over a Hive metastore), with a table each. In pg_catalog, the system views the
-- Redshift collector queries: svv_external_schemas, stv_mv_info, pg_views (the text SHOW VIEW gives)
-- and pg_proc_info (joined with H2's own pg_namespace); public synonyms reach the unqualified names.
CREATE SCHEMA sales;
CREATE SCHEMA finance;
CREATE SCHEMA spectrum;
CREATE SCHEMA hive_ext;
CREATE TABLE sales.customers (id INTEGER PRIMARY KEY, name VARCHAR(100), region VARCHAR(20));
CREATE TABLE sales.orders (id INTEGER PRIMARY KEY, customer_id INTEGER REFERENCES sales.customers(id), amount NUMERIC(10, 2), order_date DATE);
CREATE VIEW sales.customer_orders AS
    SELECT c.name AS customer_name, o.id AS order_id, o.amount FROM sales.orders o JOIN sales.customers c ON o.customer_id = c.id WHERE o.amount > 0;
CREATE VIEW sales.purchases_by_region AS
    SELECT c.region, SUM(o.amount) AS total FROM sales.orders o JOIN sales.customers c ON c.id = o.customer_id GROUP BY c.region;
CREATE TABLE finance.region_totals (region VARCHAR(20), total NUMERIC(12, 2), loaded_at TIMESTAMP);
CREATE TABLE spectrum.page_views (view_id BIGINT, customer_id INTEGER, url VARCHAR(2000), viewed_at TIMESTAMP);
CREATE TABLE hive_ext.sessions (session_id BIGINT, customer_id INTEGER, started_at TIMESTAMP);
INSERT INTO sales.customers VALUES (1, 'Ada', 'EU'), (2, 'Grace', 'US'), (3, 'Linus', 'EU');
INSERT INTO sales.orders VALUES (10, 1, 120.50, '2024-03-01'), (11, 2, 80.00, '2024-03-02'), (12, 3, 42.25, '2024-03-05');

CREATE TABLE pg_catalog.svv_external_schemas (esoid INTEGER, eskind SMALLINT, schemaname VARCHAR(128), esowner INTEGER,
    databasename VARCHAR(128), esoptions VARCHAR(4000));
CREATE TABLE pg_catalog.stv_mv_info (db_name CHAR(128), schema CHAR(128), name CHAR(128), is_stale CHAR(1), owner_user_name CHAR(128), state INTEGER);
CREATE TABLE pg_catalog.pg_views (schemaname VARCHAR(128), viewname VARCHAR(128), viewowner VARCHAR(128), definition VARCHAR(8000));
CREATE TABLE pg_catalog.pg_proc_info (prooid INTEGER, proname VARCHAR(128), pronamespace INTEGER, proowner INTEGER, prokind CHAR(1), prosrc VARCHAR(8000));
CREATE SYNONYM public.svv_external_schemas FOR pg_catalog.svv_external_schemas;
CREATE SYNONYM public.stv_mv_info FOR pg_catalog.stv_mv_info;

INSERT INTO pg_catalog.svv_external_schemas VALUES
    (200301, 1, 'spectrum', 100, 'clickstream', '{"IAM_ROLE":"arn:aws:iam::123456789012:role/spectrum-reader","REGION":"us-east-1"}'),
    (200302, 2, 'hive_ext', 100, 'sessions_db', '{"HIVE_METASTORE_URI":"metastore.internal","HIVE_METASTORE_PORT":"9083"}');
INSERT INTO pg_catalog.stv_mv_info VALUES ('dev', 'sales', 'purchases_by_region', 'f', 'etl_user', 1);
INSERT INTO pg_catalog.pg_views VALUES
    ('sales', 'customer_orders', 'analyst',
     'SELECT c.name AS customer_name, o.id AS order_id, o.amount FROM orders o JOIN customers c ON o.customer_id = c.id WHERE o.amount > 0;'),
    ('sales', 'purchases_by_region', 'etl_user',
     'CREATE MATERIALIZED VIEW sales.purchases_by_region
AUTO REFRESH YES
AS
SELECT c.region, SUM(o.amount) AS total
FROM sales.orders o JOIN sales.customers c ON c.id = o.customer_id
GROUP BY c.region;');
INSERT INTO pg_catalog.pg_proc_info SELECT 100101, 'load_region_totals', n.oid, 100, 'p', '
BEGIN
  DELETE FROM finance.region_totals;
  INSERT INTO finance.region_totals (region, total, loaded_at)
    SELECT c.region, SUM(o.amount), GETDATE() FROM sales.orders o JOIN sales.customers c ON c.id = o.customer_id GROUP BY c.region;
END;
' FROM pg_catalog.pg_namespace n WHERE n.nspname = 'finance';
INSERT INTO pg_catalog.pg_proc_info SELECT 100201, 'f_order_tax', n.oid, 100, 'f', 'SELECT $1 * 0.2' FROM pg_catalog.pg_namespace n WHERE n.nspname = 'sales';
INSERT INTO pg_catalog.pg_proc_info SELECT 100202, 'f_order_tax', n.oid, 100, 'f', 'SELECT $1 * $2' FROM pg_catalog.pg_namespace n WHERE n.nspname = 'sales';
INSERT INTO pg_catalog.pg_proc_info SELECT 1300, 'version', n.oid, 1, 'f', 'pgsql_version' FROM pg_catalog.pg_namespace n WHERE n.nspname = 'pg_catalog';
