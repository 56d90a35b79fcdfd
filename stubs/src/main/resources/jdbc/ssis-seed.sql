-- Seed of the JDBC stand-in for a SQL Server instance with Integration Services: the SSIS catalog's
-- views (SSISDB) as tables with a folder, an environment with two variables, a project of two
-- packages with its parameters and deployed files (stand-in storage read by catalog.get_project),
-- two executions and two operations (one of each 2 days old, one 40 days old), and one package of
-- the package deployment model in msdb's package store. Both databases load this same seed.
CREATE SCHEMA catalog;
CREATE SCHEMA internal;
CREATE SCHEMA dbo;

CREATE TABLE catalog.folders (folder_id BIGINT PRIMARY KEY, name VARCHAR(128), description VARCHAR(1024), created_by_sid VARBINARY(85),
    created_by_name VARCHAR(128), created_time TIMESTAMP WITH TIME ZONE);
CREATE TABLE catalog.environments (environment_id BIGINT PRIMARY KEY, name VARCHAR(128), folder_id BIGINT, description VARCHAR(1024),
    created_by_sid VARBINARY(85), created_by_name VARCHAR(128), created_time TIMESTAMP WITH TIME ZONE);
CREATE TABLE catalog.environment_variables (variable_id BIGINT PRIMARY KEY, environment_id BIGINT, name VARCHAR(128), description VARCHAR(1024),
    type VARCHAR(128), sensitive BIT, "value" VARCHAR(4000), sensitive_value VARBINARY(4000), base_data_type VARCHAR(128));
CREATE TABLE catalog.projects (project_id BIGINT PRIMARY KEY, folder_id BIGINT, name VARCHAR(128), description VARCHAR(1024),
    project_format_version INT, deployed_by_sid VARBINARY(85), deployed_by_name VARCHAR(128), last_deployed_time TIMESTAMP WITH TIME ZONE,
    created_time TIMESTAMP WITH TIME ZONE, object_version_lsn BIGINT, validation_status CHAR(1), last_validation_time TIMESTAMP WITH TIME ZONE);
CREATE TABLE catalog.environment_references (reference_id BIGINT PRIMARY KEY, project_id BIGINT, reference_type CHAR(1),
    environment_folder_name VARCHAR(128), environment_name VARCHAR(128), validation_status CHAR(1), last_validation_time TIMESTAMP WITH TIME ZONE);
CREATE TABLE catalog.packages (package_id BIGINT PRIMARY KEY, name VARCHAR(260), package_guid UUID, description VARCHAR(1024),
    package_format_version INT, version_major INT, version_minor INT, version_build INT, version_comments VARCHAR(1024), version_guid UUID,
    project_id BIGINT, entry_point BIT, validation_status CHAR(1), last_validation_time TIMESTAMP WITH TIME ZONE);
CREATE TABLE catalog.object_parameters (parameter_id BIGINT PRIMARY KEY, project_id BIGINT, object_type SMALLINT, object_name VARCHAR(260),
    parameter_name VARCHAR(128), data_type VARCHAR(128), required BIT, sensitive BIT, description VARCHAR(1024), design_default_value VARCHAR(4000),
    default_value VARCHAR(4000), value_type CHAR(1), value_set BIT, referenced_variable_name VARCHAR(128), validation_status CHAR(1),
    last_validation_time TIMESTAMP WITH TIME ZONE);
CREATE TABLE catalog.executions (execution_id BIGINT PRIMARY KEY, folder_name VARCHAR(128), project_name VARCHAR(128), package_name VARCHAR(260),
    reference_id BIGINT, reference_type CHAR(1), environment_folder_name VARCHAR(128), environment_name VARCHAR(128), project_lsn BIGINT,
    executed_as_sid VARBINARY(85), executed_as_name VARCHAR(128), use32bitruntime BIT, operation_type SMALLINT, created_time TIMESTAMP WITH TIME ZONE,
    object_type SMALLINT, object_id BIGINT, status INT, start_time TIMESTAMP WITH TIME ZONE, end_time TIMESTAMP WITH TIME ZONE,
    caller_sid VARBINARY(85), caller_name VARCHAR(128), process_id INT, stopped_by_sid VARBINARY(85), stopped_by_name VARCHAR(128), dump_id UUID,
    server_name VARCHAR(128), machine_name VARCHAR(128), total_physical_memory_kb BIGINT, available_physical_memory_kb BIGINT,
    total_page_file_kb BIGINT, available_page_file_kb BIGINT, cpu_count INT);
