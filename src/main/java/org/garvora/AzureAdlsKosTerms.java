/*
 * Defines the RDF vocabulary for the Azure ADLS extension: class, property and individual terms
 * under one namespace, and the prefix map used to name them. Each nested enum maps a lowercase
 * string label to one individual term and names its class in TYPE_TERM, so text values can be
 * turned into terms and back. StatefulGenerator is built through the two static factories with
 * either a Jena Model or a TripleSink and an IRI base. For each resource kind it coins an IRI,
 * through a mint object or an inherited hash-based path, then wraps that IRI in an Impl object
 * bound to the same Model or sink.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.garvora.azure.adls.AzureBlob;
import org.garvora.azure.adls.AzureBlobImpl;
import org.garvora.azure.adls.AzureBlobIriParameters;
import org.garvora.azure.adls.AzureBlobMint;
import org.garvora.azure.adls.AzureContainer;
import org.garvora.azure.adls.AzureContainerImpl;
import org.garvora.azure.adls.AzureContainerIriParameters;
import org.garvora.azure.adls.AzureContainerMint;
import org.garvora.azure.adls.AzureStorageAccount;
import org.garvora.azure.adls.AzureStorageAccountImpl;
import org.garvora.azure.adls.AzureStorageAccountIriParameters;
import org.garvora.azure.adls.AzureStorageAccountMint;
import org.garvora.generator.KosOntologyGeneratorBase;
import org.garvora.sink.TripleSink;

/**
 * Has only static members and is never instantiated here. It serves as a namespace for the terms,
 * the enums and the generator factory.
 */
public class AzureAdlsKosTerms {

    /**
     * Every term IRI below starts with this prefix, but each one is written out in full rather
     * than built from NS. Editing NS alone therefore leaves the terms unchanged.
     */
    public static final String NS = "https://open-kos.org/ext/kos-azure-adls/";

    /**
     * Maps prefix to namespace IRI, and the kos-azure-adls entry equals NS. Guava's ImmutableMap
     * keeps insertion order, rejects changes at runtime and throws on a duplicate key when build()
     * runs. A repeated prefix added here fails class initialisation.
     */
    public static final Map<String,String> CANONICAL_NS_MAP = ImmutableMap.<String,String>builder()
            .put("kos-codegen", "https://open-kos.org/codegen/")
            .put("kos-azure", "https://open-kos.org/ext/kos-azure/")
            .put("kos-azure-adls", "https://open-kos.org/ext/kos-azure-adls/")
            .put("owl", "http://www.w3.org/2002/07/owl#")
            .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
            .put("xml", "http://www.w3.org/XML/1998/namespace")
            .put("xsd", "http://www.w3.org/2001/XMLSchema#")
            .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
            .put("prov", "http://www.w3.org/ns/prov#")
            .put("kos", "https://open-kos.org/schema/")
            .build()
            ;

    /**
     * Class terms come from ResourceFactory, so they belong to no Model. Jena compares resources
     * by IRI, so these constants match resources read from any model with the same IRI.
     */
    public static final Resource AccessLevel = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure-adls/AccessLevel");
    public static final Resource AccessTier = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure-adls/AccessTier");
    public static final Resource AccountKind = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure-adls/AccountKind");
    public static final Resource AccountStatus = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure-adls/AccountStatus");
    public static final Resource AdlsResource = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure-adls/AdlsResource");
    public static final Resource AzureBlob = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure-adls/AzureBlob");
    public static final Resource AzureContainer = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure-adls/AzureContainer");
    public static final Resource AzureStorageAccount = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure-adls/AzureStorageAccount");
    public static final Resource BlobLeaseStatus = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure-adls/BlobLeaseStatus");
    public static final Resource BlobType = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure-adls/BlobType");
    public static final Resource ProvisioningState = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure-adls/ProvisioningState");
    /**
     * Property terms of the vocabulary, likewise built outside any Model. They are shared by every
     * Impl object, which can write them into whichever Model or sink it was given.
     */
    public static final Property containsBlob = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure-adls/containsBlob");
    public static final Property hasAccessLevel = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure-adls/hasAccessLevel");
    public static final Property hasAccessTier = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure-adls/hasAccessTier");
    public static final Property hasAccountStatus = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure-adls/hasAccountStatus");
    public static final Property hasBlobType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure-adls/hasBlobType");
    public static final Property hasLease = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure-adls/hasLease");
    public static final Property hasProvisioningState = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure-adls/hasProvisioningState");
    public static final Property hasStorageAccountKind = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure-adls/hasStorageAccountKind");
    public static final Property organizesStoredObjectsInto = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure-adls/organizesStoredObjectsInto");
    /**
     * This second group of properties differs from the first only by name. The shown code gives
     * them no different treatment.
     */
    public static final Property blobEntityTag = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure-adls/blobEntityTag");
    public static final Property contentLength = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure-adls/contentLength");
    public static final Property creationDate = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure-adls/creationDate");
    public static final Property entityTag = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure-adls/entityTag");
    public static final Property filePath = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure-adls/filePath");
    public static final Property fileUrl = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure-adls/fileUrl");
    public static final Property hnsEnabled = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure-adls/hnsEnabled");
    public static final Property regionName = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure-adls/regionName");
    public static final Property resourceGroupName = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure-adls/resourceGroupName");

