/*
 * Supplies the RDF terms of the kos-fivetran vocabulary as Jena constants and a generator that
 * creates typed resources in that vocabulary. Properties, classes and individuals are each built
 * once, at class initialization, by appending a local name to NS, so they belong to no Model. Each
 * nested enum maps a string label to one of the individual resources; callers turn an incoming
 * value into a term with lookup(...).getTerm(). StatefulGenerator is obtained from the
 * statefulGenerator factory functions and writes either to a Jena Model or to a TripleSink, fixed
 * at construction. For each resource kind, a coin method mints the IRI (through a mint object, or
 * through the deprecated hash path) and the matching generate method wraps that IRI in an Impl
 * object bound to the same Model or sink.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.garvora.fivetran.FivetranConnector;
import org.garvora.fivetran.FivetranConnectorImpl;
import org.garvora.fivetran.FivetranConnectorIriParameters;
import org.garvora.fivetran.FivetranConnectorJob;
import org.garvora.fivetran.FivetranConnectorJobImpl;
import org.garvora.fivetran.FivetranConnectorJobIriParameters;
import org.garvora.fivetran.FivetranConnectorJobMint;
import org.garvora.fivetran.FivetranConnectorMint;
import org.garvora.fivetran.FivetranDataSource;
import org.garvora.fivetran.FivetranDataSourceImpl;
import org.garvora.fivetran.FivetranDataSourceIriParameters;
import org.garvora.fivetran.FivetranDataSourceMint;
import org.garvora.fivetran.FivetranDestination;
import org.garvora.fivetran.FivetranDestinationImpl;
import org.garvora.fivetran.FivetranDestinationIriParameters;
import org.garvora.fivetran.FivetranDestinationMint;
import org.garvora.fivetran.FivetranGroup;
import org.garvora.fivetran.FivetranGroupImpl;
import org.garvora.fivetran.FivetranGroupIriParameters;
import org.garvora.fivetran.FivetranGroupMint;
import org.garvora.generator.KosOntologyGeneratorBase;
import org.garvora.sink.TripleSink;

/**
 * Most constants here are read only by code outside this class, so unused-member warnings are
 * switched off for the whole class. The annotation has no effect at run time.
 */
@SuppressWarnings("unused")
public class FivetranKosTerms {
   /**
    * NS ends in a slash, so local names are appended with no separator. It is a compile-time
    * constant string and is inlined, so the initializers below may use it in any order.
    * CANONICAL_NS_MAP repeats the same string as a literal under the kos-fivetran prefix instead
    * of referring to NS, so both must be edited together or the prefix map will disagree with the
    * terms.
    */
   public static final String NS = "https://open-kos.org/ext/kos-fivetran/";

   /**
    * Guava ImmutableMap keeps insertion order, so iterating the map yields kos-codegen first and
    * kos last. build() throws IllegalArgumentException if a prefix is put twice, and put throws
    * NullPointerException on a null key or value. Either failure happens during static
    * initialization and surfaces as ExceptionInInitializerError, which makes every constant in the
    * class unusable. The result cannot be changed afterwards: put or remove on it throws
    * UnsupportedOperationException.
    */
   public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap.<String,String>builder().
      put("kos-codegen", "https://open-kos.org/codegen/").
         put("owl", "http://www.w3.org/2002/07/owl#").
         put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#").
         put("xml", "http://www.w3.org/XML/1998/namespace").
         put("xsd", "http://www.w3.org/2001/XMLSchema#").
         put("rdfs", "http://www.w3.org/2000/01/rdf-schema#").
         put("kos-fivetran", "https://open-kos.org/ext/kos-fivetran/").
         put("prov", "http://www.w3.org/ns/prov#").
         put("kos", "https://open-kos.org/schema/").
      build();

   // =========================================================================
   // kos-fivetran ontology
   // =========================================================================

   // <editor-fold desc="object property constants">
   // <editor-fold desc="object property constants: defined properties">
   public static final Property connectsToTabularDataSource = ResourceFactory.createProperty(NS + "connectsToTabularDataSource");
   /**
    * ResourceFactory.createProperty yields a Property that is attached to no Model, so the same
    * constant can be used with any Model or TripleSink. Jena compares resources by their node, so
    * this constant equals any Property with the same full URI that is read back from a Model. For
    * example, hasConnector is NS followed by the local name hasConnector.
    */
   public static final Property hasConfigurationProperty = ResourceFactory.createProperty(NS + "hasConfigurationProperty");
   public static final Property hasConnector = ResourceFactory.createProperty(NS + "hasConnector");
   public static final Property hasConnectorType = ResourceFactory.createProperty(NS + "hasConnectorType");
   public static final Property hasDestination = ResourceFactory.createProperty(NS + "hasDestination");
   public static final Property hasDestinationType = ResourceFactory.createProperty(NS + "hasDestinationType");
   public static final Property hasRunState = ResourceFactory.createProperty(NS + "hasRunState");
   public static final Property hasScheduleType = ResourceFactory.createProperty(NS + "hasScheduleType");
   public static final Property hasSetupState = ResourceFactory.createProperty(NS + "hasSetupState");
   public static final Property hasSetupStatus = ResourceFactory.createProperty(NS + "hasSetupStatus");
   public static final Property hasSyncState = ResourceFactory.createProperty(NS + "hasSyncState");
   public static final Property hasUpdateState = ResourceFactory.createProperty(NS + "hasUpdateState");
   public static final Property isConnectionFor = ResourceFactory.createProperty(NS + "isConnectionFor");
   public static final Property isDestinationFor = ResourceFactory.createProperty(NS + "isDestinationFor");
   // </editor-fold>
   // </editor-fold>

   // <editor-fold desc="datatype property constants">
   // <editor-fold desc="datatype property constants: defined properties">
   public static final Property configurationKey = ResourceFactory.createProperty(NS + "configurationKey");
   /**
    * Each initializer depends only on NS and not on any other constant, so the alphabetical order
    * within the group can be changed freely. A renamed local name produces a different URI, and
    * existing data written with the old URI will no longer match.
    */
   public static final Property configurationValue = ResourceFactory.createProperty(NS + "configurationValue");
   public static final Property connectedBy = ResourceFactory.createProperty(NS + "connectedBy");
   public static final Property dailySyncTime = ResourceFactory.createProperty(NS + "dailySyncTime");
   public static final Property failedAt = ResourceFactory.createProperty(NS + "failedAt");
   public static final Property paused = ResourceFactory.createProperty(NS + "paused");
   public static final Property region = ResourceFactory.createProperty(NS + "region");
   public static final Property succeededAt = ResourceFactory.createProperty(NS + "succeededAt");
   public static final Property syncFrequency = ResourceFactory.createProperty(NS + "syncFrequency");
   public static final Property version = ResourceFactory.createProperty(NS + "version");
   // </editor-fold>
   // </editor-fold>

   // <editor-fold desc="class constants">
   // <editor-fold desc="class constants: defined classes">
   public static final Resource FivetranConfigurationProperty = ResourceFactory.createResource(NS + "FivetranConfigurationProperty");
   /**
    * Several of these fields have the same simple names as interfaces imported from
    * org.garvora.fivetran. In an expression, Java resolves such a name to the field; in a type
    * position, such as a return type in StatefulGenerator, it resolves to the interface. So
    * FivetranConnector means the class Resource here but means the interface type in
    * generateFivetranConnector's signature.
    */
   public static final Resource FivetranConnector = ResourceFactory.createResource(NS + "FivetranConnector");
   public static final Resource FivetranConnectorJob = ResourceFactory.createResource(NS + "FivetranConnectorJob");
   /**
    * This constant, FivetranConnectorScheduleType, FivetranConnectorSyncState,
    * FivetranConnectorType, FivetranConnectorUpdateState, FivetranDestinationType and
    * FivetranSetupState are the values held by the TYPE_TERM field of the matching enum below.
    */
   public static final Resource FivetranConnectorJobRunState = ResourceFactory.createResource(NS + "FivetranConnectorJobRunState");
   public static final Resource FivetranConnectorScheduleType = ResourceFactory.createResource(NS + "FivetranConnectorScheduleType");
   public static final Resource FivetranConnectorSyncState = ResourceFactory.createResource(NS + "FivetranConnectorSyncState");
   public static final Resource FivetranConnectorType = ResourceFactory.createResource(NS + "FivetranConnectorType");
   public static final Resource FivetranConnectorUpdateState = ResourceFactory.createResource(NS + "FivetranConnectorUpdateState");
   /**
    * StatefulGenerator creates resources for FivetranConnector, FivetranConnectorJob,
    * FivetranDataSource, FivetranDestination and FivetranGroup. No generator method in this class
    * creates instances of the other class constants.
    */
   public static final Resource FivetranDataSource = ResourceFactory.createResource(NS + "FivetranDataSource");
   public static final Resource FivetranDestination = ResourceFactory.createResource(NS + "FivetranDestination");
   public static final Resource FivetranDestinationType = ResourceFactory.createResource(NS + "FivetranDestinationType");
   public static final Resource FivetranGroup = ResourceFactory.createResource(NS + "FivetranGroup");
   public static final Resource FivetranSetupState = ResourceFactory.createResource(NS + "FivetranSetupState");
   // </editor-fold>
   // </editor-fold>

