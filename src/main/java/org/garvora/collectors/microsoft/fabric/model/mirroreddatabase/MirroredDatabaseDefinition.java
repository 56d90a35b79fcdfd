/*
 * The mirroring.json part of a mirrored database's definition: the source it mirrors, by type
 * (e.g. Snowflake, SQL), connection id and database name.
 */
package org.garvora.collectors.microsoft.fabric.model.mirroreddatabase;

import java.util.Optional;

import lombok.Getter;
import lombok.ToString;

@ToString
public class MirroredDatabaseDefinition {
    @Getter
    private Properties properties;

    /**
     * Each source getter walks properties, then source, then typeProperties through Optional. A
     * missing link at any level gives Optional.empty, and so does a present path whose field is
     * null, because map turns a null result into empty.
     */
    public Optional<String> getSourceDatabase() {
        return typeProperties().map(TypeProperties::getDatabase);
    }

    public Optional<String> getSourceConnection() {
        return typeProperties().map(TypeProperties::getConnection);
    }

    /**
     * The type sits on Source itself, so it is still returned when typeProperties is absent.
     */
    public Optional<String> getSourceDatabaseType() {
        return Optional.ofNullable(properties).map(Properties::getSource).map(Source::getType);
    }

    /**
     * This is the walk shared by getSourceDatabase and getSourceConnection.
     */
    private Optional<TypeProperties> typeProperties() {
        return Optional.ofNullable(properties).map(Properties::getSource).map(Source::getTypeProperties);
    }

    @Getter
    @ToString
    public static class Properties {
        private Source source;
    }

    @Getter
    @ToString
    public static class Source {
        private String type;
        private TypeProperties typeProperties;
    }

    @Getter
    @ToString
    public static class TypeProperties {
        private String connection;
        private String database;
    }
}
