/*
 * RDF helpers shared by the collectors.
 */
package org.garvora.util;

import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import org.apache.jena.datatypes.xsd.XSDDatatype;
import org.apache.jena.graph.Graph;
import org.apache.jena.rdf.model.Literal;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.rdf.model.Statement;
import org.apache.jena.riot.Lang;
import org.apache.jena.riot.RDFParser;
import org.garvora.KosTerms;
import org.garvora.events.EventReporter;

public class RdfUtil {

    /** Reads a Turtle document into a new graph. */
    public static Graph read(InputStream in) {
        return RDFParser.source(in).lang(Lang.TURTLE).toGraph();
    }

    /** The lexical form of the resource's literal value of the property, or null when it has none. */
    public static String getStringLiteralProperty(Resource resource, Property property) {
        Statement statement = resource.getProperty(property);
        return statement == null || !statement.getObject().isLiteral() ? null : statement.getLiteral().getLexicalForm();
    }

    public static Literal makeAnyUriLiteral(Model model, URL url) throws URISyntaxException {
        return model.createTypedLiteral(url.toURI().toString(), XSDDatatype.XSDanyURI);
    }

    /** An xsd:dateTime literal of an ISO date-time with offset (as APIs send it), or null for null. */
    public static Literal makeDateTimeLiteral(String dateTime) {
        return dateTime == null ? null : ResourceFactory.createTypedLiteral(
                OffsetDateTime.parse(dateTime).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME), XSDDatatype.XSDdateTime);
    }

    /**
     * Gives the connection info its JDBC URL (kos:jdbcUrl, an xsd:anyURI literal). A URL that is no
     * URI is left out with a warning from the source class.
     */
    public static void addJdbcUrl(Model model, Resource connectionInfo, String jdbcUrl, EventReporter eventReporter, Class<?> source) {
        try {
            model.add(connectionInfo, KosTerms.jdbcUrl, model.createTypedLiteral(new URI(jdbcUrl).toString(), XSDDatatype.XSDanyURI));
        } catch (URISyntaxException e) {
            eventReporter.reportWarning("The JDBC URL %s is not a valid URI and is left out: %s".formatted(jdbcUrl, e.getMessage()), source);
        }
    }
}