    /**
     * Individual terms, each the value of exactly one enum constant below. Its local name is the
     * constant's label in upper case, for example private_access maps to PRIVATE_ACCESS.
     */
    public static final Resource ACCOUNT_AVAILABLE = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure-adls/ACCOUNT_AVAILABLE");
    public static final Resource ACCOUNT_UNAVAILABLE = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure-adls/ACCOUNT_UNAVAILABLE");
    public static final Resource APPEND_BLOB_TYPE = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure-adls/APPEND_BLOB_TYPE");
    public static final Resource ARCHIVE_ACCESS = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure-adls/ARCHIVE_ACCESS");
    public static final Resource AVAILABLE_LEASE_STATUS = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure-adls/AVAILABLE_LEASE_STATUS");
    public static final Resource BLOB_ACCESS = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure-adls/BLOB_ACCESS");
    public static final Resource BLOB_BLOCK_STORAGE_ACCOUNT = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure-adls/BLOB_BLOCK_STORAGE_ACCOUNT");
    public static final Resource BLOB_STORAGE_ACCOUNT = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure-adls/BLOB_STORAGE_ACCOUNT");
    public static final Resource BLOCK_BLOB_TYPE = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure-adls/BLOCK_BLOB_TYPE");
    public static final Resource BREAKING_LEASE_STATUS = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure-adls/BREAKING_LEASE_STATUS");
    public static final Resource BROKEN_LEASE_STATUS = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure-adls/BROKEN_LEASE_STATUS");
    public static final Resource CONTAINER_ACCESS = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure-adls/CONTAINER_ACCESS");
    public static final Resource COOL_ACCESS = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure-adls/COOL_ACCESS");
    public static final Resource CREATING_PROVISIONING_STATE = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure-adls/CREATING_PROVISIONING_STATE");
    public static final Resource EXPIRED_LEASE_STATUS = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure-adls/EXPIRED_LEASE_STATUS");
    public static final Resource FILE_STORAGE_ACCOUNT = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure-adls/FILE_STORAGE_ACCOUNT");
    public static final Resource HOT_ACCESS = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure-adls/HOT_ACCESS");
    public static final Resource LEASED_LEASE_STATUS = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure-adls/LEASED_LEASE_STATUS");
    public static final Resource PAGE_BLOB_TYPE = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure-adls/PAGE_BLOB_TYPE");
    public static final Resource PREMIUM_ACCESS = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure-adls/PREMIUM_ACCESS");
    public static final Resource PRIVATE_ACCESS = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure-adls/PRIVATE_ACCESS");
    public static final Resource RESOLVING_DNS_PROVISIONING_STATE = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure-adls/RESOLVING_DNS_PROVISIONING_STATE");
    public static final Resource STORAGE_ACCOUNT = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure-adls/STORAGE_ACCOUNT");
    public static final Resource STORAGE_V2_ACCOUNT = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure-adls/STORAGE_V2_ACCOUNT");
    public static final Resource SUCCEEDED_PROVISIONING_STATE = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure-adls/SUCCEEDED_PROVISIONING_STATE");

