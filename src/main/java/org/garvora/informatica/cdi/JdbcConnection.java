/*
 * Chainable setters record database, dbUserName, host, jdbcUrl, port and schema values on a
 * connection resource. Each goes through the inherited setLiteral with the matching term from
 * InformaticaCdiKosTerms. Every term follows one pattern. Direct overloads pass the value through
 * and cast setLiteral's result to JdbcConnection, the Iterable overload sets each element in turn,
 * and the Supplier overload evaluates once and swallows every error. OdbcConnection extends this
 * interface and inherits all of these setters.
 */
package org.garvora.informatica.cdi;

import java.math.BigInteger;
import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.InformaticaCdiKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface JdbcConnection extends KosStatefulResourceGenerator,Connection,Resource,Environmental,ApiResource {
	
	default JdbcConnection database(String literal) {
		return (JdbcConnection) setLiteral(InformaticaCdiKosTerms.database, literal);
	}
	
	default JdbcConnection database(Literal literal) {
		return (JdbcConnection) setLiteral(InformaticaCdiKosTerms.database, literal);
	}
	
	/**
	 * Unlike the direct forms, this returns this without a cast, so it works whatever setLiteral
	 * returns.
	 */
	default JdbcConnection database(Iterable<Literal> literals) {
		literals.forEach(lit -> setLiteral(InformaticaCdiKosTerms.database, lit));
		return this;
	}
	
	/**
	 * Errors from supplier.get() or setLiteral are caught and discarded, so a supplier that throws
	 * leaves this call with no effect.
	 */
	default JdbcConnection database(Supplier<Literal> supplier) {
		try {
			setLiteral(InformaticaCdiKosTerms.database, supplier.get());
		} catch(NullPointerException npe) {
		} catch(Throwable t) {
		}
		return this;
	}
	
	default JdbcConnection dbUserName(String literal) {
		return (JdbcConnection) setLiteral(InformaticaCdiKosTerms.dbUserName, literal);
	}
	
	default JdbcConnection dbUserName(Literal literal) {
		return (JdbcConnection) setLiteral(InformaticaCdiKosTerms.dbUserName, literal);
	}
	
	default JdbcConnection dbUserName(Iterable<Literal> literals) {
		literals.forEach(lit -> setLiteral(InformaticaCdiKosTerms.dbUserName, lit));
		return this;
	}
	
	default JdbcConnection dbUserName(Supplier<Literal> supplier) {
		try {
			setLiteral(InformaticaCdiKosTerms.dbUserName, supplier.get());
		} catch(NullPointerException npe) {
		} catch(Throwable t) {
		}
		return this;
	}
	
	default JdbcConnection host(String literal) {
		return (JdbcConnection) setLiteral(InformaticaCdiKosTerms.host, literal);
	}
	
	default JdbcConnection host(Literal literal) {
		return (JdbcConnection) setLiteral(InformaticaCdiKosTerms.host, literal);
	}
	
	default JdbcConnection host(Iterable<Literal> literals) {
		literals.forEach(lit -> setLiteral(InformaticaCdiKosTerms.host, lit));
		return this;
	}
	
	default JdbcConnection host(Supplier<Literal> supplier) {
		try {
			setLiteral(InformaticaCdiKosTerms.host, supplier.get());
		} catch(NullPointerException npe) {
		} catch(Throwable t) {
		}
		return this;
	}
	
	default JdbcConnection jdbcUrl(String literal) {
		return (JdbcConnection) setLiteral(InformaticaCdiKosTerms.jdbcUrl, literal);
	}
	
	default JdbcConnection jdbcUrl(Literal literal) {
		return (JdbcConnection) setLiteral(InformaticaCdiKosTerms.jdbcUrl, literal);
	}
	
	default JdbcConnection jdbcUrl(Iterable<Literal> literals) {
		literals.forEach(lit -> setLiteral(InformaticaCdiKosTerms.jdbcUrl, lit));
		return this;
	}
	
	default JdbcConnection jdbcUrl(Supplier<Literal> supplier) {
		try {
			setLiteral(InformaticaCdiKosTerms.jdbcUrl, supplier.get());
		} catch(NullPointerException npe) {
		} catch(Throwable t) {
		}
		return this;
	}
	
	/**
	 * port is the only numeric term here, with BigInteger and Integer overloads alongside the
	 * Literal, Iterable and Supplier ones. There is no String form, so a textual port must be
	 * wrapped in a Literal first.
	 */
	default JdbcConnection port(BigInteger literal) {
		return (JdbcConnection) setLiteral(InformaticaCdiKosTerms.port, literal);
	}
	
	/**
	 * An untyped port(null) does not compile, because the BigInteger, Integer, Literal, Iterable
	 * and Supplier overloads all match; cast the null to pick one.
	 */
	default JdbcConnection port(Integer literal) {
		return (JdbcConnection) setLiteral(InformaticaCdiKosTerms.port, literal);
	}
	
	default JdbcConnection port(Literal literal) {
		return (JdbcConnection) setLiteral(InformaticaCdiKosTerms.port, literal);
	}
	
	default JdbcConnection port(Iterable<Literal> literals) {
		literals.forEach(lit -> setLiteral(InformaticaCdiKosTerms.port, lit));
		return this;
	}
	
	/**
	 * Any Throwable, including one from a supplier computing the port, is dropped here, so a
	 * throwing supplier goes unnoticed.
	 */
	default JdbcConnection port(Supplier<Literal> supplier) {
		try {
			setLiteral(InformaticaCdiKosTerms.port, supplier.get());
		} catch(NullPointerException npe) {
		} catch(Throwable t) {
		}
		return this;
	}
	
	default JdbcConnection schema(String literal) {
		return (JdbcConnection) setLiteral(InformaticaCdiKosTerms.schema, literal);
	}
	
	default JdbcConnection schema(Literal literal) {
		return (JdbcConnection) setLiteral(InformaticaCdiKosTerms.schema, literal);
	}
	
	default JdbcConnection schema(Iterable<Literal> literals) {
		literals.forEach(lit -> setLiteral(InformaticaCdiKosTerms.schema, lit));
		return this;
	}
	
	/**
	 * Same suppression rule as the other Supplier forms: schema is set only if get() returns
	 * without throwing.
	 */
	default JdbcConnection schema(Supplier<Literal> supplier) {
		try {
			setLiteral(InformaticaCdiKosTerms.schema, supplier.get());
		} catch(NullPointerException npe) {
		} catch(Throwable t) {
		}
		return this;
	}
}
