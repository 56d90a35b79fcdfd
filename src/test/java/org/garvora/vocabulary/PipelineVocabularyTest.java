/*
 * Generates resources of the pipeline and data-quality vocabularies into a model, through the
 * mint form and the deprecated string form, and checks their triples and IRIs.
 */
package org.garvora.vocabulary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.RDF;
import org.garvora.AirflowKosTerms;
import org.garvora.AlteryxKosTerms;
import org.garvora.DbtCloudKosTerms;
import org.garvora.DbtKosTerms;
import org.garvora.FivetranKosTerms;
import org.garvora.InformaticaCdiKosTerms;
import org.garvora.KosTerms;
import org.garvora.MarquezKosTerms;
import org.garvora.MonteCarloKosTerms;
import org.garvora.TalendLocalKosTerms;
import org.garvora.airflow.AirflowTask;
import org.garvora.airflow.DirectedAcyclicGraph;
import org.garvora.airflow.DirectedAcyclicGraphIriParameters;
import org.garvora.alteryx.AlteryxWorkflow;
import org.garvora.alteryx.AlteryxWorkflowIriParameters;
import org.garvora.alteryx.AlteryxWorkflowJob;
import org.garvora.dbt.DbtModel;
import org.garvora.dbt.DbtModelColumn;
import org.garvora.dbt.DbtModelIriParameters;
import org.garvora.dbt_cloud.Job;
import org.garvora.dbt_cloud.Project;
import org.garvora.dbt_cloud.ProjectIriParameters;
import org.garvora.fivetran.FivetranDestination;
import org.garvora.fivetran.FivetranGroup;
import org.garvora.fivetran.FivetranGroupIriParameters;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.informatica.cdi.JdbcConnection;
import org.garvora.informatica.cdi.MappingTask;
import org.garvora.informatica.cdi.MappingTaskIriParameters;
import org.garvora.marquez.MarquezJob;
import org.garvora.marquez.MarquezJobRun;
import org.garvora.marquez.MarquezJobRunIriParameters;
import org.garvora.mint.MintFactory;
import org.garvora.montecarlo.MonteCarloIncident;
import org.garvora.montecarlo.MonteCarloMonitor;
import org.garvora.talend_local.JobIriParameters;
import org.junit.jupiter.api.Test;

class PipelineVocabularyTest {

    private static final String BASE = "https://example.com/";
    /**
     * JUnit 5 gives each test method its own instance by default, so the model and the MintFactory
     * start out empty in every test.
     */
    private final Model model = ModelFactory.createDefaultModel();
    private final MintFactory mints = new MintFactory();

    /**
     * Emits before asserting the type. No other line in this class calls emit(), so every property
     * check in these tests has to follow this call.
     */
    private void assertTyped(KosStatefulResourceGenerator generated, Resource type) {
        generated.emit();
        assertTrue(model.contains(generated.getWrappedResource(), RDF.type, type));
    }

    @Test
    void airflow() {
        AirflowKosTerms.StatefulGenerator generator = AirflowKosTerms.statefulGenerator(model, BASE);
        DirectedAcyclicGraph dag = generator.generateDirectedAcyclicGraph(DirectedAcyclicGraphIriParameters.builder()
                .context("c").baseUrl("http://airflow:8080").dagId("etl").build(), mints.getMintFor(DirectedAcyclicGraphIriParameters.class));
        // The task takes the DAG's base URL and dag id plus "load", with null in the second slot.
        // Both the DAG's and the task's IRIs are coined again through the string form.
        AirflowTask task = generator.generateAirflowTask("c", null, "http://airflow:8080", "etl", "load");

        task.title("load");
        assertTyped(dag, AirflowKosTerms.DirectedAcyclicGraph);
        assertTyped(task, AirflowKosTerms.AirflowTask);

        assertEquals(generator.coinDirectedAcyclicGraphIri("c", null, "http://airflow:8080", "etl"), dag.getWrappedResource().getURI());
        assertEquals(generator.coinAirflowTaskIri("c", null, "http://airflow:8080", "etl", "load"), task.getWrappedResource().getURI());
        assertTrue(model.contains(task.getWrappedResource(), KosTerms.title, "load"));
    }

