/*
 * Catalogs S3 buckets and their objects into the shared RDF catalog model. collectDetail lists
 * every bucket, keeps those the configuration selects, and hands each to catalogBucket.
 * catalogBucket lists the bucket's objects, models the bucket, then models each object, links it
 * to the bucket and records its user metadata. A running resource total, carried across buckets,
 * caps how much is cataloged. Bucket and object resources are minted through the MintFactory and
 * StatefulGenerator, while ACLs, grants and metadata are added straight to catalogModel. dryRun
 * only lists bucket names and reports configured bucket patterns that match none.
 */
package org.garvora.collectors.aws.s3;

import com.google.common.annotations.VisibleForTesting;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.jena.graph.Graph;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.RDF;
import org.garvora.AWSKosTerms;
import org.garvora.AWSS3KosTerms;
import org.garvora.AWSS3KosTerms.StatefulGenerator;
import org.garvora.CollectorException;
import org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum;
import org.garvora.KosTerms;
import org.garvora.aws.AwsResource;
import org.garvora.aws.s3.S3Bucket;
import org.garvora.aws.s3.S3BucketIriParameters;
import org.garvora.aws.s3.S3BucketMint;
import org.garvora.aws.s3.S3ObjectIriParameters;
import org.garvora.aws.s3.S3ObjectMint;
import org.garvora.collectors.aws.AbstractAwsCollector;
import org.garvora.dryrun.KosDryRunResult;
import org.garvora.events.EventReporter;
import org.garvora.events.LogbackEventReporter;
import org.garvora.mint.MintFactory;
import org.garvora.util.AutoCloser;

import software.amazon.awssdk.auth.credentials.AwsCredentialsProvider;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.s3.S3Client;
import software.amazon.awssdk.services.s3.model.Bucket;
import software.amazon.awssdk.services.s3.model.BucketVersioningStatus;
import software.amazon.awssdk.services.s3.model.GetBucketAclRequest;
import software.amazon.awssdk.services.s3.model.GetBucketAclResponse;
import software.amazon.awssdk.services.s3.model.GetBucketLocationRequest;
import software.amazon.awssdk.services.s3.model.GetBucketLocationResponse;
import software.amazon.awssdk.services.s3.model.GetBucketVersioningRequest;
import software.amazon.awssdk.services.s3.model.GetBucketVersioningResponse;
import software.amazon.awssdk.services.s3.model.GetObjectAclRequest;
import software.amazon.awssdk.services.s3.model.GetObjectAclResponse;
import software.amazon.awssdk.services.s3.model.Grant;
import software.amazon.awssdk.services.s3.model.HeadObjectRequest;
import software.amazon.awssdk.services.s3.model.HeadObjectResponse;
import software.amazon.awssdk.services.s3.model.ListBucketsResponse;
import software.amazon.awssdk.services.s3.model.ListObjectsV2Request;
import software.amazon.awssdk.services.s3.model.ListObjectsV2Response;
import software.amazon.awssdk.services.s3.model.S3Exception;
import software.amazon.awssdk.services.s3.model.S3Object;

/**
 * Catalogs AWS S3 buckets and objects
 */
@Slf4j
public class S3Collector extends AbstractAwsCollector<S3CollectorConfig> {
    /**
     * Returned by getCollectorName to identify this collector.
     */
    final static String COLLECTOR_NAME = "S3";

    /**
     * Cap used when the configuration leaves maxResources null.
     */
    private final static int MAX_RESOURCES_DEFAULT_LIMIT = 10000;

    /**
     * Upper bound for a configured cap: a value of 20,000,000 is reported and replaced by
     * 10,000,000.
     */
    private final static int MAX_RESOURCES_HARD_LIMIT = 10000000;

    /**
     * Constructor for the collector
     * @param model The catalog model for the collector
     */
    public S3Collector(@NonNull Model model)  {
        super(model);
    }

    /**
     * Sets the namespace prefixes for the collector model
     */
    @Override
    protected void setNamespacePrefixes() {
        setNamespacePrefixes(AWSKosTerms.CANONICAL_NS_MAP, AWSS3KosTerms.CANONICAL_NS_MAP);
    }

