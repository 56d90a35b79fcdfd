/*
 * Adds an odbcSubtype setter family to JdbcConnection, so this connection carries every JDBC term
 * plus this one, each written through the inherited setLiteral.
 */
package org.garvora.informatica.cdi;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.InformaticaCdiKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface OdbcConnection extends KosStatefulResourceGenerator,JdbcConnection,Resource,Connection,Environmental,ApiResource {
	
	default OdbcConnection odbcSubtype(String literal) {
		return (OdbcConnection) setLiteral(InformaticaCdiKosTerms.odbcSubtype, literal);
	}
	
	default OdbcConnection odbcSubtype(Literal literal) {
		return (OdbcConnection) setLiteral(InformaticaCdiKosTerms.odbcSubtype, literal);
	}
	
	default OdbcConnection odbcSubtype(Iterable<Literal> literals) {
		literals.forEach(lit -> setLiteral(InformaticaCdiKosTerms.odbcSubtype, lit));
		return this;
	}
	
	/**
	 * A throwing or null supplier is silently ignored and this is returned, so setLiteral is never
	 * reached for odbcSubtype.
	 */
	default OdbcConnection odbcSubtype(Supplier<Literal> supplier) {
		try {
			setLiteral(InformaticaCdiKosTerms.odbcSubtype, supplier.get());
		} catch(NullPointerException npe) {
		} catch(Throwable t) {
		}
		return this;
	}
}
