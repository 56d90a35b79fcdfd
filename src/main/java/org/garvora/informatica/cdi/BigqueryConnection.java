/*
 * Chainable setters attach datasetName and projectId values to a connection resource through the
 * inherited setLiteral. The String and Literal forms cast setLiteral's return value to
 * BigqueryConnection, which throws ClassCastException if it is not one. The Iterable and Supplier
 * forms ignore that return value and give back this.
 */
package org.garvora.informatica.cdi;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.InformaticaCdiKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface BigqueryConnection extends KosStatefulResourceGenerator,Connection,Resource,Environmental,ApiResource {
	
	default BigqueryConnection datasetName(String literal) {
		return (BigqueryConnection) setLiteral(InformaticaCdiKosTerms.datasetName, literal);
	}
	
	default BigqueryConnection datasetName(Literal literal) {
		return (BigqueryConnection) setLiteral(InformaticaCdiKosTerms.datasetName, literal);
	}
	
	/**
	 * Each Literal is passed to setLiteral separately, and setLiteral decides whether later values
	 * replace earlier ones.
	 */
	default BigqueryConnection datasetName(Iterable<Literal> literals) {
		literals.forEach(lit -> setLiteral(InformaticaCdiKosTerms.datasetName, lit));
		return this;
	}
	
	default BigqueryConnection datasetName(Supplier<Literal> supplier) {
		try {
			setLiteral(InformaticaCdiKosTerms.datasetName, supplier.get());
		} catch(NullPointerException npe) {
		} catch(Throwable t) {
		}
		return this;
	}
	
	default BigqueryConnection projectId(String literal) {
		return (BigqueryConnection) setLiteral(InformaticaCdiKosTerms.projectId, literal);
	}
	
	default BigqueryConnection projectId(Literal literal) {
		return (BigqueryConnection) setLiteral(InformaticaCdiKosTerms.projectId, literal);
	}
	
	default BigqueryConnection projectId(Iterable<Literal> literals) {
		literals.forEach(lit -> setLiteral(InformaticaCdiKosTerms.projectId, lit));
		return this;
	}
	
	/**
	 * If supplier is null or get() throws, setLiteral is never reached and the error is dropped.
	 */
	default BigqueryConnection projectId(Supplier<Literal> supplier) {
		try {
			setLiteral(InformaticaCdiKosTerms.projectId, supplier.get());
		} catch(NullPointerException npe) {
		} catch(Throwable t) {
		}
		return this;
	}
}
