/*
 * A Qlik Sense app.
 */
package org.garvora.qliksense;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Joins the generator and resource contracts; QlikSenseAppImpl implements it here.
 */
public interface QlikSenseApp extends KosStatefulResourceGenerator, Resource {
}
