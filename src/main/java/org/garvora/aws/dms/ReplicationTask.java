/*
 * A DMS replication task that migrates data from a source to a target endpoint.
 */
package org.garvora.aws.dms;

import org.garvora.aws.AwsResource;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface ReplicationTask extends KosStatefulResourceGenerator, AwsResource, Resource {
}
