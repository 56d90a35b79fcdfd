/*
 * Holds the inputs that InfluxDBMeasurementColumnMint hashes into an IRI, in the order of PARAMETERS.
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
public class InfluxDBMeasurementColumnIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("TYPE_QUALIFIER", "explicitBucket", "measurementSchema", "measurementColumn");
    public static final String TYPE_QUALIFIER = "measurementColumn";
    private String explicitBucket;
    private String measurementSchema;
    private String measurementColumn;
}
