/*
 * The options every AWS collector command takes on top of the common ones: the static key pair
 * and the role to assume with its external id. Each subcommand declares its own --aws-region.
 */
package org.garvora.collectors.aws;

import lombok.Getter;

import org.garvora.command.AbstractKosCollectorCommand;

import picocli.CommandLine.Option;

@Getter
public abstract class AbstractAwsCollectorCommand<C extends BaseAwsCollectorConfig, K extends AbstractAwsCollector<C>>
        extends AbstractKosCollectorCommand<C, K> {

    @Option(names = "--aws-access-key-id",
            description = "Specify the access key id of the AWS credentials. Without it, the default credential chain is used (environment, profile, instance role).")
    private String awsAccessKeyId;

    @Option(names = "--aws-secret-access-key",
            description = "Specify the secret access key that goes with --aws-access-key-id.")
    private String awsSecretAccessKey;

    @Option(names = "--aws-role-arn",
            description = "Specify the ARN of a role to assume through STS with the credentials; the collector then works as that role.")
    private String awsRoleArn;

    @Option(names = "--aws-role-external-id",
            description = "Specify the external id the role's trust policy asks for when it is assumed.")
    private String awsRoleExternalId;
}
