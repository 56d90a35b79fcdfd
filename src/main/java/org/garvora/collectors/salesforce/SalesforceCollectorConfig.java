/*
 * Holds the settings for one Salesforce harvest: the host and login of the Salesforce org, the
 * object name filters, how far to follow references between objects, and how many objects go into
 * one FieldDefinition query. shouldHarvestObject applies the include and exclude patterns to an
 * object name.
 */
package org.garvora.collectors.salesforce;

import java.util.Collections;
import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.experimental.SuperBuilder;

import org.garvora.AbstractKosCollectorConfig;
import org.garvora.annotations.CollectorConfigurationOptionIri;
import org.garvora.annotations.ExcludedCollectorConfigurationProperty;

@SuperBuilder(toBuilder = true)
public class SalesforceCollectorConfig extends AbstractKosCollectorConfig {

    public static final String SALESFORCE_HOST_OPTION_IRI = "https://open-kos.org/schema/collectors/options/salesforce/instances/SalesforceHostOption";
    public static final String SALESFORCE_LOGIN_URL_OPTION_IRI = "https://open-kos.org/schema/collectors/options/salesforce/instances/LoginUrlOption";
    public static final String SALESFORCE_CLIENT_ID_OPTION_IRI = "https://open-kos.org/schema/collectors/options/salesforce/instances/ClientIdOption";
    public static final String SALESFORCE_CLIENT_SECRET_OPTION_IRI = "https://open-kos.org/schema/collectors/options/salesforce/instances/ClientSecretOption";
    public static final String SALESFORCE_USERNAME_OPTION_IRI = "https://open-kos.org/schema/collectors/options/salesforce/instances/UsernameOption";
    public static final String SALESFORCE_PASSWORD_OPTION_IRI = "https://open-kos.org/schema/collectors/options/salesforce/instances/PasswordOption";
    public static final String SALESFORCE_INCLUDED_OBJECTS_OPTION_IRI = "https://open-kos.org/schema/collectors/options/salesforce/instances/IncludedObjectsOption";
    public static final String SALESFORCE_EXCLUDED_OBJECTS_OPTION_IRI = "https://open-kos.org/schema/collectors/options/salesforce/instances/ExcludedObjectsOption";
    public static final String SALESFORCE_RELATED_OBJECT_DEPTH_OPTION_IRI = "https://open-kos.org/schema/collectors/options/salesforce/instances/RelatedObjectDepthOption";
    public static final String SALESFORCE_OBJECT_QUERY_BATCH_SIZE_OPTION_IRI = "https://open-kos.org/schema/collectors/options/salesforce/instances/ObjectQueryBatchSizeOption";

    static final int DEFAULT_OBJECT_QUERY_BATCH_SIZE = 100;

    /*
     * Host name of the org without scheme, e.g. mycompany.my.salesforce.com
     */
    @Getter
    @CollectorConfigurationOptionIri(SALESFORCE_HOST_OPTION_IRI)
    private String salesforceHost;

    /**
     * Scheme and host the OAuth login is sent to; null means https://{salesforceHost}.
     */
    @Getter
    @CollectorConfigurationOptionIri(SALESFORCE_LOGIN_URL_OPTION_IRI)
    private String loginUrl;

    @Getter
    @CollectorConfigurationOptionIri(SALESFORCE_CLIENT_ID_OPTION_IRI)
    private String clientId;

    @Getter
    @ExcludedCollectorConfigurationProperty
    @CollectorConfigurationOptionIri(SALESFORCE_CLIENT_SECRET_OPTION_IRI)
    private String clientSecret;

    @Getter
    @CollectorConfigurationOptionIri(SALESFORCE_USERNAME_OPTION_IRI)
    private String username;

    @Getter
    @ExcludedCollectorConfigurationProperty
    @CollectorConfigurationOptionIri(SALESFORCE_PASSWORD_OPTION_IRI)
    private String password;

    @Getter
    @CollectorConfigurationOptionIri(SALESFORCE_INCLUDED_OBJECTS_OPTION_IRI)
    @Builder.Default
    private List<String> includedObjects = Collections.emptyList();

    @Getter
    @CollectorConfigurationOptionIri(SALESFORCE_EXCLUDED_OBJECTS_OPTION_IRI)
    @Builder.Default
    private List<String> excludedObjects = Collections.emptyList();

    /**
     * Integer.MAX_VALUE follows references without limit.
     */
    @Getter
    @CollectorConfigurationOptionIri(SALESFORCE_RELATED_OBJECT_DEPTH_OPTION_IRI)
    @Builder.Default
    private int relatedObjectDepth = Integer.MAX_VALUE;

    @Getter
    @CollectorConfigurationOptionIri(SALESFORCE_OBJECT_QUERY_BATCH_SIZE_OPTION_IRI)
    @Builder.Default
    private int objectQueryBatchSize = DEFAULT_OBJECT_QUERY_BATCH_SIZE;

    /*
     * As with the other collectors' filters: with include patterns only those apply; exclude patterns apply only when
     * no include pattern is given. Each pattern must match the whole name.
     */
    boolean shouldHarvestObject(String objectName) {
        if (!this.getIncludedObjects().isEmpty()) {
            return this.getIncludedObjects().stream().anyMatch(objectName::matches);
        }
        return this.getExcludedObjects().stream().noneMatch(objectName::matches);
    }
}
