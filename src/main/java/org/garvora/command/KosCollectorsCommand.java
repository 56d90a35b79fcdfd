/*
 * The program's start: a top command with one subcommand per collector provider that
 * META-INF/services registers, each under its @KosCollectorName.
 */
package org.garvora.command;

import java.util.ServiceLoader;

import org.garvora.AbstractKosCollectorProvider;

import picocli.CommandLine;
import picocli.CommandLine.Command;
import picocli.CommandLine.Model.CommandSpec;
import picocli.CommandLine.ParameterException;
import picocli.CommandLine.Spec;

/**
 * Builds the picocli command tree from every AbstractKosCollectorProvider that ServiceLoader
 * finds. Each provider contributes one subcommand, named by getName, whose default values come
 * from credentialDefaults applied to the process environment.
 */
@Command(name = "kos-collectors", mixinStandardHelpOptions = true,
        description = "Catalog the metadata of an outside system as RDF. Credentials mapped by a collector are read from the environment.")
public class KosCollectorsCommand implements Runnable {

    @Spec
    private CommandSpec spec;

    @Override
    public void run() {
        // Picocli handles this as a usage error, so execute returns a nonzero code when no
        // subcommand is named.
        throw new ParameterException(spec.commandLine(), "Specify a collector command.");
    }

    public static CommandLine commandLine() {
        CommandLine commandLine = new CommandLine(new KosCollectorsCommand());
        for (AbstractKosCollectorProvider<?, ?> provider : ServiceLoader.load(AbstractKosCollectorProvider.class)) {
            CommandLine collectorCommand = new CommandLine(provider.newCommand());
            // Picocli consults the default provider only for options missing from the command
            // line.
            collectorCommand.setDefaultValueProvider(provider.credentialDefaults(System.getenv()));
            commandLine.addSubcommand(provider.getName(), collectorCommand);
        }
        return commandLine;
    }

    public static void main(String[] args) {
        // The subcommand's call() result, or picocli's error code, becomes the process exit
        // status.
        System.exit(commandLine().execute(args));
    }
}
