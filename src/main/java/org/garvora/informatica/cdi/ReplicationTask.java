/*
 * Chainable tablePrefix setters for a task resource, all writing through the inherited setLiteral.
 * The String and Literal forms cast the result to ReplicationTask, and the rest return this.
 */
package org.garvora.informatica.cdi;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.InformaticaCdiKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface ReplicationTask extends KosStatefulResourceGenerator,Task,Resource,Runnable,ApiResource,Asset,Connectable {
	
	default ReplicationTask tablePrefix(String literal) {
		return (ReplicationTask) setLiteral(InformaticaCdiKosTerms.tablePrefix, literal);
	}
	
	default ReplicationTask tablePrefix(Literal literal) {
		return (ReplicationTask) setLiteral(InformaticaCdiKosTerms.tablePrefix, literal);
	}
	
	/**
	 * An empty Iterable sets no prefix and still returns this; each element is a separate
	 * setLiteral call.
	 */
	default ReplicationTask tablePrefix(Iterable<Literal> literals) {
		literals.forEach(lit -> setLiteral(InformaticaCdiKosTerms.tablePrefix, lit));
		return this;
	}
	
	default ReplicationTask tablePrefix(Supplier<Literal> supplier) {
		try {
			setLiteral(InformaticaCdiKosTerms.tablePrefix, supplier.get());
		} catch(NullPointerException npe) {
		} catch(Throwable t) {
		}
		return this;
	}
}