CREATE TABLE catalog.operations (operation_id BIGINT PRIMARY KEY, operation_type SMALLINT, created_time TIMESTAMP WITH TIME ZONE,
    object_type SMALLINT, object_id BIGINT, object_name VARCHAR(260), status INT, start_time TIMESTAMP WITH TIME ZONE,
    end_time TIMESTAMP WITH TIME ZONE, caller_sid VARBINARY(85), caller_name VARCHAR(128), process_id INT, stopped_by_sid VARBINARY(85),
    stopped_by_name VARCHAR(128), server_name VARCHAR(128), machine_name VARCHAR(128));
-- The files of each deployed project, which SQL Server keeps as one project stream.
CREATE TABLE internal.project_files (project_id BIGINT, file_name VARCHAR(260), content BLOB);
CREATE ALIAS catalog.get_project FOR 'org.garvora.stubs.jdbc.SsisCatalogProcedures.getProject';

-- msdb's package store (package deployment model).
CREATE TABLE dbo.sysssispackagefolders (folderid UUID PRIMARY KEY, parentfolderid UUID, foldername VARCHAR(128));
CREATE TABLE dbo.sysssispackages (name VARCHAR(128), id UUID PRIMARY KEY, description VARCHAR(1024), createdate TIMESTAMP, folderid UUID,
    ownersid VARBINARY(85), packagedata BLOB, packageformat INT, packagetype INT, vermajor INT, verminor INT, verbuild INT,
    vercomments VARCHAR(1024), verid UUID, isencrypted BIT, readrolesid VARBINARY(85), writerolesid VARBINARY(85));

INSERT INTO catalog.folders (folder_id, name, description, created_by_name, created_time)
    VALUES (1, 'Finance', 'Finance loads', 'CORP\etl_admin', TIMESTAMP WITH TIME ZONE '2024-03-01 09:00:00+00');
INSERT INTO catalog.environments (environment_id, name, folder_id, description, created_by_name, created_time)
    VALUES (1, 'Prod', 1, 'Production settings', 'CORP\etl_admin', TIMESTAMP WITH TIME ZONE '2024-03-01 09:05:00+00');
INSERT INTO catalog.environment_variables (variable_id, environment_id, name, description, type, sensitive, "value", base_data_type) VALUES
    (1, 1, 'SalesServer', 'Server of the sales database', 'String', 0, 'sales-sql', 'nvarchar'),
    (2, 1, 'LoaderPassword', NULL, 'String', 1, NULL, 'nvarchar');
INSERT INTO catalog.projects (project_id, folder_id, name, description, project_format_version, deployed_by_name, last_deployed_time,
    created_time, object_version_lsn, validation_status)
    VALUES (1, 1, 'SalesEtl', 'Loads the sales data into the warehouse', 1, 'CORP\deployer', DATEADD('DAY', -2, CURRENT_TIMESTAMP),
    TIMESTAMP WITH TIME ZONE '2024-03-01 10:00:00+00', 12, 'N');
INSERT INTO catalog.environment_references (reference_id, project_id, reference_type, environment_folder_name, environment_name)
    VALUES (1, 1, 'R', NULL, 'Prod');
INSERT INTO catalog.packages (package_id, name, package_guid, description, package_format_version, version_major, version_minor,
    version_build, version_comments, version_guid, project_id, entry_point, validation_status) VALUES
    (1, 'LoadCustomers.dtsx', '0b7c2d41-5a3e-4f60-8d21-7e94a1c3f101', 'Copies the customers', 8, 1, 0, 4, '', '7f1e0c9a-2b3d-4e5f-8a6b-1c2d3e4f5a61', 1, 1, 'N'),
    (2, 'LoadOrders.dtsx', '1c8d3e52-6b4f-4071-9e32-8fa5b2d4a202', 'Copies and totals the orders', 8, 1, 0, 2, '', '2a3b4c5d-6e7f-4a8b-9c0d-1e2f3a4b5c72', 1, 0, 'N');