    /**
     * Returns a new generator whose Impl objects are built on this Model. The Model and iriBase
     * are stored as given, without a null check.
     */
    public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
        return new StatefulGenerator(model, iriBase);
    }

    /**
     * Returns a new generator whose Impl objects are built on this sink instead of a Model. The
     * generator's model field stays null.
     */
    public static StatefulGenerator statefulGenerator(TripleSink sink, String iriBase) {
        return new StatefulGenerator(sink, iriBase);
    }

    /**
     * The label equals the constant name, so toString() and lookup() form a round trip.
     * String.valueOf on a constant yields its label, and lookup of that label returns the same
     * constant.
     */
    public static enum AccessLevelEnum
            implements KosTermEnum {
        blob_access("blob_access", BLOB_ACCESS),
        container_access("container_access", CONTAINER_ACCESS),
        private_access("private_access", PRIVATE_ACCESS),
        ;

        private final String label;
        private final Resource term;
        /**
         * The class resource whose individuals are the terms of this enum's constants. Callers can
         * use it to type a value or pick a range without naming AccessLevel directly.
         */
        public static final Resource TYPE_TERM = AccessLevel;

        AccessLevelEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        @Override
        public Resource getTerm() {
            return term;
        }

        @Override
        public String toString() {
            return label;
        }

        /**
         * Converts the argument with String.valueOf and scans all constants for an exact,
         * case-sensitive label match. A null argument becomes the text "null", which matches
         * nothing, so lookup returns null instead of throwing. For example,
         * lookup("private_access") returns private_access, but lookup("PRIVATE_ACCESS") and
         * lookup("") both return null. Passing a constant also works, because its toString is its
         * label.
         */
        public static AccessLevelEnum lookup(Object value) {
            return EnumSet.allOf(AccessLevelEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }
    /**
     * Same pattern as AccessLevelEnum: a label equal to the constant name, one individual term per
     * constant, and TYPE_TERM set to AccessTier.
     */
    public static enum AccessTierEnum
            implements KosTermEnum {
        archive_access("archive_access", ARCHIVE_ACCESS),
        cool_access("cool_access", COOL_ACCESS),
        hot_access("hot_access", HOT_ACCESS),
        premium_access("premium_access", PREMIUM_ACCESS),
        ;

        private final String label;
        private final Resource term;
        public static final Resource TYPE_TERM = AccessTier;

        AccessTierEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        @Override
        public Resource getTerm() {
            return term;
        }

        @Override
        public String toString() {
            return label;
        }

        /**
         * Case-sensitive label scan as in AccessLevelEnum.lookup. For example,
         * lookup("hot_access") returns hot_access, while an unknown text or null returns null.
         */
        public static AccessTierEnum lookup(Object value) {
            return EnumSet.allOf(AccessTierEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }
    /**
     * Five account kinds, each mapped to its individual term. TYPE_TERM is AccountKind, the class
     * these individuals belong to.
     */
    public static enum AccountKindEnum
            implements KosTermEnum {
        blob_block_storage_account("blob_block_storage_account", BLOB_BLOCK_STORAGE_ACCOUNT),
        blob_storage_account("blob_storage_account", BLOB_STORAGE_ACCOUNT),
        file_storage_account("file_storage_account", FILE_STORAGE_ACCOUNT),
        storage_account("storage_account", STORAGE_ACCOUNT),
        storage_v2_account("storage_v2_account", STORAGE_V2_ACCOUNT),
        ;

        private final String label;
        private final Resource term;
        public static final Resource TYPE_TERM = AccountKind;

        AccountKindEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        @Override
        public Resource getTerm() {
            return term;
        }

        @Override
        public String toString() {
            return label;
        }

        /**
         * Matches on the exact label, so "storage_v2_account" returns storage_v2_account. A text
         * such as "StorageV2" matches no label and yields null.
         */
        public static AccountKindEnum lookup(Object value) {
            return EnumSet.allOf(AccountKindEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }
    /**
     * Two-valued status. Lookup still returns null for any text other than these two labels, so
     * callers must handle three outcomes.
     */
    public static enum AccountStatusEnum
            implements KosTermEnum {
        account_available("account_available", ACCOUNT_AVAILABLE),
        account_unavailable("account_unavailable", ACCOUNT_UNAVAILABLE),
        ;

        private final String label;
        private final Resource term;
        public static final Resource TYPE_TERM = AccountStatus;

        AccountStatusEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        @Override
        public Resource getTerm() {
            return term;
        }

        @Override
        public String toString() {
            return label;
        }

        /**
         * Same exact-label scan. For example, lookup(Boolean.TRUE) compares "true" against the
         * labels and returns null.
         */
        public static AccountStatusEnum lookup(Object value) {
            return EnumSet.allOf(AccountStatusEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }
    /**
     * Lease status values with TYPE_TERM BlobLeaseStatus. Labels and term local names follow the
     * same lowercase/uppercase pairing as the other enums.
     */
    public static enum BlobLeaseStatusEnum
            implements KosTermEnum {
        available_lease_status("available_lease_status", AVAILABLE_LEASE_STATUS),
        breaking_lease_status("breaking_lease_status", BREAKING_LEASE_STATUS),
        broken_lease_status("broken_lease_status", BROKEN_LEASE_STATUS),
        expired_lease_status("expired_lease_status", EXPIRED_LEASE_STATUS),
        leased_lease_status("leased_lease_status", LEASED_LEASE_STATUS),
        ;

        private final String label;
        private final Resource term;
        public static final Resource TYPE_TERM = BlobLeaseStatus;

        BlobLeaseStatusEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        @Override
        public Resource getTerm() {
            return term;
        }

        @Override
        public String toString() {
            return label;
        }

        /**
         * Returns the first constant whose label equals String.valueOf(value). Labels are unique,
         * so at most one matches.
         */
        public static BlobLeaseStatusEnum lookup(Object value) {
            return EnumSet.allOf(BlobLeaseStatusEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }
    /**
     * Blob types, mapped to the APPEND, BLOCK and PAGE individual terms. TYPE_TERM is BlobType.
     */
    public static enum BlobTypeEnum
            implements KosTermEnum {
        append_blob_type("append_blob_type", APPEND_BLOB_TYPE),
        block_blob_type("block_blob_type", BLOCK_BLOB_TYPE),
        page_blob_type("page_blob_type", PAGE_BLOB_TYPE),
        ;

        private final String label;
        private final Resource term;
        public static final Resource TYPE_TERM = BlobType;

        BlobTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        @Override
        public Resource getTerm() {
            return term;
        }

        @Override
        public String toString() {
            return label;
        }

        /**
         * Exact-label scan. A new EnumSet is built on every call, so the cost grows with the
         * number of constants each time.
         */
        public static BlobTypeEnum lookup(Object value) {
            return EnumSet.allOf(BlobTypeEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }
    /**
     * Provisioning states mapped to their individual terms. TYPE_TERM is ProvisioningState.
     */
    public static enum ProvisioningStateEnum
            implements KosTermEnum {
        creating_provisioning_state("creating_provisioning_state", CREATING_PROVISIONING_STATE),
        resolving_dns_provisioning_state("resolving_dns_provisioning_state", RESOLVING_DNS_PROVISIONING_STATE),
        succeeded_provisioning_state("succeeded_provisioning_state", SUCCEEDED_PROVISIONING_STATE),
        ;

        private final String label;
        private final Resource term;
        public static final Resource TYPE_TERM = ProvisioningState;

        ProvisioningStateEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        @Override
        public Resource getTerm() {
            return term;
        }

        @Override
        public String toString() {
            return label;
        }

        public static ProvisioningStateEnum lookup(Object value) {
            // Returns null for any text outside the three labels. For example, "succeeded" alone
            // does not match succeeded_provisioning_state.
            return EnumSet.allOf(ProvisioningStateEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }

    /**
     * Stores its write target and iriBase once and reuses them in every call, so all resources it
     * creates share both. Each generate method coins the IRI first, then passes it to the Impl
     * constructor matching whichever target is set.
     */
    public static class StatefulGenerator extends KosOntologyGeneratorBase {

        // Exactly one of model and sink is set; the other stays null.
        private final Model model;
        private final TripleSink sink;
        /**
         * Prefix passed to every mint and to coinIriFromHash. It is stored as given and never
         * checked or changed.
         */
        private final String iriBase;

        /**
         * Package-private, so code outside this package must use the static statefulGenerator
         * factories. The factories pick which of the two fields stays null.
         */
        StatefulGenerator(Model model, String iriBase) {
            this.model = model;
            this.sink = null;
            this.iriBase = iriBase;
        }

        /**
         * Sets model to null, so the generate methods always take their sink branch for this
         * instance.
         */
        StatefulGenerator(TripleSink sink, String iriBase) {
            this.model = null;
            this.sink = sink;
            this.iriBase = iriBase;
        }

        /**
         * The mint alone decides the IRI's shape from iriBase and the parameters. The generator
         * adds nothing but its stored iriBase.
         */
        public String coinAzureBlobIri(AzureBlobIriParameters parameters, AzureBlobMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Checks model for null to choose the constructor overload. The mint is called in exactly
         * one branch, so it runs once per call; a sink-built generator always takes the sink
         * branch.
         */
        public AzureBlob generateAzureBlob(AzureBlobIriParameters parameters, AzureBlobMint mint) {
            return model != null ? new AzureBlobImpl(model, coinAzureBlobIri(parameters, mint)) : new AzureBlobImpl(sink, coinAzureBlobIri(parameters, mint));
        }

        /**
         * Passes the type name "azureBlob" both as the second argument and between subContext and
         * storageAccount. This type name is the only input that differs from the container and
         * storage-account variants.
         */
        @Deprecated(forRemoval = true)
        public String coinAzureBlobIri(String context, String subContext, String storageAccount) {
            return coinIriFromHash(iriBase, "azureBlob", context, subContext, "azureBlob", storageAccount);
        }

        @Deprecated(forRemoval = true)
        public AzureBlob generateAzureBlob(String context, String subContext, String storageAccount) {
            return model != null ? new AzureBlobImpl(model, coinAzureBlobIri(context, subContext, storageAccount)) : new AzureBlobImpl(sink, coinAzureBlobIri(context, subContext, storageAccount));
        }

        /**
         * Delegates entirely to the container mint, supplying this generator's iriBase.
         */
        public String coinAzureContainerIri(AzureContainerIriParameters parameters, AzureContainerMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Builds an AzureContainerImpl on the Model, or on the sink when model is null. The IRI
         * comes from coinAzureContainerIri with the same parameters and mint.
         */
        public AzureContainer generateAzureContainer(AzureContainerIriParameters parameters, AzureContainerMint mint) {
            return model != null ? new AzureContainerImpl(model, coinAzureContainerIri(parameters, mint)) : new AzureContainerImpl(sink, coinAzureContainerIri(parameters, mint));
        }

        @Deprecated(forRemoval = true)
        public String coinAzureContainerIri(String context, String subContext, String storageAccount) {
            return coinIriFromHash(iriBase, "azureContainer", context, subContext, "azureContainer", storageAccount);
        }

        @Deprecated(forRemoval = true)
        public AzureContainer generateAzureContainer(String context, String subContext, String storageAccount) {
            return model != null ? new AzureContainerImpl(model, coinAzureContainerIri(context, subContext, storageAccount)) : new AzureContainerImpl(sink, coinAzureContainerIri(context, subContext, storageAccount));
        }

        /**
         * Delegates to the storage-account mint with this generator's iriBase. The mint determines
         * the whole IRI.
         */
        public String coinAzureStorageAccountIri(AzureStorageAccountIriParameters parameters, AzureStorageAccountMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Chooses the Impl constructor by whether model is set, then passes the IRI coined from
         * the given parameters and mint.
         */
        public AzureStorageAccount generateAzureStorageAccount(AzureStorageAccountIriParameters parameters, AzureStorageAccountMint mint) {
            return model != null ? new AzureStorageAccountImpl(model, coinAzureStorageAccountIri(parameters, mint)) : new AzureStorageAccountImpl(sink, coinAzureStorageAccountIri(parameters, mint));
        }

        @Deprecated(forRemoval = true)
        public String coinAzureStorageAccountIri(String context, String subContext, String storageAccount) {
            return coinIriFromHash(iriBase, "azureStorageAccount", context, subContext, "azureStorageAccount", storageAccount);
        }

        @Deprecated(forRemoval = true)
        public AzureStorageAccount generateAzureStorageAccount(String context, String subContext, String storageAccount) {
            return model != null ? new AzureStorageAccountImpl(model, coinAzureStorageAccountIri(context, subContext, storageAccount)) : new AzureStorageAccountImpl(sink, coinAzureStorageAccountIri(context, subContext, storageAccount));
        }

    }

}