   // <editor-fold desc="class enum lookups">
   public enum FivetranConnectorJobRunStateEnum implements KosTermEnum {
      /**
       * Each constant pairs a label with an individual Resource declared further down in the outer
       * class. That forward reference compiles and works because the nested enum is a separate
       * class: it is initialized on first use, and by then FivetranKosTerms has completed its own
       * static initialization. The outer static initializers must never touch these enums. If they
       * did, the enum constants could be built while the individuals are still null, and getTerm
       * would then return null.
       */
      failed_job_state("failed_job_state", FAILED_JOB_STATE),
      not_run_job_state("not_run_job_state", NOT_RUN_JOB_STATE),
      succeeded_job_state("succeeded_job_state", SUCCEEDED_JOB_STATE),
      /**
       * The semicolon ends the constant list. The fields and methods that follow could not be
       * declared without it.
       */
      ;

      /**
       * In every enum here the label equals the constant's name, but toString and lookup read this
       * field and never call name(). Renaming a constant without changing its label leaves lookup
       * results unchanged, and changing a label changes what lookup accepts even if the name stays
       * the same.
       */
      private final String label;
      /**
       * Holds a reference to one of the shared static individual constants. getTerm therefore
       * returns the same object on every call, for every caller.
       */
      private final Resource term;
      /**
       * Enum constants are initialized before any other static field of the enum, so TYPE_TERM is
       * assigned only after all constructors have run. A constructor that read TYPE_TERM would see
       * null.
       */
      public static final Resource TYPE_TERM = FivetranConnectorJobRunState;

      /**
       * Enum constructors are implicitly private. They run once for each listed constant, during
       * initialization of the enum class.
       */
      FivetranConnectorJobRunStateEnum(String label, Resource term) {
         this.label = label;
         this.term = term;
      }

      /**
       * Implements KosTermEnum by returning the stored individual. The result is non-null as long
       * as the outer class finished initializing before this enum, which holds given the rule
       * noted on the first constant.
       */
      @Override
      public Resource getTerm() {
         return this.term;
      }

      /**
       * Because toString returns the label, string concatenation and String.valueOf on a constant
       * both give its label. As a result, lookup(constant) returns that same constant.
       */
      @Override
      public String toString() { return this.label; }

