/*
 * Chainable setters store codePage, dateFormat and directory values on a connection resource
 * through the inherited setLiteral. Each term has four overloads. A String or Literal is passed
 * straight through and the result is cast to FlatFileConnection. An Iterable is fed in element by
 * element. A Supplier is evaluated once, with all errors suppressed.
 */
package org.garvora.informatica.cdi;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.InformaticaCdiKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface FlatFileConnection extends KosStatefulResourceGenerator,Connection,Resource,Environmental,ApiResource {
	
	default FlatFileConnection codePage(String literal) {
		return (FlatFileConnection) setLiteral(InformaticaCdiKosTerms.codePage, literal);
	}
	
	default FlatFileConnection codePage(Literal literal) {
		return (FlatFileConnection) setLiteral(InformaticaCdiKosTerms.codePage, literal);
	}
	
	/**
	 * Loops over literals and calls setLiteral for each one. The Iterable must not be null, but it
	 * may be empty, in which case nothing is set.
	 */
	default FlatFileConnection codePage(Iterable<Literal> literals) {
		literals.forEach(lit -> setLiteral(InformaticaCdiKosTerms.codePage, lit));
		return this;
	}
	
	default FlatFileConnection codePage(Supplier<Literal> supplier) {
		try {
			setLiteral(InformaticaCdiKosTerms.codePage, supplier.get());
		} catch(NullPointerException npe) {
		} catch(Throwable t) {
		}
		return this;
	}
	
	default FlatFileConnection dateFormat(String literal) {
		return (FlatFileConnection) setLiteral(InformaticaCdiKosTerms.dateFormat, literal);
	}
	
	default FlatFileConnection dateFormat(Literal literal) {
		return (FlatFileConnection) setLiteral(InformaticaCdiKosTerms.dateFormat, literal);
	}
	
	default FlatFileConnection dateFormat(Iterable<Literal> literals) {
		literals.forEach(lit -> setLiteral(InformaticaCdiKosTerms.dateFormat, lit));
		return this;
	}
	
	/**
	 * dateFormat is only set when supplier.get() succeeds. A NullPointerException or any other
	 * Throwable is caught and ignored, and the object is returned either way.
	 */
	default FlatFileConnection dateFormat(Supplier<Literal> supplier) {
		try {
			setLiteral(InformaticaCdiKosTerms.dateFormat, supplier.get());
		} catch(NullPointerException npe) {
		} catch(Throwable t) {
		}
		return this;
	}
	
	default FlatFileConnection directory(String literal) {
		return (FlatFileConnection) setLiteral(InformaticaCdiKosTerms.directory, literal);
	}
	
	default FlatFileConnection directory(Literal literal) {
		return (FlatFileConnection) setLiteral(InformaticaCdiKosTerms.directory, literal);
	}
	
	default FlatFileConnection directory(Iterable<Literal> literals) {
		literals.forEach(lit -> setLiteral(InformaticaCdiKosTerms.directory, lit));
		return this;
	}
	
	default FlatFileConnection directory(Supplier<Literal> supplier) {
		try {
			setLiteral(InformaticaCdiKosTerms.directory, supplier.get());
		} catch(NullPointerException npe) {
		} catch(Throwable t) {
		}
		return this;
	}
}
