/*
 * Catalogs the SQL Server Integration Services of one SQL Server instance. For the project
 * deployment model it reads the SSIS catalog (SSISDB): folders, environments and their variables,
 * projects with their environment references, packages, parameters, and the executions and
 * operations of the last executionHistoryLookbackDays days; each project's packages and project
 * connection managers come from the project stream (catalog.get_project, a zip). For the package
 * deployment model it reads the packages stored in msdb. Each package's own definition (the .dtsx
 * XML, read with the JDK's XML parser) gives its connection managers, variables, control-flow and
 * data-flow executables, data-flow components and columns. Unless lineage is disabled it writes
 * the lineage between those executables and columns and the outside databases that the connection
 * managers reach, for the databases and servers that pass the include and exclude patterns. A
 * refused connection ends the run; a database that holds no SSIS catalog is only warned of.
 */
package org.garvora.collectors.ssis;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import lombok.NonNull;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.jena.graph.Graph;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.RDF;
import org.garvora.AbstractBaseKosCollector;
import org.garvora.CollectorException;
import org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum;
import org.garvora.KosTerms;
import org.garvora.SsisKosTerms;
import org.garvora.SsisKosTerms.OperationTypeEnum;
import org.garvora.SsisKosTerms.ProcessStatusTypeEnum;
import org.garvora.collectors.jdbc.AbstractJdbcCollector;
import org.garvora.collectors.jdbc.ConnectionFactory;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.collectors.jdbc.DatabaseTypeUtil;
import org.garvora.collectors.jdbc.parsing.AllColumnsSelectExpression;
import org.garvora.collectors.jdbc.parsing.AtomicSelectExpression;
import org.garvora.collectors.jdbc.parsing.ParsedInsertUpdate;
import org.garvora.collectors.jdbc.parsing.ParsedSelect;
import org.garvora.collectors.jdbc.parsing.ParsedTable;
import org.garvora.collectors.jdbc.parsing.SelectExpression;
import org.garvora.collectors.jdbc.parsing.SqlParser;
import org.garvora.dryrun.KosDryRunResult;
import org.garvora.external_ontologies.PROV;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Database;
import org.garvora.kos.DatabaseColumnIriParameters;
import org.garvora.kos.DatabaseIriParameters;
import org.garvora.kos.DatabaseSchemaIriParameters;
import org.garvora.kos.DatabaseStoredProcedureIriParameters;
import org.garvora.kos.DatabaseTableIriParameters;
import org.garvora.mint.MintFactory;
import org.garvora.ssis.SsisColumnIriParameters;
import org.garvora.ssis.SsisConnectionManagerIriParameters;
import org.garvora.ssis.SsisControlFlowExecutableIriParameters;
import org.garvora.ssis.SsisDataFlowComponentIriParameters;
import org.garvora.ssis.SsisDataFlowExecutableIriParameters;
import org.garvora.ssis.SsisEnvironmentIriParameters;
import org.garvora.ssis.SsisEnvironmentVariableIriParameters;
import org.garvora.ssis.SsisExecutionIriParameters;
import org.garvora.ssis.SsisFolderIriParameters;
import org.garvora.ssis.SsisOperationIriParameters;
import org.garvora.ssis.SsisPackageIriParameters;
import org.garvora.ssis.SsisParameterIriParameters;
import org.garvora.ssis.SsisProjectIriParameters;
import org.garvora.ssis.SsisVariableIriParameters;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class SsisCollector extends AbstractBaseKosCollector<SsisConfiguration> {

    static final String COLLECTOR_NAME = "SSIS";
    static final String SSIS_CATALOG_DATABASE = "SSISDB";
    static final String PACKAGE_STORE_DATABASE = "msdb";
    /** The resourceType part of the IRIs of what each deployment model holds. */
    static final String PROJECT_DEPLOYED = "project";
    static final String PACKAGE_DEPLOYED = "package";
    static final int MAX_LOOKBACK_DAYS = 365;

    private static final String FOLDERS_SQL = "SELECT folder_id, name, description, created_by_name, created_time FROM catalog.folders";
    private static final String ENVIRONMENTS_SQL = "SELECT environment_id, folder_id, name, description, created_by_name, created_time FROM catalog.environments";
    private static final String ENVIRONMENT_VARIABLES_SQL = "SELECT variable_id, environment_id, name, description, type, sensitive, [value] FROM catalog.environment_variables";
    private static final String PROJECTS_SQL = "SELECT project_id, folder_id, name, description, project_format_version, deployed_by_name, "
            + "last_deployed_time, created_time, object_version_lsn FROM catalog.projects";
    private static final String ENVIRONMENT_REFERENCES_SQL = "SELECT project_id, reference_type, environment_folder_name, environment_name FROM catalog.environment_references";
    private static final String PACKAGES_SQL = "SELECT package_id, project_id, name, description, version_major, version_minor, version_build, "
            + "version_comments, version_guid, entry_point FROM catalog.packages";
    private static final String PARAMETERS_SQL = "SELECT parameter_id, project_id, object_type, object_name, parameter_name, data_type, required, "
            + "sensitive, description, default_value, value_type, referenced_variable_name FROM catalog.object_parameters";
    private static final String GET_PROJECT_SQL = "{call catalog.get_project(?, ?)}";
    private static final String EXECUTIONS_SQL = "SELECT execution_id, folder_name, project_name, package_name, environment_folder_name, environment_name, "
            + "operation_type, status, created_time, start_time, end_time, caller_name, stopped_by_name, server_name, machine_name, "
            + "total_physical_memory_kb, available_physical_memory_kb, total_page_file_kb, available_page_file_kb, cpu_count "
            + "FROM catalog.executions WHERE created_time >= ?";
    private static final String OPERATIONS_SQL = "SELECT operation_id, operation_type, object_name, status, created_time, start_time, end_time, "
            + "caller_name, stopped_by_name, server_name, machine_name FROM catalog.operations WHERE created_time >= ?";
    private static final String STORED_PACKAGES_SQL = "SELECT id, name, description, createdate, folderid, vermajor, verminor, verbuild, "
            + "vercomments, verid, packagedata FROM dbo.sysssispackages";
    private static final String COUNT_FOLDERS_SQL = "SELECT COUNT(*) FROM catalog.folders";
    private static final String COUNT_STORED_PACKAGES_SQL = "SELECT COUNT(*) FROM dbo.sysssispackages";

    /** catalog.operations operation_type values of the operations the vocabulary names. */
    private static final Map<Integer, OperationTypeEnum> OPERATION_TYPES = Map.of(
            101, OperationTypeEnum.deploy_project,
            106, OperationTypeEnum.restore_project,
            200, OperationTypeEnum.create_start_execution,
            202, OperationTypeEnum.stop_operation,
            300, OperationTypeEnum.validate_project,
            301, OperationTypeEnum.validate_package,
            1000, OperationTypeEnum.configure_catalog);
    /** The status column's values 1 to 9. */
    private static final ProcessStatusTypeEnum[] STATUSES = {null, ProcessStatusTypeEnum.created, ProcessStatusTypeEnum.running,
            ProcessStatusTypeEnum.canceled, ProcessStatusTypeEnum.failed, ProcessStatusTypeEnum.pending, ProcessStatusTypeEnum.ended_unexpectedly,
            ProcessStatusTypeEnum.succeeded, ProcessStatusTypeEnum.stopping, ProcessStatusTypeEnum.completed};

    private static final String DTS_NS = "www.microsoft.com/SqlServer/Dts";
    private static final String SQL_TASK_NS = "www.microsoft.com/sqlserver/dts/tasks/sqltask";
    /** A variable or parameter named in an expression, a binding or a property: User::Name, $Project::Name, $Package::Name. */
    private static final Pattern REFERENCE = Pattern.compile("(\\$Project|\\$Package|\\w+)::(\\w+)");
    /** A data-flow column named by its lineage id in a column expression: #{refId} (2012 and later) or #12 (2008). */
    private static final Pattern LINEAGE_REFERENCE = Pattern.compile("#\\{([^}]+)}|#(\\d+)");
    private static final Pattern EXEC = Pattern.compile("(?is)^\\s*EXEC(?:UTE)?\\s+(?:@\\w+\\s*=\\s*)?((?:\\[[^\\]]+]|[\\w$#@]+)(?:\\.(?:\\[[^\\]]+]|[\\w$#@]+)){0,2})");
    private static final Pattern SQL_SERVER_CONNECTION = Pattern.compile("(?i).*(sqlncli|msoledbsql|sqloledb|sqlclient|sql server).*");
    private static final int SQL_PARSING_TIMEOUT_SECONDS = 60;

    private final ConnectionFactory connectionFactory;

    public SsisCollector(@NonNull ConnectionFactory connectionFactory, @NonNull Model catalogModel) {
        super(catalogModel);
        this.connectionFactory = connectionFactory;
    }

    @Override
    protected void setNamespacePrefixes() {
        setNamespacePrefixes(SsisKosTerms.CANONICAL_NS_MAP);
    }

    @Override
    protected String getCollectorName() {
        return COLLECTOR_NAME;
    }

    @Override
    protected Graph getCollectorOntologyIndividualsGraph() {
        return getCollectorOntologyIndividualsInFile("ssis-collector-ontology-individuals.ttl");
    }

    @Override
    public KosDryRunResult dryRun(SsisConfiguration config, MintFactory mintFactory) {
        getEventReporter().reportStatusUpdateInfo("Running in dry run mode.");
        try {
            if (!config.isDisableProjectDeployedModel()) {
                getEventReporter().reportInfo("The SSIS catalog of %s holds %d folders.".formatted(config.getHost(),
                        count(config, SSIS_CATALOG_DATABASE, COUNT_FOLDERS_SQL)));
            }
            if (!config.isDisablePackageDeployedModel()) {
                getEventReporter().reportInfo("The package store of %s holds %d packages.".formatted(config.getHost(),
                        count(config, PACKAGE_STORE_DATABASE, COUNT_STORED_PACKAGES_SQL)));
            }
        } catch (SQLException e) {
            throw new CollectorException("Dry run failed: unable to read the SSIS catalog of %s: %s".formatted(config.getHost(), e.getMessage()), e);
        }
        return null;
    }

    private long count(SsisConfiguration config, String database, String sql) throws SQLException {
        try (Connection connection = connect(config, database);
             PreparedStatement statement = connection.prepareStatement(sql);
             ResultSet rs = statement.executeQuery()) {
            return rs.next() ? rs.getLong(1) : 0;
        }
    }

    @Override
    protected void collectDetail(SsisConfiguration config, MintFactory mintFactory) {
        try (SqlParser sqlParser = config.isDisableLineageCollection() ? null
                : new SqlParser(getEventReporter(), SQL_PARSING_TIMEOUT_SECONDS, true)) {
            Harvest harvest = new Harvest(config, mintFactory, sqlParser);
            if (!config.isDisableProjectDeployedModel()) {
                harvest.collectProjectDeployedModel();
            }
            if (!config.isDisablePackageDeployedModel()) {
                harvest.collectPackageDeployedModel();
            }
        }
    }

    private static String makeJdbcUrl(String host, Integer port, String database) {
        return "jdbc:sqlserver://" + host + (port != null ? ":" + port : "") + ";databaseName=" + database;
    }

    private Connection connect(SsisConfiguration config, String database) throws SQLException {
        Properties properties = new Properties();
        if (config.getJdbcProperties() != null) {
            properties.putAll(config.getJdbcProperties());
        }
        if (config.getUsername() != null) {
            properties.setProperty("user", config.getUsername());
        }
        if (config.getPassword() != null) {
            properties.setProperty("password", config.getPassword());
        }
        return connectionFactory.getConnection(makeJdbcUrl(config.getHost(), config.getPort(), database), properties);
    }

    /** Whether a name passes the patterns: any include pattern when there are some, else no exclude pattern. */
    private static boolean isKept(String name, List<String> included, List<String> excluded) {
        if (included != null && !included.isEmpty()) {
            return included.stream().anyMatch(pattern -> matches(name, pattern));
        }
        return excluded == null || excluded.stream().noneMatch(pattern -> matches(name, pattern));
    }

    private static boolean matches(String name, String pattern) {
        return name.equalsIgnoreCase(pattern) || Pattern.compile(pattern, Pattern.CASE_INSENSITIVE).matcher(name).matches();
    }

    /** An outside database a connection manager reaches, and its type when known. */
    private record DataSource(DatabaseAsset asset, Resource databaseType) {
    }

    /** A table named in a package: its database (null for the connection's own), schema and name. */
    private record TableName(String database, String schema, String table) {
    }

    /** A connection manager of a package or project, with the outside database it reaches when that is kept. */
    private record ConnectionInfo(Resource resource, DataSource dataSource) {
    }

    /** A project of the SSIS catalog. */
    private record Project(long id, String folderName, String name, Resource resource) {
    }

    /** A package listed by the catalog, before its definition is read. */
    private record ListedPackage(long id, long projectId, String name, Resource resource) {
    }

    /** The state of one run. */
    private final class Harvest {
        private final SsisConfiguration config;
        private final MintFactory mintFactory;
        private final SqlParser sqlParser;
        private final SsisKosTerms.StatefulGenerator ssis;
        private final KosTerms.StatefulGenerator kos;
        private final String ssisHost;

        private final Map<Long, String> folderNames = new HashMap<>();
        private final Map<Long, Resource> folders = new HashMap<>();
        private final Map<List<String>, Long> environmentIds = new HashMap<>();
        private final Map<Long, Resource> environments = new HashMap<>();
        private final Map<List<Object>, Resource> environmentVariables = new HashMap<>();
        private final Map<Long, Project> projects = new LinkedHashMap<>();
        private final Map<Long, List<Long>> projectEnvironments = new HashMap<>();
        private final List<ListedPackage> packages = new ArrayList<>();
        private final Map<List<String>, Resource> packagesByName = new HashMap<>();
        private final Map<List<Object>, Resource> parameters = new HashMap<>();

        Harvest(SsisConfiguration config, MintFactory mintFactory, SqlParser sqlParser) {
            this.config = config;
            this.mintFactory = mintFactory;
            this.sqlParser = sqlParser;
            this.ssis = SsisKosTerms.statefulGenerator(catalogModel, config.getIriBase());
            this.kos = KosTerms.statefulGenerator(catalogModel, config.getIriBase());
            this.ssisHost = AbstractJdbcCollector.getDatabaseLocationForHostAndPort(config.getHost(), config.getPort());
        }

        private boolean lineage() {
            return sqlParser != null;
        }

        /** Connects to a database of the server; a refused connection ends the run. */
        private Connection connectOrFail(String database) {
            try {
                return connect(config, database);
            } catch (SQLException e) {
                throw new CollectorException("Unable to connect to %s of %s: %s".formatted(database, config.getHost(), e.getMessage()), e);
            }
        }

        // ------------------------------------------------------------ project deployment model (SSISDB)

        void collectProjectDeployedModel() {
            getEventReporter().reportStatusUpdateInfo("Harvesting the SSIS catalog of " + config.getHost());
            try (Connection connection = connectOrFail(SSIS_CATALOG_DATABASE)) {
                query(connection, FOLDERS_SQL, null, this::collectFolder);
                query(connection, ENVIRONMENTS_SQL, null, this::collectEnvironment);
                query(connection, ENVIRONMENT_VARIABLES_SQL, null, this::collectEnvironmentVariable);
                query(connection, PROJECTS_SQL, null, this::collectProject);
                query(connection, ENVIRONMENT_REFERENCES_SQL, null, this::collectEnvironmentReference);
                query(connection, PACKAGES_SQL, null, this::collectListedPackage);
                query(connection, PARAMETERS_SQL, null, this::collectParameter);
                for (Project project : projects.values()) {
                    collectProjectDefinition(connection, project);
                }
                int days = Math.max(1, Math.min(MAX_LOOKBACK_DAYS, config.getExecutionHistoryLookbackDays()));
                if (days != config.getExecutionHistoryLookbackDays()) {
                    getEventReporter().reportWarning(CollectorExecutionMessageTypeEnum.Configuration,
                            "The execution history lookback of %d days is outside 1 to %d; %d days are read."
                                    .formatted(config.getExecutionHistoryLookbackDays(), MAX_LOOKBACK_DAYS, days));
                }
                OffsetDateTime since = OffsetDateTime.now(ZoneOffset.UTC).minusDays(days);
                query(connection, EXECUTIONS_SQL, since, this::collectExecution);
                query(connection, OPERATIONS_SQL, since, this::collectOperation);
            } catch (SQLException e) {
                getEventReporter().reportWarning(CollectorExecutionMessageTypeEnum.Connection, "Unable to read the SSIS catalog (SSISDB) of " + config.getHost(),
                        "Check the connection settings and that the user may read the SSIS catalog.", e);
            }
        }

        private void collectFolder(ResultSet rs) throws SQLException {
            long id = rs.getLong("folder_id");
            folderNames.put(id, rs.getString("name"));
            var folder = ssis.generateSsisFolder(SsisFolderIriParameters.builder().context(config.getContext()).subcontext(config.getSubContext())
                    .ssisHost(ssisHost).resourceType(PROJECT_DEPLOYED).folderId(String.valueOf(id)).build(), mintFactory.getMintFor(SsisFolderIriParameters.class));
            folder.title(rs.getString("name")).description(rs.getString("description")).localId(String.valueOf(id));
            Resource resource = addToCatalog(folder);
            addNullableResourceToModel(resource, KosTerms.createdBy, agent(rs.getString("created_by_name")));
            addNullableZonedDateTimeLiteralToModel(resource, KosTerms.created, time(rs, "created_time"));
            folders.put(id, resource);
        }

        private void collectEnvironment(ResultSet rs) throws SQLException {
            long id = rs.getLong("environment_id");
            long folderId = rs.getLong("folder_id");
            var environment = ssis.generateSsisEnvironment(SsisEnvironmentIriParameters.builder().context(config.getContext()).subcontext(config.getSubContext())
                    .ssisHost(ssisHost).resourceType(PROJECT_DEPLOYED).folderId(String.valueOf(folderId)).environmentId(String.valueOf(id)).build(),
                    mintFactory.getMintFor(SsisEnvironmentIriParameters.class));
            environment.title(rs.getString("name")).description(rs.getString("description")).localId(String.valueOf(id));
            Resource resource = addToCatalog(environment);
            addNullableResourceToModel(resource, KosTerms.createdBy, agent(rs.getString("created_by_name")));
            addNullableZonedDateTimeLiteralToModel(resource, KosTerms.created, time(rs, "created_time"));
            addNullableResourceToModel(folders.get(folderId), SsisKosTerms.containsSsisResource, resource);
            environments.put(id, resource);
            environmentIds.put(List.of(String.valueOf(folderNames.get(folderId)), rs.getString("name")), id);
        }

        private void collectEnvironmentVariable(ResultSet rs) throws SQLException {
            long environmentId = rs.getLong("environment_id");
            String name = rs.getString("name");
            var variable = ssis.generateSsisEnvironmentVariable(SsisEnvironmentVariableIriParameters.builder().context(config.getContext())
                    .subcontext(config.getSubContext()).ssisHost(ssisHost).resourceType(PROJECT_DEPLOYED).environmentId(String.valueOf(environmentId))
                    .variableName(name).build(), mintFactory.getMintFor(SsisEnvironmentVariableIriParameters.class));
            variable.title(name).description(rs.getString("description")).localId(rs.getString("variable_id"));
            boolean sensitive = rs.getBoolean("sensitive");
            variable.setLiteral(SsisKosTerms.type, rs.getString("type"));
            variable.setLiteral(SsisKosTerms.sensitive, sensitive);
            variable.setLiteral(SsisKosTerms.value, sensitive ? null : rs.getString("value"));
            Resource resource = addToCatalog(variable);
            addNullableResourceToModel(environments.get(environmentId), SsisKosTerms.containsEnvironmentVariable, resource);
            environmentVariables.put(List.of(environmentId, name), resource);
        }

        private void collectProject(ResultSet rs) throws SQLException {
            long id = rs.getLong("project_id");
            long folderId = rs.getLong("folder_id");
            var project = ssis.generateSsisProject(SsisProjectIriParameters.builder().context(config.getContext()).subcontext(config.getSubContext())
                    .ssisHost(ssisHost).resourceType(PROJECT_DEPLOYED).folderId(String.valueOf(folderId)).projectId(String.valueOf(id)).build(),
                    mintFactory.getMintFor(SsisProjectIriParameters.class));
            project.title(rs.getString("name")).description(rs.getString("description")).localId(String.valueOf(id));
            project.setLiteral(SsisKosTerms.projectFormatVersion, intOrNull(rs, "project_format_version"));
            project.setLiteral(SsisKosTerms.version, longOrNull(rs, "object_version_lsn"));
            Resource resource = addToCatalog(project);
            addNullableResourceToModel(resource, SsisKosTerms.deployedBy, agent(rs.getString("deployed_by_name")));
            addNullableZonedDateTimeLiteralToModel(resource, SsisKosTerms.deployedAt, time(rs, "last_deployed_time"));
            addNullableZonedDateTimeLiteralToModel(resource, KosTerms.created, time(rs, "created_time"));
            addNullableResourceToModel(folders.get(folderId), SsisKosTerms.containsSsisResource, resource);
            projects.put(id, new Project(id, folderNames.get(folderId), rs.getString("name"), resource));
        }

        /** A relative reference (R) names an environment of the project's own folder, an absolute one (A) its folder. */
        private void collectEnvironmentReference(ResultSet rs) throws SQLException {
            Project project = projects.get(rs.getLong("project_id"));
            if (project == null) {
                return;
            }
            String folder = "R".equalsIgnoreCase(StringUtils.trim(rs.getString("reference_type"))) ? project.folderName() : rs.getString("environment_folder_name");
            Long environmentId = environmentIds.get(List.of(String.valueOf(folder), rs.getString("environment_name")));
            if (environmentId != null) {
                catalogModel.add(project.resource(), SsisKosTerms.usesEnvironment, environments.get(environmentId));
                projectEnvironments.computeIfAbsent(project.id(), key -> new ArrayList<>()).add(environmentId);
            }
        }

        private void collectListedPackage(ResultSet rs) throws SQLException {
            long id = rs.getLong("package_id");
            Project project = projects.get(rs.getLong("project_id"));
            if (project == null) {
                return;
            }
            var ssisPackage = ssis.generateSsisPackage(SsisPackageIriParameters.builder().context(config.getContext()).subcontext(config.getSubContext())
                    .ssisHost(ssisHost).resourceType(PROJECT_DEPLOYED).parentId(String.valueOf(project.id())).packageId(String.valueOf(id)).build(),
                    mintFactory.getMintFor(SsisPackageIriParameters.class));
            ssisPackage.title(rs.getString("name")).description(rs.getString("description")).localId(String.valueOf(id));
            ssisPackage.setLiteral(SsisKosTerms.versionMajor, intOrNull(rs, "version_major"));
            ssisPackage.setLiteral(SsisKosTerms.versionMinor, intOrNull(rs, "version_minor"));
            ssisPackage.setLiteral(SsisKosTerms.versionBuild, intOrNull(rs, "version_build"));
            ssisPackage.setLiteral(SsisKosTerms.versionComments, StringUtils.trimToNull(rs.getString("version_comments")));
            ssisPackage.setLiteral(SsisKosTerms.versionGuid, rs.getString("version_guid"));
            ssisPackage.setLiteral(SsisKosTerms.entryPoint, rs.getBoolean("entry_point"));
            Resource resource = addToCatalog(ssisPackage);
            catalogModel.add(project.resource(), SsisKosTerms.containsPackage, resource);
            packages.add(new ListedPackage(id, project.id(), rs.getString("name"), resource));
            packagesByName.put(List.of(project.folderName(), project.name(), rs.getString("name")), resource);
        }

        /** Project parameters (object type 20) belong to the project, package parameters (30) to the package named. */
        private void collectParameter(ResultSet rs) throws SQLException {
            Project project = projects.get(rs.getLong("project_id"));
            boolean projectParameter = rs.getInt("object_type") == 20;
            String objectName = rs.getString("object_name");
            ListedPackage owner = projectParameter || project == null ? null : packages.stream()
                    .filter(p -> p.projectId() == project.id() && p.name().equals(objectName)).findFirst().orElse(null);
            if (project == null || (!projectParameter && owner == null)) {
                return;
            }
            String name = rs.getString("parameter_name");
            var parameter = ssis.generateSsisParameter(SsisParameterIriParameters.builder().context(config.getContext()).subcontext(config.getSubContext())
                    .ssisHost(ssisHost).resourceType(PROJECT_DEPLOYED).parentId(String.valueOf(projectParameter ? project.id() : owner.id()))
                    .parameterId(rs.getString("parameter_id")).build(), mintFactory.getMintFor(SsisParameterIriParameters.class));
            boolean sensitive = rs.getBoolean("sensitive");
            parameter.title(name).description(rs.getString("description")).localId(rs.getString("parameter_id"));
            parameter.setLiteral(SsisKosTerms.type, rs.getString("data_type"));
            parameter.setLiteral(SsisKosTerms.required, rs.getBoolean("required"));
            parameter.setLiteral(SsisKosTerms.sensitive, sensitive);
            parameter.setLiteral(SsisKosTerms.value, sensitive ? null : rs.getString("default_value"));
            parameter.setLiteral(SsisKosTerms.valueType, StringUtils.trimToNull(rs.getString("value_type")));
            Resource resource = addToCatalog(parameter);
            catalogModel.add(projectParameter ? project.resource() : owner.resource(), SsisKosTerms.hasParameter, resource);
            parameters.put(List.of(project.id(), projectParameter ? "$Project" : objectName, name), resource);
            String referenced = rs.getString("referenced_variable_name");
            if ("R".equalsIgnoreCase(StringUtils.trim(rs.getString("value_type"))) && referenced != null) {
                projectEnvironments.getOrDefault(project.id(), List.of()).forEach(environmentId ->
                        addNullableResourceToModel(resource, SsisKosTerms.refersEnvironmentVariable, environmentVariables.get(List.of(environmentId, referenced))));
            }
        }

        /** Reads the project stream: its project connection managers first, then each listed package's definition. */
        private void collectProjectDefinition(Connection connection, Project project) {
            Map<String, byte[]> files;
            try {
                files = readProjectFiles(connection, project);
            } catch (SQLException | IOException e) {
                getEventReporter().reportWarning(CollectorExecutionMessageTypeEnum.Other, "Unable to read the definition of the project " + project.name(),
                        "Check that the user may read the project (catalog.get_project).", e);
                return;
            }
            Map<String, Resource> projectParameters = new HashMap<>();
            parameters.forEach((key, resource) -> {
                if (key.get(0).equals(project.id()) && key.get(1).equals("$Project")) {
                    projectParameters.put("$Project::" + key.get(2), resource);
                }
            });
            Map<String, ConnectionInfo> projectConnections = new HashMap<>();
            files.forEach((fileName, content) -> {
                if (fileName.toLowerCase(Locale.ROOT).endsWith(".conmgr")) {
                    Document document = parse(content, fileName);
                    if (document != null) {
                        new PackageReader(PROJECT_DEPLOYED, String.valueOf(project.id()), null, null, Map.of(), projectParameters)
                                .collectConnectionManager(document.getDocumentElement(), project.resource(), String.valueOf(project.id()),
                                        "Project.ConnectionManagers", projectConnections);
                    }
                }
            });
            for (ListedPackage listed : packages) {
                if (listed.projectId() != project.id()) {
                    continue;
                }
                byte[] content = files.get(listed.name());
                Document document = content == null ? null : parse(content, listed.name());
                if (document == null) {
                    getEventReporter().reportWarning(CollectorExecutionMessageTypeEnum.Other,
                            "The definition of the package %s is not in the project %s; its contents are not harvested.".formatted(listed.name(), project.name()));
                    continue;
                }
                Map<String, Resource> packageParameters = new HashMap<>(projectParameters);
                parameters.forEach((key, resource) -> {
                    if (key.get(0).equals(project.id()) && key.get(1).equals(listed.name())) {
                        packageParameters.put("$Package::" + key.get(2), resource);
                    }
                });
                new PackageReader(PROJECT_DEPLOYED, String.valueOf(project.id()), String.valueOf(listed.id()), listed.resource(), projectConnections, packageParameters)
                        .read(document.getDocumentElement());
            }
        }

        /** The files of the project stream (an .ispac zip), by their decoded names. */
        private Map<String, byte[]> readProjectFiles(Connection connection, Project project) throws SQLException, IOException {
            byte[] stream = null;
            try (CallableStatement statement = connection.prepareCall(GET_PROJECT_SQL)) {
                statement.setString(1, project.folderName());
                statement.setString(2, project.name());
                try (ResultSet rs = statement.executeQuery()) {
                    if (rs.next()) {
                        stream = rs.getBytes(1);
                    }
                }
            }
            Map<String, byte[]> files = new HashMap<>();
            if (stream != null) {
                try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(stream))) {
                    for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                        files.put(URLDecoder.decode(entry.getName().replace("+", "%2B"), StandardCharsets.UTF_8), zip.readAllBytes());
                    }
                }
            }
            return files;
        }

        private void collectExecution(ResultSet rs) throws SQLException {
            String id = rs.getString("execution_id");
            var execution = ssis.generateSsisExecution(SsisExecutionIriParameters.builder().context(config.getContext()).subcontext(config.getSubContext())
                    .ssisHost(ssisHost).resourceType(PROJECT_DEPLOYED).executionId(id).build(), mintFactory.getMintFor(SsisExecutionIriParameters.class));
            execution.title(rs.getString("package_name")).localId(id);
            execution.setReference(SsisKosTerms.hasOperationType, OPERATION_TYPES.get(rs.getInt("operation_type")));
            execution.setReference(SsisKosTerms.hasStatus, status(rs.getInt("status")));
            execution.setLiteral(SsisKosTerms.serverName, rs.getString("server_name"));
            execution.setLiteral(SsisKosTerms.machineName, rs.getString("machine_name"));
            execution.setLiteral(SsisKosTerms.totalPhysicalMemory, longOrNull(rs, "total_physical_memory_kb"));
            execution.setLiteral(SsisKosTerms.availablePhysicalMemory, longOrNull(rs, "available_physical_memory_kb"));
            execution.setLiteral(SsisKosTerms.totalPageMemory, longOrNull(rs, "total_page_file_kb"));
            execution.setLiteral(SsisKosTerms.availablePageMemory, longOrNull(rs, "available_page_file_kb"));
            execution.setLiteral(SsisKosTerms.cpuCount, intOrNull(rs, "cpu_count"));
            Resource resource = addToCatalog(execution);
            addProcessTimesAndAgents(resource, rs);
            addNullableResourceToModel(resource, SsisKosTerms.executesPackage,
                    packagesByName.get(List.of(String.valueOf(rs.getString("folder_name")), String.valueOf(rs.getString("project_name")),
                            String.valueOf(rs.getString("package_name")))));
            Long environmentId = environmentIds.get(List.of(String.valueOf(rs.getString("environment_folder_name")), String.valueOf(rs.getString("environment_name"))));
            addNullableResourceToModel(resource, SsisKosTerms.usesEnvironment, environmentId == null ? null : environments.get(environmentId));
        }

        private void collectOperation(ResultSet rs) throws SQLException {
            String id = rs.getString("operation_id");
            var operation = ssis.generateSsisOperation(SsisOperationIriParameters.builder().context(config.getContext()).subcontext(config.getSubContext())
                    .ssisHost(ssisHost).resourceType(PROJECT_DEPLOYED).operationId(id).build(), mintFactory.getMintFor(SsisOperationIriParameters.class));
            operation.title(rs.getString("object_name")).localId(id);
            operation.setReference(SsisKosTerms.hasOperationType, OPERATION_TYPES.get(rs.getInt("operation_type")));
            operation.setReference(SsisKosTerms.hasStatus, status(rs.getInt("status")));
            operation.setLiteral(SsisKosTerms.serverName, rs.getString("server_name"));
            operation.setLiteral(SsisKosTerms.machineName, rs.getString("machine_name"));
            addProcessTimesAndAgents(addToCatalog(operation), rs);
        }

        private void addProcessTimesAndAgents(Resource resource, ResultSet rs) throws SQLException {
            addNullableZonedDateTimeLiteralToModel(resource, KosTerms.created, time(rs, "created_time"));
            addNullableZonedDateTimeLiteralToModel(resource, PROV.startedAtTime, time(rs, "start_time"));
            addNullableZonedDateTimeLiteralToModel(resource, PROV.endedAtTime, time(rs, "end_time"));
            addNullableResourceToModel(resource, SsisKosTerms.startedBy, agent(rs.getString("caller_name")));
            addNullableResourceToModel(resource, SsisKosTerms.stoppedBy, agent(rs.getString("stopped_by_name")));
        }

        // ------------------------------------------------------------ package deployment model (msdb)

        void collectPackageDeployedModel() {
            getEventReporter().reportStatusUpdateInfo("Harvesting the packages stored in msdb of " + config.getHost());
            try (Connection connection = connectOrFail(PACKAGE_STORE_DATABASE)) {
                query(connection, STORED_PACKAGES_SQL, null, this::collectStoredPackage);
            } catch (SQLException e) {
                getEventReporter().reportWarning(CollectorExecutionMessageTypeEnum.Connection, "Unable to read the packages stored in msdb of " + config.getHost(),
                        "Check the connection settings and that the user may read msdb.dbo.sysssispackages.", e);
            }
        }

        /** A stored package belongs to its msdb folder, which stands in the place of the project in its IRIs. */
        private void collectStoredPackage(ResultSet rs) throws SQLException {
            String id = rs.getString("id");
            String folderId = rs.getString("folderid");
            var ssisPackage = ssis.generateSsisPackage(SsisPackageIriParameters.builder().context(config.getContext()).subcontext(config.getSubContext())
                    .ssisHost(ssisHost).resourceType(PACKAGE_DEPLOYED).parentId(folderId).packageId(id).build(), mintFactory.getMintFor(SsisPackageIriParameters.class));
            ssisPackage.title(rs.getString("name")).description(rs.getString("description")).localId(id);
            ssisPackage.setLiteral(SsisKosTerms.versionMajor, intOrNull(rs, "vermajor"));
            ssisPackage.setLiteral(SsisKosTerms.versionMinor, intOrNull(rs, "verminor"));
            ssisPackage.setLiteral(SsisKosTerms.versionBuild, intOrNull(rs, "verbuild"));
            ssisPackage.setLiteral(SsisKosTerms.versionComments, StringUtils.trimToNull(rs.getString("vercomments")));
            ssisPackage.setLiteral(SsisKosTerms.versionGuid, rs.getString("verid"));
            Resource resource = addToCatalog(ssisPackage);
            Timestamp created = rs.getTimestamp("createdate");
            addNullableZonedDateTimeLiteralToModel(resource, KosTerms.created, created == null ? null : created.toInstant().atZone(ZoneOffset.UTC));
            byte[] content = rs.getBytes("packagedata");
            Document document = content == null ? null : parse(content, rs.getString("name"));
            if (document != null) {
                new PackageReader(PACKAGE_DEPLOYED, folderId, id, resource, Map.of(), Map.of()).read(document.getDocumentElement());
            }
        }

        // ------------------------------------------------------------ outside data sources

        /**
         * The outside database a connection string names (Data Source or Server, and Initial Catalog
         * or Database), when its server (the host, without a port) and database pass the patterns;
         * null otherwise.
         */
        private DataSource dataSource(String creationName, String connectionString) {
            Map<String, String> properties = new HashMap<>();
            for (String part : StringUtils.defaultString(connectionString).split(";")) {
                int equals = part.indexOf('=');
                if (equals > 0) {
                    properties.put(part.substring(0, equals).trim().toLowerCase(Locale.ROOT), part.substring(equals + 1).trim());
                }
            }
            String server = StringUtils.removeStartIgnoreCase(firstNonBlank(properties.get("data source"), properties.get("server"), properties.get("address")), "tcp:");
            String database = firstNonBlank(properties.get("initial catalog"), properties.get("database"));
            if (server == null || database == null || !isKept(StringUtils.substringBefore(server, ",").trim(), config.getIncludedServers(), config.getExcludedServers())
                    || !isKept(database, config.getIncludedDatabases(), config.getExcludedDatabases())) {
                return null;
            }
            boolean sqlServer = SQL_SERVER_CONNECTION.matcher(creationName + " " + properties.getOrDefault("provider", "") + " "
                    + properties.getOrDefault("driver", "")).matches();
            String location = server.contains(",") ? server.replace(',', ':').replace(" ", "")
                    : sqlServer ? AbstractJdbcCollector.getDatabaseLocationForHostAndPort(server, DatabaseTypeUtil.getDatabaseTypeDefaultPort("sqlserver"))
                    : server;
            return new DataSource(DatabaseAsset.builder().name(database).id(database).location(location)
                    .context(config.getContext()).subContext(config.getSubContext()).build(), sqlServer ? KosTerms.DB_TYPE_SQLSERVER : null);
        }

        private Resource outsideDatabase(DataSource source) {
            DatabaseAsset asset = source.asset();
            Database database = kos.generateDatabase(DatabaseIriParameters.builder().context(asset.getContext()).subcontext(asset.getSubContext())
                    .databaseLocation(asset.getLocation()).databaseId(asset.getId()).build(), mintFactory.getMintFor(DatabaseIriParameters.class));
            database.localId(asset.getName());
            database.title(asset.getName());
            database.hasDatabaseType(source.databaseType());
            return addToCatalog(database);
        }

        /** The outside table, with its schema and database, or null when a database the name gives does not pass the patterns. */
        private Resource outsideTable(DataSource source, TableName name) {
            DataSource tableSource = tableSource(source, name);
            if (tableSource == null) {
                return null;
            }
            DatabaseAsset asset = tableSource.asset();
            Resource database = outsideDatabase(tableSource);
            Resource schema = addToCatalog(kos.generateDatabaseSchema(DatabaseSchemaIriParameters.builder().context(asset.getContext())
                    .subcontext(asset.getSubContext()).databaseLocation(asset.getLocation()).databaseId(asset.getId()).schema(name.schema()).build(),
                    mintFactory.getMintFor(DatabaseSchemaIriParameters.class)).localId(name.schema()));
            Resource table = addToCatalog(kos.generateDatabaseTable(DatabaseTableIriParameters.builder().context(asset.getContext())
                    .subcontext(asset.getSubContext()).databaseLocation(asset.getLocation()).databaseId(asset.getId()).schema(name.schema())
                    .table(name.table()).build(), mintFactory.getMintFor(DatabaseTableIriParameters.class)).localId(name.table()).title(name.table()));
            catalogModel.add(database, KosTerms.hasSchema, schema);
            catalogModel.add(schema, KosTerms.hasTable, table);
            return table;
        }

        private Resource outsideColumn(DataSource source, TableName name, String column) {
            Resource table = outsideTable(source, name);
            if (table == null || column == null) {
                return null;
            }
            DatabaseAsset asset = tableSource(source, name).asset();
            Resource resource = addToCatalog(kos.generateDatabaseColumn(DatabaseColumnIriParameters.builder().context(asset.getContext())
                    .subcontext(asset.getSubContext()).databaseLocation(asset.getLocation()).databaseId(asset.getId()).schema(name.schema())
                    .table(name.table()).column(column).build(), mintFactory.getMintFor(DatabaseColumnIriParameters.class)).localId(column).title(column));
            catalogModel.add(table, KosTerms.hasColumn, resource);
            return resource;
        }

        private Resource outsideProcedure(DataSource source, TableName name) {
            DataSource procedureSource = tableSource(source, name);
            if (procedureSource == null) {
                return null;
            }
            DatabaseAsset asset = procedureSource.asset();
            outsideDatabase(procedureSource);
            return addToCatalog(kos.generateDatabaseStoredProcedure(DatabaseStoredProcedureIriParameters.builder().context(asset.getContext())
                    .subcontext(asset.getSubContext()).databaseLocation(asset.getLocation()).databaseId(asset.getId()).schema(name.schema())
                    .specificName(name.table()).build(), mintFactory.getMintFor(DatabaseStoredProcedureIriParameters.class)).localId(name.table()).title(name.table()));
        }

        private DataSource tableSource(DataSource source, TableName name) {
            if (name.database() == null || name.database().equalsIgnoreCase(source.asset().getName())) {
                return source;
            }
            if (!isKept(name.database(), config.getIncludedDatabases(), config.getExcludedDatabases())) {
                return null;
            }
            return new DataSource(source.asset().toBuilder().name(name.database()).id(name.database()).build(), source.databaseType());
        }

        private Resource agent(String name) {
            if (name == null) {
                return null;
            }
            Resource agent = catalogModel.createResource();
            catalogModel.add(agent, RDF.type, KosTerms.Agent);
            catalogModel.add(agent, KosTerms.localId, name);
            return agent;
        }

        private Document parse(byte[] content, String name) {
            try {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setNamespaceAware(true);
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                DocumentBuilder builder = factory.newDocumentBuilder();
                return builder.parse(new ByteArrayInputStream(content));
            } catch (ParserConfigurationException | SAXException | IOException e) {
                getEventReporter().reportWarning(CollectorExecutionMessageTypeEnum.Other, "Unable to read the definition " + name, null, e);
                return null;
            }
        }

        // ------------------------------------------------------------ one package's definition

        /** Reads one package definition (or one project connection manager file) into the catalog. */
        private final class PackageReader {
            private final String resourceType;
            private final String projectId;
            private final String packageId;
            private final Resource packageResource;
            private final Map<String, ConnectionInfo> connections;
            private final Map<String, Resource> parameterReferences;
            private final Map<String, Resource> variables = new HashMap<>();

            PackageReader(String resourceType, String projectId, String packageId, Resource packageResource,
                          Map<String, ConnectionInfo> projectConnections, Map<String, Resource> parameterReferences) {
                this.resourceType = resourceType;
                this.projectId = projectId;
                this.packageId = packageId;
                this.packageResource = packageResource;
                this.connections = new HashMap<>(projectConnections);
                this.parameterReferences = parameterReferences;
            }

            void read(Element root) {
                String formatVersion = dts(root, "PackageFormatVersion");
                if (StringUtils.isNumeric(formatVersion)) {
                    catalogModel.addLiteral(packageResource, SsisKosTerms.packageFormatVersion, Integer.parseInt(formatVersion));
                }
                collectVariables(root, packageResource);
                for (Element manager : items(root, "ConnectionManagers", "ConnectionManager")) {
                    collectConnectionManager(manager, packageResource, projectId + "/" + packageId, "Package.ConnectionManagers", connections);
                }
                collectExecutables(root, packageResource);
            }

            void collectConnectionManager(Element manager, Resource owner, String scopeId, String refIdPrefix, Map<String, ConnectionInfo> index) {
                String name = dts(manager, "ObjectName");
                String dtsId = dts(manager, "DTSID");
                String refId = firstNonBlank(dts(manager, "refId"), refIdPrefix + "[" + name + "]");
                String creationName = StringUtils.defaultString(dts(manager, "CreationName"));
                Element inner = child(child(manager, DTS_NS, "ObjectData"), DTS_NS, "ConnectionManager");
                String connectionString = inner == null ? null : dts(inner, "ConnectionString");
                var generator = ssis.generateSsisConnectionManager(SsisConnectionManagerIriParameters.builder().context(config.getContext())
                        .subcontext(config.getSubContext()).ssisHost(ssisHost).resourceType(resourceType)
                        .connectionId(scopeId + "/" + firstNonBlank(dtsId, refId)).build(), mintFactory.getMintFor(SsisConnectionManagerIriParameters.class));
                generator.title(name).description(dts(manager, "Description")).localId(dtsId);
                generator.setLiteral(SsisKosTerms.type, creationName);
                generator.setLiteral(SsisKosTerms.refId, refId);
                generator.setLiteral(SsisKosTerms.connectionString, connectionString == null ? null
                        : connectionString.replaceAll("(?i)\\b(password|pwd)\\s*=[^;]*", "$1=********"));
                Resource resource = addToCatalog(generator);
                catalogModel.add(owner, SsisKosTerms.containsSsisResource, resource);
                DataSource source = dataSource(creationName, connectionString);
                if (source != null) {
                    catalogModel.add(resource, SsisKosTerms.serverName, source.asset().getLocation());
                    catalogModel.add(resource, SsisKosTerms.connectsTo, outsideDatabase(source));
                }
                collectReferences(manager, resource);
                ConnectionInfo info = new ConnectionInfo(resource, source);
                for (String key : new String[] {dtsId, refId, name}) {
                    if (key != null) {
                        index.put(key, info);
                    }
                }
            }

            private void collectVariables(Element owner, Resource ownerResource) {
                for (Element variable : items(owner, "Variables", "Variable")) {
                    String qualifiedName = dts(variable, "Namespace") + "::" + dts(variable, "ObjectName");
                    var generator = ssis.generateSsisVariable(SsisVariableIriParameters.builder().context(config.getContext()).subcontext(config.getSubContext())
                            .ssisHost(ssisHost).resourceType(resourceType).parentId(packageId)
                            .variableId(firstNonBlank(dts(variable, "refId"), dts(variable, "DTSID"), qualifiedName)).build(),
                            mintFactory.getMintFor(SsisVariableIriParameters.class));
                    generator.title(qualifiedName).description(dts(variable, "Description")).localId(dts(variable, "DTSID"));
                    Element value = child(variable, DTS_NS, "VariableValue");
                    if (value != null) {
                        generator.setLiteral(SsisKosTerms.value, value.getTextContent());
                        generator.setLiteral(SsisKosTerms.type, StringUtils.trimToNull(value.getAttributeNS(DTS_NS, "DataType")));
                    }
                    if ("True".equalsIgnoreCase(dts(variable, "EvaluateAsExpression")) || "-1".equals(dts(variable, "EvaluateAsExpression"))) {
                        generator.setLiteral(SsisKosTerms.expression, dts(variable, "Expression"));
                    }
                    Resource resource = addToCatalog(generator);
                    catalogModel.add(ownerResource, SsisKosTerms.hasVariable, resource);
                    variables.putIfAbsent(qualifiedName, resource);
                }
            }

            /** The executables of a package or container: data flows (pipelines) and all other tasks and containers. */
            private void collectExecutables(Element container, Resource containerResource) {
                for (Element executable : items(container, "Executables", "Executable")) {
                    String type = firstNonBlank(dts(executable, "ExecutableType"), dts(executable, "CreationName"));
                    boolean dataFlow = type != null && type.toLowerCase(Locale.ROOT).contains("pipeline");
                    String id = firstNonBlank(dts(executable, "DTSID"), dts(executable, "refId"));
                    KosStatefulResourceGenerator generator = dataFlow
                            ? ssis.generateSsisDataFlowExecutable(SsisDataFlowExecutableIriParameters.builder().context(config.getContext())
                                    .subcontext(config.getSubContext()).ssisHost(ssisHost).resourceType(resourceType).projectId(projectId)
                                    .packageId(packageId).dataFlowExecutableId(id).build(), mintFactory.getMintFor(SsisDataFlowExecutableIriParameters.class))
                            : ssis.generateSsisControlFlowExecutable(SsisControlFlowExecutableIriParameters.builder().context(config.getContext())
                                    .subcontext(config.getSubContext()).ssisHost(ssisHost).resourceType(resourceType).projectId(projectId)
                                    .packageId(packageId).controlFlowExecutableId(id).build(), mintFactory.getMintFor(SsisControlFlowExecutableIriParameters.class));
                    generator.setLiteral(KosTerms.title, dts(executable, "ObjectName"));
                    generator.setLiteral(KosTerms.description, StringUtils.trimToNull(dts(executable, "Description")));
                    generator.setLiteral(KosTerms.localId, dts(executable, "DTSID"));
                    generator.setLiteral(SsisKosTerms.type, type);
                    generator.setLiteral(SsisKosTerms.refId, dts(executable, "refId"));
                    Resource resource = addToCatalog(generator);
                    catalogModel.add(containerResource, dataFlow ? SsisKosTerms.containsDataFlowExecutable : SsisKosTerms.containsControlFlowExecutable, resource);
                    collectVariables(executable, resource);
                    collectReferences(executable, resource);
                    Element objectData = child(executable, DTS_NS, "ObjectData");
                    if (dataFlow) {
                        Element pipeline = child(objectData, null, "pipeline");
                        if (pipeline != null) {
                            collectDataFlow(pipeline, resource, id);
                        }
                    } else {
                        Element sqlTask = child(objectData, SQL_TASK_NS, "SqlTaskData");
                        if (sqlTask != null) {
                            collectSqlTask(sqlTask, resource);
                        }
                    }
                    collectExecutables(executable, resource);
                }
            }

            /** The variables and parameters an executable's own properties, expressions and bindings name. */
            private void collectReferences(Element element, Resource resource) {
                List<String> texts = new ArrayList<>();
                collectTexts(element, texts);
                for (String text : texts) {
                    Matcher matcher = REFERENCE.matcher(text);
                    while (matcher.find()) {
                        String name = matcher.group(1) + "::" + matcher.group(2);
                        addNullableResourceToModel(resource, SsisKosTerms.referencesParameter, parameterReferences.get(name));
                        addNullableResourceToModel(resource, SsisKosTerms.referencesVariable, variables.get(name));
                    }
                }
            }

            /** Attribute values and text of the element, without those of the executables and variables it holds. */
            private void collectTexts(Element element, List<String> texts) {
                NamedNodeMap attributes = element.getAttributes();
                for (int i = 0; i < attributes.getLength(); i++) {
                    texts.add(attributes.item(i).getNodeValue());
                }
                NodeList nodes = element.getChildNodes();
                for (int i = 0; i < nodes.getLength(); i++) {
                    Node node = nodes.item(i);
                    if (node instanceof Element child) {
                        if (!(DTS_NS.equals(child.getNamespaceURI()) && List.of("Executables", "Executable", "Variables", "Variable").contains(child.getLocalName()))) {
                            collectTexts(child, texts);
                        }
                    } else if (node.getNodeType() == Node.TEXT_NODE || node.getNodeType() == Node.CDATA_SECTION_NODE) {
                        texts.add(node.getNodeValue());
                    }
                }
            }

            /** An Execute SQL task: its statement, its connection, and the procedure it runs or the tables it reads and writes. */
            private void collectSqlTask(Element sqlTask, Resource task) {
                String statement = StringUtils.trimToNull(sqlTask.getAttributeNS(SQL_TASK_NS, "SqlStatementSource"));
                String sourceType = sqlTask.getAttributeNS(SQL_TASK_NS, "SqlStmtSourceType");
                addNullableStringLiteralToModel(task, SsisKosTerms.sqlStatement, statement);
                ConnectionInfo connection = connection(sqlTask.getAttributeNS(SQL_TASK_NS, "Connection"));
                if (connection == null) {
                    return;
                }
                catalogModel.add(connection.resource(), SsisKosTerms.isConnectionFor, task);
                if (!lineage() || connection.dataSource() == null || statement == null || !(sourceType.isEmpty() || "DirectInput".equalsIgnoreCase(sourceType))) {
                    return;
                }
                Matcher exec = EXEC.matcher(statement);
                if (exec.find()) {
                    addNullableResourceToModel(task, SsisKosTerms.executesStoredProcedure, outsideProcedure(connection.dataSource(), tableName(exec.group(1))));
                    return;
                }
                SqlParser.RoutineStatements statements = sqlParser.parseRoutineStatements(statement);
                statements.selects().forEach(select -> readsFrom(task, connection.dataSource(), select));
                List<ParsedInsertUpdate> writes = new ArrayList<>(statements.inserts());
                writes.addAll(statements.updates());
                for (ParsedInsertUpdate write : writes) {
                    Resource table = outsideTable(connection.dataSource(), tableName(write.getUpdatedTable()));
                    if (table != null) {
                        catalogModel.add(table, PROV.wasGeneratedBy, task);
                    }
                    if (write.getParsedSelect() != null) {
                        readsFrom(task, connection.dataSource(), write.getParsedSelect());
                    }
                }
            }

            private void readsFrom(Resource executable, DataSource source, ParsedSelect select) {
                select.getFromTables().values().forEach(table ->
                        addNullableResourceToModel(executable, SsisKosTerms.accessesDataFrom, outsideTable(source, tableName(table))));
            }

            /**
             * A data flow: its components with their output and input columns. Source columns come
             * from the outside columns their external metadata names, input columns from the
             * upstream output columns of the same lineage id, derived columns from the columns
             * their expressions name, and destination columns from the input columns mapped to them.
             */
            private void collectDataFlow(Element pipeline, Resource dataFlow, String dataFlowId) {
                Map<String, Resource> outputColumns = new HashMap<>();
                Map<Resource, String> expressions = new LinkedHashMap<>();
                List<Runnable> inputPass = new ArrayList<>();
                for (Element components : children(pipeline, null, "components")) {
                    for (Element component : children(components, null, "component")) {
                        String componentId = firstNonBlank(attribute(component, "refId"), attribute(component, "id"));
                        var generator = ssis.generateSsisDataFlowComponent(SsisDataFlowComponentIriParameters.builder().context(config.getContext())
                                .subcontext(config.getSubContext()).ssisHost(ssisHost).resourceType(resourceType).projectId(projectId).packageId(packageId)
                                .dataFlowComponentId(dataFlowId + "/" + componentId).build(), mintFactory.getMintFor(SsisDataFlowComponentIriParameters.class));
                        generator.title(attribute(component, "name")).description(StringUtils.trimToNull(attribute(component, "description")));
                        generator.setLiteral(SsisKosTerms.type, attribute(component, "componentClassID"));
                        generator.setLiteral(SsisKosTerms.refId, attribute(component, "refId"));
                        Resource resource = addToCatalog(generator);
                        catalogModel.add(dataFlow, SsisKosTerms.containsDataFlowComponent, resource);
                        ConnectionInfo connection = null;
                        for (Element connections : children(component, null, "connections")) {
                            for (Element use : children(connections, null, "connection")) {
                                ConnectionInfo used = ObjectUtils.firstNonNull(connection(attribute(use, "connectionManagerRefId")),
                                        connection(StringUtils.removeEnd(attribute(use, "connectionManagerID"), ":external")));
                                if (used != null) {
                                    catalogModel.add(used.resource(), SsisKosTerms.isConnectionFor, resource);
                                    connection = connection == null ? used : connection;
                                }
                            }
                        }
                        ComponentSource source = lineage() && connection != null && connection.dataSource() != null
                                ? componentSource(component, connection.dataSource()) : null;
                        for (Element outputs : children(component, null, "outputs")) {
                            for (Element output : children(outputs, null, "output")) {
                                Map<String, String> external = externalColumns(output);
                                boolean sourceOutput = source != null && !"true".equalsIgnoreCase(attribute(output, "isErrorOut"));
                                if (sourceOutput && !external.isEmpty()) {
                                    source.tables().forEach(table -> addNullableResourceToModel(dataFlow, SsisKosTerms.accessesDataFrom, table));
                                }
                                for (Element columns : children(output, null, "outputColumns")) {
                                    for (Element column : children(columns, null, "outputColumn")) {
                                        Resource columnResource = collectColumn(column, resource, dataFlowId, attribute(column, "name"), attribute(column, "dataType"));
                                        outputColumns.put(firstNonBlank(attribute(column, "lineageId"), attribute(column, "refId"), attribute(column, "id")), columnResource);
                                        String expression = property(column, "Expression");
                                        if (expression != null) {
                                            expressions.put(columnResource, expression);
                                        }
                                        String externalName = external.get(attribute(column, "externalMetadataColumnId"));
                                        if (sourceOutput && externalName != null) {
                                            addNullableResourceToModel(columnResource, KosTerms.sourcedDataFrom, source.column(externalName));
                                        }
                                    }
                                }
                            }
                        }
                        for (Element inputs : children(component, null, "inputs")) {
                            for (Element input : children(inputs, null, "input")) {
                                Map<String, String> external = externalColumns(input);
                                Resource destination = source == null || external.isEmpty() ? null : source.destinationTable();
                                if (destination != null) {
                                    catalogModel.add(destination, PROV.wasGeneratedBy, dataFlow);
                                }
                                for (Element columns : children(input, null, "inputColumns")) {
                                    for (Element column : children(columns, null, "inputColumn")) {
                                        Resource columnResource = collectColumn(column, resource, dataFlowId, attribute(column, "cachedName"), attribute(column, "cachedDataType"));
                                        String externalName = external.get(attribute(column, "externalMetadataColumnId"));
                                        inputPass.add(() -> {
                                            Resource upstream = outputColumns.get(attribute(column, "lineageId"));
                                            if (lineage()) {
                                                addNullableResourceToModel(columnResource, KosTerms.sourcedDataFrom, upstream);
                                            }
                                            Resource target = destination == null || externalName == null ? null : source.column(externalName);
                                            if (target != null) {
                                                catalogModel.add(target, KosTerms.rowsInsertedFrom, columnResource);
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }
                }
                inputPass.forEach(Runnable::run);
                if (lineage()) {
                    expressions.forEach((column, expression) -> {
                        Matcher matcher = LINEAGE_REFERENCE.matcher(expression);
                        while (matcher.find()) {
                            addNullableResourceToModel(column, KosTerms.calculatesValueFrom, outputColumns.get(firstNonBlank(matcher.group(1), matcher.group(2))));
                        }
                    });
                }
            }

            private Resource collectColumn(Element column, Resource component, String dataFlowId, String name, String dataType) {
                var generator = ssis.generateSsisColumn(SsisColumnIriParameters.builder().context(config.getContext()).subcontext(config.getSubContext())
                        .ssisHost(ssisHost).resourceType(resourceType).projectId(projectId).packageId(packageId).dataflowId(dataFlowId)
                        .columnId(firstNonBlank(attribute(column, "refId"), attribute(column, "id"))).build(), mintFactory.getMintFor(SsisColumnIriParameters.class));
                generator.title(name).description(StringUtils.trimToNull(attribute(column, "description")));
                generator.setLiteral(SsisKosTerms.type, dataType);
                generator.setLiteral(SsisKosTerms.refId, attribute(column, "refId"));
                generator.setLiteral(SsisKosTerms.errorRowDisposition, attribute(column, "errorRowDisposition"));
                generator.setLiteral(SsisKosTerms.truncationRowDisposition, attribute(column, "truncationRowDisposition"));
                generator.setLiteral(SsisKosTerms.errorOrTruncationOperation, attribute(column, "errorOrTruncationOperation"));
                generator.setLiteral(SsisKosTerms.expression, firstNonBlank(property(column, "FriendlyExpression"), property(column, "Expression")));
                Resource resource = addToCatalog(generator);
                catalogModel.add(component, SsisKosTerms.hasColumn, resource);
                return resource;
            }

            /**
             * The outside table a source or destination component reads or writes: the one its
             * OpenRowset, TableOrViewName or TableName property names, or those of its SQL command.
             */
            private ComponentSource componentSource(Element component, DataSource dataSource) {
                String sql = property(component, "SqlCommand");
                String table = firstNonBlank(property(component, "OpenRowset"), property(component, "TableOrViewName"), property(component, "TableName"));
                if (sql != null && (table == null || "2".equals(property(component, "AccessMode")))) {
                    ParsedSelect select = sqlParser.parseSelectStatement(sql);
                    return select == null ? null : new ComponentSource(dataSource, null, select);
                }
                return table == null ? null : new ComponentSource(dataSource, tableName(table), null);
            }

            private ConnectionInfo connection(String key) {
                return key == null || key.isEmpty() ? null : connections.get(key);
            }

            /** The component's outside table (or a SQL command's tables) and how an external column name maps to an outside column. */
            private final class ComponentSource {
                private final DataSource dataSource;
                private final TableName table;
                private final Map<String, TableName> tablesByAlias = new LinkedHashMap<>();
                private final Map<String, String[]> selectedColumns = new HashMap<>();
                private boolean allColumns;

                ComponentSource(DataSource dataSource, TableName table, ParsedSelect select) {
                    this.dataSource = dataSource;
                    this.table = table;
                    if (select != null) {
                        select.getFromTables().forEach((alias, parsed) -> tablesByAlias.put(unquote(alias).toLowerCase(Locale.ROOT), tableName(parsed)));
                        for (SelectExpression item : select.getSelectItems()) {
                            if (item instanceof AtomicSelectExpression atomic && atomic.getColumn() != null) {
                                String column = unquote(atomic.getColumn().getColumnName());
                                String outName = atomic.getAlias() != null ? unquote(atomic.getAlias()) : column;
                                selectedColumns.put(outName.toLowerCase(Locale.ROOT), new String[] {atomic.getColumn().getTableName(), column});
                            } else if (item instanceof AllColumnsSelectExpression) {
                                allColumns = true;
                            }
                        }
                    }
                }

                Resource destinationTable() {
                    return table == null ? null : outsideTable(dataSource, table);
                }

                List<Resource> tables() {
                    List<Resource> tables = new ArrayList<>();
                    if (table != null) {
                        tables.add(outsideTable(dataSource, table));
                    }
                    tablesByAlias.values().forEach(name -> tables.add(outsideTable(dataSource, name)));
                    tables.removeIf(Objects::isNull);
                    return tables;
                }

                Resource column(String externalName) {
                    if (table != null) {
                        return outsideColumn(dataSource, table, externalName);
                    }
                    String[] selected = selectedColumns.get(externalName.toLowerCase(Locale.ROOT));
                    TableName only = tablesByAlias.size() == 1 ? tablesByAlias.values().iterator().next() : null;
                    if (selected != null) {
                        TableName from = selected[0] == null ? only : tablesByAlias.get(unquote(selected[0]).toLowerCase(Locale.ROOT));
                        return from == null ? null : outsideColumn(dataSource, from, selected[1]);
                    }
                    return allColumns && only != null ? outsideColumn(dataSource, only, externalName) : null;
                }
            }
        }
    }

    // ---------------------------------------------------------------- helpers

    private static void query(Connection connection, String sql, OffsetDateTime since, RowConsumer consumer) throws SQLException {
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            if (since != null) {
                statement.setObject(1, since);
            }
            try (ResultSet rs = statement.executeQuery()) {
                while (rs.next()) {
                    consumer.accept(rs);
                }
            }
        }
    }

    @FunctionalInterface
    private interface RowConsumer {
        void accept(ResultSet rs) throws SQLException;
    }

    private static ZonedDateTime time(ResultSet rs, String column) throws SQLException {
        OffsetDateTime time = rs.getObject(column, OffsetDateTime.class);
        return time == null ? null : time.toZonedDateTime();
    }

    private static Integer intOrNull(ResultSet rs, String column) throws SQLException {
        int value = rs.getInt(column);
        return rs.wasNull() ? null : value;
    }

    private static Long longOrNull(ResultSet rs, String column) throws SQLException {
        long value = rs.getLong(column);
        return rs.wasNull() ? null : value;
    }

    private static ProcessStatusTypeEnum status(int status) {
        return status > 0 && status < STATUSES.length ? STATUSES[status] : null;
    }

    /** The direct child elements of the namespace (null for none) and local name. */
    private static List<Element> children(Element parent, String namespace, String localName) {
        List<Element> children = new ArrayList<>();
        if (parent != null) {
            NodeList nodes = parent.getChildNodes();
            for (int i = 0; i < nodes.getLength(); i++) {
                if (nodes.item(i) instanceof Element element && localName.equals(element.getLocalName())
                        && Objects.equals(namespace, element.getNamespaceURI())) {
                    children.add(element);
                }
            }
        }
        return children;
    }

    /** The DTS elements of a kind: in their list element (the 2012 and later format) or directly (the 2008 format). */
    private static List<Element> items(Element parent, String listName, String itemName) {
        List<Element> items = children(parent, DTS_NS, itemName);
        children(parent, DTS_NS, listName).forEach(list -> items.addAll(children(list, DTS_NS, itemName)));
        return items;
    }

    private static Element child(Element parent, String namespace, String localName) {
        List<Element> children = children(parent, namespace, localName);
        return children.isEmpty() ? null : children.get(0);
    }

    /** A DTS attribute (the 2012 and later format) or DTS:Property child (the 2008 format) of that name. */
    private static String dts(Element element, String name) {
        if (element.hasAttributeNS(DTS_NS, name)) {
            return element.getAttributeNS(DTS_NS, name);
        }
        for (Element property : children(element, DTS_NS, "Property")) {
            if (name.equals(property.getAttributeNS(DTS_NS, "Name"))) {
                return property.getTextContent();
            }
        }
        return null;
    }

    private static String attribute(Element element, String name) {
        return element.hasAttribute(name) ? element.getAttribute(name) : null;
    }

    /** A data-flow property: <properties><property name="...">value</property></properties>; null when blank. */
    private static String property(Element element, String name) {
        for (Element properties : children(element, null, "properties")) {
            for (Element property : children(properties, null, "property")) {
                if (name.equals(property.getAttribute("name"))) {
                    return StringUtils.trimToNull(property.getTextContent());
                }
            }
        }
        return null;
    }

    /** The external metadata columns of an output or input by their refId (or id): their names. */
    private static Map<String, String> externalColumns(Element element) {
        Map<String, String> columns = new HashMap<>();
        for (Element list : children(element, null, "externalMetadataColumns")) {
            for (Element column : children(list, null, "externalMetadataColumn")) {
                String key = firstNonBlank(attribute(column, "refId"), attribute(column, "id"));
                if (key != null) {
                    columns.put(key, attribute(column, "name"));
                }
            }
        }
        return columns;
    }

    /** A one- to three-part name ([db].[schema].[name], "schema"."name", name); the schema is dbo when none is given. */
    private static TableName tableName(String qualifiedName) {
        List<String> parts = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        char close = 0;
        for (char c : qualifiedName.trim().toCharArray()) {
            if (close != 0) {
                if (c == close) {
                    close = 0;
                } else {
                    current.append(c);
                }
            } else if (c == '[' || c == '"' || c == '`') {
                close = c == '[' ? ']' : c;
            } else if (c == '.') {
                parts.add(current.toString());
                current.setLength(0);
            } else if (!Character.isWhitespace(c)) {
                current.append(c);
            }
        }
        parts.add(current.toString());
        int n = parts.size();
        return new TableName(n > 2 ? StringUtils.trimToNull(parts.get(n - 3)) : null,
                n > 1 && !parts.get(n - 2).isEmpty() ? parts.get(n - 2) : "dbo", parts.get(n - 1));
    }

    private static TableName tableName(ParsedTable table) {
        return new TableName(table.getDatabaseName() == null ? null : unquote(table.getDatabaseName()),
                table.getSchemaName() == null ? "dbo" : unquote(table.getSchemaName()), unquote(table.getName()));
    }

    private static String unquote(String name) {
        return name == null ? null : name.replaceAll("^[\\[\"`]|[\\]\"`]$", "");
    }

    private static String firstNonBlank(String... values) {
        return StringUtils.firstNonBlank(values);
    }
}
