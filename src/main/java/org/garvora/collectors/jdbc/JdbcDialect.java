/*
 * What a collector needs to know of a database's SQL to read column values: which type names hold
 * whole numbers, fractions and text, how a table is named in a query, and how a sample of rows is
 * asked for. Each vendor collector returns its own dialect; the defaults are those of standard SQL.
 */
package org.garvora.collectors.jdbc;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

public interface JdbcDialect {

    default Set<String> getIntegralTypes() {
        return Set.of("SMALLINT", "INTEGER", "BIGINT");
    }

    default Set<String> getFractionalTypes() {
        return Set.of("DECIMAL", "NUMERIC", "REAL", "FLOAT", "DOUBLE PRECISION");
    }

    default Set<String> getStringTypes() {
        return Set.of("CHAR", "VARCHAR");
    }

    default boolean isSamplingSupported() {
        return true;
    }

    default String getDoublePrecisionTypeName() {
        return "DOUBLE PRECISION";
    }

    default boolean spacesInStringsSupported() {
        return false;
    }

    default String createQualifiedTableName(String databaseName, String databaseSchema, String tableName) {
        return quoteId(databaseSchema, tableName);
    }

    default String generateSamplingString(int targetSampleSize, double samplePercent) {
        return "TABLESAMPLE SYSTEM (" + samplePercent + ")";
    }

    /** Quotes each non-null part as an identifier and joins the parts with dots: a"b and t give "a""b"."t". */
    default String quoteId(String... parts) {
        return Arrays.stream(parts)
                .filter(Objects::nonNull)
                .map(part -> "\"" + part.replace("\"", "\"\"") + "\"")
                .collect(Collectors.joining("."));
    }
}
