/*
 * A marker interface with no members of its own: it merges the Teradata function and executable
 * contracts with the generic KOS resource, tabular query and database-function types.
 */
package org.garvora.teradata;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.DataResource;
import org.garvora.kos.DatabaseFunction;
import org.garvora.kos.Resource;
import org.garvora.kos.TabularQueryResource;

public interface TeradataUserDefinedMethod extends KosStatefulResourceGenerator,TeradataFunction,Resource,TabularQueryResource,TeradataExecutable,DataResource,DatabaseFunction {
}
