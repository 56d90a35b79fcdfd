/*
 * How a collector joins the program: a provider, registered in META-INF/services and named by
 * @KosCollectorName, makes the collector's command and the collector. Its key mappings say which
 * credential, read from the environment under its key, fills which command option when the
 * command line leaves that option out.
 */
package org.garvora;

import java.util.Map;
import java.util.Objects;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.apache.jena.rdf.model.Model;
import org.garvora.command.AbstractKosCollectorCommand;
import org.garvora.spi.KosCollectorName;
import org.garvora.util.AutoCloser;

import picocli.CommandLine.IDefaultValueProvider;
import picocli.CommandLine.Model.OptionSpec;

public abstract class AbstractKosCollectorProvider<K extends AbstractBaseKosCollector<C>, C extends AbstractKosCollectorConfig> {

    private final Class<K> collectorClass;
    private final BiFunction<Model, AutoCloser, K> collectorFactory;
    private final Supplier<? extends AbstractKosCollectorCommand<C, K>> commandFactory;

    protected AbstractKosCollectorProvider(Class<K> collectorClass, Function<Model, K> collectorFactory,
                                           Supplier<? extends AbstractKosCollectorCommand<C, K>> commandFactory) {
        this(collectorClass, (model, closer) -> collectorFactory.apply(model), commandFactory);
    }

    protected AbstractKosCollectorProvider(Class<K> collectorClass, BiFunction<Model, AutoCloser, K> collectorFactory,
                                           Supplier<? extends AbstractKosCollectorCommand<C, K>> commandFactory) {
        this.collectorClass = collectorClass;
        this.collectorFactory = collectorFactory;
        this.commandFactory = commandFactory;
    }

    public String getName() {
        return getClass().getAnnotation(KosCollectorName.class).value();
    }

    public AbstractKosCollectorCommand<C, K> newCommand() {
        return commandFactory.get();
    }

    /** Makes a collector over the model; what it opens is registered on the closer. */
    public K newCollector(Model model, AutoCloser closer) {
        return collectorClass.cast(collectorFactory.apply(model, closer));
    }

    protected Stream<KeyMapping> keyMappings() {
        return Stream.empty();
    }

    /** Gives an option left out of the command line the value of the credential mapped to it. */
    public IDefaultValueProvider credentialDefaults(Map<String, String> credentials) {
        return argSpec -> argSpec instanceof OptionSpec option
                ? keyMappings()
                        .filter(mapping -> option.longestName().equals("--" + mapping.optionName()))
                        .map(mapping -> credentials.get(mapping.credentialKey()))
                        .filter(Objects::nonNull)
                        .findFirst()
                        .orElse(null)
                : null;
    }

    public record KeyMapping(String credentialKey, String optionName) {

        public static KeyMapping credential(String credentialKey, String optionName) {
            return new KeyMapping(credentialKey, optionName);
        }
    }
}
