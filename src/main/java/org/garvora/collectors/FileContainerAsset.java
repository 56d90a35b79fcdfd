/*
 * The identity of one folder as its IRIs are coined: the host or server it lies on, its path as
 * the ordered names of its folders, and the context and subcontext of the run that found it.
 */
package org.garvora.collectors;

import lombok.Builder;
import lombok.Value;

@Value
@Builder(toBuilder = true)
public class FileContainerAsset {
    String location;
    String[] orderedPathComponents;
    String context;
    String subContext;
}
