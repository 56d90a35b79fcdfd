/*
 * Loads a Turtle graph of collector option individuals from a classpath file beside this class on
 * first request, wraps it read-only, and caches it in a static field for every later caller. The
 * string constants give one namespace prefix per collector kind. Two full option IRIs are formed
 * by appending a local name to a prefix.
 */
package world.data.catalog.collector.configuration;

import com.google.common.io.Resources;

import java.io.IOException;

import org.apache.jena.graph.Graph;
import org.apache.jena.sparql.graph.GraphReadOnly;
import org.garvora.util.RdfUtil;

import world.data.catalog.collector.CollectorException;

public class CollectorOntologyIndividuals {
    public static final String OPENAPI_COLLECTOR_OPTION_NS          = "https://world.data/collectors/options/openapi/instances/";
    public static final String AWSGLUE_COLLECTOR_OPTION_NS          = "https://world.data/collectors/options/awsglue/instances/";
    public static final String GENERIC_JDBC_COLLECTOR_OPTION_NS     = "https://world.data/collectors/options/generic_jdbc/instances/";
    public static final String LOOKER_COLLECTOR_OPTION_NS           = "https://world.data/collectors/options/looker/instances/";
    public static final String DOMO_COLLECTOR_OPTION_NS             = "https://world.data/collectors/options/domo/instances/";
    public static final String DENODO_COLLECTOR_OPTION_NS           = "https://world.data/collectors/options/denodo/instances/";
    public static final String MANTA_COLLECTOR_OPTION_NS            = "https://world.data/collectors/options/manta/instances/";
    public static final String INFORMATION_SCHEMA_COLLECTOR_OPTION_NS= "https://world.data/collectors/options/information_schema/instances/";

    public static final String GENERIC_JDBC_COLLECTOR_JDBC_URL_OPTION_IRI= GENERIC_JDBC_COLLECTOR_OPTION_NS + "JdbcUrlOption";
    public static final String DENODO_COLLECTOR_DEPENDENCY_QUERY_OPTION_IRI= DENODO_COLLECTOR_OPTION_NS + "DependencyQueryOption";

    /**
     * Null until the first successful load and never reset afterwards, so once loaded every call
     * returns the same wrapped graph.
     */
    private static Graph collectorOntologyIndividualsGraph= null;
    public static synchronized Graph getCollectorOntologyIndividualsGraph() {
        try {
            // Resources.getResource throws IllegalArgumentException when the file is not on the
            // classpath, and that is not caught here. Only an IOException from opening the stream
            // is translated.
            if (collectorOntologyIndividualsGraph==null) {
                collectorOntologyIndividualsGraph = RdfUtil.read( Resources.getResource(CollectorOntologyIndividuals.class, "collector-ontology-individuals.ttl" ).openStream());
                // GraphReadOnly rejects add and delete operations, so no caller can modify the
                // cached, shared graph.
                collectorOntologyIndividualsGraph=new GraphReadOnly(collectorOntologyIndividualsGraph);
            }
            return collectorOntologyIndividualsGraph;
        } catch ( IOException e ) {
            // Turns the checked IOException into a CollectorException. The field stays null in
            // that case, so the next call tries the load again.
            throw new CollectorException("Unable to load collector ontology individuals graph from dwcc jarfile/classpath",e);
        }
    }

}
