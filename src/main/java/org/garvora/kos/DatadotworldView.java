/*
 * Adds chainable setters to view resources for five properties. viewQueryText holds the query
 * text. backedByQuery, containsColumn, hasBaseDataset and implementedInQueryLanguage point to
 * other resources. Every overload routes to the inherited setLiteral or setReference with one
 * fixed DwKosTerms property. Single-value overloads return the setter's result cast to
 * DatadotworldView, while the Iterable and Supplier overloads return this. The interface does not
 * extend DatadotworldTable, so its containsColumn is declared here on its own and returns
 * DatadotworldView. Calls can be chained in any order; each call only forwards its value(s) to the
 * setter.
 */
package org.garvora.kos;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.DwKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;

/**
 * Mixin interface for data.world-specific View resources.
 * Provides DwKOS properties for View resources.
 * Always extends {@link Table} and {@link DatadotworldResource}.
 */
public interface DatadotworldView extends KosStatefulResourceGenerator, Table, DatadotworldResource, Resource,DataResource {

    // Property setter methods for viewQueryText
    
    /**
   * Defines the SQL, SPARQL or DwSPARQL text of the VIEW query.
   * 
   * @param literal the literal value to set
   * @return this instance for fluent method call chaining
   */
  default DatadotworldView viewQueryText(String literal) {
    // The cast assumes setLiteral hands back an object implementing DatadotworldView; if it does
    // not, a ClassCastException is thrown instead of returning.
    return (DatadotworldView) this.setLiteral(DwKosTerms.viewQueryText, literal);
  }
  
  /**
   * Defines the SQL, SPARQL or DwSPARQL text of the VIEW query.
   * 
   * @param literal the literal value to set
   * @return this instance for fluent method call chaining
   */
  default DatadotworldView viewQueryText(Literal literal) {
    // The Literal form passes a prebuilt Jena Literal, so the caller decides its datatype or
    // language tag rather than relying on how setLiteral handles a plain String.
    return (DatadotworldView) this.setLiteral(DwKosTerms.viewQueryText, literal);
  }
  
  /**
   * Defines the SQL, SPARQL or DwSPARQL text of the VIEW query.
   * 
   * @param literals the literal values to set
   * @return this instance for fluent method call chaining
   */
  default DatadotworldView viewQueryText(Iterable literals) {
    // Each element reaches setLiteral separately as an Object in iteration order; an empty
    // Iterable makes no calls, and a null one throws NullPointerException before any value is set.
    literals.forEach(lit -> this.setLiteral(DwKosTerms.viewQueryText, lit));
    return this;
  }
  
  /**
   * Defines the SQL, SPARQL or DwSPARQL text of the VIEW query.
   * Any failure while supplying or setting the value is ignored.
   * 
   * @param supplier a supplier that provides the literal value(s) to set
   * @return this instance for fluent method call chaining
   */
  default DatadotworldView viewQueryText(Supplier supplier) {
    try {
      // The supplier runs once, and its result, even a collection, is given to setLiteral as a
      // single Object.
      Object value = supplier.get();
      this.setLiteral(DwKosTerms.viewQueryText, value);
      return this;
    } catch (NullPointerException e) {
    // A null supplier or a NullPointerException from get or setLiteral drops the value and still
    // returns this.
    return this;
          } catch (Throwable e) {
      // All other exceptions and errors are swallowed too, so this overload never throws.
      return this;
    }
  }

  // Property setter methods for backedByQuery
  /**
   * A reference to the DatadotworldQuery that executes to provide the view data when executed.
   * 
   * @param reference the DatadotworldQuery resource for the property value
   * @return this instance for fluent method call chaining
   */
  default DatadotworldView backedByQuery(DatadotworldQuery reference) {
    // Passes the query resource to setReference under backedByQuery and casts the result back so
    // chaining keeps the view setters.
    return (DatadotworldView) this.setReference(DwKosTerms.backedByQuery, reference);
  }
 /**
  * A reference to the DatadotworldQuery that executes to provide the view data when executed.
  * 
  * @param reference the DatadotworldQuery resource for the property value
  * @return this instance for fluent method call chaining
  */
  default DatadotworldView backedByQuery(org.apache.jena.rdf.model.Resource reference) {
    return (DatadotworldView) this.setReference(DwKosTerms.backedByQuery, reference);
  }
  
