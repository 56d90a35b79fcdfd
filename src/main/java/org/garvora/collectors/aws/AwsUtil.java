/*
 * Helpers shared by the collectors that write AWS resources.
 */
package org.garvora.collectors.aws;

public final class AwsUtil {

    private AwsUtil() {
    }

    /**
     * The location of an account's data catalog in a region, as the Athena collector writes it for
     * its database: account 111122223333 in us-east-1 gives 111122223333:us-east-1.
     */
    public static String getCatalogLocation(String accountId, String region) {
        return accountId + ":" + region;
    }
}