    /**
     * Returns the graph of ontology individuals for the S3 collector
     */
    @Override
    protected Graph getCollectorOntologyIndividualsGraph() {
        return getCollectorOntologyIndividualsInFile("aws-s3-collector-ontology-individuals.ttl");
    }

    /**
     * Catalogs the S3 buckets and objects selected by the configuration.
     */
    @Override
    protected void collectDetail(S3CollectorConfig config, MintFactory mintFactory) throws Exception {
        // Example: null gives 10000, 500 gives 500, and 20,000,000 gives the hard limit. Zero or
        // negative values pass through unchanged.
        int maxResources = MAX_RESOURCES_DEFAULT_LIMIT;
        if (config.getMaxResources() != null) {
            if (config.getMaxResources() > MAX_RESOURCES_HARD_LIMIT) {
                getEventReporter().reportInfo("The maximum value for the max resources limit is " + MAX_RESOURCES_HARD_LIMIT);
                maxResources = MAX_RESOURCES_HARD_LIMIT;
            }
            else {
                maxResources = config.getMaxResources();
            }
        }

        //get the generator
        StatefulGenerator generator = AWSS3KosTerms.statefulGenerator(catalogModel, config.getIriBase());

        // The closer owns the credentials provider and client, so both are closed when this block
        // exits, including on the early return below.
        try (var closer = new AutoCloser()) {
            int totalResources = 0;
            // The provider is built first because the client needs it, and both are registered
            // with the same closer.
            AwsCredentialsProvider credentialsProvider = newCredentialsProvider(config, closer);
            S3Client s3Client = newS3Client(config.getRegion(), closer, credentialsProvider);

            //list all buckets

            ListBucketsResponse listBucketsResponse = s3Client.listBuckets();
            // A null response or bucket list means there is nothing to catalog, so the method
            // returns without reporting anything.
            if (listBucketsResponse == null || listBucketsResponse.buckets() == null) {
                return;
            }

            for (Bucket bucket : listBucketsResponse.buckets()) {
                // Buckets rejected by shouldHarvestBucket are skipped and not counted.
                if (config.shouldHarvestBucket(bucket.name())) {
                    // catalogBucket gets the running total so it can stop partway through a
                    // bucket. It returns only that bucket's own count, which is added here.
                    totalResources += catalogBucket(s3Client, config, generator, bucket, maxResources, totalResources, mintFactory);
                    // catalogBucket stops at the cap, so a total equal to it ends the run before
                    // the next bucket is listed.
                    if (totalResources >= maxResources) {
                        getEventReporter().reportWarning("The maximum number of resources has been reached, no more buckets or objects will be cataloged.");
                        break;
                    }
                }
            }
        } catch (SdkClientException e) {
            // Only client-side SDK failures, such as credential or connection problems during
            // client setup or listing, are turned into an error report here. Other exceptions
            // propagate to the caller.
            getEventReporter().reportError(CollectorExecutionMessageTypeEnum.Other, "Unable to list s3 buckets",
                        "Ensure that valid AWS client credentials are set  " +
                        "and the credentials include permissions for the ListAllMyBuckets action.", e);
        }
    }

    /**
     * Returns the collector name for the S3 collector
     */
    @Override
    protected String getCollectorName() {
        return COLLECTOR_NAME;
    }

