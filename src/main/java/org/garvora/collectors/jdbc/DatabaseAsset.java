/*
 * The identity of one database as its IRIs are coined: its name, its location (host and port),
 * the id that stands for it in IRIs, and the context and subcontext of the run that found it.
 */
package org.garvora.collectors.jdbc;

import lombok.Builder;
import lombok.Value;

@Value
@Builder(toBuilder = true)
public class DatabaseAsset {
    String name;
    String location;
    String id;
    String context;
    String subContext;
}
