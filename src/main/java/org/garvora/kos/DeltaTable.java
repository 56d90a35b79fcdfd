/*
 * Adds chainable setters for hasPhysicalRepresentation to Delta table resources, linking a table
 * to the FileContainer that physically holds it. Every overload calls the inherited setReference
 * with KosTerms.hasPhysicalRepresentation. Single-value forms return the result cast to
 * DeltaTable, while the Iterable and Supplier forms return this.
 */
package org.garvora.kos;

import java.util.function.Supplier;

import org.garvora.KosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;

/**
 * DeltaTable is a kos:Table whose physical representation conforms to the data organization conventions of Delta Lake / Delta Table.
 */
public interface DeltaTable extends KosStatefulResourceGenerator, Table, Resource, DataResource {
  // Property setter methods for hasPhysicalRepresentation
  /**
   * Points to the FileContainer that physically represents this DeltaTable.
   * 
   * @param reference the FileContainer resource for the property value
   * @return this instance for fluent method call chaining
   */
  default DeltaTable hasPhysicalRepresentation(FileContainer reference) {
    // The cast only succeeds when setReference returns an object implementing DeltaTable;
    // otherwise a ClassCastException is thrown.
    return (DeltaTable) this.setReference(KosTerms.hasPhysicalRepresentation, reference);
  }
 /**
  * Points to the FileContainer that physically represents this DeltaTable.
  * 
  * @param reference the FileContainer resource for the property value
  * @return this instance for fluent method call chaining
  */
  default DeltaTable hasPhysicalRepresentation(org.apache.jena.rdf.model.Resource reference) {
    return (DeltaTable) this.setReference(KosTerms.hasPhysicalRepresentation, reference);
  }
  
    /**
     * Points to the FileContainer that physically represents this DeltaTable.
     * @param reference the FileContainer IRI string of the property value
     * @return this instance for fluent method call chaining
     */
  default DeltaTable hasPhysicalRepresentation(String reference){
    return (DeltaTable) this.setReference(KosTerms.hasPhysicalRepresentation,reference);  
  }
  
  /**
  * Points to the FileContainer resources that physically represent this DeltaTable.
  * @param references the FileContainer resources that provide the value(s) for the property
  * @return this instance for fluent method call chaining
  */
  default DeltaTable hasPhysicalRepresentation(Iterable references){
    // Each element is passed separately as an Object, so the type is not checked at compile time;
    // an empty Iterable makes no calls.
    references.forEach(ref -> this.setReference(KosTerms.hasPhysicalRepresentation,ref));
    return this;
  }
  
  /**
   * Points to the FileContainer that physically represents this DeltaTable.
   * @param supplier a supplier providing the resources that provide the value for the property
   * @return this instance for fluent method call chaining
   */
  default DeltaTable hasPhysicalRepresentation(Supplier supplier){
    try {
      // Only NullPointerException is caught: a null supplier is ignored, but other exceptions from
      // get or setReference reach the caller.
      this.setReference(KosTerms.hasPhysicalRepresentation,supplier.get());
    } catch (NullPointerException e) {} 
    return this;
  }

}
