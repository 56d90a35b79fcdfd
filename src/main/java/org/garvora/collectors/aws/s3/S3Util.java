/*
 * Helpers for collectors that point at S3 data without cataloging S3 themselves, such as a table
 * whose data lies under an S3 location.
 */
package org.garvora.collectors.aws.s3;

import org.apache.commons.lang3.StringUtils;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.garvora.AWSS3KosTerms;
import org.garvora.aws.s3.S3Object;
import org.garvora.aws.s3.S3ObjectIriParameters;
import org.garvora.aws.s3.S3ObjectMint;
import org.garvora.collectors.aws.BaseAwsCollectorConfig;
import org.garvora.mint.MintFactory;

public final class S3Util {

    private static final String S3_SCHEME = "s3://";

    private S3Util() {
    }

    /**
     * Adds the S3 object at an s3://bucket/key location to the catalog, under the IRI the S3
     * collector gives the object with that ARN, and returns it; null when the location names no
     * bucket or no key. For example s3://sales/orders/ gives arn:aws:s3:::sales/orders/.
     */
    public static Resource catalogS3Resource(BaseAwsCollectorConfig config, Model catalogModel, Resource catalogResource,
                                             Resource collectorResource, String location, MintFactory mintFactory) {
        if (!StringUtils.startsWithIgnoreCase(location, S3_SCHEME)) {
            return null;
        }
        String path = location.substring(S3_SCHEME.length());
        String bucket = StringUtils.substringBefore(path, "/");
        String key = StringUtils.substringAfter(path, "/");
        if (bucket.isEmpty() || key.isEmpty()) {
            return null;
        }
        String s3ObjectArn = "arn:aws:s3:::" + bucket + "/" + key;
        var parameters = S3ObjectIriParameters.builder()
                .context(config.getContext())
                .subcontext(config.getSubContext())
                .resourceId(s3ObjectArn)
                .build();
        S3Object s3Object = AWSS3KosTerms.statefulGenerator(catalogModel, config.getIriBase())
                .generateS3Object(parameters, (S3ObjectMint) mintFactory.getMintFor(S3ObjectIriParameters.class));
        s3Object.amazonResourceNumber(s3ObjectArn)
                .title(key)
                .localId(s3ObjectArn);
        s3Object.addToCatalog(catalogResource, collectorResource).emit();
        return s3Object.getWrappedResource();
    }
}