    @Test
    void alteryx() {
        AlteryxKosTerms.StatefulGenerator generator = AlteryxKosTerms.statefulGenerator(model, BASE);
        AlteryxWorkflow workflow = generator.generateAlteryxWorkflow(AlteryxWorkflowIriParameters.builder()
                .context("c").alteryxHost("gallery").workflowId("w1").build(), mints.getMintFor(AlteryxWorkflowIriParameters.class));
        // Only the job's type is checked. Its arguments repeat the host and the workflow id "w1",
        // followed by "j1".
        AlteryxWorkflowJob job = generator.generateAlteryxWorkflowJob("c", null, "gallery", "w1", "j1");

        // localId gets the same "w1" that went into the IRI and is checked as a plain string
        // literal.
        workflow.localId("w1");
        assertTyped(workflow, AlteryxKosTerms.AlteryxWorkflow);
        assertTyped(job, AlteryxKosTerms.AlteryxWorkflowJob);

        assertEquals(generator.coinAlteryxWorkflowIri("c", null, "gallery", "w1"), workflow.getWrappedResource().getURI());
        assertTrue(model.contains(workflow.getWrappedResource(), KosTerms.localId, "w1"));
    }

    @Test
    void dbt() {
        DbtKosTerms.StatefulGenerator generator = DbtKosTerms.statefulGenerator(model, BASE);
        DbtModel dbtModel = generator.generateDbtModel(DbtModelIriParameters.builder().context("c").objectId("model.shop.orders").build(),
                mints.getMintFor(DbtModelIriParameters.class));
        // The forms in the dbt package take no null slot. Generate and coin take just the context
        // and an object id, so "model.shop.orders.id" is passed whole as one string.
        DbtModelColumn column = generator.generateDbtModelColumn("c", "model.shop.orders.id");

        dbtModel.title("orders");
        assertTyped(dbtModel, DbtKosTerms.DbtModel);
        assertTyped(column, DbtKosTerms.DbtModelColumn);

        assertEquals(generator.coinDbtModelIri("c", "model.shop.orders"), dbtModel.getWrappedResource().getURI());
        assertTrue(model.contains(dbtModel.getWrappedResource(), KosTerms.title, "orders"));
    }

    @Test
    void dbtCloud() {
        DbtCloudKosTerms.StatefulGenerator generator = DbtCloudKosTerms.statefulGenerator(model, BASE);
        Project project = generator.generateProject(ProjectIriParameters.builder().context("c").objectId("7").build(),
                mints.getMintFor(ProjectIriParameters.class));
        // As in the dbt test, the string form takes only the context and an id, here "42".
        Job job = generator.generateJob("c", "42");

        job.title("nightly");
        assertTyped(project, DbtCloudKosTerms.Project);
        assertTyped(job, DbtCloudKosTerms.Job);

        assertEquals(generator.coinProjectIri("c", "7"), project.getWrappedResource().getURI());
        assertTrue(model.contains(job.getWrappedResource(), KosTerms.title, "nightly"));
    }

    @Test
    void fivetran() {
        FivetranKosTerms.StatefulGenerator generator = FivetranKosTerms.statefulGenerator(model, BASE);
        FivetranGroup group = generator.generateFivetranGroup(FivetranGroupIriParameters.builder()
                .context("c").objectId("g1").build(), mints.getMintFor(FivetranGroupIriParameters.class));
        FivetranDestination destination = generator.generateFivetranDestination("c", null, "d1");

        // The destination type is found by name with lookup("snowflake"). The check further down
        // compares against getTerm() of a second lookup, so the test needs both lookups to yield
        // the same term.
        destination.region("US").hasDestinationType(FivetranKosTerms.FivetranDestinationTypeEnum.lookup("snowflake"));
        // Links the group to the destination resource. The triple from group to destination is
        // checked only after both resources are emitted.
        group.hasDestination(destination);
        assertTyped(group, FivetranKosTerms.FivetranGroup);
        assertTyped(destination, FivetranKosTerms.FivetranDestination);

        assertEquals(generator.coinFivetranGroupIri("c", null, "g1"), group.getWrappedResource().getURI());
        assertTrue(model.contains(group.getWrappedResource(), FivetranKosTerms.hasDestination, destination.getWrappedResource()));
        assertTrue(model.contains(destination.getWrappedResource(), FivetranKosTerms.region, "US"));
        assertTrue(model.contains(destination.getWrappedResource(), FivetranKosTerms.hasDestinationType,
                FivetranKosTerms.FivetranDestinationTypeEnum.lookup("snowflake").getTerm()));
    }

    @Test
    void informaticaCdi() {
        InformaticaCdiKosTerms.StatefulGenerator generator = InformaticaCdiKosTerms.statefulGenerator(model, BASE);
        MappingTask task = generator.generateMappingTask(MappingTaskIriParameters.builder().context("c").id("mt1").build(),
                mints.getMintFor(MappingTaskIriParameters.class));
        JdbcConnection connection = generator.generateJdbcConnection("c", null, "conn1");

        // Both host and title are set, but only host is asserted, as a plain string literal.
        connection.host("db.example.com").title("warehouse");
        assertTyped(task, InformaticaCdiKosTerms.MappingTask);
        assertTyped(connection, InformaticaCdiKosTerms.JdbcConnection);

        assertEquals(generator.coinMappingTaskIri("c", null, "mt1"), task.getWrappedResource().getURI());
        assertTrue(model.contains(connection.getWrappedResource(), InformaticaCdiKosTerms.host, "db.example.com"));
    }

