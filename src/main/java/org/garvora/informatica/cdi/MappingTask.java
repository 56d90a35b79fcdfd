/*
 * Chainable setters give a task resource an isValidMappingTask literal and usesMapping references
 * to Mapping objects. Literals go through the inherited setLiteral and references through
 * setReference. The usesMapping overloads pass it a Mapping, a Jena Resource or a String.
 */
package org.garvora.informatica.cdi;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.InformaticaCdiKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface MappingTask extends KosStatefulResourceGenerator,Environmental,Task,Resource,Runnable,ApiResource,Asset,Connectable {
	
	/**
	 * Takes a boxed Boolean, so isValidMappingTask(true) autoboxes and resolves here rather than
	 * to the Literal form.
	 */
	default MappingTask isValidMappingTask(Boolean literal) {
		return (MappingTask) setLiteral(InformaticaCdiKosTerms.isValidMappingTask, literal);
	}
	
	default MappingTask isValidMappingTask(Literal literal) {
		return (MappingTask) setLiteral(InformaticaCdiKosTerms.isValidMappingTask, literal);
	}
	
	default MappingTask isValidMappingTask(Iterable<Literal> literals) {
		literals.forEach(lit -> setLiteral(InformaticaCdiKosTerms.isValidMappingTask, lit));
		return this;
	}
	
	default MappingTask isValidMappingTask(Supplier<Literal> supplier) {
		try {
			setLiteral(InformaticaCdiKosTerms.isValidMappingTask, supplier.get());
		} catch(NullPointerException npe) {
		} catch(Throwable t) {
		}
		return this;
	}
	
	default MappingTask usesMapping(Mapping reference) {
		return (MappingTask) setReference(InformaticaCdiKosTerms.usesMapping, reference);
	}
	
	default MappingTask usesMapping(org.apache.jena.rdf.model.Resource reference) {
		return (MappingTask) setReference(InformaticaCdiKosTerms.usesMapping, reference);
	}
	
	default MappingTask usesMapping(String reference) {
		return (MappingTask) setReference(InformaticaCdiKosTerms.usesMapping, reference);
	}
	
	/**
	 * Each Mapping is sent to setReference in iteration order, and an empty Iterable adds no
	 * reference.
	 */
	default MappingTask usesMapping(Iterable<Mapping> references) {
		references.forEach(ref -> setReference(InformaticaCdiKosTerms.usesMapping, ref));
		return this;
	}
	
	/**
	 * Unlike the literal Supplier forms, only NullPointerException is caught here, so any other
	 * exception from supplier.get() or setReference reaches the caller.
	 */
	default MappingTask usesMapping(Supplier<Mapping> supplier) {
		try {
			setReference(InformaticaCdiKosTerms.usesMapping, supplier.get());
		} catch(NullPointerException npe) {
		}
		return this;
	}
}
