/*
 * Adds chainable setters to table resources for three properties: sheetName, which holds text, and
 * containsColumn and virtualizedFrom, which point to other resources. Every overload passes its
 * value to the inherited setLiteral or setReference with one fixed DwKosTerms property. Each
 * property accepts a typed object, a Jena Literal or Resource, an IRI string, an Iterable of
 * values, or a Supplier. Single-value overloads return the setter's result cast back to this
 * interface. The Iterable and Supplier overloads return this directly, so they don't depend on
 * what the setter returns.
 */
package org.garvora.kos;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.DwKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;

/**
 * Mixin interface for data.world-specific Table resources.
 * Provides DwKOS properties for Table resources.
 * Always extends {@link Table} and {@link DatadotworldResource}.
 */
public interface DatadotworldTable extends KosStatefulResourceGenerator, DatadotworldResource, Table,Resource,DataResource {

    // Property setter methods for sheetName
    
    /**
   * DataTable in if data-provider is a spreadsheet: text label of the sheet where the data table is located in the spreadsheet.
   * 
   * @param literal the literal value to set
   * @return this instance for fluent method call chaining
   */
  default DatadotworldTable sheetName(String literal) {
    // Casts whatever setLiteral returns back to DatadotworldTable so chained calls keep the
    // data.world setters; the cast only succeeds when that object implements this interface,
    // otherwise a ClassCastException is thrown.
    return (DatadotworldTable) this.setLiteral(DwKosTerms.sheetName, literal);
  }
  
  /**
   * DataTable in if data-provider is a spreadsheet: text label of the sheet where the data table is located in the spreadsheet.
   * 
   * @param literal the literal value to set
   * @return this instance for fluent method call chaining
   */
  default DatadotworldTable sheetName(Literal literal) {
    return (DatadotworldTable) this.setLiteral(DwKosTerms.sheetName, literal);
  }
  
  /**
   * DataTable in if data-provider is a spreadsheet: text label of the sheet where the data table is located in the spreadsheet.
   * 
   * @param literals the literal values to set
   * @return this instance for fluent method call chaining
   */
  default DatadotworldTable sheetName(Iterable literals) {
    // Each element goes to setLiteral separately as a plain Object, in iteration order; an empty
    // Iterable makes no calls, and a null Iterable throws NullPointerException from forEach before
    // anything is set.
    literals.forEach(lit -> this.setLiteral(DwKosTerms.sheetName, lit));
    // Returns this rather than a setter result, so no cast is needed.
    return this;
  }
  
  /**
   * DataTable in if data-provider is a spreadsheet: text label of the sheet where the data table is located in the spreadsheet.
   * Any failure while supplying or setting the value is ignored.
   * 
   * @param supplier a supplier that provides the literal value(s) to set
   * @return this instance for fluent method call chaining
   */
  default DatadotworldTable sheetName(Supplier supplier) {
    try {
      // The supplier is invoked exactly once; whatever it yields, whether a single value or a
      // whole collection, is handed to setLiteral as one Object.
      Object value = supplier.get();
      this.setLiteral(DwKosTerms.sheetName, value);
      return this;
    } catch (NullPointerException e) {
    // A null supplier, or a NullPointerException from get or setLiteral, ends here; the value is
    // dropped and this is still returned.
    return this;
          } catch (Throwable e) {
      // Every other exception or error is swallowed as well, so this overload never throws.
      return this;
    }
  }

  // Property setter methods for containsColumn
  /**
   * Points to any number of DatadotworldColumn resources that this Table contains.
   * 
   * @param reference the DatadotworldColumn resource for the property value
   * @return this instance for fluent method call chaining
   */
  default DatadotworldTable containsColumn(DatadotworldColumn reference) {
    // The typed, Jena Resource and IRI-string overloads differ only in argument type and all call
    // setReference with containsColumn, so callers use whichever form of the column they already
    // hold.
    return (DatadotworldTable) this.setReference(DwKosTerms.containsColumn, reference);
  }
 /**
  * Points to any number of DatadotworldColumn resources that this Table contains.
  * 
  * @param reference the DatadotworldColumn resource for the property value
  * @return this instance for fluent method call chaining
  */
  default DatadotworldTable containsColumn(org.apache.jena.rdf.model.Resource reference) {
    return (DatadotworldTable) this.setReference(DwKosTerms.containsColumn, reference);
  }
  
