/*
 * Look-ups over what the Fabric collector gathered while cataloging.
 */
package org.garvora.collectors.microsoft.fabric.util;

import java.util.Map;

import org.garvora.collectors.microsoft.fabric.FabricDatabaseInfo;

public final class FabricResourceUtils {

    private FabricResourceUtils() {
    }

    /** The database info, of any SQL endpoint host, whose Fabric item id is the artifact id; null when none is. */
    public static FabricDatabaseInfo findDatabaseInfoByArtifactId(Map<String, Map<String, FabricDatabaseInfo>> databaseInfoByHost, String artifactId) {
        return databaseInfoByHost.values().stream()
                .flatMap(databaseInfoByName -> databaseInfoByName.values().stream())
                .filter(databaseInfo -> artifactId != null && artifactId.equals(databaseInfo.getFabricResourceId()))
                .findFirst()
                .orElse(null);
    }
}
