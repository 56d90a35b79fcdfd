/*
 * Hands out the mint of each parameters class: the mint class that the IRI mint configuration
 * names for it (parameters class name to mint class name), else the XMint beside XIriParameters,
 * made once through its no-argument constructor and shared afterwards.
 */
package org.garvora.mint;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MintFactory {

    private final Map<Class<?>, Mint<?>> mints = new ConcurrentHashMap<>();
    private final Map<String, String> iriMintConfiguration;

    public MintFactory() {
        this(Map.of());
    }

    public MintFactory(Map<String, String> iriMintConfiguration) {
        this.iriMintConfiguration = iriMintConfiguration == null ? Map.of() : iriMintConfiguration;
    }

    @SuppressWarnings("unchecked")
    public <M extends Mint<?>> M getMintFor(Class<? extends IriMintParameters> parametersClass) {
        return (M) mints.computeIfAbsent(parametersClass, c -> {
            String mintName = iriMintConfiguration.getOrDefault(c.getName(), c.getName().replaceFirst("IriParameters$", "Mint"));
            try {
                return (Mint<?>) Class.forName(mintName, true, c.getClassLoader()).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No mint " + mintName + " for " + c.getName(), e);
            }
        });
    }
}
