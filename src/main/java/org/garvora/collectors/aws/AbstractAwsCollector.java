/*
 * The base of the AWS collectors: it makes the credentials provider a run's clients sign with
 * (a static key pair when both keys are given, else the SDK's default chain; wrapped, when a role
 * ARN is given, in a provider that assumes the role through STS with the external id) and hands out
 * the one HTTP client all AWS clients share.
 */
package org.garvora.collectors.aws;

import lombok.NonNull;

import org.apache.commons.lang3.StringUtils;
import org.apache.jena.rdf.model.Model;
import org.garvora.AbstractBaseKosCollector;
import org.garvora.util.AutoCloser;

import software.amazon.awssdk.auth.credentials.AwsBasicCredentials;
import software.amazon.awssdk.auth.credentials.AwsCredentialsProvider;
import software.amazon.awssdk.auth.credentials.DefaultCredentialsProvider;
import software.amazon.awssdk.auth.credentials.StaticCredentialsProvider;
import software.amazon.awssdk.http.SdkHttpClient;
import software.amazon.awssdk.http.apache.ApacheHttpClient;
import software.amazon.awssdk.services.sts.StsClient;
import software.amazon.awssdk.services.sts.auth.StsAssumeRoleCredentialsProvider;
import software.amazon.awssdk.services.sts.model.AssumeRoleRequest;

public abstract class AbstractAwsCollector<C extends BaseAwsCollectorConfig> extends AbstractBaseKosCollector<C> {

    /**
     * Prefix of the session name under which a role is assumed; the collector's name follows it.
     */
    private static final String ROLE_SESSION_NAME_PREFIX = "kos-collectors-";

    protected AbstractAwsCollector(@NonNull Model model) {
        super(model);
    }

    /**
     * Makes the credentials provider for the config and registers what must be closed (the default
     * chain, the STS client and the role provider) with the closer.
     */
    protected AwsCredentialsProvider newCredentialsProvider(C config, AutoCloser closer) {
        AwsCredentialsProvider credentialsProvider;
        if (StringUtils.isNoneBlank(config.getAwsAccessKeyId(), config.getAwsSecretAccessKey())) {
            credentialsProvider = StaticCredentialsProvider.create(
                    AwsBasicCredentials.create(config.getAwsAccessKeyId(), config.getAwsSecretAccessKey()));
        } else {
            credentialsProvider = closer.register(DefaultCredentialsProvider.builder().build());
        }
        if (StringUtils.isBlank(config.getAwsRoleArn())) {
            return credentialsProvider;
        }
        StsClient stsClient = closer.register(StsClient.builder()
                .region(config.getRegion())
                .credentialsProvider(credentialsProvider)
                .httpClient(getHttpClientForContext())
                .build());
        AssumeRoleRequest assumeRoleRequest = AssumeRoleRequest.builder()
                .roleArn(config.getAwsRoleArn())
                .roleSessionName(ROLE_SESSION_NAME_PREFIX + getCollectorName())
                .externalId(StringUtils.trimToNull(config.getAwsRoleExternalId()))
                .build();
        return closer.register(StsAssumeRoleCredentialsProvider.builder()
                .stsClient(stsClient)
                .refreshRequest(assumeRoleRequest)
                .build());
    }

    /**
     * The HTTP client of every AWS client the collectors build. It is made once and shared, since
     * SDK clients given an HTTP client leave it open; its proxy settings come from the JVM's proxy
     * properties and the environment.
     */
    protected static SdkHttpClient getHttpClientForContext() {
        return HttpClientHolder.HTTP_CLIENT;
    }

    private static final class HttpClientHolder {
        private static final SdkHttpClient HTTP_CLIENT = ApacheHttpClient.builder().build();
    }
}
