/*
 * The outcome of a collector's dry run. A dry run reports what it finds as events; a collector
 * whose dry run succeeds returns no result object.
 */
package org.garvora.dryrun;

public class KosDryRunResult {
}
