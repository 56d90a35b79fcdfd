/*
 * Holds the fixed RDF vocabulary of the kos-object-schema ontology as Jena resources and
 * properties, and builds identified schema and field objects that write to either a Jena Model or
 * a TripleSink. Every term constant is created once when the class loads, through ResourceFactory,
 * so it is bound to no model and the same instance can be used with any target. StatefulGenerator
 * keeps the output target and base IRI chosen at construction. Each of its generate calls first
 * coins an IRI, through a caller-supplied mint or the inherited coinIriFromHash, then wraps that
 * IRI and the target in ObjectSchemaImpl or ObjectSchemaFieldImpl. The two enums map fixed text
 * labels to named individuals and back, and TYPE_TERM names the class resource for each group.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.garvora.generator.KosOntologyGeneratorBase;
import org.garvora.object_schema.ObjectSchema;
import org.garvora.object_schema.ObjectSchemaField;
import org.garvora.object_schema.ObjectSchemaFieldImpl;
import org.garvora.object_schema.ObjectSchemaFieldIriParameters;
import org.garvora.object_schema.ObjectSchemaFieldMint;
import org.garvora.object_schema.ObjectSchemaImpl;
import org.garvora.object_schema.ObjectSchemaIriParameters;
import org.garvora.object_schema.ObjectSchemaMint;
import org.garvora.sink.TripleSink;

/**
  Terms of the kos-object-schema ontology.
 */
public class ObjectSchemaKosTerms {

        /**
         * Namespace prefix shared by every term below; it equals the kos-object-schema entry of
         * CANONICAL_NS_MAP. The term constants spell out their full IRIs instead of concatenating
         * NS, so editing this value alone moves none of them.
         */
        public static final String NS = "https://open-kos.org/ext/kos-object-schema/";

    /**
     * Fixed prefix-to-namespace table built with Guava's ImmutableMap, which iterates in the
     * insertion order shown and rejects changes at run time. A second entry with an existing
     * prefix makes build() throw IllegalArgumentException while the class loads, so every prefix
     * must stay unique; duplicate namespace values under different prefixes are not checked.
     */
    public static final Map<String, String> CANONICAL_NS_MAP =
                ImmutableMap.<String, String>builder()
                .put("kos-codegen", "https://open-kos.org/codegen/")
                .put("kos-databricks", "https://open-kos.org/ext/kos-databricks/")
                .put("owl", "http://www.w3.org/2002/07/owl#")
                .put("kos-influxdb", "https://open-kos.org/ext/kos-influxdb/")
                .put("xsd", "http://www.w3.org/2001/XMLSchema#")
                .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
                .put("kos", "https://open-kos.org/schema/")
                .put("kos-object-schema", "https://open-kos.org/ext/kos-object-schema/")
                .put("dw", "https://open-kos.org/ext/kos-dw/")
                .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
                .put("kos-common-codegen", "https://open-kos.org/ext/kos-common-codegen/")
                .put("xml", "http://www.w3.org/XML/1998/namespace")
                .put("kos-collectors", "https://open-kos.org/schema/collectors/")
                .put("prov", "http://www.w3.org/ns/prov#")
                .build();

        
            // Classes
    
            public static final Resource FieldArrayType = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/FieldArrayType");
    
            /**
             * Class terms: each is NS plus its own local name, made by ResourceFactory so it
             * belongs to no Model. In Jena two resources with the same IRI compare equal, so these
             * constants match nodes read back from any model.
             */
            public static final Resource FieldBooleanType = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/FieldBooleanType");
    
            public static final Resource FieldComplexType = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/FieldComplexType");
    
            public static final Resource FieldConditionalType = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/FieldConditionalType");
    
            public static final Resource FieldContainerType = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/FieldContainerType");
    
            public static final Resource FieldEnumType = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/FieldEnumType");
    
            public static final Resource FieldFixedType = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/FieldFixedType");
    
            public static final Resource FieldMapType = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/FieldMapType");
    
            public static final Resource FieldNumericType = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/FieldNumericType");
    
            public static final Resource FieldPrimitiveType = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/FieldPrimitiveType");
    
            public static final Resource FieldStringType = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/FieldStringType");
    
            public static final Resource FieldUnionType = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/FieldUnionType");
    
            public static final Resource NamedResource = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/NamedResource");
    
