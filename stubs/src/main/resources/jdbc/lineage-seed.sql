-- Seed of the JDBC stand-in: two tables, a view joining them, a table a procedure loads, and the
-- procedure's source in a table of its own (as a vendor's system view would hold it).
CREATE TABLE customers (id INT PRIMARY KEY, name VARCHAR(100), region VARCHAR(20));
CREATE TABLE orders (id INT PRIMARY KEY, customer_id INT REFERENCES customers(id), amount DECIMAL(10, 2));
CREATE TABLE order_summary (customer_name VARCHAR(100), total DECIMAL(12, 2));
CREATE VIEW customer_orders AS
    SELECT c.name AS customer_name, o.customer_id, o.id, o.amount, o.amount * 2 AS double_amount
    FROM orders o JOIN customers c ON o.customer_id = c.id
    WHERE c.region = 'EU';
CREATE SCHEMA meta;
CREATE TABLE meta.routines (routine_name VARCHAR(100), body VARCHAR(4000));
INSERT INTO meta.routines VALUES ('load_summary',
    'CREATE OR REPLACE PROCEDURE load_summary() AS $$ BEGIN
        DELETE FROM order_summary;
        INSERT INTO order_summary (customer_name, total)
            SELECT c.name, SUM(o.amount) FROM orders o JOIN customers c ON c.id = o.customer_id GROUP BY c.name;
     END; $$ LANGUAGE plpgsql;');