    /**
     * Catalogs an S3 bucket and its objects
     * @param bucket The S3 bucket information
     * @return The number of resources cataloged
     */
    private int catalogBucket(
            S3Client s3Client, S3CollectorConfig config,
            StatefulGenerator generator, Bucket bucket, int maxResources, int currentTotalResources, MintFactory mintFactory) {
        // Counts only this bucket's work: one for the bucket plus one for each object whose model
        // step succeeded.
        int resourceCount = 0;

        try {
            // The full filtered object list is fetched, following every page, before any limit
            // check.
            List<S3Object> objectSummaries = collectObjectsInBucket(s3Client, bucket.name(), config.getIncludeObjectPrefix(), config);

            getEventReporter().reportStatusUpdateInfo("Cataloging bucket " + bucket.name());

            // resourceCount is still 0 here, so this only tests whether earlier buckets already
            // used up the cap.
            if (resourceCount + currentTotalResources >= maxResources) {
                return resourceCount;
            }

            // The location is fetched once and reused as the region of the bucket and of every
            // object in it.
            GetBucketLocationResponse bucketLocation = s3Client.getBucketLocation(GetBucketLocationRequest.builder().bucket(bucket.name()).build());

            // modelBucket emits the bucket. It is counted only if every call inside it succeeds.
            S3Bucket bucketGenerator = modelBucket(s3Client, config, generator, bucket, bucketLocation, mintFactory);
            resourceCount++;

            // Stops before any objects if the bucket itself reached the cap.
            if (resourceCount + currentTotalResources >= maxResources) {
                return resourceCount;
            }

            // Uses < like the checks above. Trace with cap 10 and an earlier total of 0: the bucket
            // makes the count 1, and objects are modeled while the count is below 10. That gives
            // nine objects and a count of 10, which stays within the cap.
            for (int i = 0; i < objectSummaries.size() && resourceCount + currentTotalResources < maxResources; i++) {
                S3Object s3ObjectSummary = objectSummaries.get(i);
                try {
                    // Throws S3Exception when the object's ACL cannot be read. That is handled by
                    // the per-object catch below, so one bad object does not stop the loop.
                    org.garvora.aws.s3.S3Object s3Object = modelObject(s3Client, config, generator, bucket.name(), s3ObjectSummary, StringUtils.defaultIfEmpty(bucketLocation.locationConstraintAsString(), Region.US_EAST_1.id()), mintFactory);
                    //link object to bucket
                    bucketGenerator.hasObject(s3Object).emit();

                    // Metadata is handled in its own try, catching any Exception, because the
                    // object is already emitted and linked. A metadata failure only loses the
                    // metadata and still counts the object.
                    try {
                        collectMetadata(s3Client,  config, generator, bucket.name(), s3ObjectSummary, mintFactory);
                    }
                    catch (Exception e) {
                        getEventReporter().reportWarning(CollectorExecutionMessageTypeEnum.Other,
                            "Unable to catalog metadata for object %s in bucket %s. The object's metadata will not be cataloged.".formatted(s3ObjectSummary.key(), bucket.name()),
                                "See the log for more information.",
                            e);
                    }

                    // Reached only when modelObject succeeded. Objects that failed are not
                    // counted, so the loop keeps going until enough objects succeed or the list
                    // runs out.
                    resourceCount++;
                }
                catch (S3Exception e) {
                    // Reports the object as skipped with a permissions hint, then continues with
                    // the next object.
                    getEventReporter().reportWarning(CollectorExecutionMessageTypeEnum.Permissions,
                        "Unable to catalog object %s in bucket %s. The object will not be cataloged.".formatted(s3ObjectSummary.key(), bucket.name()),
                            "Ensure that the credentials include permissions for the s3:GetObjectAcl action. %s".formatted("See the log for more information."),
                        e);
                }
            }
        }
        catch (S3Exception e) {
            // Covers S3Exception from listing, location, versioning or ACL calls. If versioning or
            // ACL fails inside modelBucket, the bucket is never emitted. The count gathered so far
            // is still returned.
            getEventReporter().reportWarning(CollectorExecutionMessageTypeEnum.Permissions,
                "Unable to catalog bucket %s. The bucket and its objects will not be cataloged.".formatted(bucket.name()),
                    "Ensure that the credentials include permissions for the s3:ListBucket, s3:GetBucketLocation, s3:GetBucketVersioning, and s3:GetBucketAcl actions. %s".formatted("See the log for more information."),
                e);
        }

        // May be partial: for example, 0 when listing failed, or 1 plus however many objects
        // succeeded.
        return resourceCount;
    }

