/*
 * Hands out the mint of each parameters class: XIriParameters gives the XMint of the same package,
 * made once through its no-argument constructor and shared afterwards.
 */
package org.garvora.mint;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MintFactory {

    private final Map<Class<?>, Mint<?>> mints = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public <M extends Mint<?>> M getMintFor(Class<? extends IriMintParameters> parametersClass) {
        return (M) mints.computeIfAbsent(parametersClass, c -> {
            String mintName = c.getName().replaceFirst("IriParameters$", "Mint");
            try {
                return (Mint<?>) Class.forName(mintName, true, c.getClassLoader()).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No mint " + mintName + " for " + c.getName(), e);
            }
        });
    }
}