    /**
     * A reference to the DatadotworldQuery that executes to provide the view data when executed.
     * @param reference the DatadotworldQuery IRI string of the property value
     * @return this instance for fluent method call chaining
     */
  default DatadotworldView backedByQuery(String reference){
    // Takes the query's IRI as a string, for callers that do not hold the query resource itself.
    return (DatadotworldView) this.setReference(DwKosTerms.backedByQuery,reference);  
  }
  
  /**
  * A reference to the DatadotworldQuery that executes to provide the view data when executed.
  * @param references the DatadotworldQuery resources that provide the value(s) for the property
  * @return this instance for fluent method call chaining
  */
  default DatadotworldView backedByQuery(Iterable references){
    // Every element is forwarded separately to setReference as an Object, with no compile-time
    // type check; an empty Iterable makes no calls.
    references.forEach(ref -> this.setReference(DwKosTerms.backedByQuery,ref));
    return this;
  }
  
  /**
   * A reference to DatadotworldQuery resources that execute to provide the view data when executed.
   * @param supplier a supplier providing the resources that provide the value for the property
   * @return this instance for fluent method call chaining
   */
  default DatadotworldView backedByQuery(Supplier supplier){
    try {
      // Only NullPointerException is caught, so a null supplier is ignored but any other exception
      // from get or setReference propagates, unlike the viewQueryText Supplier overload.
      this.setReference(DwKosTerms.backedByQuery,supplier.get());
    } catch (NullPointerException e) {} 
    return this;
  }
  // Property setter methods for containsColumn
  /**
   * Points to any number of DatadotworldColumn resources that this DatadotworldView query result set contains.
   * 
   * @param reference the DatadotworldColumn resource for the property value
   * @return this instance for fluent method call chaining
   */
  default DatadotworldView containsColumn(DatadotworldColumn reference) {
    // Declared on its own rather than inherited from DatadotworldTable, so it returns
    // DatadotworldView and chained calls keep the view-specific setters.
    return (DatadotworldView) this.setReference(DwKosTerms.containsColumn, reference);
  }
 /**
  * Points to any number of DatadotworldColumn resources that this DatadotworldView query result set contains.
  * 
  * @param reference the DatadotworldColumn resource for the property value
  * @return this instance for fluent method call chaining
  */
  default DatadotworldView containsColumn(org.apache.jena.rdf.model.Resource reference) {
    return (DatadotworldView) this.setReference(DwKosTerms.containsColumn, reference);
  }
  
    /**
     * Points to any number of DatadotworldColumn resources that this DatadotworldView query result set contains.
     * @param reference the DatadotworldColumn IRI string of the property value
     * @return this instance for fluent method call chaining
     */
  default DatadotworldView containsColumn(String reference){
    return (DatadotworldView) this.setReference(DwKosTerms.containsColumn,reference);  
  }
  
  /**
  * Points to any number of DatadotworldColumn resources that this DatadotworldView query result set contains.
  * @param references the DatadotworldColumn resources that provide the value(s) for the property
  * @return this instance for fluent method call chaining
  */
  default DatadotworldView containsColumn(Iterable references){
    // Elements go to setReference one at a time as Objects; an empty Iterable leaves everything as
    // it was and returns this.
    references.forEach(ref -> this.setReference(DwKosTerms.containsColumn,ref));
    return this;
  }
  
  /**
   * Points to DatadotworldColumn resources that this DatadotworldView query result set contains.
   * @param supplier a supplier providing the resources that provide the value for the property
   * @return this instance for fluent method call chaining
   */
  default DatadotworldView containsColumn(Supplier supplier){
    try {
      // Same NullPointerException-only handling as the other reference Supplier overloads.
      this.setReference(DwKosTerms.containsColumn,supplier.get());
    } catch (NullPointerException e) {} 
    return this;
  }
  // Property setter methods for hasBaseDataset
  /**
   * Points to a DatadotworldDataset that contains the Table resources that the view query uses.
   * 
   * @param reference the DatadotworldDataset resource for the property value
   * @return this instance for fluent method call chaining
   */
  default DatadotworldView hasBaseDataset(DatadotworldDataset reference) {
    // Records the dataset whose tables the view query uses, by passing it to setReference under
    // hasBaseDataset.
    return (DatadotworldView) this.setReference(DwKosTerms.hasBaseDataset, reference);
  }
 /**
  * Points to a DatadotworldDataset that contains the Table resources that the view query uses.
  * 
  * @param reference the DatadotworldDataset resource for the property value
  * @return this instance for fluent method call chaining
  */
  default DatadotworldView hasBaseDataset(org.apache.jena.rdf.model.Resource reference) {
    return (DatadotworldView) this.setReference(DwKosTerms.hasBaseDataset, reference);
  }
  