    /**
     * Collects objects in an S3 bucket
     * @param bucketName The bucket's name
     * @return The list of objects in the bucket
     */
    private List<S3Object> collectObjectsInBucket(S3Client s3Client, String bucketName, String objectPrefix, S3CollectorConfig config) {
        //List and populate summaries of objects in bucket
        getEventReporter().reportStatusUpdateInfo(String.format("Collecting information on bucket %s.", bucketName));

        // Results are paged; continuation tokens are followed until all objects are listed

        ListObjectsV2Request.Builder listReqBuilder = ListObjectsV2Request.builder().bucket(bucketName);

        // A null or empty prefix sends no server-side prefix, so every key is listed.
        if (!StringUtils.isEmpty(objectPrefix)) {
            getEventReporter().reportStatusUpdateInfo(String.format("Collecting objects starting with prefix %s.", objectPrefix));
            listReqBuilder.prefix(objectPrefix);
        }

        // Built once here. Later pages change only the continuation token.
        var listReq = listReqBuilder.build();
        List<S3Object> filteredObjects = new ArrayList<>();

        // One request per page. A null nextContinuationToken marks the last page.
        boolean done = false;
        while (!done) {
            ListObjectsV2Response listObjResponse = s3Client.listObjectsV2(listReq);
            // shouldHarvestObject is applied on the client after the server-side prefix. Every
            // matching summary is kept in memory regardless of maxResources.
            listObjResponse.contents().stream().filter(s3Object -> config.shouldHarvestObject(s3Object.key())).forEach(filteredObjects::add);

            if (listObjResponse.nextContinuationToken() == null) {
                done = true;
            } else {
                // toBuilder keeps the bucket and prefix, so each page continues the same listing.
                listReq = listReq.toBuilder().continuationToken(listObjResponse.nextContinuationToken()).build();
            }
        }
        // Returns an empty list when the bucket is empty or nothing passes the filter.
        return filteredObjects;
    }

    /**
     * Creates a catalog bucket model object from an S3 bucket
     * @param bucket The S3 bucket
     * @param s3Client The S3 service
     * @return The catalog bucket object
     */
    private S3Bucket modelBucket(S3Client s3Client, S3CollectorConfig config,
                                 StatefulGenerator generator, Bucket bucket,
                                 GetBucketLocationResponse bucketLocation,
                                 MintFactory mintFactory) {
        // The ARN is derived from the name alone, for example bucket "logs" gives
        // "arn:aws:s3:::logs". It serves as IRI resource id, ARN and local id.
        String bucketArn = "arn:aws:s3:::" + bucket.name();

        // Context and subcontext come from the configuration, so the same bucket under a different
        // context gets different IRI parameters.
        var bucketParameters = S3BucketIriParameters.builder()
                                                    .context(config.getContext())
                                                    .subcontext(config.getSubContext())
                                                    .resourceId(bucketArn).build();

        // The cast relies on the factory returning an S3BucketMint for this parameter class.
        // Anything else fails with ClassCastException.
        S3BucketMint mint = (S3BucketMint) mintFactory.getMintFor(S3BucketIriParameters.class);

        S3Bucket generatedModel = generator.generateS3Bucket(bucketParameters, mint);

        // The region is the location-constraint string from the GetBucketLocation response; S3
        // gives none for us-east-1.
        generatedModel.amazonResourceNumber(bucketArn)
                .region(StringUtils.defaultIfEmpty(bucketLocation.locationConstraintAsString(), Region.US_EAST_1.id()))
                .localId(bucketArn)
                .title(bucket.name());

        // Mapping: ENABLED becomes enabled, SUSPENDED becomes suspended, and
        // UNKNOWN_TO_SDK_VERSION becomes unversioned. A null response or status leaves the state
        // null.
        GetBucketVersioningResponse versioningConfiguration = s3Client.getBucketVersioning(GetBucketVersioningRequest.builder().bucket(bucket.name()).build());
        Resource versioningState = null;
        if (versioningConfiguration != null && versioningConfiguration.status() != null) {
            var v = versioningConfiguration.status();
            if (v == BucketVersioningStatus.ENABLED) {
                versioningState = AWSS3KosTerms.S3_BUCKET_VERSIONING_STATE_ENABLED;
            } else if (v == BucketVersioningStatus.UNKNOWN_TO_SDK_VERSION)  {
                versioningState = AWSS3KosTerms.S3_BUCKET_VERSIONING_STATE_UNVERSIONED;
            }
            else if (v == BucketVersioningStatus.SUSPENDED) {
                versioningState = AWSS3KosTerms.S3_BUCKET_VERSIONING_STATE_SUSPENDED;
            }
            else {
                // Any status not matched above is reported and then falls through to the
                // unversioned default below.
                getEventReporter().reportWarning("Unknown versioning state " + versioningConfiguration.status() + " encountered for bucket " + bucket.name());
            }
        }

        // Every bucket ends with exactly one versioning state, defaulting to unversioned when none
        // was derived.
        if (versioningState != null) {
            generatedModel.hasVersioningState(versioningState);
        }
        else {
            generatedModel.hasVersioningState(AWSS3KosTerms.S3_BUCKET_VERSIONING_STATE_UNVERSIONED);
        }

        // A failure here throws S3Exception before the emit below, so the bucket is not emitted
        // and catalogBucket reports it.
        GetBucketAclResponse bucketAcl = s3Client.getBucketAcl(GetBucketAclRequest.builder().bucket(bucket.name()).build());

        addAclToBucket(generatedModel, bucketAcl);

        // The creation instant is converted to the JVM's default zone. The moment is unchanged,
        // but the recorded offset depends on the host.
        if (bucket.creationDate() != null) {
            addNullableZonedDateTimeLiteralToModel(generatedModel.getWrappedResource(), KosTerms.created, bucket.creationDate().atZone(ZoneId.systemDefault()));
        }

        // Emitted only after every property is set. The bucket is returned so catalogBucket can
        // link objects to it.
        generatedModel
            .addToCatalog(getCatalogResource(), getCollectorResource())
            .emit();

        return generatedModel;
    }