INSERT INTO catalog.object_parameters (parameter_id, project_id, object_type, object_name, parameter_name, data_type, required, sensitive,
    description, design_default_value, default_value, value_type, value_set, referenced_variable_name) VALUES
    (1, 1, 20, 'SalesEtl', 'SourceServer', 'String', 1, 0, 'Server of the sales database', 'localhost', NULL, 'R', 1, 'SalesServer'),
    (2, 1, 30, 'LoadCustomers.dtsx', 'BatchSize', 'Int32', 0, 0, 'Rows per buffer', '10000', '5000', 'V', 1, NULL);
INSERT INTO internal.project_files VALUES
    (1, 'SalesDb.conmgr', FILE_READ('classpath:/jdbc/ssis/SalesDb.conmgr')),
    (1, 'LoadCustomers.dtsx', FILE_READ('classpath:/jdbc/ssis/LoadCustomers.dtsx')),
    (1, 'LoadOrders.dtsx', FILE_READ('classpath:/jdbc/ssis/LoadOrders.dtsx'));
INSERT INTO catalog.executions (execution_id, folder_name, project_name, package_name, reference_id, reference_type, environment_folder_name,
    environment_name, project_lsn, executed_as_name, use32bitruntime, operation_type, created_time, object_type, object_id, status, start_time,
    end_time, caller_name, stopped_by_name, server_name, machine_name, total_physical_memory_kb, available_physical_memory_kb,
    total_page_file_kb, available_page_file_kb, cpu_count) VALUES
    (41, 'Finance', 'SalesEtl', 'LoadCustomers.dtsx', 1, 'R', 'Finance', 'Prod', 12, 'CORP\etl_agent', 0, 200,
        DATEADD('DAY', -2, CURRENT_TIMESTAMP), 20, 1, 7, DATEADD('DAY', -2, CURRENT_TIMESTAMP), DATEADD('MINUTE', 3, DATEADD('DAY', -2, CURRENT_TIMESTAMP)),
        'CORP\etl_agent', NULL, 'SQLPROD01', 'SQLPROD01', 33554432, 16777216, 37748736, 18874368, 8),
    (12, 'Finance', 'SalesEtl', 'LoadCustomers.dtsx', NULL, NULL, NULL, NULL, 11, 'CORP\jdoe', 0, 200,
        DATEADD('DAY', -40, CURRENT_TIMESTAMP), 20, 1, 4, DATEADD('DAY', -40, CURRENT_TIMESTAMP), DATEADD('MINUTE', 1, DATEADD('DAY', -40, CURRENT_TIMESTAMP)),
        'CORP\jdoe', 'CORP\etl_admin', 'SQLPROD01', 'SQLPROD01', 33554432, 12582912, 37748736, 14680064, 8);
INSERT INTO catalog.operations (operation_id, operation_type, created_time, object_type, object_id, object_name, status, start_time, end_time,
    caller_name, server_name, machine_name) VALUES
    (40, 101, DATEADD('DAY', -2, CURRENT_TIMESTAMP), 20, 1, 'SalesEtl', 7, DATEADD('DAY', -2, CURRENT_TIMESTAMP),
        DATEADD('SECOND', 20, DATEADD('DAY', -2, CURRENT_TIMESTAMP)), 'CORP\deployer', 'SQLPROD01', 'SQLPROD01'),
    (11, 300, DATEADD('DAY', -40, CURRENT_TIMESTAMP), 20, 1, 'SalesEtl', 4, DATEADD('DAY', -40, CURRENT_TIMESTAMP),
        DATEADD('SECOND', 5, DATEADD('DAY', -40, CURRENT_TIMESTAMP)), 'CORP\jdoe', 'SQLPROD01', 'SQLPROD01');

INSERT INTO dbo.sysssispackagefolders VALUES ('00000000-0000-0000-0000-000000000000', NULL, ''),
    ('8877aa10-3c2b-4d1e-9f00-112233445566', '00000000-0000-0000-0000-000000000000', 'Maintenance');
INSERT INTO dbo.sysssispackages (name, id, description, createdate, folderid, packagedata, packageformat, packagetype, vermajor, verminor,
    verbuild, vercomments, verid, isencrypted) VALUES
    ('Archive', 'd1e2f3a4-b5c6-4d7e-8f90-a1b2c3d4e5f6', 'Archives the copied orders', TIMESTAMP '2019-06-01 08:00:00',
        '8877aa10-3c2b-4d1e-9f00-112233445566', FILE_READ('classpath:/jdbc/ssis/Archive.dtsx'), 3, 5, 1, 0, 7, NULL,
        'aa00bb11-cc22-4d33-8e44-ff5566778899', 0);
