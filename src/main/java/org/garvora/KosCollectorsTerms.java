/*
 * The collectors' own vocabulary: the collector and its runs, the configuration a run used, and
 * the type and level of the messages a run reports.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.Map;

import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;

/**
 * Besides classes and properties, holds two enums that map message labels to vocabulary
 * individuals.
 */
public class KosCollectorsTerms {

    /**
     * Sits under the kos schema namespace but is bound to its own prefix, kos-collectors.
     */
    public static final String NS = "https://open-kos.org/schema/collectors/";

    public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap.<String, String>builder()
        .put("kos-collectors", NS)
        .put("kos", "https://open-kos.org/schema/")
        .put("prov", "http://www.w3.org/ns/prov#")
        .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
        .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
        .put("xsd", "http://www.w3.org/2001/XMLSchema#")
        .build();

    /**
     * The rdf:type of the blank configuration node that each run links to through
     * hasConfiguration.
     */
    public static final Resource CatalogCollectorConfiguration = ResourceFactory.createResource(NS + "CatalogCollectorConfiguration");
    public static final Resource Collector = ResourceFactory.createResource(NS + "Collector");
    public static final Resource CollectorExecution = ResourceFactory.createResource(NS + "CollectorExecution");
    public static final Resource CollectorExecutionMessageLevel = ResourceFactory.createResource(NS + "CollectorExecutionMessageLevel");
    public static final Resource CollectorExecutionMessageType = ResourceFactory.createResource(NS + "CollectorExecutionMessageType");
    /**
     * Type of the key-value pairs made from the user's run metadata.
     */
    public static final Resource CollectorExecutionProperty = ResourceFactory.createResource(NS + "CollectorExecutionProperty");
    /**
     * Type of the key-value pairs made from the configuration fields.
     */
    public static final Resource ConfigurationProperty = ResourceFactory.createResource(NS + "ConfigurationProperty");

    /**
     * Given the value of getCollectorCategory, which is the collector's name unless overridden.
     */
    public static final Property collectorCategory = ResourceFactory.createProperty(NS + "collectorCategory");
    public static final Property hasConfiguration = ResourceFactory.createProperty(NS + "hasConfiguration");

    /**
     * The individuals are built inline rather than held in separate constants; their local names
     * have the form MESSAGE_TYPE_<NAME>.
     */
    public enum CollectorExecutionMessageTypeEnum implements KosTermEnum {
        Authentication("Authentication", ResourceFactory.createResource(NS + "MESSAGE_TYPE_AUTHENTICATION")),
        Configuration("Configuration", ResourceFactory.createResource(NS + "MESSAGE_TYPE_CONFIGURATION")),
        Connection("Connection", ResourceFactory.createResource(NS + "MESSAGE_TYPE_CONNECTION")),
        Lineage("Lineage", ResourceFactory.createResource(NS + "MESSAGE_TYPE_LINEAGE")),
        Other("Other", ResourceFactory.createResource(NS + "MESSAGE_TYPE_OTHER")),
        Permissions("Permissions", ResourceFactory.createResource(NS + "MESSAGE_TYPE_PERMISSIONS")),
        /**
         * The constant name has an underscore but its label has a space. lookup needs "Status
         * Update"; "Status_Update" returns null.
         */
        Status_Update("Status Update", ResourceFactory.createResource(NS + "MESSAGE_TYPE_STATUS_UPDATE"))
        ;

        /**
         * The class that every getTerm result of this enum belongs to.
         */
        public static final Resource TYPE_TERM = CollectorExecutionMessageType;

        private final String label;
        private final Resource term;

        CollectorExecutionMessageTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        public Resource getTerm() { return this.term; }

        public String toString() { return this.label; }

        /**
         * Returns the first constant whose label equals String.valueOf(value), case-sensitively,
         * and null when none does.
         */
        public static CollectorExecutionMessageTypeEnum lookup(Object value) {
            return EnumSet
                .allOf(CollectorExecutionMessageTypeEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Here the labels equal the constant names, so name and label lookups agree.
     */
    public enum CollectorExecutionMessageLevelEnum implements KosTermEnum {
        Error("Error", ResourceFactory.createResource(NS + "MESSAGE_LEVEL_ERROR")),
        Information("Information", ResourceFactory.createResource(NS + "MESSAGE_LEVEL_INFORMATION")),
        Warning("Warning", ResourceFactory.createResource(NS + "MESSAGE_LEVEL_WARNING"))
        ;

        public static final Resource TYPE_TERM = CollectorExecutionMessageLevel;

        private final String label;
        private final Resource term;

        CollectorExecutionMessageLevelEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        public Resource getTerm() { return this.term; }

        public String toString() { return this.label; }

        /**
         * Same label match as the message-type lookup: exact and case-sensitive, with null when
         * nothing matches.
         */
        public static CollectorExecutionMessageLevelEnum lookup(Object value) {
            return EnumSet
                .allOf(CollectorExecutionMessageLevelEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }
}