    /**
     * Maps an S3 object retrieved from AWS to a catalog S3 object
     * @param s3Client The S3 service
     * @param bucketName The name of the S3 bucket where the object is located
     * @param s3Object The S3 object summary
     * @param bucketRegion The AWS region for the bucket
     * @return The catalog S3 object model
     */
    private org.garvora.aws.s3.S3Object modelObject(S3Client s3Client, S3CollectorConfig config,
                                                     StatefulGenerator generator,
                                                     String bucketName, S3Object s3Object, String bucketRegion,
                                                     MintFactory mintFactory) {
        // Emits one status update per object.
        getEventReporter().reportStatusUpdateInfo("Cataloging object " + s3Object.key() + " in bucket " + bucketName);

        // The key is appended as-is after a slash: bucket "b" with key "dir/x.txt" gives
        // "arn:aws:s3:::b/dir/x.txt".
        String s3ObjectArn = "arn:aws:s3:::" + bucketName + "/" + s3Object.key();

        // Uses the same helper as collectMetadata, so both build their IRI parameters from the
        // same ARN, context and subcontext.
        org.garvora.aws.s3.S3Object generatedModelObject = generateS3Object(config, s3ObjectArn, generator, mintFactory);

        // The size comes from the listing summary, so no extra request is made for it.
        generatedModelObject.size(s3Object.size())
                .region(bucketRegion)
                .amazonResourceNumber(s3ObjectArn)
                .title(s3Object.key())
                .localId(s3ObjectArn);

        GetObjectAclRequest aclRequest = GetObjectAclRequest.builder().bucket(bucketName).key(s3Object.key()).build();

        // A failure here throws S3Exception before the object is emitted, so a skipped object
        // leaves no catalog entry of its own.
        GetObjectAclResponse acl = s3Client.getObjectAcl(aclRequest);

        addAclToObject(generatedModelObject, acl);

        // Converted to the JVM's default zone, like the bucket creation date.
        if (s3Object.lastModified() != null) {
            addNullableZonedDateTimeLiteralToModel(generatedModelObject.getWrappedResource(),
                    KosTerms.lastModified, s3Object.lastModified().atZone(ZoneId.systemDefault()));
        }

        // Emitted before catalogBucket links it to the bucket and collects its metadata.
        generatedModelObject.addToCatalog(getCatalogResource(), getCollectorResource()).emit();

        return generatedModelObject;
    }

