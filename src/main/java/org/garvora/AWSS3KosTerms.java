/*
 * Defines the kos-aws-s3 RDF vocabulary as shared Jena resources and properties, maps two fixed
 * value sets onto enums, and provides a generator that mints IRIs for S3 buckets and objects and
 * wraps them in their implementation classes. Callers get a StatefulGenerator from one of the two
 * statefulGenerator factories, which fixes both the output target (a Jena Model or a TripleSink)
 * and the IRI base for that generator's lifetime. Each generate method coins an IRI first, then
 * builds the Impl on the same target. The coining is done either by a caller-supplied mint or, in
 * the deprecated overloads, by the inherited coinIriFromHash.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.garvora.aws.s3.S3Bucket;
import org.garvora.aws.s3.S3BucketImpl;
import org.garvora.aws.s3.S3BucketIriParameters;
import org.garvora.aws.s3.S3BucketMint;
import org.garvora.aws.s3.S3Object;
import org.garvora.aws.s3.S3ObjectImpl;
import org.garvora.aws.s3.S3ObjectIriParameters;
import org.garvora.aws.s3.S3ObjectMint;
import org.garvora.generator.KosOntologyGeneratorBase;
import org.garvora.sink.TripleSink;

public class AWSS3KosTerms {

    public static final String NS = "https://open-kos.org/ext/kos-aws-s3/";

    /**
     * Maps prefixes to namespaces for serialisation. Guava's builder keeps insertion order and
     * throws on a duplicate key when build runs, so adding a prefix twice fails during class
     * initialisation. The kos-aws-s3 entry must stay equal to NS.
     */
    public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap.<String, String>builder()
            .put("kos-aws", "https://open-kos.org/ext/kos-aws/")
            .put("kos-codegen", "https://open-kos.org/codegen/")
            .put("owl", "http://www.w3.org/2002/07/owl#")
            .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
            .put("xml", "http://www.w3.org/XML/1998/namespace")
            .put("xsd", "http://www.w3.org/2001/XMLSchema#")
            .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
            .put("kos-aws-s3", "https://open-kos.org/ext/kos-aws-s3/")
            .put("prov", "http://www.w3.org/ns/prov#")
            .put("kos", "https://open-kos.org/schema/")
            .build();

    /**
     * Class terms. ResourceFactory creates resources that belong to no Model, so these constants
     * can be used with any Model or sink. Each IRI spells out NS in full, so editing NS does not
     * change them.
     */
    public static final Resource Action = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-s3/Action");
    public static final Resource BucketPolicy = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-s3/BucketPolicy");
    public static final Resource Condition = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-s3/Condition");
    public static final Resource S3Bucket = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-s3/S3Bucket");
    public static final Resource S3BucketDefaultEncryption = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-s3/S3BucketDefaultEncryption");
    public static final Resource S3BucketVersioningState = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-s3/S3BucketVersioningState");
    public static final Resource S3Metadata = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-s3/S3Metadata");
    public static final Resource S3Object = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-s3/S3Object");
    public static final Resource S3Resource = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-s3/S3Resource");

    /**
     * Properties in the same namespace. Like the class terms, each one spells out its full IRI
     * rather than building it from NS.
     */
    public static final Property hasAction = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-s3/hasAction");
    public static final Property hasBucketPolicy = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-s3/hasBucketPolicy");
    public static final Property hasCondition = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-s3/hasCondition");
    public static final Property hasDefaultEncryption = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-s3/hasDefaultEncryption");
    public static final Property hasMetadata = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-s3/hasMetadata");
    public static final Property hasObject = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-s3/hasObject");
    public static final Property hasVersioningState = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-s3/hasVersioningState");
    public static final Property conditionKey = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-s3/conditionKey");
    public static final Property conditionOperator = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-s3/conditionOperator");
    public static final Property conditionValue = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-s3/conditionValue");
    public static final Property effect = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-s3/effect");
    public static final Property keyPrefix = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-s3/keyPrefix");
    public static final Property keyword = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-s3/keyword");
    public static final Property metadataKey = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-s3/metadataKey");
    public static final Property metadataValue = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-s3/metadataValue");
    public static final Property principal = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-s3/principal");
    public static final Property size = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-s3/size");

    /**
     * Individuals used as enum terms: the two encryption values back
     * S3BucketDefaultEncryptionEnum, and the three versioning values back
     * S3BucketVersioningStateEnum.
     */
    public static final Resource S3_BUCKET_DEFAULT_ENCRYPTION_DISABLED = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-s3/S3_BUCKET_DEFAULT_ENCRYPTION_DISABLED");
    public static final Resource S3_BUCKET_DEFAULT_ENCRYPTION_ENABLED = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-s3/S3_BUCKET_DEFAULT_ENCRYPTION_ENABLED");
    public static final Resource S3_BUCKET_VERSIONING_STATE_ENABLED = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-s3/S3_BUCKET_VERSIONING_STATE_ENABLED");
    public static final Resource S3_BUCKET_VERSIONING_STATE_SUSPENDED = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-s3/S3_BUCKET_VERSIONING_STATE_SUSPENDED");
    public static final Resource S3_BUCKET_VERSIONING_STATE_UNVERSIONED = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-s3/S3_BUCKET_VERSIONING_STATE_UNVERSIONED");

    /**
     * Returns a generator that hands this Model to every S3BucketImpl and S3ObjectImpl it creates.
     */
    public static StatefulGenerator statefulGenerator(final Model model, final String iriBase) {
        return new StatefulGenerator(model, iriBase);
    }

    /**
     * Returns a generator that hands this TripleSink, and never a Model, to every Impl it creates.
     */
    public static StatefulGenerator statefulGenerator(final TripleSink sink, final String iriBase) {
        return new StatefulGenerator(sink, iriBase);
    }

    /**
     * Pairs each encryption label with its term resource; the label returned by toString is the
     * text that lookup matches against.
     */
    public enum S3BucketDefaultEncryptionEnum implements KosTermEnum {
        Disabled("Disabled", AWSS3KosTerms.S3_BUCKET_DEFAULT_ENCRYPTION_DISABLED),
        Enabled("Enabled", AWSS3KosTerms.S3_BUCKET_DEFAULT_ENCRYPTION_ENABLED);

        /**
         * The class resource for this value set, shared by all constants rather than held per
         * constant.
         */
        public static final Resource TYPE_TERM = AWSS3KosTerms.S3BucketDefaultEncryption;

        private final String label;
        private final Resource term;

        S3BucketDefaultEncryptionEnum(final String label, final Resource term) {
            this.label = label;
            this.term = term;
        }

        @Override
        public Resource getTerm() {
            return this.term;
        }

        @Override
        public String toString() {
            return this.label;
        }

        /**
         * Matches String.valueOf(value) exactly against each label and returns the first hit, or
         * null when nothing matches. For example, "Enabled" yields Enabled, while "enabled" and a
         * null argument (which becomes "null") both yield null. Passing a constant works because
         * its toString is its label.
         */
        public static S3BucketDefaultEncryptionEnum lookup(final Object value) {
            return EnumSet.allOf(S3BucketDefaultEncryptionEnum.class)
                    .stream()
                    .filter(v -> v.label.equals(String.valueOf(value)))
                    .findFirst()
                    .orElse(null);
        }
    }

    /**
     * Same pattern as the encryption enum, for the three versioning states.
     */
    public enum S3BucketVersioningStateEnum implements KosTermEnum {
        Versioning_Enabled("Versioning_Enabled", AWSS3KosTerms.S3_BUCKET_VERSIONING_STATE_ENABLED),
        Versioning_Suspended("Versioning_Suspended", AWSS3KosTerms.S3_BUCKET_VERSIONING_STATE_SUSPENDED),
        Unversioned("Unversioned", AWSS3KosTerms.S3_BUCKET_VERSIONING_STATE_UNVERSIONED);

        public static final Resource TYPE_TERM = AWSS3KosTerms.S3BucketVersioningState;

        private final String label;
        private final Resource term;

        S3BucketVersioningStateEnum(final String label, final Resource term) {
            this.label = label;
            this.term = term;
        }

        @Override
        public Resource getTerm() {
            return this.term;
        }

        @Override
        public String toString() {
            return this.label;
        }

        /**
         * Exact, case-sensitive label match, so "Versioning_Enabled" returns Versioning_Enabled,
         * while "Enabled" or "Suspended" return null. Each call builds a fresh EnumSet and scans
         * it in order.
         */
        public static S3BucketVersioningStateEnum lookup(final Object value) {
            return EnumSet.allOf(S3BucketVersioningStateEnum.class)
                    .stream()
                    .filter(v -> v.label.equals(String.valueOf(value)))
                    .findFirst()
                    .orElse(null);
        }
    }

    /**
     * Holds one output target and the IRI base. Each constructor sets exactly one of model and
     * sink, and every generate method tests model first to choose between them.
     */
    public static class StatefulGenerator extends KosOntologyGeneratorBase {
        private final Model model;
        private final TripleSink sink;
        private final String iriBase;

        /**
         * Package-private; outside code reaches it only through the statefulGenerator factories.
         */
        StatefulGenerator(final Model model, final String iriBase) {
            this.model = model;
            this.sink = null;
            this.iriBase = iriBase;
        }

        StatefulGenerator(final TripleSink sink, final String iriBase) {
            this.model = null;
            this.sink = sink;
            this.iriBase = iriBase;
        }

        /**
         * The IRI depends entirely on the mint, which receives the stored iriBase together with
         * the parameters.
         */
        public String coinS3BucketIri(final S3BucketIriParameters parameters, final S3BucketMint mint) {
            return mint.coinIri(this.iriBase, parameters);
        }

        public S3Bucket generateS3Bucket(final S3BucketIriParameters parameters, final S3BucketMint mint) {
            // Coins the IRI once, in whichever branch runs, and builds the bucket on the Model if
            // one was given, otherwise on the sink.
            return this.model != null ? new S3BucketImpl(this.model, coinS3BucketIri(parameters, mint)) : new S3BucketImpl(this.sink, coinS3BucketIri(parameters, mint));
        }

        @Deprecated(forRemoval = true)
        public String coinS3BucketIri(final String context, final String subContext, final String resourceId) {
            // Builds the IRI through the inherited coinIriFromHash from iriBase, context,
            // subContext and resourceId, with the literal "s3Bucket" in two argument positions.
            // How these combine is decided by the base class.
            return coinIriFromHash(this.iriBase, "s3Bucket", context, subContext, "s3Bucket", resourceId);
        }

        @Deprecated(forRemoval = true)
        public S3Bucket generateS3Bucket(final String context, final String subContext, final String resourceId) {
            // Mirrors the mint-based overload: coin the IRI, then pick the Model or the sink.
            return this.model != null ? new S3BucketImpl(this.model, coinS3BucketIri(context, subContext, resourceId)) : new S3BucketImpl(this.sink, coinS3BucketIri(context, subContext, resourceId));
        }

        /**
         * Delegates to the object mint with the stored iriBase, as the bucket variant does.
         */
        public String coinS3ObjectIri(final S3ObjectIriParameters parameters, final S3ObjectMint mint) {
            return mint.coinIri(this.iriBase, parameters);
        }

        /**
         * Same target choice as generateS3Bucket. Bucket and object IRIs come from separate mints,
         * so keeping them distinct is up to those mints.
         */
        public S3Object generateS3Object(final S3ObjectIriParameters parameters, final S3ObjectMint mint) {
            return this.model != null ? new S3ObjectImpl(this.model, coinS3ObjectIri(parameters, mint)) : new S3ObjectImpl(this.sink, coinS3ObjectIri(parameters, mint));
        }

        @Deprecated(forRemoval = true)
        public String coinS3ObjectIri(final String context, final String subContext, final String resourceId) {
            // Like the deprecated bucket coiner, but with "s3Object" in both literal positions, so
            // the same context, subContext and resourceId passed here and to the bucket coiner
            // give different arguments to coinIriFromHash.
            return coinIriFromHash(this.iriBase, "s3Object", context, subContext, "s3Object", resourceId);
        }

        @Deprecated(forRemoval = true)
        public S3Object generateS3Object(final String context, final String subContext, final String resourceId) {
            // Coins with the deprecated hash scheme, then builds on the Model if present,
            // otherwise on the sink.
            return this.model != null ? new S3ObjectImpl(this.model, coinS3ObjectIri(context, subContext, resourceId)) : new S3ObjectImpl(this.sink, coinS3ObjectIri(context, subContext, resourceId));
        }
    }
}
