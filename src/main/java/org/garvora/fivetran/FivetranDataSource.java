/*
 * Fluent setters that link a Fivetran data source to tabular data sources and to configuration
 * properties, all through the inherited setReference. Each link kind has five overloads: a typed
 * KOS object, a Jena resource, a string, an iterable of any of these, and a supplier read at call
 * time. Every overload returns the same object so calls chain.
 */
package org.garvora.fivetran;

import java.util.function.Supplier;

import org.garvora.FivetranKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.DataResource;
import org.garvora.kos.Resource;
import org.garvora.kos.TabularDataSource;

public interface FivetranDataSource extends
    KosStatefulResourceGenerator,
	TabularDataSource,
    Resource,
	DataResource
{
	default FivetranDataSource connectsToTabularDataSource(TabularDataSource reference) {
		// The cast relies on setReference returning an object that implements FivetranDataSource;
		// any other result fails here with ClassCastException.
		return  (FivetranDataSource) setReference(FivetranKosTerms.connectsToTabularDataSource, reference);
	}
	
	default FivetranDataSource connectsToTabularDataSource(org.apache.jena.rdf.model.Resource reference) {
		return  (FivetranDataSource) setReference(FivetranKosTerms.connectsToTabularDataSource, reference);
	}
	
	default FivetranDataSource connectsToTabularDataSource(String reference) {
		return  (FivetranDataSource) setReference(FivetranKosTerms.connectsToTabularDataSource, reference);
	}
	
	/**
	 * Elements go to setReference one by one in iteration order; an empty iterable adds nothing, a
	 * null one throws NullPointerException, and this is returned instead of a cast result.
	 */
	default FivetranDataSource connectsToTabularDataSource(Iterable<? extends Object> references) {
		references.forEach((Object ref) -> setReference(FivetranKosTerms.connectsToTabularDataSource, ref));
		return this;
	}

	/**
	 * The supplier is read once, now; a null supplier or any NullPointerException from get or
	 * setReference is discarded and this is still returned.
	 */
	default FivetranDataSource connectsToTabularDataSource(Supplier<? extends Object> supplier) {
		try {
			setReference(FivetranKosTerms.connectsToTabularDataSource, supplier.get());
		}
		catch (NullPointerException ignored) {}
		return  this;
	}
	
	default FivetranDataSource hasConfigurationProperty(FivetranConfigurationProperty reference) {
		return  (FivetranDataSource) setReference(FivetranKosTerms.hasConfigurationProperty, reference);
	}
	
	default FivetranDataSource hasConfigurationProperty(org.apache.jena.rdf.model.Resource reference) {
		return  (FivetranDataSource) setReference(FivetranKosTerms.hasConfigurationProperty, reference);
	}
	
	default FivetranDataSource hasConfigurationProperty(String reference) {
		return  (FivetranDataSource) setReference(FivetranKosTerms.hasConfigurationProperty, reference);
	}
	
	default FivetranDataSource hasConfigurationProperty(Iterable<? extends Object> references) {
		references.forEach((Object ref) -> setReference(FivetranKosTerms.hasConfigurationProperty, ref));
		return this;
	}

	/**
	 * Same as the supplier form for tabular sources: only NullPointerException is swallowed, so
	 * other exceptions from get or setReference still reach the caller.
	 */
	default FivetranDataSource hasConfigurationProperty(Supplier<? extends Object> supplier) {
		try {
			setReference(FivetranKosTerms.hasConfigurationProperty, supplier.get());
		}
		catch (NullPointerException ignored) {}
		return  this;
	}
	
}