    /**
     * Collects metadata from an S3 object and maps it to the catalog
     * @param s3Client The S3 service
     * @param bucketName The name of the S3 bucket where the object is located
     * @param s3Object The S3 object
     */
    private void collectMetadata(S3Client s3Client,  S3CollectorConfig config,
                                 StatefulGenerator generator,
                                 String bucketName, S3Object s3Object, MintFactory mintFactory) {

        // One extra HEAD request per object. Any failure is caught by catalogBucket's metadata
        // handler.
        HeadObjectRequest headObjectRequest = HeadObjectRequest.builder().bucket(bucketName).key(s3Object.key()).build();

        HeadObjectResponse headObjectResponse = s3Client.headObject(headObjectRequest);

        String s3ObjectArn = "arn:aws:s3:::" + bucketName + "/" + s3Object.key();

        // Generates a model object from the same ARN-based parameters as modelObject instead of
        // receiving that one. It is never emitted here; only its wrapped resource is used as the
        // subject.
        org.garvora.aws.s3.S3Object generatedModelObject =
                generateS3Object(config, s3ObjectArn, generator, mintFactory);

        if (headObjectResponse != null && headObjectResponse.metadata() != null) {
            // Each user-metadata entry becomes its own blank node typed S3Metadata, carrying the
            // key and value as literals. An empty map adds nothing.
            headObjectResponse.metadata().forEach((key, value) -> {
                Resource metadata = catalogModel.createResource();
                getCatalogModel().add(metadata, RDF.type, AWSS3KosTerms.S3Metadata);
                catalogModel.add(generatedModelObject.getWrappedResource(), AWSS3KosTerms.hasMetadata, metadata);
                catalogModel.add(metadata, AWSS3KosTerms.metadataKey, key);
                catalogModel.add(metadata, AWSS3KosTerms.metadataValue, value);
            });
        }
    }

    /**
     * Shared by modelObject and collectMetadata so both derive object IRI parameters identically.
     */
    private org.garvora.aws.s3.S3Object generateS3Object(S3CollectorConfig config,
                                                          String s3ObjectArn,
                                                          StatefulGenerator generator,
                                                          MintFactory mintFactory) {

        var s3ObjectParameters = S3ObjectIriParameters.builder()
                                                   .context(config.getContext())
                                                   .subcontext(config.getSubContext())
                                                   .resourceId(s3ObjectArn)
                                                   .build();

        // Relies on the factory returning an S3ObjectMint for this parameter class, otherwise
        // ClassCastException.
        S3ObjectMint mint = (S3ObjectMint) mintFactory.getMintFor(S3ObjectIriParameters.class);

        return generator.generateS3Object(s3ObjectParameters, mint);
    }

    /**
     * Maps an S3 bucket ACL to the catalog equivalent
     * @param obj The catalog bucket
     * @param acl The S3 bucket ACL
     */
    private void addAclToBucket(AwsResource obj, GetBucketAclResponse acl) {
        //only add if there is an ACL
        if (acl != null) {
            // The ACL is a fresh blank node, typed AccessControlList and linked from the bucket.
            // Each call creates a new one.
            Resource aclResource = catalogModel.createResource();
            catalogModel.add(aclResource, RDF.type, AWSKosTerms.AccessControlList);
            obj.hasAccessControlList(aclResource);

            // The owner id is recorded only when an owner is present.
            if (acl.owner() != null) {
                addNullableStringLiteralToModel(aclResource, AWSKosTerms.owner, acl.owner().id());
            }

            // Grants hang off the ACL node through addGrantsToResource.
            addGrantsToResource(aclResource, acl.grants());
        }
    }

    /**
     * Maps an S3 object ACL to its catalog equivalent
     * @param obj The catalog S3 object
     * @param acl The S3 object ACL
     */
    private void addAclToObject(AwsResource obj, GetObjectAclResponse acl) {
        //only add if there is an ACL
        if (acl != null) {
            // Same shape as addAclToBucket. The two methods exist separately because the bucket
            // and object ACL responses are different types.
            Resource aclResource = catalogModel.createResource();
            catalogModel.add(aclResource, RDF.type, AWSKosTerms.AccessControlList);
            obj.hasAccessControlList(aclResource);

            // The owner id is recorded only when an owner is present.
            if (acl.owner() != null) {
                addNullableStringLiteralToModel(aclResource, AWSKosTerms.owner, acl.owner().id());
            }

            // Grants hang off the object's ACL node.
            addGrantsToResource(aclResource, acl.grants());
        }
    }