    @Test
    void talendLocal() {
        TalendLocalKosTerms.StatefulGenerator generator = TalendLocalKosTerms.statefulGenerator(model, BASE);
        // Fully qualified because the Job imported from the dbt_cloud package already holds the
        // simple name. Both Talend jobs come out as this class, one from the builder and one from
        // the string form.
        org.garvora.talend_local.Job job = generator.generateJob(JobIriParameters.builder().context("c").id("j1").name("load").build(),
                mints.getMintFor(JobIriParameters.class));
        // The string form takes context, a null slot, id and name, the same fields the builder
        // above sets.
        org.garvora.talend_local.Job other = generator.generateJob("c", null, "j2", "export");

        job.title("load");
        assertTyped(job, TalendLocalKosTerms.Job);
        assertTyped(other, TalendLocalKosTerms.Job);

        assertEquals(generator.coinJobIri("c", null, "j1", "load"), job.getWrappedResource().getURI());
        assertTrue(model.contains(job.getWrappedResource(), KosTerms.title, "load"));
    }

    @Test
    void marquez() {
        MarquezKosTerms.StatefulGenerator generator = MarquezKosTerms.statefulGenerator(model, BASE);
        MarquezJobRun run = generator.generateMarquezJobRun(MarquezJobRunIriParameters.builder().context("c").id("r1").build(),
                mints.getMintFor(MarquezJobRunIriParameters.class));
        // The job is typed and titled, but its IRI is never coined again; only the run's IRI is
        // compared.
        MarquezJob job = generator.generateMarquezJob("c", null, "ns", "load");

        job.title("load");
        assertTyped(run, MarquezKosTerms.MarquezJobRun);
        assertTyped(job, MarquezKosTerms.MarquezJob);

        assertEquals(generator.coinMarquezJobRunIri("c", null, "r1"), run.getWrappedResource().getURI());
        assertTrue(model.contains(job.getWrappedResource(), KosTerms.title, "load"));
    }

    @Test
    void monteCarlo() {
        MonteCarloKosTerms.StatefulGenerator generator = MonteCarloKosTerms.statefulGenerator(model, BASE);
        // These resources are generated from an id alone, with no context argument, and
        // coinMonteCarloIncidentIri takes the same single id.
        MonteCarloIncident incident = generator.generateMonteCarloIncident("i-1");
        MonteCarloMonitor monitor = generator.generateMonteCarloMonitor("m-1");
        Resource table = model.createResource(BASE + "table");

        // The cast gives null the enum's type, so the call binds to the setter that takes
        // MonteCarloIncidentTypeEnum. The call only has to accept null without throwing, since no
        // check reads an incident type back.
        incident.severity("SEV-1").hasMonteCarloIncidentFeedback(MonteCarloKosTerms.MonteCarloIncidentFeedbackEnum.Investigating)
                .hasMonteCarloIncidentType((MonteCarloKosTerms.MonteCarloIncidentTypeEnum) null).occurredOn(List.of(table));
        // paused(true) is checked below as a typed boolean literal, not as a string.
        monitor.paused(true).monitorsResource(List.of(table));
        assertTyped(incident, MonteCarloKosTerms.MonteCarloIncident);
        assertTyped(monitor, MonteCarloKosTerms.MonteCarloMonitor);

        assertEquals(generator.coinMonteCarloIncidentIri("i-1"), incident.getWrappedResource().getURI());
        // Generating the incident a second time from the same id must give the same IRI.
        assertEquals(generator.coinMonteCarloIncidentIri("i-1"), generator.generateMonteCarloIncident("i-1").getWrappedResource().getURI());
        assertTrue(model.contains(incident.getWrappedResource(), MonteCarloKosTerms.severity, "SEV-1"));
        assertTrue(model.contains(incident.getWrappedResource(), MonteCarloKosTerms.hasMonteCarloIncidentFeedback,
                MonteCarloKosTerms.MONTE_CARLO_INCIDENT_FEEDBACK_INVESTIGATING));
        // occurredOn received a one-element list, and this check requires a triple from the
        // incident to that table under KosTerms.occurredOn rather than a term from the Monte Carlo
        // vocabulary.
        assertTrue(model.contains(incident.getWrappedResource(), KosTerms.occurredOn, table));
        assertTrue(model.contains(monitor.getWrappedResource(), KosTerms.monitorsResource, table));
        assertTrue(model.contains(monitor.getWrappedResource(), MonteCarloKosTerms.paused, model.createTypedLiteral(true)));
    }
}
