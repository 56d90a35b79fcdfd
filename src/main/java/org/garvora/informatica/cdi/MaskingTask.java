/*
 * Chainable setters record sourceObjectName and targetOperation values on a task resource through
 * the inherited setLiteral. Each term offers String, Literal, Iterable and Supplier overloads, all
 * returning a MaskingTask.
 */
package org.garvora.informatica.cdi;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.InformaticaCdiKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface MaskingTask extends KosStatefulResourceGenerator,Environmental,Task,Resource,Runnable,ApiResource,Asset,Connectable {
	
	default MaskingTask sourceObjectName(String literal) {
		return (MaskingTask) setLiteral(InformaticaCdiKosTerms.sourceObjectName, literal);
	}
	
	default MaskingTask sourceObjectName(Literal literal) {
		return (MaskingTask) setLiteral(InformaticaCdiKosTerms.sourceObjectName, literal);
	}
	
	/**
	 * Applies setLiteral once for every Literal supplied. Passing null instead of an Iterable
	 * throws NullPointerException before anything is set.
	 */
	default MaskingTask sourceObjectName(Iterable<Literal> literals) {
		literals.forEach(lit -> setLiteral(InformaticaCdiKosTerms.sourceObjectName, lit));
		return this;
	}
	
	default MaskingTask sourceObjectName(Supplier<Literal> supplier) {
		try {
			setLiteral(InformaticaCdiKosTerms.sourceObjectName, supplier.get());
		} catch(NullPointerException npe) {
		} catch(Throwable t) {
		}
		return this;
	}
	
	/**
	 * The cast requires setLiteral to return a MaskingTask; anything else fails with
	 * ClassCastException.
	 */
	default MaskingTask targetOperation(String literal) {
		return (MaskingTask) setLiteral(InformaticaCdiKosTerms.targetOperation, literal);
	}
	
	default MaskingTask targetOperation(Literal literal) {
		return (MaskingTask) setLiteral(InformaticaCdiKosTerms.targetOperation, literal);
	}
	
	default MaskingTask targetOperation(Iterable<Literal> literals) {
		literals.forEach(lit -> setLiteral(InformaticaCdiKosTerms.targetOperation, lit));
		return this;
	}
	
	/**
	 * targetOperation is skipped without notice when the supplier is null or throws, because both
	 * catch clauses discard the error.
	 */
	default MaskingTask targetOperation(Supplier<Literal> supplier) {
		try {
			setLiteral(InformaticaCdiKosTerms.targetOperation, supplier.get());
		} catch(NullPointerException npe) {
		} catch(Throwable t) {
		}
		return this;
	}
}