    /**
     * Adds grant information to an ACL
     * @param aclResource Catalog model ACL resource for resource
     * @param grants Grants for resource
     */
    private void addGrantsToResource(Resource aclResource, List<Grant> grants) {
        // A null grant list adds nothing beyond the ACL node itself.
        if (grants != null) {
            grants.forEach(grant -> {
                // Each grant is a new blank node typed Grant, linked from the ACL through
                // hasGrant.
                Resource grantResource = catalogModel.createResource();
                catalogModel.add(grantResource, RDF.type, AWSKosTerms.Grant);
                catalogModel.add(aclResource, AWSKosTerms.hasGrant, grantResource);

                // Only the grantee's id is recorded; other grantee fields are not.
                if (grant.grantee() != null) {
                    addNullableStringLiteralToModel(grantResource, AWSKosTerms.granteeId, grant.grantee().id());
                }

                if (grant.permission() != null) {
                    // The permission is stored as the enum constant name, for example FULL_CONTROL
                    // or READ.
                    addNullableStringLiteralToModel(grantResource, AWSKosTerms.permission, grant.permission().name());
                }
            });
        }
    }

    /**
     * Runs a dry run for the S3 collector.
     *
     * @param mintFactory The factory for constructing mints.
     * @param config The collector configuration
     * @return A {@link KosDryRunResult} object. Currently, the S3 collector will always return null.
     */
    @Override
    public KosDryRunResult dryRun(S3CollectorConfig config, MintFactory mintFactory) {

        // Uses its own reporter built for this class rather than getEventReporter().
        EventReporter dryRunEventReporter = LogbackEventReporter.forSource(getClass());

        dryRunEventReporter.reportStatusUpdateInfo("Running in dry run mode.");

        // Client setup matches collectDetail, and the closer releases both resources when the
        // block exits.
        try (var closer = new AutoCloser()) {

            AwsCredentialsProvider credentialsProvider = newCredentialsProvider(config, closer);
            S3Client s3Client = newS3Client(config.getRegion(), closer, credentialsProvider);

            //list all buckets in the account

            ListBucketsResponse listBucketsResponse = s3Client.listBuckets();
            // Takes every bucket name, without applying shouldHarvestBucket.
            List<String> bucketNames = listBucketsResponse
                                        .buckets()
                                        .stream()
                                        .map(Bucket::name)
                                        .toList();

            // An empty list is reported with a permissions hint rather than treated as a failure.
            if (bucketNames.isEmpty()) {
                dryRunEventReporter.reportInfo("No buckets found. Make sure the user has \"ListAllMyBuckets\" permission");
            }
            else {
                dryRunEventReporter.reportInfo("List of buckets available for harvesting: " + bucketNames);

                // Each included name is used as a regular expression through String.matches, which
                // must match the whole name. "logs-.*" matches "logs-2", but "logs" does not.
                if( !config.getIncludedBucketNames().isEmpty()) {
                    config.getIncludedBucketNames().forEach(includedBucketName -> {
                        int matchingBuckets = bucketNames.stream()
                                                .filter(name -> name.matches(includedBucketName))
                                                .toList()
                                                .size();
                        // Only patterns that match no bucket are reported. Matching patterns
                        // produce no message.
                        if (matchingBuckets == 0) {
                            dryRunEventReporter.reportInfo("Bucket(s) \"" + includedBucketName + "\" not found.");
                        }
                    });
                }
            }
        }
        catch (Exception ex) {
            // Unlike collectDetail, any exception is reported and then rethrown wrapped in
            // CollectorException.
            dryRunEventReporter.reportError(CollectorExecutionMessageTypeEnum.Other,
                    "Dry run failed: %s".formatted(ex.getMessage()),
                    "See the log for more information.",
                    ex);
            throw new CollectorException("Dry run failed: %s".formatted(ex.getMessage()), ex);
        }

        // A successful dry run still returns null, because all findings go to the reporter.
        return null;
    }

    /**
     * Returns an {@link S3Client} for the given region and credentials, using the
     * context's HTTP client, and registers it with {@code closer}.
     */
    @VisibleForTesting
    static S3Client newS3Client(Region region, AutoCloser closer, AwsCredentialsProvider credentialsProvider) {
        // Cross-region access lets buckets outside the configured region be reached
        return closer.register(
                S3Client.builder()
                .region(region)
                .credentialsProvider(credentialsProvider)
                .crossRegionAccessEnabled(true)
                .httpClient(getHttpClientForContext())
                .build());
    }
}
