/*
 * Holds the inputs that InfluxDBMeasurementSchemaMint hashes into an IRI, in the order of PARAMETERS.
 */
package org.garvora.influxdb;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

@Builder
@Data
@ToString
public class InfluxDBMeasurementSchemaIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("TYPE_QUALIFIER", "explicitBucket", "measurementSchema");
    public static final String TYPE_QUALIFIER = "measurementSchema";
    private String explicitBucket;
    private String measurementSchema;
}