    /**
     * Points to a DatadotworldDataset that contains the Table resources that the view query uses.
     * @param reference the DatadotworldDataset IRI string of the property value
     * @return this instance for fluent method call chaining
     */
  default DatadotworldView hasBaseDataset(String reference){
    return (DatadotworldView) this.setReference(DwKosTerms.hasBaseDataset,reference);  
  }
  
  /**
  * Points to a DatadotworldDataset that contains the Table resources that the view query uses.
  * @param references the DatadotworldDataset resources that provide the value(s) for the property
  * @return this instance for fluent method call chaining
  */
  default DatadotworldView hasBaseDataset(Iterable references){
    // Each dataset in the Iterable is forwarded separately; no element type is checked at compile
    // time.
    references.forEach(ref -> this.setReference(DwKosTerms.hasBaseDataset,ref));
    return this;
  }
  
  /**
   * Points to a DatadotworldDataset that contains the Table resources that the view query uses.
   * @param supplier a supplier providing the resources that provide the value for the property
   * @return this instance for fluent method call chaining
   */
  default DatadotworldView hasBaseDataset(Supplier supplier){
    try {
      this.setReference(DwKosTerms.hasBaseDataset,supplier.get());
    } catch (NullPointerException e) {} 
    return this;
  }
  // Property setter methods for implementedInQueryLanguage
  /**
   * Points to a DatadotworldQueryLanguageEnum resource that describes the dialect of the query needed to execute this DatadotworldView.
   * 
   * @param reference the DatadotworldQueryLanguageEnum resource for the property value
   * @return this instance for fluent method call chaining
   */
  default DatadotworldView implementedInQueryLanguage(DwKosTerms.DatadotworldQueryLanguageEnum reference) {
    // The enum constant goes straight to setReference, so this overload can only name a dialect
    // that DwKosTerms.DatadotworldQueryLanguageEnum defines; the Resource and String overloads
    // accept any resource or IRI.
    return (DatadotworldView) this.setReference(DwKosTerms.implementedInQueryLanguage, reference);
  }
 /**
  * Points to a DatadotworldQueryLanguageEnum resource that describes the dialect of the query needed to execute this DatadotworldView.
  * 
  * @param reference the DatadotworldQueryLanguageEnum resource for the property value
  * @return this instance for fluent method call chaining
  */
  default DatadotworldView implementedInQueryLanguage(org.apache.jena.rdf.model.Resource reference) {
    return (DatadotworldView) this.setReference(DwKosTerms.implementedInQueryLanguage, reference);
  }
  
    /**
     * Points to a DatadotworldQueryLanguageEnum resource that describes the dialect of the query needed to execute this DatadotworldView.
     * @param reference the DatadotworldQueryLanguageEnum IRI string of the property value
     * @return this instance for fluent method call chaining
     */
  default DatadotworldView implementedInQueryLanguage(String reference){
    // The string is taken as the IRI of the language resource and is not checked against the
    // enum's values here.
    return (DatadotworldView) this.setReference(DwKosTerms.implementedInQueryLanguage,reference);  
  }
  
  /**
  * Points to a DatadotworldQueryLanguageEnum resource that describes the dialect of the query needed to execute this DatadotworldView.
  * @param references the DatadotworldQueryLanguageEnum resources that provide the value(s) for the property
  * @return this instance for fluent method call chaining
  */
  default DatadotworldView implementedInQueryLanguage(Iterable references){
    references.forEach(ref -> this.setReference(DwKosTerms.implementedInQueryLanguage,ref));
    return this;
  }
  
  /**
   * Points to a DatadotworldQueryLanguageEnum resource that describes the dialect of the query needed to execute this DatadotworldView.
   * @param supplier a supplier providing the resources that provide the value for the property
   * @return this instance for fluent method call chaining
   */
  default DatadotworldView implementedInQueryLanguage(Supplier supplier){
    try {
      // A null supplier is ignored; any exception other than NullPointerException propagates.
      this.setReference(DwKosTerms.implementedInQueryLanguage,supplier.get());
    } catch (NullPointerException e) {} 
    return this;
  }

}