            /**
             * This field has the same simple name as the imported ObjectSchema interface. Java
             * separates them by context: in the generator's return types the name means the
             * interface, while a bare ObjectSchema in an expression means this Resource.
             */
            public static final Resource ObjectSchema = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/ObjectSchema");
    
            /**
             * Same name overlap as above, here with the imported ObjectSchemaField interface used
             * as the field generator's return type.
             */
            public static final Resource ObjectSchemaField = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/ObjectSchemaField");
    
            public static final Resource ObjectSchemaFieldType = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/ObjectSchemaFieldType");
    
            /**
             * ObjectSchemaTypeEnum.TYPE_TERM points at this class resource, so renaming the field
             * means changing that enum as well.
             */
            public static final Resource ObjectSchemaType = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/ObjectSchemaType");
    
            public static final Resource PathIdentifiedSchemaStructure = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/PathIdentifiedSchemaStructure");
    
            public static final Resource ReferenceIdentifiedSchemaStructure = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/ReferenceIdentifiedSchemaStructure");
    
            /**
             * UnionTypeTypeEnum.TYPE_TERM points at this class resource.
             */
            public static final Resource UnionTypeType = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/UnionTypeType");
    

            // Object Properties
    
            public static final Property containsField = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/containsField");
    
            /**
             * Object properties link one resource to another; like the classes, each is a
             * model-free Property identified only by its full IRI.
             */
            public static final Property containsType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/containsType");
    
            public static final Property hasItemType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/hasItemType");
    
            public static final Property hasObjectSchemaType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/hasObjectSchemaType");
    
            public static final Property hasRootType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/hasRootType");
    
            public static final Property hasType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/hasType");
    
            public static final Property hasTypeComponent = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/hasTypeComponent");
    
            public static final Property hasUnionType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/hasUnionType");
    
            public static final Property hasValueType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/hasValueType");
    
            public static final Property refersTo = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/refersTo");
    

            // Data Properties
    
            public static final Property alias = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/alias");
    
            /**
             * Data properties take literal values; the constants only name the predicate and fix
             * no datatype, range or cardinality.
             */
            public static final Property allowedValues = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/allowedValues");
    
            public static final Property anchor = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/anchor");
    
            public static final Property defaultValue = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/defaultValue");
    
            public static final Property exclusiveMaximum = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/exclusiveMaximum");
    
            public static final Property exclusiveMinimum = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/exclusiveMinimum");
    
            public static final Property fieldEnumTypeValue = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/fieldEnumTypeValue");
    
            public static final Property fieldRequired = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/fieldRequired");
    
            public static final Property format = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/format");
    
            public static final Property logicalType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/logicalType");
    
            public static final Property maxItems = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/maxItems");
    
            public static final Property maxLength = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/maxLength");
    
            public static final Property maximum = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/maximum");
    
            public static final Property minItems = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/minItems");
    
            public static final Property minLength = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/minLength");
    
            public static final Property minimum = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/minimum");
    
            public static final Property name = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/name");
    
            public static final Property namespace = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/namespace");
    
            public static final Property ordinalPosition = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/ordinalPosition");
    
            public static final Property path = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/path");
    
            public static final Property sizeInBytes = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/sizeInBytes");
    
            public static final Property sourceText = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/sourceText");
    
            public static final Property stringReference = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/stringReference");
    

            // Named Individuals
    
            public static final Resource APACHE_THRIFT_SCHEMA_TYPE = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/APACHE_THRIFT_SCHEMA_TYPE");
    
            /**
             * Schema-format individuals; each one of these is the term of one ObjectSchemaTypeEnum
             * constant, so renaming a field here requires updating that enum.
             */
            public static final Resource AVRO_SCHEMA_TYPE = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/AVRO_SCHEMA_TYPE");
    
            public static final Resource JSON_SCHEMA_TYPE = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/JSON_SCHEMA_TYPE");
    
            public static final Resource PROTOBUF_SCHEMA_TYPE = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/PROTOBUF_SCHEMA_TYPE");
    
            /**
             * The three UNION_* individuals are the terms of UnionTypeTypeEnum.
             */
            public static final Resource UNION_ALL_TYPE = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/UNION_ALL_TYPE");
    
            public static final Resource UNION_ANY_TYPE = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/UNION_ANY_TYPE");
    
            public static final Resource UNION_ONE_TYPE = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/UNION_ONE_TYPE");
    
            public static final Resource UNKNOWN_SCHEMA_TYPE = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/UNKNOWN_SCHEMA_TYPE");
    