    /**
     * Points to any number of DatadotworldColumn resources that this Table contains.
     * @param reference the DatadotworldColumn IRI string of the property value
     * @return this instance for fluent method call chaining
     */
  default DatadotworldTable containsColumn(String reference){
    return (DatadotworldTable) this.setReference(DwKosTerms.containsColumn,reference);  
  }
  
  /**
  * Points to any number of DatadotworldColumn resources that this Table contains.
  * @param references the DatadotworldColumn resources that provide the value(s) for the property
  * @return this instance for fluent method call chaining
  */
  default DatadotworldTable containsColumn(Iterable references){
    // Elements are passed to setReference one by one as Objects, so their type is not checked at
    // compile time; an empty Iterable makes no calls and returns this.
    references.forEach(ref -> this.setReference(DwKosTerms.containsColumn,ref));
    return this;
  }
  
  /**
   * Points to DatadotworldColumn resources that this Table contains.
   * @param supplier a supplier providing the resources that provide the value for the property
   * @return this instance for fluent method call chaining
   */
  default DatadotworldTable containsColumn(Supplier supplier){
    try {
      // Unlike the literal Supplier overload, only NullPointerException is caught: a null supplier
      // is ignored, but any other exception from get or setReference reaches the caller.
      this.setReference(DwKosTerms.containsColumn,supplier.get());
    } catch (NullPointerException e) {} 
    return this;
  }
  // Property setter methods for virtualizedFrom
  /**
   * Includes a reference to a Table that this Table has been virtualized from (through SQL VIEW emulation.)
   * 
   * @param reference the Table resource for the property value
   * @return this instance for fluent method call chaining
   */
  default DatadotworldTable virtualizedFrom(Table reference) {
    // The typed overload takes any Table, not only a data.world one, so the source of a
    // virtualized table may be a table of another kind.
    return (DatadotworldTable) this.setReference(DwKosTerms.virtualizedFrom, reference);
  }
 /**
  * Includes a reference to a Table that this Table has been virtualized from (through SQL VIEW emulation.)
  * 
  * @param reference the Table resource for the property value
  * @return this instance for fluent method call chaining
  */
  default DatadotworldTable virtualizedFrom(org.apache.jena.rdf.model.Resource reference) {
    return (DatadotworldTable) this.setReference(DwKosTerms.virtualizedFrom, reference);
  }
  
    /**
     * Includes a reference to a Table that this Table has been virtualized from (through SQL VIEW emulation.)
     * @param reference the Table IRI string of the property value
     * @return this instance for fluent method call chaining
     */
  default DatadotworldTable virtualizedFrom(String reference){
    return (DatadotworldTable) this.setReference(DwKosTerms.virtualizedFrom,reference);  
  }
  
  /**
  * Includes a reference to a Table that this Table has been virtualized from (through SQL VIEW emulation.)
  * @param references the Table resources that provide the value(s) for the property
  * @return this instance for fluent method call chaining
  */
  default DatadotworldTable virtualizedFrom(Iterable references){
    references.forEach(ref -> this.setReference(DwKosTerms.virtualizedFrom,ref));
    return this;
  }
  
  /**
   * Includes a reference to a Table that this Table has been virtualized from (through SQL VIEW emulation.)
   * @param supplier a supplier providing the resources that provide the value for the property
   * @return this instance for fluent method call chaining
   */
  default DatadotworldTable virtualizedFrom(Supplier supplier){
    try {
      // Same NullPointerException-only handling as the containsColumn Supplier overload.
      this.setReference(DwKosTerms.virtualizedFrom,supplier.get());
    } catch (NullPointerException e) {} 
    return this;
  }

}
