/*
 * Adds chainable setters to derived columns for two linked properties. expressionFormula is text
 * stating how the column is computed. calculatesValueFrom points to the input columns. Both are
 * set through the inherited setLiteral and setReference with fixed KosTerms properties. Nothing
 * here checks that the two are set together or in any order. Single-value overloads return the
 * setter result cast to ExpressionColumn; the Iterable and Supplier overloads return this.
 */
package org.garvora.kos;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;

/**
 * Mixin interface for Column resources that derive their values from other columns.
 * Provides KOS properties for Column resources.
 * Always extends {@link Column} and {@link Resource}.
 */
public interface ExpressionColumn extends KosStatefulResourceGenerator, Column,Resource,DataResource {

    // Property setter methods for expressionFormula
    
    /**
   * States how to calculate the value of this column from the columns pointed to by the property calculatesValueFrom.
   * 
   * @param literal the literal value to set
   * @return this instance for fluent method call chaining
   */
  default ExpressionColumn expressionFormula(String literal) {
    // The cast requires setLiteral to return an object implementing ExpressionColumn; otherwise a
    // ClassCastException is thrown.
    return (ExpressionColumn) this.setLiteral(KosTerms.expressionFormula, literal);
  }
  
  /**
   * States how to calculate the value of this column from the columns pointed to by the property calculatesValueFrom.
   * 
   * @param literal the literal value to set
   * @return this instance for fluent method call chaining
   */
  default ExpressionColumn expressionFormula(Literal literal) {
    return (ExpressionColumn) this.setLiteral(KosTerms.expressionFormula, literal);
  }
  
  /**
   * States how to calculate the value of this column from the columns pointed to by the property calculatesValueFrom.
   * 
   * @param literals the literal values to set
   * @return this instance for fluent method call chaining
   */
  default ExpressionColumn expressionFormula(Iterable literals) {
    // Each formula value goes to setLiteral separately in iteration order; an empty Iterable makes
    // no calls, and a null one throws NullPointerException.
    literals.forEach(lit -> this.setLiteral(KosTerms.expressionFormula, lit));
    return this;
  }
  
  /**
   * States how to calculate the value of this column from the columns pointed to by the property calculatesValueFrom.
   * Any failure while supplying or setting the value is ignored.
   * 
   * @param supplier a supplier that provides the literal value(s) to set
   * @return this instance for fluent method call chaining
   */
  default ExpressionColumn expressionFormula(Supplier supplier) {
    try {
      // The supplier runs once, and its whole result is passed to setLiteral as one Object.
      Object value = supplier.get();
      this.setLiteral(KosTerms.expressionFormula, value);
      return this;
    } catch (NullPointerException e) {
    return this;
          } catch (Throwable e) {
      // Besides NullPointerException, every other exception or error is swallowed, so this
      // overload never throws and a failed value is simply not set.
      return this;
    }
  }

  // Property setter methods for calculatesValueFrom
  /**
   * This points to the Column where values used as input will be fetched. The formula for calculation is committed to the expressionFormula property.
   * 
   * @param reference the Column resource for the property value
   * @return this instance for fluent method call chaining
   */
  default ExpressionColumn calculatesValueFrom(Column reference) {
    // Accepts any Column as input, so a derived column may be computed from another derived
    // column.
    return (ExpressionColumn) this.setReference(KosTerms.calculatesValueFrom, reference);
  }
 /**
  * This points to the Column where values used as input will be fetched. The formula for calculation is committed to the expressionFormula property.
  * 
  * @param reference the Column resource for the property value
  * @return this instance for fluent method call chaining
  */
  default ExpressionColumn calculatesValueFrom(org.apache.jena.rdf.model.Resource reference) {
    return (ExpressionColumn) this.setReference(KosTerms.calculatesValueFrom, reference);
  }
  
    /**
     * This points to the Column where values used as input will be fetched. The formula for calculation is committed to the expressionFormula property.
     * @param reference the Column IRI string of the property value
     * @return this instance for fluent method call chaining
     */
  default ExpressionColumn calculatesValueFrom(String reference){
    return (ExpressionColumn) this.setReference(KosTerms.calculatesValueFrom,reference);  
  }
  
  /**
  * This points to the Column where values used as input will be fetched. The formula for calculation is committed to the expressionFormula property.
  * @param references the Column resources that provide the value(s) for the property
  * @return this instance for fluent method call chaining
  */
  default ExpressionColumn calculatesValueFrom(Iterable references){
    // Each input column is forwarded separately as an Object; an empty Iterable adds no inputs and
    // returns this.
    references.forEach(ref -> this.setReference(KosTerms.calculatesValueFrom,ref));
    return this;
  }
  
  /**
   * This points to the Column where values used as input will be fetched. The formula for calculation is committed to the expressionFormula property.
   * @param supplier a supplier providing the resources that provide the value for the property
   * @return this instance for fluent method call chaining
   */
  default ExpressionColumn calculatesValueFrom(Supplier supplier){
    try {
      // Only NullPointerException is caught here, unlike the expressionFormula Supplier overload;
      // other exceptions propagate.
      this.setReference(KosTerms.calculatesValueFrom,supplier.get());
    } catch (NullPointerException e) {} 
    return this;
  }

}
