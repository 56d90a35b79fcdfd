/*
 * Chainable setters record fileSystemName and tenantId values on a connection resource through the
 * inherited setLiteral, using one term from InformaticaCdiKosTerms per method family. Each family
 * accepts a String, a Jena Literal, an Iterable of Literals or a Supplier, and every form returns
 * a resource typed as AzureConnection for further calls.
 */
package org.garvora.informatica.cdi;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.InformaticaCdiKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface AzureConnection extends KosStatefulResourceGenerator,Connection,Resource,Environmental,ApiResource {
	
	default AzureConnection fileSystemName(String literal) {
		return (AzureConnection) setLiteral(InformaticaCdiKosTerms.fileSystemName, literal);
	}
	
	default AzureConnection fileSystemName(Literal literal) {
		return (AzureConnection) setLiteral(InformaticaCdiKosTerms.fileSystemName, literal);
	}
	
	/**
	 * Calls setLiteral once per element in iteration order. An empty Iterable adds nothing, and a
	 * null one throws NullPointerException.
	 */
	default AzureConnection fileSystemName(Iterable<Literal> literals) {
		literals.forEach(lit -> setLiteral(InformaticaCdiKosTerms.fileSystemName, lit));
		return this;
	}
	
	default AzureConnection fileSystemName(Supplier<Literal> supplier) {
		try {
			setLiteral(InformaticaCdiKosTerms.fileSystemName, supplier.get());
		} catch(NullPointerException npe) {
		} catch(Throwable t) {
		}
		return this;
	}
	
	default AzureConnection tenantId(String literal) {
		return (AzureConnection) setLiteral(InformaticaCdiKosTerms.tenantId, literal);
	}
	
	default AzureConnection tenantId(Literal literal) {
		return (AzureConnection) setLiteral(InformaticaCdiKosTerms.tenantId, literal);
	}
	
	default AzureConnection tenantId(Iterable<Literal> literals) {
		literals.forEach(lit -> setLiteral(InformaticaCdiKosTerms.tenantId, lit));
		return this;
	}
	
	/**
	 * As with fileSystemName, any failure from the supplier is swallowed and this is returned.
	 */
	default AzureConnection tenantId(Supplier<Literal> supplier) {
		try {
			setLiteral(InformaticaCdiKosTerms.tenantId, supplier.get());
		} catch(NullPointerException npe) {
		} catch(Throwable t) {
		}
		return this;
	}
}