      /**
       * Finds the constant whose label equals String.valueOf(value). Matching is exact and
       * case-sensitive, with no trimming. For example, lookup("succeeded_job_state") returns
       * succeeded_job_state; lookup("SUCCEEDED_JOB_STATE") returns null, because that is the
       * individual's local name and not the label. A null argument becomes the four-character text
       * null, which matches no label, so the method returns null instead of throwing. Callers must
       * check for null before calling getTerm.
       */
      public static FivetranConnectorJobRunStateEnum lookup(Object value) {
         // EnumSet.allOf builds a fresh set on every call, and the stream visits constants in
         // declaration order. Labels are distinct, so at most one constant matches and findFirst
         // cannot pick between rivals. A miss compares the input against every label before orElse
         // supplies null.
         return EnumSet.allOf(FivetranConnectorJobRunStateEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value)))
            .findFirst().orElse(null);
      }
   }
   public enum FivetranConnectorScheduleTypeEnum implements KosTermEnum {
      /**
       * Only these two exact labels are accepted. Because matching uses equals, a shortened value
       * such as auto or manual returns null rather than a partial match.
       */
      auto_schedule_type("auto_schedule_type", AUTO_SCHEDULE_TYPE),
      manual_schedule_type("manual_schedule_type", MANUAL_SCHEDULE_TYPE),
      ;

      private final String label;
      private final Resource term;
      /**
       * Holds the FivetranConnectorScheduleType class Resource, the class this enum's two
       * individuals belong to.
       */
      public static final Resource TYPE_TERM = FivetranConnectorScheduleType;

      FivetranConnectorScheduleTypeEnum(String label, Resource term) {
         this.label = label;
         this.term = term;
      }

      @Override
      public Resource getTerm() {
         return this.term;
      }

      @Override
      public String toString() { return this.label; }

      /**
       * The argument is typed Object, and any value is converted with String.valueOf before
       * comparison. An Integer 1 becomes the text 1 and returns null, while a StringBuilder
       * holding manual_schedule_type matches, because its toString supplies the text.
       */
      public static FivetranConnectorScheduleTypeEnum lookup(Object value) {
         return EnumSet.allOf(FivetranConnectorScheduleTypeEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value)))
            .findFirst().orElse(null);
      }
   }
   public enum FivetranConnectorSyncStateEnum implements KosTermEnum {
      /**
       * For the state enums, each term's local name is its label in upper case: paused_sync_state
       * maps to PAUSED_SYNC_STATE. The connector type enum below does not follow this pattern.
       */
      paused_sync_state("paused_sync_state", PAUSED_SYNC_STATE),
      rescheduled_sync_state("rescheduled_sync_state", RESCHEDULED_SYNC_STATE),
      scheduled_sync_state("scheduled_sync_state", SCHEDULED_SYNC_STATE),
      syncing_sync_state("syncing_sync_state", SYNCING_SYNC_STATE),
      ;

      private final String label;
      private final Resource term;
      public static final Resource TYPE_TERM = FivetranConnectorSyncState;

      FivetranConnectorSyncStateEnum(String label, Resource term) {
         this.label = label;
         this.term = term;
      }

      @Override
      public Resource getTerm() {
         return this.term;
      }

      @Override
      public String toString() { return this.label; }

      /**
       * No whitespace is trimmed, so a value with a leading or trailing space, such as a padded
       * paused_sync_state, returns null even though the label is otherwise the same.
       */
      public static FivetranConnectorSyncStateEnum lookup(Object value) {
         return EnumSet.allOf(FivetranConnectorSyncStateEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value)))
            .findFirst().orElse(null);
      }
   }
   public enum FivetranConnectorTypeEnum implements KosTermEnum {
      /**
       * This enum has 168 constants, so a lookup miss makes 168 string comparisons. Most terms are
       * FIVETRAN_CONNECTOR_TYPE_ followed by the upper-cased label, but not all of them. Always go
       * from label to term through lookup(label).getTerm() rather than by building a name string.
       */
      adjust("adjust", FIVETRAN_CONNECTOR_TYPE_ADJUST),
      adobe_analytics("adobe_analytics", FIVETRAN_CONNECTOR_TYPE_ADOBE_ANALYTICS),
      adobe_analytics_data_feed("adobe_analytics_data_feed", FIVETRAN_CONNECTOR_TYPE_ADOBE_ANALYTICS_DATA_FEED),
      adp_workforce_now("adp_workforce_now", FIVETRAN_CONNECTOR_TYPE_ADP_WORKFORCE_NOW),
      adroll("adroll", FIVETRAN_CONNECTOR_TYPE_ADROLL),
      airtable("airtable", FIVETRAN_CONNECTOR_TYPE_AIRTABLE),
      amazon_ads("amazon_ads", FIVETRAN_CONNECTOR_TYPE_AMAZON_ADS),
      /**
       * Here the label cloudfront maps to FIVETRAN_CONNECTOR_TYPE_AMAZON_CLOUDFRONT. Building NS
       * plus FIVETRAN_CONNECTOR_TYPE_ plus the upper-cased label would give a URI ending in
       * CLOUDFRONT, which no constant in this class defines.
       */
      cloudfront("cloudfront", FIVETRAN_CONNECTOR_TYPE_AMAZON_CLOUDFRONT),
      /**
       * Another label that differs from its term: s3 maps to FIVETRAN_CONNECTOR_TYPE_AMAZON_S3,
       * not to a term ending in S3 alone.
       */
      s3("s3", FIVETRAN_CONNECTOR_TYPE_AMAZON_S3),
      amplitude("amplitude", FIVETRAN_CONNECTOR_TYPE_AMPLITUDE),
      anaplan("anaplan", FIVETRAN_CONNECTOR_TYPE_ANAPLAN),
      apache_kafka("apache_kafka", FIVETRAN_CONNECTOR_TYPE_APACHE_KAFKA),
      apple_search_ads("apple_search_ads", FIVETRAN_CONNECTOR_TYPE_APPLE_SEARCH_ADS),
      appsflyer("appsflyer", FIVETRAN_CONNECTOR_TYPE_APPSFLYER),
      asana("asana", FIVETRAN_CONNECTOR_TYPE_ASANA),
      aurora_postgres("aurora_postgres", FIVETRAN_CONNECTOR_TYPE_AURORA_POSTGRES),
      aws_cloudtrail("aws_cloudtrail", FIVETRAN_CONNECTOR_TYPE_AWS_CLOUDTRAIL),
      aws_inventory("aws_inventory", FIVETRAN_CONNECTOR_TYPE_AWS_INVENTORY),
      aws_lambda("aws_lambda", FIVETRAN_CONNECTOR_TYPE_AWS_LAMBDA),
      aws_msk("aws_msk", FIVETRAN_CONNECTOR_TYPE_AWS_MSK),
      azure_blob_storage("azure_blob_storage", FIVETRAN_CONNECTOR_TYPE_AZURE_BLOB_STORAGE),
      azure_event_hub("azure_event_hub", FIVETRAN_CONNECTOR_TYPE_AZURE_EVENT_HUB),
      azure_function("azure_function", FIVETRAN_CONNECTOR_TYPE_AZURE_FUNCTION),
      azure_postgres("azure_postgres", FIVETRAN_CONNECTOR_TYPE_AZURE_POSTGRES),
      azure_sql_db("azure_sql_db", FIVETRAN_CONNECTOR_TYPE_AZURE_SQL_DB),
      bingads("bingads", FIVETRAN_CONNECTOR_TYPE_BINGADS),
      blackboard("blackboard", FIVETRAN_CONNECTOR_TYPE_BLACKBOARD),
      box("box", FIVETRAN_CONNECTOR_TYPE_BOX),
      braintree("braintree", FIVETRAN_CONNECTOR_TYPE_BRAINTREE),
      branch("branch", FIVETRAN_CONNECTOR_TYPE_BRANCH),
      braze("braze", FIVETRAN_CONNECTOR_TYPE_BRAZE),
      canvas("canvas", FIVETRAN_CONNECTOR_TYPE_CANVAS),
      confluent_cloud("confluent_cloud", FIVETRAN_CONNECTOR_TYPE_CONFLUENT_CLOUD),
      coupa("coupa", FIVETRAN_CONNECTOR_TYPE_COUPA),
      criteo("criteo", FIVETRAN_CONNECTOR_TYPE_CRITEO),
      delighted("delighted", FIVETRAN_CONNECTOR_TYPE_DELIGHTED),
      double_click_campaign_manager("double_click_campaign_manager", FIVETRAN_CONNECTOR_TYPE_DOUBLE_CLICK_CAMPAIGN_MANAGER),
      double_click_publishers("double_click_publishers", FIVETRAN_CONNECTOR_TYPE_DOUBLE_CLICK_PUBLISHERS),
      dropbox("dropbox", FIVETRAN_CONNECTOR_TYPE_DROPBOX),
      dynamics_365("dynamics_365", FIVETRAN_CONNECTOR_TYPE_DYNAMICS_365),
      dynamics_365_fo("dynamics_365_fo", FIVETRAN_CONNECTOR_TYPE_DYNAMICS_365_FO),
      dynamodb("dynamodb", FIVETRAN_CONNECTOR_TYPE_DYNAMODB),
      eloqua("eloqua", FIVETRAN_CONNECTOR_TYPE_ELOQUA),
      email("email", FIVETRAN_CONNECTOR_TYPE_EMAIL),
      facebook("facebook", FIVETRAN_CONNECTOR_TYPE_FACEBOOK),
      facebook_ads("facebook_ads", FIVETRAN_CONNECTOR_TYPE_FACEBOOK_ADS),
      facebook_ad_account("facebook_ad_account", FIVETRAN_CONNECTOR_TYPE_FACEBOOK_AD_ACCOUNT),
      facebook_pages("facebook_pages", FIVETRAN_CONNECTOR_TYPE_FACEBOOK_PAGES),
      financial_force("financial_force", FIVETRAN_CONNECTOR_TYPE_FINANCIAL_FORCE),
      fivetran_log("fivetran_log", FIVETRAN_CONNECTOR_TYPE_FIVETRAN_LOG),
      freshdesk("freshdesk", FIVETRAN_CONNECTOR_TYPE_FRESHDESK),
      front("front", FIVETRAN_CONNECTOR_TYPE_FRONT),
      ftp("ftp", FIVETRAN_CONNECTOR_TYPE_FTP),
      ftps("ftps", FIVETRAN_CONNECTOR_TYPE_FTPS),
      gcs("gcs", FIVETRAN_CONNECTOR_TYPE_GCS),
      github("github", FIVETRAN_CONNECTOR_TYPE_GITHUB),
      google_ads("google_ads", FIVETRAN_CONNECTOR_TYPE_GOOGLE_ADS),
      google_analytics("google_analytics", FIVETRAN_CONNECTOR_TYPE_GOOGLE_ANALYTICS),
      google_analytics_360("google_analytics_360", FIVETRAN_CONNECTOR_TYPE_GOOGLE_ANALYTICS_360),
      google_analytics_4("google_analytics_4", FIVETRAN_CONNECTOR_TYPE_GOOGLE_ANALYTICS_4),
      google_analytics_4_export("google_analytics_4_export", FIVETRAN_CONNECTOR_TYPE_GOOGLE_ANALYTICS_4_EXPORT),
      google_analytics_mcf("google_analytics_mcf", FIVETRAN_CONNECTOR_TYPE_GOOGLE_ANALYTICS_MCF),
      google_cloud_function("google_cloud_function", FIVETRAN_CONNECTOR_TYPE_GOOGLE_CLOUD_FUNCTION),
      google_cloud_mysql("google_cloud_mysql", FIVETRAN_CONNECTOR_TYPE_GOOGLE_CLOUD_MYSQL),
      google_cloud_postgresql("google_cloud_postgresql", FIVETRAN_CONNECTOR_TYPE_GOOGLE_CLOUD_POSTGRESQL),
      google_display_and_video_360("google_display_and_video_360", FIVETRAN_CONNECTOR_TYPE_GOOGLE_DISPLAY_AND_VIDEO_360),
      google_drive("google_drive", FIVETRAN_CONNECTOR_TYPE_GOOGLE_DRIVE),
      google_play("google_play", FIVETRAN_CONNECTOR_TYPE_GOOGLE_PLAY),
      google_search_console("google_search_console", FIVETRAN_CONNECTOR_TYPE_GOOGLE_SEARCH_CONSOLE),
      google_sheets("google_sheets", FIVETRAN_CONNECTOR_TYPE_GOOGLE_SHEETS),
      greenhouse("greenhouse", FIVETRAN_CONNECTOR_TYPE_GREENHOUSE),
      heap("heap", FIVETRAN_CONNECTOR_TYPE_HEAP),
      height("height", FIVETRAN_CONNECTOR_TYPE_HEIGHT),
      helpscout("helpscout", FIVETRAN_CONNECTOR_TYPE_HELPSCOUT),
      heroku_kafka("heroku_kafka", FIVETRAN_CONNECTOR_TYPE_HEROKU_KAFKA),
      heroku_postgres("heroku_postgres", FIVETRAN_CONNECTOR_TYPE_HEROKU_POSTGRES),
      hubspot("hubspot", FIVETRAN_CONNECTOR_TYPE_HUBSPOT),
      instagram_business("instagram_business", FIVETRAN_CONNECTOR_TYPE_INSTAGRAM_BUSINESS),
      intercom("intercom", FIVETRAN_CONNECTOR_TYPE_INTERCOM),
      iterable("iterable", FIVETRAN_CONNECTOR_TYPE_ITERABLE),
      itunes_connect("itunes_connect", FIVETRAN_CONNECTOR_TYPE_ITUNES_CONNECT),
      jira("jira", FIVETRAN_CONNECTOR_TYPE_JIRA),
      kinesis("kinesis", FIVETRAN_CONNECTOR_TYPE_KINESIS),
      klaviyo("klaviyo", FIVETRAN_CONNECTOR_TYPE_KLAVIYO),
      kustomer("kustomer", FIVETRAN_CONNECTOR_TYPE_KUSTOMER),
      lever("lever", FIVETRAN_CONNECTOR_TYPE_LEVER),
      light_speed_retail("light_speed_retail", FIVETRAN_CONNECTOR_TYPE_LIGHT_SPEED_RETAIL),
      linkedin_ads("linkedin_ads", FIVETRAN_CONNECTOR_TYPE_LINKEDIN_ADS),
      linkedin_company_pages("linkedin_company_pages", FIVETRAN_CONNECTOR_TYPE_LINKEDIN_COMPANY_PAGES),
      magento_mysql("magento_mysql", FIVETRAN_CONNECTOR_TYPE_MAGENTO_MYSQL),
      magento_mysql_rds("magento_mysql_rds", FIVETRAN_CONNECTOR_TYPE_MAGENTO_MYSQL_RDS),
      mailchimp("mailchimp", FIVETRAN_CONNECTOR_TYPE_MAILCHIMP),
      mandrill("mandrill", FIVETRAN_CONNECTOR_TYPE_MANDRILL),
      maria("maria", FIVETRAN_CONNECTOR_TYPE_MARIA),
      maria_azure("maria_azure", FIVETRAN_CONNECTOR_TYPE_MARIA_AZURE),
      maria_rds("maria_rds", FIVETRAN_CONNECTOR_TYPE_MARIA_RDS),
      marin("marin", FIVETRAN_CONNECTOR_TYPE_MARIN),
      marketo("marketo", FIVETRAN_CONNECTOR_TYPE_MARKETO),
      mavenlink("mavenlink", FIVETRAN_CONNECTOR_TYPE_MAVENLINK),
      medallia("medallia", FIVETRAN_CONNECTOR_TYPE_MEDALLIA),
      microsoft_lists("microsoft_lists", FIVETRAN_CONNECTOR_TYPE_MICROSOFT_LISTS),
      mixpanel("mixpanel", FIVETRAN_CONNECTOR_TYPE_MIXPANEL),
      mongo("mongo", FIVETRAN_CONNECTOR_TYPE_MONGO),
      mongo_sharded("mongo_sharded", FIVETRAN_CONNECTOR_TYPE_MONGO_SHARDED),
      mysql("mysql", FIVETRAN_CONNECTOR_TYPE_MYSQL),
      /**
       * The label aurora maps to FIVETRAN_CONNECTOR_TYPE_MYSQL_AURORA. It does not clash with
       * aurora_postgres, because matching compares whole labels. The destination label
       * aurora_warehouse lives in a different enum and is never compared against this one.
       */
      aurora("aurora", FIVETRAN_CONNECTOR_TYPE_MYSQL_AURORA),
      mysql_azure("mysql_azure", FIVETRAN_CONNECTOR_TYPE_MYSQL_AZURE),
      mysql_rds("mysql_rds", FIVETRAN_CONNECTOR_TYPE_MYSQL_RDS),
      netsuite_suiteanalytics("netsuite_suiteanalytics", FIVETRAN_CONNECTOR_TYPE_NETSUITE_SUITEANALYTICS),
      optimizely("optimizely", FIVETRAN_CONNECTOR_TYPE_OPTIMIZELY),
      oracle("oracle", FIVETRAN_CONNECTOR_TYPE_ORACLE),
      oracle_ebs("oracle_ebs", FIVETRAN_CONNECTOR_TYPE_ORACLE_EBS),
      oracle_rac("oracle_rac", FIVETRAN_CONNECTOR_TYPE_ORACLE_RAC),
      oracle_rds("oracle_rds", FIVETRAN_CONNECTOR_TYPE_ORACLE_RDS),
      outbrain("outbrain", FIVETRAN_CONNECTOR_TYPE_OUTBRAIN),
      outreach("outreach", FIVETRAN_CONNECTOR_TYPE_OUTREACH),
      pardot("pardot", FIVETRAN_CONNECTOR_TYPE_PARDOT),
      pendo("pendo", FIVETRAN_CONNECTOR_TYPE_PENDO),
      pipedrive("pipedrive", FIVETRAN_CONNECTOR_TYPE_PIPEDRIVE),
      postgres("postgres", FIVETRAN_CONNECTOR_TYPE_POSTGRES),
      postgres_rds("postgres_rds", FIVETRAN_CONNECTOR_TYPE_POSTGRES_RDS),
      qualtrics("qualtrics", FIVETRAN_CONNECTOR_TYPE_QUALTRICS),
      quickbooks("quickbooks", FIVETRAN_CONNECTOR_TYPE_QUICKBOOKS),
      recharge("recharge", FIVETRAN_CONNECTOR_TYPE_RECHARGE),
      recurly("recurly", FIVETRAN_CONNECTOR_TYPE_RECURLY),
      sage_intacct("sage_intacct", FIVETRAN_CONNECTOR_TYPE_SAGE_INTACCT),
      sailthru("sailthru", FIVETRAN_CONNECTOR_TYPE_SAILTHRU),
      salesforce("salesforce", FIVETRAN_CONNECTOR_TYPE_SALESFORCE),
      salesforce_marketing_cloud("salesforce_marketing_cloud", FIVETRAN_CONNECTOR_TYPE_SALESFORCE_MARKETING_CLOUD),
      sap_business_by_design("sap_business_by_design", FIVETRAN_CONNECTOR_TYPE_SAP_BUSINESS_BY_DESIGN),
      sap_concur("sap_concur", FIVETRAN_CONNECTOR_TYPE_SAP_CONCUR),
      sap_hana("sap_hana", FIVETRAN_CONNECTOR_TYPE_SAP_HANA),
      sap_s4hana("sap_s4hana", FIVETRAN_CONNECTOR_TYPE_SAP_S4HANA),
      segment("segment", FIVETRAN_CONNECTOR_TYPE_SEGMENT),
      sendgrid("sendgrid", FIVETRAN_CONNECTOR_TYPE_SENDGRID),
      servicenow("servicenow", FIVETRAN_CONNECTOR_TYPE_SERVICENOW),
      sftp("sftp", FIVETRAN_CONNECTOR_TYPE_SFTP),
      share_point("share_point", FIVETRAN_CONNECTOR_TYPE_SHARE_POINT),
      shopify("shopify", FIVETRAN_CONNECTOR_TYPE_SHOPIFY),
      snapchat_ads("snapchat_ads", FIVETRAN_CONNECTOR_TYPE_SNAPCHAT_ADS),
      snowplow("snowplow", FIVETRAN_CONNECTOR_TYPE_SNOWPLOW),
      splunk("splunk", FIVETRAN_CONNECTOR_TYPE_SPLUNK),
      sql_server("sql_server", FIVETRAN_CONNECTOR_TYPE_SQL_SERVER),
      sql_server_rds("sql_server_rds", FIVETRAN_CONNECTOR_TYPE_SQL_SERVER_RDS),
      square("square", FIVETRAN_CONNECTOR_TYPE_SQUARE),
      stripe("stripe", FIVETRAN_CONNECTOR_TYPE_STRIPE),
      survey_monkey("survey_monkey", FIVETRAN_CONNECTOR_TYPE_SURVEY_MONKEY),
      taboola("taboola", FIVETRAN_CONNECTOR_TYPE_TABOOLA),
      tiktok_ads("tiktok_ads", FIVETRAN_CONNECTOR_TYPE_TIKTOK_ADS),
      twilio("twilio", FIVETRAN_CONNECTOR_TYPE_TWILIO),
      twitter("twitter", FIVETRAN_CONNECTOR_TYPE_TWITTER),
      twitter_ads("twitter_ads", FIVETRAN_CONNECTOR_TYPE_TWITTER_ADS),
      typeform("typeform", FIVETRAN_CONNECTOR_TYPE_TYPEFORM),
      /**
       * This is an ordinary constant, reached only when the input is exactly unknown. An
       * unrecognized input makes lookup return null, not this constant, so a caller that wants
       * unknown as a fallback must substitute it itself.
       */
      unknown("unknown", FIVETRAN_CONNECTOR_TYPE_UNKNOWN),
      uservoice("uservoice", FIVETRAN_CONNECTOR_TYPE_USERVOICE),
      webhooks("webhooks", FIVETRAN_CONNECTOR_TYPE_WEBHOOKS),
      workday("workday", FIVETRAN_CONNECTOR_TYPE_WORKDAY),
      workday_hcm("workday_hcm", FIVETRAN_CONNECTOR_TYPE_WORKDAY_HCM),
      xero("xero", FIVETRAN_CONNECTOR_TYPE_XERO),
      yahoo_gemini("yahoo_gemini", FIVETRAN_CONNECTOR_TYPE_YAHOO_GEMINI),
      youtube_analytics("youtube_analytics", FIVETRAN_CONNECTOR_TYPE_YOUTUBE_ANALYTICS),
      zendesk("zendesk", FIVETRAN_CONNECTOR_TYPE_ZENDESK),
      zendesk_chat("zendesk_chat", FIVETRAN_CONNECTOR_TYPE_ZENDESK_CHAT),
      zendesk_sell("zendesk_sell", FIVETRAN_CONNECTOR_TYPE_ZENDESK_SELL),
      zendesk_sunshine("zendesk_sunshine", FIVETRAN_CONNECTOR_TYPE_ZENDESK_SUNSHINE),
      zoho("zoho", FIVETRAN_CONNECTOR_TYPE_ZOHO),
      zuora("zuora", FIVETRAN_CONNECTOR_TYPE_ZUORA),
      zuora_sandbox("zuora_sandbox", FIVETRAN_CONNECTOR_TYPE_ZUORA_SANDBOX),
      /**
       * Ends the 168-constant list. Any new constant must also have a matching individual defined
       * in the outer class, or this enum will not compile.
       */
      ;

      private final String label;
      private final Resource term;
      /**
       * Holds the FivetranConnectorType class Resource. Every term in this enum is an individual
       * whose name starts with FIVETRAN_CONNECTOR_TYPE_.
       */
      public static final Resource TYPE_TERM = FivetranConnectorType;

      FivetranConnectorTypeEnum(String label, Resource term) {
         this.label = label;
         this.term = term;
      }

      @Override
      public Resource getTerm() {
         return this.term;
      }

      @Override
      public String toString() { return this.label; }

      /**
       * Since every constant name here equals its label, valueOf(label) would return the same
       * constant for a valid label. The difference is on a miss: valueOf throws
       * IllegalArgumentException, while lookup returns null.
       */
      public static FivetranConnectorTypeEnum lookup(Object value) {
         return EnumSet.allOf(FivetranConnectorTypeEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value)))
            .findFirst().orElse(null);
      }
   }
   public enum FivetranConnectorUpdateStateEnum implements KosTermEnum {
      /**
       * Like the other state enums, each label here upper-cases to its term's local name:
       * delayed_update_state maps to DELAYED_UPDATE_STATE.
       */
      delayed_update_state("delayed_update_state", DELAYED_UPDATE_STATE),
      on_schedule_update_state("on_schedule_update_state", ON_SCHEDULE_UPDATE_STATE),
      ;

      private final String label;
      private final Resource term;
      public static final Resource TYPE_TERM = FivetranConnectorUpdateState;

      FivetranConnectorUpdateStateEnum(String label, Resource term) {
         this.label = label;
         this.term = term;
      }

      @Override
      public Resource getTerm() {
         return this.term;
      }

      @Override
      public String toString() { return this.label; }

      /**
       * The argument's type is never checked. A constant from another enum is matched through its
       * label text, and since labels do not overlap between these state enums, such an argument
       * returns null here.
       */
      public static FivetranConnectorUpdateStateEnum lookup(Object value) {
         return EnumSet.allOf(FivetranConnectorUpdateStateEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value)))
            .findFirst().orElse(null);
      }
   }
   public enum FivetranDestinationTypeEnum implements KosTermEnum {
      /**
       * This enum has 20 constants. Every term is FIVETRAN_DESTINATION_TYPE_ followed by the
       * upper-cased label; for example, big_query maps to FIVETRAN_DESTINATION_TYPE_BIG_QUERY.
       */
      aurora_postgres_warehouse("aurora_postgres_warehouse", FIVETRAN_DESTINATION_TYPE_AURORA_POSTGRES_WAREHOUSE),
      aurora_warehouse("aurora_warehouse", FIVETRAN_DESTINATION_TYPE_AURORA_WAREHOUSE),
      azure_postgres_warehouse("azure_postgres_warehouse", FIVETRAN_DESTINATION_TYPE_AZURE_POSTGRES_WAREHOUSE),
      azure_sql_data_warehouse("azure_sql_data_warehouse", FIVETRAN_DESTINATION_TYPE_AZURE_SQL_DATA_WAREHOUSE),
      big_query("big_query", FIVETRAN_DESTINATION_TYPE_BIG_QUERY),
      databricks_aws("databricks_aws", FIVETRAN_DESTINATION_TYPE_DATABRICKS_AWS),
      databricks_azure("databricks_azure", FIVETRAN_DESTINATION_TYPE_DATABRICKS_AZURE),
      databricks_gcp("databricks_gcp", FIVETRAN_DESTINATION_TYPE_DATABRICKS_GCP),
      mysql_rds_warehouse("mysql_rds_warehouse", FIVETRAN_DESTINATION_TYPE_MYSQL_RDS_WAREHOUSE),
      mysql_warehouse("mysql_warehouse", FIVETRAN_DESTINATION_TYPE_MYSQL_WAREHOUSE),
      panoply("panoply", FIVETRAN_DESTINATION_TYPE_PANOPLY),
      periscope_warehouse("periscope_warehouse", FIVETRAN_DESTINATION_TYPE_PERISCOPE_WAREHOUSE),
      postgres_gcp_warehouse("postgres_gcp_warehouse", FIVETRAN_DESTINATION_TYPE_POSTGRES_GCP_WAREHOUSE),
      postgres_rds_warehouse("postgres_rds_warehouse", FIVETRAN_DESTINATION_TYPE_POSTGRES_RDS_WAREHOUSE),
      postgres_warehouse("postgres_warehouse", FIVETRAN_DESTINATION_TYPE_POSTGRES_WAREHOUSE),
      redshift("redshift", FIVETRAN_DESTINATION_TYPE_REDSHIFT),
      snowflake("snowflake", FIVETRAN_DESTINATION_TYPE_SNOWFLAKE),
      sql_server_rds_warehouse("sql_server_rds_warehouse", FIVETRAN_DESTINATION_TYPE_SQL_SERVER_RDS_WAREHOUSE),
      sql_server_warehouse("sql_server_warehouse", FIVETRAN_DESTINATION_TYPE_SQL_SERVER_WAREHOUSE),
      /**
       * The label unknown also exists in FivetranConnectorTypeEnum, with a different term. Which
       * Resource a caller gets for unknown depends only on which enum's lookup it calls.
       */
      unknown("unknown", FIVETRAN_DESTINATION_TYPE_UNKNOWN),
      ;

      private final String label;
      private final Resource term;
      /**
       * Holds the FivetranDestinationType class Resource, the class shared by all 20 destination
       * type individuals.
       */
      public static final Resource TYPE_TERM = FivetranDestinationType;

      FivetranDestinationTypeEnum(String label, Resource term) {
         this.label = label;
         this.term = term;
      }

      @Override
      public Resource getTerm() {
         return this.term;
      }

      @Override
      public String toString() { return this.label; }

      /**
       * Behaves like the other lookups: exact, case-sensitive label matching, and null on a miss
       * or a null input. It never falls back to the unknown constant.
       */
      public static FivetranDestinationTypeEnum lookup(Object value) {
         return EnumSet.allOf(FivetranDestinationTypeEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value)))
            .findFirst().orElse(null);
      }
   }
   public enum FivetranSetupStateEnum implements KosTermEnum {
      /**
       * There are three setup states, each mapping to the upper-cased form of its label:
       * broken_setup_state maps to BROKEN_SETUP_STATE.
       */
      broken_setup_state("broken_setup_state", BROKEN_SETUP_STATE),
      connected_setup_state("connected_setup_state", CONNECTED_SETUP_STATE),
      incomplete_setup_state("incomplete_setup_state", INCOMPLETE_SETUP_STATE),
      ;

      private final String label;
      private final Resource term;
      public static final Resource TYPE_TERM = FivetranSetupState;

      FivetranSetupStateEnum(String label, Resource term) {
         this.label = label;
         this.term = term;
      }

      @Override
      public Resource getTerm() {
         return this.term;
      }

      @Override
      public String toString() { return this.label; }

      /**
       * Returns null for any other value, including the upper-cased local names of the terms, so
       * the result must be null-checked before getTerm is called.
       */
      public static FivetranSetupStateEnum lookup(Object value) {
         return EnumSet.allOf(FivetranSetupStateEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value)))
            .findFirst().orElse(null);
      }
   }
   // </editor-fold>

   // <editor-fold desc="individuals">
   public static final Resource AUTO_SCHEDULE_TYPE = ResourceFactory.createResource(NS + "AUTO_SCHEDULE_TYPE");
   /**
    * The individuals are listed alphabetically and, like the other constants, belong to no Model.
    * Every enum constant above refers to exactly one of them. Removing or renaming one here breaks
    * compilation of the enum that uses it, which keeps the two lists in step.
    */
   public static final Resource BROKEN_SETUP_STATE = ResourceFactory.createResource(NS + "BROKEN_SETUP_STATE");
   public static final Resource CONNECTED_SETUP_STATE = ResourceFactory.createResource(NS + "CONNECTED_SETUP_STATE");
   public static final Resource DELAYED_UPDATE_STATE = ResourceFactory.createResource(NS + "DELAYED_UPDATE_STATE");
   /**
    * Referenced by failed_job_state in FivetranConnectorJobRunStateEnum. It is a plain Resource,
    * and nothing in this class records that it belongs to FivetranConnectorJobRunState.
    */
   public static final Resource FAILED_JOB_STATE = ResourceFactory.createResource(NS + "FAILED_JOB_STATE");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_ADJUST = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_ADJUST");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_ADOBE_ANALYTICS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_ADOBE_ANALYTICS");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_ADOBE_ANALYTICS_DATA_FEED = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_ADOBE_ANALYTICS_DATA_FEED");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_ADP_WORKFORCE_NOW = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_ADP_WORKFORCE_NOW");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_ADROLL = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_ADROLL");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_AIRTABLE = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_AIRTABLE");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_AMAZON_ADS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_AMAZON_ADS");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_AMAZON_CLOUDFRONT = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_AMAZON_CLOUDFRONT");
   /**
    * Referenced by the constant labelled s3. This is one of the terms whose local name is not the
    * upper-cased label.
    */
   public static final Resource FIVETRAN_CONNECTOR_TYPE_AMAZON_S3 = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_AMAZON_S3");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_AMPLITUDE = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_AMPLITUDE");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_ANAPLAN = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_ANAPLAN");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_APACHE_KAFKA = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_APACHE_KAFKA");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_APPLE_SEARCH_ADS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_APPLE_SEARCH_ADS");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_APPSFLYER = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_APPSFLYER");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_ASANA = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_ASANA");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_AURORA_POSTGRES = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_AURORA_POSTGRES");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_AWS_CLOUDTRAIL = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_AWS_CLOUDTRAIL");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_AWS_INVENTORY = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_AWS_INVENTORY");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_AWS_LAMBDA = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_AWS_LAMBDA");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_AWS_MSK = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_AWS_MSK");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_AZURE_BLOB_STORAGE = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_AZURE_BLOB_STORAGE");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_AZURE_EVENT_HUB = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_AZURE_EVENT_HUB");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_AZURE_FUNCTION = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_AZURE_FUNCTION");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_AZURE_POSTGRES = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_AZURE_POSTGRES");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_AZURE_SQL_DB = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_AZURE_SQL_DB");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_BINGADS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_BINGADS");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_BLACKBOARD = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_BLACKBOARD");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_BOX = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_BOX");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_BRAINTREE = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_BRAINTREE");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_BRANCH = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_BRANCH");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_BRAZE = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_BRAZE");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_CANVAS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_CANVAS");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_CONFLUENT_CLOUD = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_CONFLUENT_CLOUD");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_COUPA = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_COUPA");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_CRITEO = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_CRITEO");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_DELIGHTED = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_DELIGHTED");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_DOUBLE_CLICK_CAMPAIGN_MANAGER = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_DOUBLE_CLICK_CAMPAIGN_MANAGER");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_DOUBLE_CLICK_PUBLISHERS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_DOUBLE_CLICK_PUBLISHERS");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_DROPBOX = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_DROPBOX");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_DYNAMICS_365 = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_DYNAMICS_365");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_DYNAMICS_365_FO = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_DYNAMICS_365_FO");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_DYNAMODB = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_DYNAMODB");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_ELOQUA = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_ELOQUA");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_EMAIL = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_EMAIL");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_FACEBOOK = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_FACEBOOK");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_FACEBOOK_ADS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_FACEBOOK_ADS");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_FACEBOOK_AD_ACCOUNT = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_FACEBOOK_AD_ACCOUNT");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_FACEBOOK_PAGES = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_FACEBOOK_PAGES");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_FINANCIAL_FORCE = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_FINANCIAL_FORCE");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_FIVETRAN_LOG = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_FIVETRAN_LOG");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_FRESHDESK = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_FRESHDESK");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_FRONT = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_FRONT");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_FTP = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_FTP");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_FTPS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_FTPS");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_GCS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_GCS");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_GITHUB = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_GITHUB");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_GOOGLE_ADS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_GOOGLE_ADS");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_GOOGLE_ANALYTICS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_GOOGLE_ANALYTICS");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_GOOGLE_ANALYTICS_360 = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_GOOGLE_ANALYTICS_360");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_GOOGLE_ANALYTICS_4 = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_GOOGLE_ANALYTICS_4");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_GOOGLE_ANALYTICS_4_EXPORT = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_GOOGLE_ANALYTICS_4_EXPORT");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_GOOGLE_ANALYTICS_MCF = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_GOOGLE_ANALYTICS_MCF");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_GOOGLE_CLOUD_FUNCTION = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_GOOGLE_CLOUD_FUNCTION");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_GOOGLE_CLOUD_MYSQL = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_GOOGLE_CLOUD_MYSQL");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_GOOGLE_CLOUD_POSTGRESQL = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_GOOGLE_CLOUD_POSTGRESQL");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_GOOGLE_DISPLAY_AND_VIDEO_360 = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_GOOGLE_DISPLAY_AND_VIDEO_360");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_GOOGLE_DRIVE = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_GOOGLE_DRIVE");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_GOOGLE_PLAY = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_GOOGLE_PLAY");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_GOOGLE_SEARCH_CONSOLE = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_GOOGLE_SEARCH_CONSOLE");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_GOOGLE_SHEETS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_GOOGLE_SHEETS");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_GREENHOUSE = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_GREENHOUSE");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_HEAP = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_HEAP");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_HEIGHT = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_HEIGHT");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_HELPSCOUT = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_HELPSCOUT");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_HEROKU_KAFKA = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_HEROKU_KAFKA");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_HEROKU_POSTGRES = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_HEROKU_POSTGRES");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_HUBSPOT = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_HUBSPOT");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_INSTAGRAM_BUSINESS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_INSTAGRAM_BUSINESS");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_INTERCOM = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_INTERCOM");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_ITERABLE = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_ITERABLE");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_ITUNES_CONNECT = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_ITUNES_CONNECT");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_JIRA = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_JIRA");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_KINESIS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_KINESIS");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_KLAVIYO = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_KLAVIYO");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_KUSTOMER = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_KUSTOMER");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_LEVER = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_LEVER");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_LIGHT_SPEED_RETAIL = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_LIGHT_SPEED_RETAIL");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_LINKEDIN_ADS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_LINKEDIN_ADS");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_LINKEDIN_COMPANY_PAGES = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_LINKEDIN_COMPANY_PAGES");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_MAGENTO_MYSQL = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_MAGENTO_MYSQL");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_MAGENTO_MYSQL_RDS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_MAGENTO_MYSQL_RDS");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_MAILCHIMP = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_MAILCHIMP");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_MANDRILL = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_MANDRILL");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_MARIA = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_MARIA");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_MARIA_AZURE = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_MARIA_AZURE");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_MARIA_RDS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_MARIA_RDS");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_MARIN = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_MARIN");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_MARKETO = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_MARKETO");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_MAVENLINK = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_MAVENLINK");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_MEDALLIA = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_MEDALLIA");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_MICROSOFT_LISTS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_MICROSOFT_LISTS");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_MIXPANEL = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_MIXPANEL");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_MONGO = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_MONGO");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_MONGO_SHARDED = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_MONGO_SHARDED");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_MYSQL = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_MYSQL");
   /**
    * Referenced by the constant labelled aurora. It is not the term for aurora_postgres, which is
    * FIVETRAN_CONNECTOR_TYPE_AURORA_POSTGRES.
    */
   public static final Resource FIVETRAN_CONNECTOR_TYPE_MYSQL_AURORA = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_MYSQL_AURORA");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_MYSQL_AZURE = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_MYSQL_AZURE");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_MYSQL_RDS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_MYSQL_RDS");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_NETSUITE_SUITEANALYTICS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_NETSUITE_SUITEANALYTICS");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_OPTIMIZELY = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_OPTIMIZELY");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_ORACLE = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_ORACLE");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_ORACLE_EBS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_ORACLE_EBS");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_ORACLE_RAC = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_ORACLE_RAC");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_ORACLE_RDS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_ORACLE_RDS");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_OUTBRAIN = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_OUTBRAIN");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_OUTREACH = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_OUTREACH");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_PARDOT = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_PARDOT");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_PENDO = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_PENDO");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_PIPEDRIVE = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_PIPEDRIVE");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_POSTGRES = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_POSTGRES");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_POSTGRES_RDS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_POSTGRES_RDS");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_QUALTRICS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_QUALTRICS");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_QUICKBOOKS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_QUICKBOOKS");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_RECHARGE = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_RECHARGE");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_RECURLY = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_RECURLY");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_SAGE_INTACCT = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_SAGE_INTACCT");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_SAILTHRU = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_SAILTHRU");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_SALESFORCE = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_SALESFORCE");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_SALESFORCE_MARKETING_CLOUD = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_SALESFORCE_MARKETING_CLOUD");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_SAP_BUSINESS_BY_DESIGN = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_SAP_BUSINESS_BY_DESIGN");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_SAP_CONCUR = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_SAP_CONCUR");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_SAP_HANA = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_SAP_HANA");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_SAP_S4HANA = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_SAP_S4HANA");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_SEGMENT = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_SEGMENT");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_SENDGRID = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_SENDGRID");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_SERVICENOW = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_SERVICENOW");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_SFTP = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_SFTP");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_SHARE_POINT = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_SHARE_POINT");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_SHOPIFY = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_SHOPIFY");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_SNAPCHAT_ADS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_SNAPCHAT_ADS");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_SNOWPLOW = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_SNOWPLOW");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_SPLUNK = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_SPLUNK");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_SQL_SERVER = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_SQL_SERVER");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_SQL_SERVER_RDS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_SQL_SERVER_RDS");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_SQUARE = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_SQUARE");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_STRIPE = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_STRIPE");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_SURVEY_MONKEY = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_SURVEY_MONKEY");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_TABOOLA = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_TABOOLA");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_TIKTOK_ADS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_TIKTOK_ADS");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_TWILIO = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_TWILIO");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_TWITTER = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_TWITTER");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_TWITTER_ADS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_TWITTER_ADS");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_TYPEFORM = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_TYPEFORM");
   /**
    * Term of the connector type labelled unknown. It is returned only when that exact label is
    * looked up.
    */
   public static final Resource FIVETRAN_CONNECTOR_TYPE_UNKNOWN = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_UNKNOWN");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_USERVOICE = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_USERVOICE");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_WEBHOOKS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_WEBHOOKS");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_WORKDAY = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_WORKDAY");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_WORKDAY_HCM = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_WORKDAY_HCM");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_XERO = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_XERO");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_YAHOO_GEMINI = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_YAHOO_GEMINI");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_YOUTUBE_ANALYTICS = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_YOUTUBE_ANALYTICS");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_ZENDESK = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_ZENDESK");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_ZENDESK_CHAT = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_ZENDESK_CHAT");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_ZENDESK_SELL = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_ZENDESK_SELL");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_ZENDESK_SUNSHINE = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_ZENDESK_SUNSHINE");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_ZOHO = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_ZOHO");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_ZUORA = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_ZUORA");
   public static final Resource FIVETRAN_CONNECTOR_TYPE_ZUORA_SANDBOX = ResourceFactory.createResource(NS + "FIVETRAN_CONNECTOR_TYPE_ZUORA_SANDBOX");
   /**
    * The destination type individuals start here, and they continue in alphabetical order through
    * FIVETRAN_DESTINATION_TYPE_UNKNOWN.
    */
   public static final Resource FIVETRAN_DESTINATION_TYPE_AURORA_POSTGRES_WAREHOUSE = ResourceFactory.createResource(NS + "FIVETRAN_DESTINATION_TYPE_AURORA_POSTGRES_WAREHOUSE");
   public static final Resource FIVETRAN_DESTINATION_TYPE_AURORA_WAREHOUSE = ResourceFactory.createResource(NS + "FIVETRAN_DESTINATION_TYPE_AURORA_WAREHOUSE");
   public static final Resource FIVETRAN_DESTINATION_TYPE_AZURE_POSTGRES_WAREHOUSE = ResourceFactory.createResource(NS + "FIVETRAN_DESTINATION_TYPE_AZURE_POSTGRES_WAREHOUSE");
   public static final Resource FIVETRAN_DESTINATION_TYPE_AZURE_SQL_DATA_WAREHOUSE = ResourceFactory.createResource(NS + "FIVETRAN_DESTINATION_TYPE_AZURE_SQL_DATA_WAREHOUSE");
   public static final Resource FIVETRAN_DESTINATION_TYPE_BIG_QUERY = ResourceFactory.createResource(NS + "FIVETRAN_DESTINATION_TYPE_BIG_QUERY");
   public static final Resource FIVETRAN_DESTINATION_TYPE_DATABRICKS_AWS = ResourceFactory.createResource(NS + "FIVETRAN_DESTINATION_TYPE_DATABRICKS_AWS");
   public static final Resource FIVETRAN_DESTINATION_TYPE_DATABRICKS_AZURE = ResourceFactory.createResource(NS + "FIVETRAN_DESTINATION_TYPE_DATABRICKS_AZURE");
   public static final Resource FIVETRAN_DESTINATION_TYPE_DATABRICKS_GCP = ResourceFactory.createResource(NS + "FIVETRAN_DESTINATION_TYPE_DATABRICKS_GCP");
   public static final Resource FIVETRAN_DESTINATION_TYPE_MYSQL_RDS_WAREHOUSE = ResourceFactory.createResource(NS + "FIVETRAN_DESTINATION_TYPE_MYSQL_RDS_WAREHOUSE");
   public static final Resource FIVETRAN_DESTINATION_TYPE_MYSQL_WAREHOUSE = ResourceFactory.createResource(NS + "FIVETRAN_DESTINATION_TYPE_MYSQL_WAREHOUSE");
   public static final Resource FIVETRAN_DESTINATION_TYPE_PANOPLY = ResourceFactory.createResource(NS + "FIVETRAN_DESTINATION_TYPE_PANOPLY");
   public static final Resource FIVETRAN_DESTINATION_TYPE_PERISCOPE_WAREHOUSE = ResourceFactory.createResource(NS + "FIVETRAN_DESTINATION_TYPE_PERISCOPE_WAREHOUSE");
   public static final Resource FIVETRAN_DESTINATION_TYPE_POSTGRES_GCP_WAREHOUSE = ResourceFactory.createResource(NS + "FIVETRAN_DESTINATION_TYPE_POSTGRES_GCP_WAREHOUSE");
   public static final Resource FIVETRAN_DESTINATION_TYPE_POSTGRES_RDS_WAREHOUSE = ResourceFactory.createResource(NS + "FIVETRAN_DESTINATION_TYPE_POSTGRES_RDS_WAREHOUSE");
   public static final Resource FIVETRAN_DESTINATION_TYPE_POSTGRES_WAREHOUSE = ResourceFactory.createResource(NS + "FIVETRAN_DESTINATION_TYPE_POSTGRES_WAREHOUSE");
   public static final Resource FIVETRAN_DESTINATION_TYPE_REDSHIFT = ResourceFactory.createResource(NS + "FIVETRAN_DESTINATION_TYPE_REDSHIFT");
   public static final Resource FIVETRAN_DESTINATION_TYPE_SNOWFLAKE = ResourceFactory.createResource(NS + "FIVETRAN_DESTINATION_TYPE_SNOWFLAKE");
   public static final Resource FIVETRAN_DESTINATION_TYPE_SQL_SERVER_RDS_WAREHOUSE = ResourceFactory.createResource(NS + "FIVETRAN_DESTINATION_TYPE_SQL_SERVER_RDS_WAREHOUSE");
   public static final Resource FIVETRAN_DESTINATION_TYPE_SQL_SERVER_WAREHOUSE = ResourceFactory.createResource(NS + "FIVETRAN_DESTINATION_TYPE_SQL_SERVER_WAREHOUSE");
   /**
    * Term of the destination type labelled unknown. It is separate from
    * FIVETRAN_CONNECTOR_TYPE_UNKNOWN, even though both enums use the same label.
    */
   public static final Resource FIVETRAN_DESTINATION_TYPE_UNKNOWN = ResourceFactory.createResource(NS + "FIVETRAN_DESTINATION_TYPE_UNKNOWN");
   public static final Resource INCOMPLETE_SETUP_STATE = ResourceFactory.createResource(NS + "INCOMPLETE_SETUP_STATE");
   public static final Resource MANUAL_SCHEDULE_TYPE = ResourceFactory.createResource(NS + "MANUAL_SCHEDULE_TYPE");
   /**
    * Referenced by not_run_job_state. The individuals of the three job run states sit apart in
    * this alphabetical list, at FAILED, NOT_RUN and SUCCEEDED.
    */
   public static final Resource NOT_RUN_JOB_STATE = ResourceFactory.createResource(NS + "NOT_RUN_JOB_STATE");
   public static final Resource ON_SCHEDULE_UPDATE_STATE = ResourceFactory.createResource(NS + "ON_SCHEDULE_UPDATE_STATE");
   public static final Resource PAUSED_SYNC_STATE = ResourceFactory.createResource(NS + "PAUSED_SYNC_STATE");
   public static final Resource RESCHEDULED_SYNC_STATE = ResourceFactory.createResource(NS + "RESCHEDULED_SYNC_STATE");
   public static final Resource SCHEDULED_SYNC_STATE = ResourceFactory.createResource(NS + "SCHEDULED_SYNC_STATE");
   public static final Resource SUCCEEDED_JOB_STATE = ResourceFactory.createResource(NS + "SUCCEEDED_JOB_STATE");
   public static final Resource SYNCING_SYNC_STATE = ResourceFactory.createResource(NS + "SYNCING_SYNC_STATE");
   // </editor-fold>

   // <editor-fold desc="class generators">
   public static class StatefulGenerator extends KosOntologyGeneratorBase {
      /**
       * Each constructor sets exactly one of model and sink and leaves the other null. Every
       * generate method tests model != null to choose the Impl constructor, so a generator writes
       * to one target for its whole life. Its only state is these three final fields, which never
       * change after construction.
       */
      private final Model model;
      /**
       * Used only when model is null. Every generate method passes it to the Impl constructor in
       * that branch.
       */
      private final TripleSink sink;
      /**
       * Passed unchanged to every coin call, on both the mint path and the deprecated hash path.
       * It is not checked here, so an empty or null base goes straight to the minting code.
       */
      private final String iriBase;

      /**
       * The constructor is package-private, so code outside the package builds generators through
       * statefulGenerator. A null model here makes every generate call take the sink branch, where
       * the sink is also null.
       */
      StatefulGenerator(Model model, String iriBase) {
         this.model = model;
         this.sink = null;
         this.iriBase = iriBase;
      }

      /**
       * Sink mode: model stays null, so every generate call passes this sink to the Impl
       * constructor.
       */
      StatefulGenerator(TripleSink sink, String iriBase) {
         this.model = null;
         this.sink = sink;
         this.iriBase = iriBase;
      }

      /**
       * Marked for removal, so callers get removal warnings when they compile. Use the overload
       * that takes FivetranConnectorIriParameters and a FivetranConnectorMint instead. The two
       * overloads differ in arity, so calls never resolve to the wrong one.
       */
      @Deprecated(forRemoval = true)
      public String coinFivetranConnectorIri(String context, String subContext, String objectId) {
         // Passes the kind string fivetranConnector in both the second and fifth positions, with
         // the context, sub-context and object id around them. The IRI comes only from these
         // arguments and iriBase, so keep the literals unchanged wherever IRIs minted earlier must
         // be reproduced.
         return coinIriFromHash(this.iriBase, "fivetranConnector", context, subContext, "fivetranConnector", objectId);
      }

      @Deprecated(forRemoval = true)
      public FivetranConnector generateFivetranConnector(String context, String subContext, String objectId) {
         // Only the chosen branch of the conditional runs, so the IRI is coined once per call.
         // Each call returns a new Impl object, whichever target is used.
         return (this.model != null) ? new FivetranConnectorImpl(this.model, coinFivetranConnectorIri(context, subContext, objectId)) : new FivetranConnectorImpl(this.sink, coinFivetranConnectorIri(context, subContext, objectId));
      }

      /**
       * On this path the generator contributes only iriBase. How the parameters become an IRI is
       * decided entirely by the mint. A null mint throws NullPointerException at this call.
       */
      public String coinFivetranConnectorIri(FivetranConnectorIriParameters parameters, FivetranConnectorMint mint) {
         return mint.coinIri(this.iriBase, parameters);
      }

      public FivetranConnector generateFivetranConnector(FivetranConnectorIriParameters parameters, FivetranConnectorMint mint) {
         // The mint is called exactly once per generate call, because the coin call appears only
         // inside the branch that runs. A mint that keeps a counter or a cache therefore advances
         // by one step per generated resource.
         return (this.model != null) ? new FivetranConnectorImpl(this.model, coinFivetranConnectorIri(parameters, mint)) : new FivetranConnectorImpl(this.sink, coinFivetranConnectorIri(parameters, mint));
      }

      /**
       * Connector jobs use their own parameter and mint types, so a connector mint cannot be
       * passed here by mistake; the compiler rejects it.
       */
      public String coinFivetranConnectorJobIri(FivetranConnectorJobIriParameters parameters, FivetranConnectorJobMint mint) {
         return mint.coinIri(this.iriBase, parameters);
      }

      /**
       * Same dispatch as the other generate methods: model mode if model is set, otherwise sink
       * mode. The mint's IRI is coined once, inside the chosen branch.
       */
      public FivetranConnectorJob generateFivetranConnectorJob(FivetranConnectorJobIriParameters parameters, FivetranConnectorJobMint mint) {
         return (this.model != null) ? new FivetranConnectorJobImpl(this.model, coinFivetranConnectorJobIri(parameters, mint)) : new FivetranConnectorJobImpl(this.sink, coinFivetranConnectorJobIri(parameters, mint));
      }

      /**
       * Marked for removal. The third argument is named parentConnectorId, and on this path a
       * job's IRI is coined from its connector's id and not from an id of its own.
       */
      @Deprecated(forRemoval = true)
      public String coinFivetranConnectorJobIri(String context, String subContext, String parentConnectorId) {
         // The kind string here is fivetranJob, not the class name. When context, sub-context and
         // id are equal, this string is the only argument that separates a job's IRI from its
         // parent connector's IRI, which is coined with fivetranConnector.
         return coinIriFromHash(this.iriBase, "fivetranJob", context, subContext, "fivetranJob", parentConnectorId);
      }

      @Deprecated(forRemoval = true)
      public FivetranConnectorJob generateFivetranConnectorJob(String context, String subContext, String parentConnectorId) {
         // Wraps the IRI from the deprecated job coin method. It chooses between model and sink
         // exactly as the mint-based overload does.
         return (this.model != null) ? new FivetranConnectorJobImpl(this.model, coinFivetranConnectorJobIri(context, subContext, parentConnectorId)) : new FivetranConnectorJobImpl(this.sink, coinFivetranConnectorJobIri(context, subContext, parentConnectorId));
      }

      /**
       * Marked for removal. It uses the same argument layout as the connector variant, with
       * fivetranDataSource as the kind string in both positions.
       */
      @Deprecated(forRemoval = true)
      public String coinFivetranDataSourceIri(String context, String subContext, String objectId) {
         return coinIriFromHash(this.iriBase, "fivetranDataSource", context, subContext, "fivetranDataSource", objectId);
      }

      @Deprecated(forRemoval = true)
      public FivetranDataSource generateFivetranDataSource(String context, String subContext, String objectId) {
         return (this.model != null) ? new FivetranDataSourceImpl(this.model, coinFivetranDataSourceIri(context, subContext, objectId)) : new FivetranDataSourceImpl(this.sink, coinFivetranDataSourceIri(context, subContext, objectId));
      }

      /**
       * Preferred replacement for the deprecated data source coin method. IRI construction is
       * handed entirely to the given mint.
       */
      public String coinFivetranDataSourceIri(FivetranDataSourceIriParameters parameters, FivetranDataSourceMint mint) {
         return mint.coinIri(this.iriBase, parameters);
      }

      public FivetranDataSource generateFivetranDataSource(FivetranDataSourceIriParameters parameters, FivetranDataSourceMint mint) {
         // Creates a FivetranDataSourceImpl on whichever target this generator was built with,
         // after coining the IRI once through the mint.
         return (this.model != null) ? new FivetranDataSourceImpl(this.model, coinFivetranDataSourceIri(parameters, mint)) : new FivetranDataSourceImpl(this.sink, coinFivetranDataSourceIri(parameters, mint));
      }

      /**
       * Marked for removal. It passes fivetranDestination as the kind string in both positions,
       * along with the caller's context, sub-context and object id.
       */
      @Deprecated(forRemoval = true)
      public String coinFivetranDestinationIri(String context, String subContext, String objectId) {
         return coinIriFromHash(this.iriBase, "fivetranDestination", context, subContext, "fivetranDestination", objectId);
      }

      @Deprecated(forRemoval = true)
      public FivetranDestination generateFivetranDestination(String context, String subContext, String objectId) {
         return (this.model != null) ? new FivetranDestinationImpl(this.model, coinFivetranDestinationIri(context, subContext, objectId)) : new FivetranDestinationImpl(this.sink, coinFivetranDestinationIri(context, subContext, objectId));
      }

      /**
       * Hands iriBase and the parameters to the destination mint. The generator adds nothing else
       * to the IRI.
       */
      public String coinFivetranDestinationIri(FivetranDestinationIriParameters parameters, FivetranDestinationMint mint) {
         return mint.coinIri(this.iriBase, parameters);
      }

      public FivetranDestination generateFivetranDestination(FivetranDestinationIriParameters parameters, FivetranDestinationMint mint) {
         return (this.model != null) ? new FivetranDestinationImpl(this.model, coinFivetranDestinationIri(parameters, mint)) : new FivetranDestinationImpl(this.sink, coinFivetranDestinationIri(parameters, mint));
      }

      /**
       * In this group the mint-based methods come before the deprecated ones, unlike for
       * connectors. Declaration order has no effect, because overloads are chosen by parameter
       * types.
       */
      public String coinFivetranGroupIri(FivetranGroupIriParameters parameters, FivetranGroupMint mint) {
         return mint.coinIri(this.iriBase, parameters);
      }

      /**
       * Returns a new FivetranGroupImpl bound to the model, or to the sink when the model is null.
       * The mint is consulted once.
       */
      public FivetranGroup generateFivetranGroup(FivetranGroupIriParameters parameters, FivetranGroupMint mint) {
         return (this.model != null) ? new FivetranGroupImpl(this.model, coinFivetranGroupIri(parameters, mint)) : new FivetranGroupImpl(this.sink, coinFivetranGroupIri(parameters, mint));
      }

      /**
       * Marked for removal. It passes fivetranGroup as the kind string in the second and fifth
       * positions of coinIriFromHash.
       */
      @Deprecated(forRemoval = true)
      public String coinFivetranGroupIri(String context, String subContext, String objectId) {
         return coinIriFromHash(this.iriBase, "fivetranGroup", context, subContext, "fivetranGroup", objectId);
      }

      /**
       * Deprecated counterpart of the mint-based group generator. It selects the target the same
       * way and coins through the hash path once per call.
       */
      @Deprecated(forRemoval = true)
      public FivetranGroup generateFivetranGroup(String context, String subContext, String objectId) {
         return (this.model != null) ? new FivetranGroupImpl(this.model, coinFivetranGroupIri(context, subContext, objectId)) : new FivetranGroupImpl(this.sink, coinFivetranGroupIri(context, subContext, objectId));
      }
   }
   // </editor-fold>

   // <editor-fold desc="generator functions">
   public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
      // Public entry point for model mode, needed because the constructors are package-private.
      // Calling statefulGenerator(null, base) with a bare null does not compile, because null fits
      // both the Model and the TripleSink overload. Cast the null to pick one.
      return new StatefulGenerator(model, iriBase);
   }
   /**
    * Public entry point for sink mode. Resources created by the returned generator go to this sink
    * and never to a Model.
    */
   public static StatefulGenerator statefulGenerator(TripleSink sink, String iriBase) {
      return new StatefulGenerator(sink, iriBase);
   }
   // </editor-fold>
}