            public static final Resource YAML_SCHEMA_TYPE = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/YAML_SCHEMA_TYPE");
    
                        
            /**
             * Create stateful term generator with the specified target model and specified base IRI, i.e. http://example.com.
             *
             * @param model target
             * @param iriBase base for identifiers
             * @return initialized generator
             */
            public static StatefulGenerator statefulGenerator(final Model model, final String iriBase) {
                // Returns a new generator on every call and caches nothing, so two generators
                // built on the same model share only that model.
                return new StatefulGenerator(model, iriBase);
            }

            /**
             * Create stateful term generator with the specified target sink and specified base IRI, i.e. http://example.com.
             *
             * @param sink target
             * @param iriBase base for identifiers
             * @return initialized generator
             */
            public static StatefulGenerator statefulGenerator(final TripleSink sink, final String iriBase) {
                // Sink variant: the generator's model stays null, which sends every generate
                // method down its sink branch.
                return new StatefulGenerator(sink, iriBase);
            }

            /**
             * Generator tied to one output target and one IRI base for its whole life. Its fields
             * are final and set only in the constructors, so it never switches between model and
             * sink. The base IRI is passed unchanged to every mint and to coinIriFromHash.
             */
            public static class StatefulGenerator extends KosOntologyGeneratorBase {

                /**
                 * Each constructor sets exactly one of model and sink. The generate methods test
                 * only model for null to pick which one the new object receives.
                 */
                private final Model model;
                private final TripleSink sink;
                private final String iriBase;

                /**
                 * Package-private, so code outside org.garvora reaches it only through
                 * statefulGenerator. Passing a null model here leaves both targets null, and the
                 * generate methods then take the sink branch.
                 */
                StatefulGenerator(Model model, String iriBase) {
                    super();
                    this.model = model;
                    this.sink = null;
                    this.iriBase = iriBase;
                }

                StatefulGenerator(TripleSink sink, String iriBase) {
                    super();
                    this.model = null;
                    this.sink = sink;
                    this.iriBase = iriBase;
                }

                // ObjectSchema ----

                        /**
                 * Generate an IRI for the arguments using the specified mint and the base IRI.
                 *
                 * @param parameters arguments
                 * @param mint algorithm to use to create IRI
                 * @return an IRI
                 */
                public String coinObjectSchemaIri(ObjectSchemaIriParameters parameters, ObjectSchemaMint mint) {
                    // Delegates entirely to the mint with the stored base IRI; the generator adds
                    // nothing of its own, so the IRI layout depends only on the mint, the base and
                    // the parameters.
                    return mint.coinIri(iriBase, parameters);
                }

                /**
                 * Create an object ObjectSchema with a mint to produce the IRI identifier according to the parameters.
                 *
                 * @param parameters arguments to create the IRI
                 * @param mint algorithm to use to create IRI
                 * @return ObjectSchema for the parameters
                 */
                public ObjectSchema generateObjectSchema(ObjectSchemaIriParameters parameters, ObjectSchemaMint mint) {
                    // Coins the IRI and wraps it with the model if one was given, otherwise with
                    // the sink. Only the chosen branch runs, so the mint is called once per call.
                    // A new object is returned each time, even when the parameters coin an IRI
                    // that was already used.
                    return model != null ?
                            new ObjectSchemaImpl(model, coinObjectSchemaIri(parameters, mint)) :
                            new ObjectSchemaImpl(sink, coinObjectSchemaIri(parameters, mint));
                }

                @Deprecated(forRemoval = true)
                public String coinObjectSchemaIri(String context, String subContext, String schemaUniqueQualifier, String schemaId) {
                    // Passes the values to coinIriFromHash in exactly this order: the base IRI,
                    // the tag object-schema, context and subContext, the same tag again, then
                    // schemaUniqueQualifier and schemaId.
                    return coinIriFromHash(iriBase, "object-schema", context, subContext, "object-schema", schemaUniqueQualifier, schemaId);
                }

                @Deprecated(forRemoval = true)
                public ObjectSchema generateObjectSchema(String context, String subContext, String schemaUniqueQualifier, String schemaId) {
                    // Same model-or-sink choice as the mint-based overload, with the IRI taken
                    // from the four-string coinObjectSchemaIri above.
                    return model != null ?
                        new ObjectSchemaImpl(model, coinObjectSchemaIri(context, subContext, schemaUniqueQualifier, schemaId)) :
                        new ObjectSchemaImpl(sink, coinObjectSchemaIri(context, subContext, schemaUniqueQualifier, schemaId));
                }

