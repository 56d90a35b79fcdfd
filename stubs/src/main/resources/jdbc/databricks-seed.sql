-- Seed of the JDBC stand-in for a Databricks SQL warehouse: the Unity Catalog catalog main with
-- the schema sales (two tables with rows, a view joining them, two metric views) and the empty
-- schema default, as Unity Catalog's information schema of the system catalog lists them, and the
-- logins the warehouse /sql/1.0/warehouses/standin grants.
CREATE SCHEMA stand_in;
CREATE TABLE stand_in.logins (http_path VARCHAR(200), auth_mech VARCHAR(2), principal VARCHAR(100), secret VARCHAR(100));
INSERT INTO stand_in.logins VALUES
    ('/sql/1.0/warehouses/standin', '3', 'token', 'dapi-standin-token'),
    ('/sql/1.0/warehouses/standin', '11', 'catalog-sp', 'sp-secret');

CREATE SCHEMA sales;
CREATE TABLE sales.customers (id BIGINT PRIMARY KEY, name VARCHAR(100), email VARCHAR(100), region VARCHAR(20));
INSERT INTO sales.customers VALUES
    (1, 'Ada Lovelace', 'ada@example.com', 'EU'),
    (2, 'Grace Hopper', 'grace@example.com', 'US'),
    (3, 'Alan Turing', 'alan@example.com', 'EU');
CREATE TABLE sales.orders (id BIGINT PRIMARY KEY, customer_id BIGINT, amount DECIMAL(10, 2), status VARCHAR(20), order_date DATE);
INSERT INTO sales.orders VALUES
    (10, 1, 120.50, 'shipped', DATE '2024-03-01'),
    (11, 1, 80.00, 'open', DATE '2024-03-02'),
    (12, 2, 42.25, 'shipped', DATE '2024-03-05'),
    (13, 3, 300.00, 'shipped', DATE '2024-03-07'),
    (14, 3, 15.75, 'cancelled', DATE '2024-03-09');

CREATE SCHEMA system_information_schema;
CREATE TABLE system_information_schema.catalogs (catalog_name VARCHAR(255), catalog_owner VARCHAR(255), comment VARCHAR(1000));
INSERT INTO system_information_schema.catalogs VALUES ('main', 'admins', 'The main catalog');

CREATE TABLE system_information_schema.schemata (catalog_name VARCHAR(255), schema_name VARCHAR(255), schema_owner VARCHAR(255), comment VARCHAR(1000));
INSERT INTO system_information_schema.schemata VALUES
    ('main', 'default', 'admins', 'Default schema'),
    ('main', 'information_schema', 'System user', 'Information schema'),
    ('main', 'sales', 'analysts', 'Sales data');

CREATE TABLE system_information_schema.tables (table_catalog VARCHAR(255), table_schema VARCHAR(255), table_name VARCHAR(255),
    table_type VARCHAR(40), table_owner VARCHAR(255), comment VARCHAR(1000), data_source_format VARCHAR(40));
INSERT INTO system_information_schema.tables VALUES
    ('main', 'sales', 'customers', 'MANAGED', 'analysts', 'Customers of the shop', 'DELTA'),
    ('main', 'sales', 'orders', 'MANAGED', 'analysts', 'Orders of the customers', 'DELTA'),
    ('main', 'sales', 'customer_orders', 'VIEW', 'analysts', 'Shipped orders with their customer', NULL),
    ('main', 'sales', 'order_metrics', 'METRIC_VIEW', 'analysts', 'Order KPIs', NULL),
    ('main', 'sales', 'region_metrics', 'METRIC_VIEW', 'analysts', NULL, NULL),
    ('main', 'information_schema', 'tables', 'VIEW', 'System user', NULL, NULL);

CREATE TABLE system_information_schema.views (table_catalog VARCHAR(255), table_schema VARCHAR(255), table_name VARCHAR(255),
    view_definition VARCHAR(4000), is_materialized BOOLEAN);
INSERT INTO system_information_schema.views VALUES
    ('main', 'sales', 'customer_orders',
     'SELECT c.name AS customer_name, o.id AS order_id, o.amount FROM main.sales.orders o JOIN main.sales.customers c ON o.customer_id = c.id WHERE o.status = ''shipped''',
     FALSE),
    ('main', 'sales', 'order_metrics', 'version: 0.1
source: main.sales.orders
filter: status <> ''cancelled''
dimensions:
  - name: status
    expr: status
measures:
  - name: total_amount
    expr: SUM(amount)
materialization:
  schedule: every 6 hours
  mode: relaxed
', FALSE),
    ('main', 'sales', 'region_metrics', 'version: 0.1
source: SELECT region, id FROM main.sales.customers
dimensions:
  - name: region
    expr: region
measures:
  - name: customer_count
    expr: COUNT(id)
', FALSE);

CREATE TABLE system_information_schema.columns (table_catalog VARCHAR(255), table_schema VARCHAR(255), table_name VARCHAR(255),
    column_name VARCHAR(255), ordinal_position INT, is_nullable VARCHAR(3), data_type VARCHAR(40), full_data_type VARCHAR(80),
    character_maximum_length INT, numeric_precision INT, numeric_scale INT, comment VARCHAR(1000));
INSERT INTO system_information_schema.columns VALUES
    ('main', 'sales', 'customers', 'id', 0, 'NO', 'BIGINT', 'bigint', NULL, 19, 0, NULL),
    ('main', 'sales', 'customers', 'name', 1, 'YES', 'STRING', 'string', NULL, NULL, NULL, 'Full name'),
    ('main', 'sales', 'customers', 'email', 2, 'YES', 'STRING', 'string', NULL, NULL, NULL, NULL),
    ('main', 'sales', 'customers', 'region', 3, 'YES', 'STRING', 'string', NULL, NULL, NULL, NULL),
    ('main', 'sales', 'orders', 'id', 0, 'NO', 'BIGINT', 'bigint', NULL, 19, 0, NULL),
    ('main', 'sales', 'orders', 'customer_id', 1, 'YES', 'BIGINT', 'bigint', NULL, 19, 0, NULL),
    ('main', 'sales', 'orders', 'amount', 2, 'YES', 'DECIMAL', 'decimal(10,2)', NULL, 10, 2, NULL),
    ('main', 'sales', 'orders', 'status', 3, 'YES', 'STRING', 'string', NULL, NULL, NULL, NULL),
    ('main', 'sales', 'orders', 'order_date', 4, 'YES', 'DATE', 'date', NULL, NULL, NULL, NULL),
    ('main', 'sales', 'customer_orders', 'customer_name', 0, 'YES', 'STRING', 'string', NULL, NULL, NULL, NULL),
    ('main', 'sales', 'customer_orders', 'order_id', 1, 'YES', 'BIGINT', 'bigint', NULL, 19, 0, NULL),
    ('main', 'sales', 'customer_orders', 'amount', 2, 'YES', 'DECIMAL', 'decimal(10,2)', NULL, 10, 2, NULL),
    ('main', 'sales', 'order_metrics', 'status', 0, 'YES', 'STRING', 'string', NULL, NULL, NULL, NULL),
    ('main', 'sales', 'order_metrics', 'total_amount', 1, 'YES', 'DECIMAL', 'decimal(20,2)', NULL, 20, 2, NULL),
    ('main', 'sales', 'region_metrics', 'region', 0, 'YES', 'STRING', 'string', NULL, NULL, NULL, NULL),
    ('main', 'sales', 'region_metrics', 'customer_count', 1, 'YES', 'BIGINT', 'bigint', NULL, 19, 0, NULL);
