/*
 * Chainable setters put an awsRegionName value on a connection resource through the inherited
 * setLiteral. The String and Literal forms cast its result back to AwsConnection, while the
 * Iterable and Supplier forms return this.
 */
package org.garvora.informatica.cdi;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.InformaticaCdiKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface AwsConnection extends KosStatefulResourceGenerator,Connection,Resource,Environmental,ApiResource {
	
	default AwsConnection awsRegionName(String literal) {
		return (AwsConnection) setLiteral(InformaticaCdiKosTerms.awsRegionName, literal);
	}
	
	default AwsConnection awsRegionName(Literal literal) {
		return (AwsConnection) setLiteral(InformaticaCdiKosTerms.awsRegionName, literal);
	}
	
	default AwsConnection awsRegionName(Iterable<Literal> literals) {
		literals.forEach(lit -> setLiteral(InformaticaCdiKosTerms.awsRegionName, lit));
		return this;
	}
	
	/**
	 * Every Throwable from supplier.get() or setLiteral is caught and dropped, so a failing
	 * supplier just skips the call.
	 */
	default AwsConnection awsRegionName(Supplier<Literal> supplier) {
		try {
			setLiteral(InformaticaCdiKosTerms.awsRegionName, supplier.get());
		} catch(NullPointerException npe) {
		} catch(Throwable t) {
		}
		return this;
	}
}