                @Deprecated(forRemoval = true)
                public String coinObjectSchemaIri(String context, String subContext, String schemaId) {
                    // Same as the four-string form except that schemaUniqueQualifier is left out,
                    // so coinIriFromHash gets one value fewer after the second object-schema tag.
                    return coinIriFromHash(iriBase, "object-schema", context, subContext, "object-schema", schemaId);
                }

                @Deprecated(forRemoval = true)
                public ObjectSchema generateObjectSchema(String context, String subContext, String schemaId) {
                   // Wraps the IRI from the three-string coinObjectSchemaIri, choosing the model
                   // or the sink as the other generate methods do.
                   return model != null ?
                            new ObjectSchemaImpl(model, coinObjectSchemaIri(context, subContext, schemaId)) :
                            new ObjectSchemaImpl(sink, coinObjectSchemaIri(context, subContext, schemaId));
                }

                // ObjectSchemaField ----

                        /**
                 * Generate an IRI for the arguments using the specified mint and the base IRI.
                 *
                 * @param parameters arguments
                 * @param mint algorithm to use to create IRI
                 * @return an IRI
                 */
                public String coinObjectSchemaFieldIri(ObjectSchemaFieldIriParameters parameters, ObjectSchemaFieldMint mint) {
                    // Field counterpart of coinObjectSchemaIri: the field mint receives the stored
                    // base and the parameters, and nothing is added here.
                    return mint.coinIri(iriBase, parameters);
                }

                /**
                 * Create an object ObjectSchemaField with a mint to produce the IRI identifier according to the parameters.
                 *
                 * @param parameters arguments to create the IRI
                 * @param mint algorithm to use to create IRI
                 * @return ObjectSchemaField for the parameters
                 */
                public ObjectSchemaField generateObjectSchemaField(ObjectSchemaFieldIriParameters parameters, ObjectSchemaFieldMint mint) {
                     // Coins the field IRI once on whichever branch runs and returns a new
                     // ObjectSchemaFieldImpl bound to the model, or to the sink if no model was
                     // given.
                     return model != null ?
                            new ObjectSchemaFieldImpl(model, coinObjectSchemaFieldIri(parameters, mint)) :
                            new ObjectSchemaFieldImpl(sink, coinObjectSchemaFieldIri(parameters, mint));
                }

                /**
                 * Four strings here mean context, subContext, schemaId and fieldId, while the
                 * four-string coinObjectSchemaIri reads its third value as schemaUniqueQualifier.
                 * All are plain Strings, so swapped or misread arguments still compile.
                 */
                @Deprecated(forRemoval = true)
                public String coinObjectSchemaFieldIri(String context, String subContext, String schemaId, String fieldId) {
                    // Uses the tag object-schema-field in both tag positions, followed by schemaId
                    // and then fieldId.
                    return coinIriFromHash(iriBase, "object-schema-field", context, subContext, "object-schema-field", schemaId, fieldId);
                }

                @Deprecated(forRemoval = true)
                public ObjectSchemaField generateObjectSchemaField(String context, String subContext, String schemaId, String fieldId) {
                   // Wraps the IRI from the four-string field overload in an ObjectSchemaFieldImpl
                   // bound to the model, or to the sink if no model was given.
                   return model != null ?
                            new ObjectSchemaFieldImpl(model, coinObjectSchemaFieldIri(context, subContext, schemaId, fieldId)) :
                            new ObjectSchemaFieldImpl(sink, coinObjectSchemaFieldIri(context, subContext, schemaId, fieldId));
                }

                @Deprecated(forRemoval = true)
                public String coinObjectSchemaFieldIri(String context, String subContext, String schemaUniqueQualifier, String schemaId, String fieldId) {
                    // Five-string form: schemaUniqueQualifier is placed before schemaId and
                    // fieldId, so coinIriFromHash gets one value more than in the four-string
                    // field overload.
                    return coinIriFromHash(iriBase, "object-schema-field", context, subContext, "object-schema-field", schemaUniqueQualifier, schemaId, fieldId);
                }

