/*
 * Chainable setters add bucketName, iamRoleArn and s3AccountType values to a connection resource
 * through the inherited setLiteral. S3Connection extends AwsConnection, but the inherited
 * awsRegionName returns only an AwsConnection. In a chain, call these S3 setters before
 * awsRegionName, or the S3 methods are no longer visible on the result type.
 */
package org.garvora.informatica.cdi;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.InformaticaCdiKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface S3Connection extends KosStatefulResourceGenerator,AwsConnection,Resource,Connection,Environmental,ApiResource {
	
	/**
	 * Casting setLiteral's result to S3Connection requires it to return this object or another
	 * S3Connection.
	 */
	default S3Connection bucketName(String literal) {
		return (S3Connection) setLiteral(InformaticaCdiKosTerms.bucketName, literal);
	}
	
	default S3Connection bucketName(Literal literal) {
		return (S3Connection) setLiteral(InformaticaCdiKosTerms.bucketName, literal);
	}
	
	default S3Connection bucketName(Iterable<Literal> literals) {
		literals.forEach(lit -> setLiteral(InformaticaCdiKosTerms.bucketName, lit));
		return this;
	}
	
	default S3Connection bucketName(Supplier<Literal> supplier) {
		try {
			setLiteral(InformaticaCdiKosTerms.bucketName, supplier.get());
		} catch(NullPointerException npe) {
		} catch(Throwable t) {
		}
		return this;
	}
	
	default S3Connection iamRoleArn(String literal) {
		return (S3Connection) setLiteral(InformaticaCdiKosTerms.iamRoleArn, literal);
	}
	
	default S3Connection iamRoleArn(Literal literal) {
		return (S3Connection) setLiteral(InformaticaCdiKosTerms.iamRoleArn, literal);
	}
	
	default S3Connection iamRoleArn(Iterable<Literal> literals) {
		literals.forEach(lit -> setLiteral(InformaticaCdiKosTerms.iamRoleArn, lit));
		return this;
	}
	
	/**
	 * Failures in supplier.get() or setLiteral are caught whatever their type, so iamRoleArn may
	 * stay unset with no sign of an error.
	 */
	default S3Connection iamRoleArn(Supplier<Literal> supplier) {
		try {
			setLiteral(InformaticaCdiKosTerms.iamRoleArn, supplier.get());
		} catch(NullPointerException npe) {
		} catch(Throwable t) {
		}
		return this;
	}
	
	default S3Connection s3AccountType(String literal) {
		return (S3Connection) setLiteral(InformaticaCdiKosTerms.s3AccountType, literal);
	}
	
	default S3Connection s3AccountType(Literal literal) {
		return (S3Connection) setLiteral(InformaticaCdiKosTerms.s3AccountType, literal);
	}
	
	/**
	 * Every element reaches setLiteral, and a null element is passed along rather than skipped.
	 */
	default S3Connection s3AccountType(Iterable<Literal> literals) {
		literals.forEach(lit -> setLiteral(InformaticaCdiKosTerms.s3AccountType, lit));
		return this;
	}
	
	default S3Connection s3AccountType(Supplier<Literal> supplier) {
		try {
			setLiteral(InformaticaCdiKosTerms.s3AccountType, supplier.get());
		} catch(NullPointerException npe) {
		} catch(Throwable t) {
		}
		return this;
	}
}
