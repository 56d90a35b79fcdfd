/*
 * Facts about the database types of the KOS schema: which type a name such as "snowflake" stands
 * for, and the port a database of that type listens on when none is given (kos:defaultPort, read
 * from the schema model).
 */
package org.garvora.collectors.jdbc;

import com.google.common.io.Resources;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Locale;

import lombok.Value;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.Statement;
import org.garvora.KosTerms;
import org.garvora.util.RdfUtil;

public final class DatabaseTypeUtil {

    /** Returned for a type with no default port. */
    public static final int NO_DEFAULT_PORT = -1;

    private static Model kosSchemaModel;

    private DatabaseTypeUtil() {
    }

    @Value
    public static class DatabaseTypeInfo {
        String name;
        Resource databaseTypeResource;
        /** Null when the type has no default port. */
        Integer defaultPort;
    }

    /** The schema model holding the default ports, read once from the classpath. */
    static synchronized Model getKosSchemaModel() {
        if (kosSchemaModel == null) {
            try (InputStream in = Resources.getResource(DatabaseTypeUtil.class, "database-types.ttl").openStream()) {
                kosSchemaModel = ModelFactory.createModelForGraph(RdfUtil.read(in));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return kosSchemaModel;
    }

    public static int getDefaultPort(Model kosSchemaModel, Resource databaseType) {
        Statement port = databaseType == null ? null : kosSchemaModel.getProperty(databaseType, KosTerms.defaultPort);
        return port == null ? NO_DEFAULT_PORT : port.getInt();
    }

    /** The default port of the type named like the labels of KosTerms.DatabaseTypeEnum, ignoring case. */
    public static int getDatabaseTypeDefaultPort(String databaseTypeName) {
        DatabaseTypeInfo info = getDatabaseTypeInfo(databaseTypeName);
        return info == null || info.getDefaultPort() == null ? NO_DEFAULT_PORT : info.getDefaultPort();
    }

    /** The type named like the labels of KosTerms.DatabaseTypeEnum, ignoring case, or null for an unknown name. */
    public static DatabaseTypeInfo getDatabaseTypeInfo(String databaseTypeName) {
        KosTerms.DatabaseTypeEnum type = databaseTypeName == null ? null
                : KosTerms.DatabaseTypeEnum.lookup(databaseTypeName.toLowerCase(Locale.ROOT));
        if (type == null) {
            return null;
        }
        int port = getDefaultPort(getKosSchemaModel(), type.getTerm());
        return new DatabaseTypeInfo(type.toString(), type.getTerm(), port == NO_DEFAULT_PORT ? null : port);
    }
}