                @Deprecated(forRemoval = true)
                public ObjectSchemaField generateObjectSchemaField(String context, String subContext, String schemaUniqueQualifier, String schemaId, String fieldId) {
                   // Same target choice as the other field generators, with the IRI from the
                   // five-string overload.
                   return model != null ?
                            new ObjectSchemaFieldImpl(model, coinObjectSchemaFieldIri(context, subContext, schemaUniqueQualifier, schemaId, fieldId)) :
                            new ObjectSchemaFieldImpl(sink, coinObjectSchemaFieldIri(context, subContext, schemaUniqueQualifier, schemaId, fieldId));
                }

            }
        
            /**
             * Maps each text label to one schema-format individual: getTerm gives the RDF term,
             * toString gives the label, and lookup turns a label back into the constant.
             */
            public enum ObjectSchemaTypeEnum implements KosTermEnum {
        /**
         * Each label has the same text as its constant's name, so name(), toString() and the label
         * agree. The term IRIs use upper-case local names, so lookup("Avro_Schema_Type") finds
         * Avro_Schema_Type but lookup("AVRO_SCHEMA_TYPE") returns null.
         */
        Apache_Thrift_Schema_Type("Apache_Thrift_Schema_Type", APACHE_THRIFT_SCHEMA_TYPE),
            Avro_Schema_Type("Avro_Schema_Type", AVRO_SCHEMA_TYPE),
            JSON_Schema_Type("JSON_Schema_Type", JSON_SCHEMA_TYPE),
            Protobuf_Schema_Type("Protobuf_Schema_Type", PROTOBUF_SCHEMA_TYPE),
            Unknown_Schema_Type("Unknown_Schema_Type", UNKNOWN_SCHEMA_TYPE),
            Yaml_Schema_Type("Yaml_Schema_Type", YAML_SCHEMA_TYPE);

                /**
                 * The ObjectSchemaType class resource, kept next to the constants so code holding
                 * this enum can reach both each individual (through getTerm) and the class they
                 * belong to.
                 */
                public static final Resource TYPE_TERM = ObjectSchemaType;

                /**
                 * label is what toString returns and what lookup compares against; term is the
                 * named individual that getTerm returns.
                 */
                private final String label;
                private final Resource term;

                ObjectSchemaTypeEnum(String label, Resource term) {
                    this.label = label;
                    this.term = term;
                }

                @Override
                public Resource getTerm() {
                    return term;
                }

                /**
                 * Returning the label makes the round trip hold: lookup(c.toString()) returns c
                 * for every constant c.
                 */
                @Override
                public String toString() {
                    return label;
                }

                /**
                 * Converts the argument with String.valueOf and compares it with each label,
                 * exactly and case-sensitively. A null argument becomes "null" and matches
                 * nothing, so null and unknown labels both return null rather than throwing.
                 * Passing a constant itself also works, because its toString is its label.
                 */
                public static ObjectSchemaTypeEnum lookup(Object value) {
                    // EnumSet.allOf builds a new set of all six constants on each call and the
                    // stream scans them in declaration order. Labels are unique, so findFirst can
                    // find at most one match.
                    return EnumSet.allOf(ObjectSchemaTypeEnum.class).stream()
                            .filter(v -> v.label.equals(String.valueOf(value)))
                            .findFirst()
                            .orElse(null);
                }

            }

        
            /**
             * Uses the same label-to-individual scheme as ObjectSchemaTypeEnum for the three union
             * kinds, with UnionTypeType as TYPE_TERM.
             */
            public enum UnionTypeTypeEnum implements KosTermEnum {
        Union_All_Type("Union_All_Type", UNION_ALL_TYPE),
            Union_Any_Type("Union_Any_Type", UNION_ANY_TYPE),
            Union_One_Type("Union_One_Type", UNION_ONE_TYPE);

                public static final Resource TYPE_TERM = UnionTypeType;

                private final String label;
                private final Resource term;

                UnionTypeTypeEnum(String label, Resource term) {
                    this.label = label;
                    this.term = term;
                }

                @Override
                public Resource getTerm() {
                    return term;
                }

                @Override
                public String toString() {
                    return label;
                }

                /**
                 * Matches the label exactly after String.valueOf and returns null for null or
                 * unknown input. For example, lookup("Union_One_Type") returns Union_One_Type,
                 * while lookup("union_one_type") returns null.
                 */
                public static UnionTypeTypeEnum lookup(Object value) {
                    return EnumSet.allOf(UnionTypeTypeEnum.class).stream()
                            .filter(v -> v.label.equals(String.valueOf(value)))
                            .findFirst()
                            .orElse(null);
                }

            }

        
}
