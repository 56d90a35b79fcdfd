/*
 * What the collector reads of a lakehouse table, whether it came from the Fabric table list or the OneLake table API.
 */
package org.garvora.collectors.microsoft.fabric.model;

public interface LakehouseTableInfo {

    String getName();

    /** Where the table's data lies, an abfss:// or https:// OneLake URL. */
    String getStorageLocation();

    /** The data format, e.g. "delta" or "csv". */
    String getDataFormat();

    /** "Managed" or "External". */
    String getTableType();
}
