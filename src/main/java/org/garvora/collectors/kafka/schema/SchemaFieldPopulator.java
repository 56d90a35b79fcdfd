/*
 * Reads the fields of a registered schema (Avro, JSON Schema or Protobuf) into the catalog: the
 * schema gets a root type, every field a resource made by the field cataloger from the field's
 * path (names joined with dots, e.g. customer.name), and every type a node saying what it is, with
 * the fields of records and objects, the items of arrays, the values of maps and the members of
 * unions beneath it.
 */
package org.garvora.collectors.kafka.schema;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.wire.schema.Field;
import com.squareup.wire.schema.Location;
import com.squareup.wire.schema.internal.parser.EnumElement;
import com.squareup.wire.schema.internal.parser.FieldElement;
import com.squareup.wire.schema.internal.parser.MessageElement;
import com.squareup.wire.schema.internal.parser.OneOfElement;
import com.squareup.wire.schema.internal.parser.ProtoFileElement;
import com.squareup.wire.schema.internal.parser.ProtoParser;
import com.squareup.wire.schema.internal.parser.TypeElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.avro.Schema;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.RDF;
import org.garvora.KosCollectorsTerms;
import org.garvora.ObjectSchemaKosTerms;
import org.garvora.collectors.kafka.api.confluent_schemaregistry.RegisteredSchema;
import org.garvora.events.EventReporter;
import org.garvora.object_schema.ObjectSchema;

/**
 * Walks a parsed schema depth first and writes RDF into the shared model. Each field's resource
 * comes from fieldCataloger given its dotted path, and each type becomes a new blank node made by
 * typeNode. The recursion guards (the sets of enclosing records, refs or messages) are created
 * anew in each populate call and passed down, not kept in fields.
 */
public class SchemaFieldPopulator {

    /**
     * Matches a whole protobuf map type such as map<string, Order>. Group 1 is the key type and
     * group 2 the value type; only the value type is cataloged.
     */
    private static final Pattern PROTOBUF_MAP = Pattern.compile("map\\s*<\\s*([\\w.]+)\\s*,\\s*([\\w.]+)\\s*>");
    /**
     * Every protobuf numeric scalar. All of them become numeric type nodes, whatever their width
     * or wire encoding.
     */
    private static final Set<String> PROTOBUF_NUMERIC_TYPES = Set.of("double", "float", "int32", "int64", "uint32",
            "uint64", "sint32", "sint64", "fixed32", "fixed64", "sfixed32", "sfixed64");

    private final Model model;
    /**
     * Turns a dotted field path into that field's resource. It is called once each time a field is
     * reached, so it can see the same path more than once, e.g. from two union members that share
     * a path.
     */
    private final Function<String, Resource> fieldCataloger;
    private final EventReporter eventReporter;

    public SchemaFieldPopulator(Model model, Function<String, Resource> fieldCataloger, EventReporter eventReporter) {
        this.model = model;
        this.fieldCataloger = fieldCataloger;
        this.eventReporter = eventReporter;
    }

    /** Links the schema to its root type; a schema that can't be parsed keeps no fields, with a warning. */
    public void populate(ObjectSchema objectSchema, RegisteredSchema registeredSchema) {
        Resource rootType;
        try {
            // Any type other than JSON and PROTOBUF goes to the Avro parser; getSchemaType reports
            // AVRO when the registry named no type.
            rootType = switch (registeredSchema.getSchemaType()) {
                case "JSON" -> {
                    JsonNode root = new ObjectMapper().readTree(registeredSchema.getRawSchema());
                    // The root serves both as the starting schema and as the document that local
                    // $ref pointers resolve against. The path starts empty, so top-level fields
                    // get bare names.
                    yield jsonType(root, "", root, new HashSet<>());
                }
                // The fixed name schema.proto serves as the parser's location; the source text
                // comes from the registry.
                case "PROTOBUF" -> protobufRoot(ProtoParser.Companion.parse(Location.get("schema.proto"),
                        registeredSchema.getRawSchema()));
                // The schema is parsed alone, with no referenced schemas loaded into the parser. A
                // schema that names types from its references therefore throws here and takes the
                // warning branch.
                default -> avroType(new Schema.Parser().parse(registeredSchema.getRawSchema()), "", new HashSet<>());
            };
        } catch (Exception e) {
            eventReporter.reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                    "The %s schema with registry identifier %d cannot be parsed on its own, so its fields will not be cataloged: %s"
                            .formatted(registeredSchema.getSchemaType(), registeredSchema.getId(), e.getMessage()),
                    null, e);
            return;
        }
        // Added only after the whole type tree is built, so a schema gets a root type only when
        // parsing and building both succeeded.
        model.add(objectSchema.getWrappedResource(), ObjectSchemaKosTerms.hasRootType, rootType);
    }

    private Resource avroType(Schema schema, String path, Set<String> enclosingRecords) {
        Resource node = switch (schema.getType()) {
            case RECORD -> {
                // The record node is made even when its fields are not unfolded, so a recursive
                // use still yields a named complex type.
                Resource record = typeNode(ObjectSchemaKosTerms.FieldComplexType, schema.getFullName(), path);
                // a record within itself is named, not unfolded again
                if (enclosingRecords.add(schema.getFullName())) {
                    for (Schema.Field avroField : schema.getFields()) {
                        // Paths grow by one name per record level, e.g. customer, then
                        // customer.name.
                        String fieldPath = join(path, avroField.name());
                        // The field's position is Avro's own index of the field within its record.
                        model.add(field(record, fieldPath, avroField.name(), avroField.pos()), ObjectSchemaKosTerms.hasType,
                                avroType(avroField.schema(), fieldPath, enclosingRecords));
                    }
                    // Removing the name on the way out keeps the set to the current chain of
                    // records. So an Address record used by both a billing field and a shipping
                    // field is unfolded under each.
                    enclosingRecords.remove(schema.getFullName());
                }
                yield record;
            }
            // Array items and map values reuse the container's path, since no field name is added
            // for them. Avro map keys are always strings and are not cataloged.
            case ARRAY -> typeNode(ObjectSchemaKosTerms.FieldArrayType, "array", path)
                    .addProperty(ObjectSchemaKosTerms.hasItemType, avroType(schema.getElementType(), path, enclosingRecords));
            case MAP -> typeNode(ObjectSchemaKosTerms.FieldMapType, "map", path)
                    .addProperty(ObjectSchemaKosTerms.hasValueType, avroType(schema.getValueType(), path, enclosingRecords));
            // Each member gets its own node under the union, so ["null","string"] yields a
            // primitive node named null and a string node. Avro unions are marked as one-of.
            case UNION -> {
                Resource union = typeNode(ObjectSchemaKosTerms.FieldUnionType, "union", path)
                        .addProperty(ObjectSchemaKosTerms.hasUnionType, ObjectSchemaKosTerms.UNION_ONE_TYPE);
                schema.getTypes().forEach(member ->
                        union.addProperty(ObjectSchemaKosTerms.containsType, avroType(member, path, enclosingRecords)));
                yield union;
            }
            case ENUM -> {
                Resource enumType = typeNode(ObjectSchemaKosTerms.FieldEnumType, schema.getFullName(), path);
                schema.getEnumSymbols().forEach(symbol -> enumType.addProperty(ObjectSchemaKosTerms.fieldEnumTypeValue, symbol));
                yield enumType;
            }
            // The fixed size is stored as a typed integer literal.
            case FIXED -> typeNode(ObjectSchemaKosTerms.FieldFixedType, schema.getFullName(), path)
                    .addLiteral(ObjectSchemaKosTerms.sizeInBytes, model.createTypedLiteral(schema.getFixedSize()));
            case STRING -> typeNode(ObjectSchemaKosTerms.FieldStringType, schema.getName(), path);
            case INT, LONG, FLOAT, DOUBLE -> typeNode(ObjectSchemaKosTerms.FieldNumericType, schema.getName(), path);
            case BOOLEAN -> typeNode(ObjectSchemaKosTerms.FieldBooleanType, schema.getName(), path);
            // The remaining Avro primitives, bytes and null, fall through to the generic primitive
            // type.
            default -> typeNode(ObjectSchemaKosTerms.FieldPrimitiveType, schema.getName(), path);
        };
        // A logical type such as timestamp-millis on a long is added to the node built above,
        // which stays numeric.
        if (schema.getLogicalType() != null) {
            node.addProperty(ObjectSchemaKosTerms.logicalType, schema.getLogicalType().getName());
        }
        return node;
    }

    /** Local $refs (#/...) are followed, once on each path; other $refs are kept as text. */
    private Resource jsonType(JsonNode schema, String path, JsonNode root, Set<String> enclosingRefs) {
        // When $ref is absent, path gives a missing node and asText(null) returns null, so no null
        // check on the node is needed.
        String ref = schema.path("$ref").asText(null);
        if (ref != null) {
            // For a local ref such as #/definitions/Address, the leading # is dropped and the rest
            // is used as a JSON Pointer into the root. Any other ref has no target.
            JsonNode target = ref.startsWith("#") ? root.at(ref.substring(1)) : null;
            // An unresolvable pointer, a ref to another document, or a ref already being expanded
            // higher up becomes an unnamed complex node holding the ref text. This is what stops
            // recursion on self-referencing definitions.
            if (target == null || target.isMissingNode() || !enclosingRefs.add(ref)) {
                return typeNode(ObjectSchemaKosTerms.FieldComplexType, null, path)
                        .addProperty(ObjectSchemaKosTerms.stringReference, ref);
            }
            Resource node = jsonType(target, path, root, enclosingRefs);
            // Removed after expansion, so a definition used by two sibling properties is expanded
            // under both.
            enclosingRefs.remove(ref);
            return node;
        }
        // Only the first keyword present, checked in the order allOf, oneOf, anyOf, is read. A
        // schema with both allOf and oneOf is cataloged as allOf alone, and any type or properties
        // beside it are ignored.
        for (String keyword : List.of("allOf", "oneOf", "anyOf")) {
            if (schema.has(keyword)) {
                Resource union = typeNode(ObjectSchemaKosTerms.FieldUnionType, keyword, path)
                        .addProperty(ObjectSchemaKosTerms.hasUnionType, switch (keyword) {
                            case "allOf" -> ObjectSchemaKosTerms.UNION_ALL_TYPE;
                            case "oneOf" -> ObjectSchemaKosTerms.UNION_ONE_TYPE;
                            default -> ObjectSchemaKosTerms.UNION_ANY_TYPE;
                        });
                // Members keep the union's own path, as Avro union members do.
                schema.get(keyword).forEach(member ->
                        union.addProperty(ObjectSchemaKosTerms.containsType, jsonType(member, path, root, enclosingRefs)));
                return union;
            }
        }
        // of a list of types, such as ["string", "null"], the first that is not null
        JsonNode typeNode = schema.path("type");
        // A single type string is taken as it is, and an array of types is left to the loop below.
        // With no type keyword, type stays null.
        String type = typeNode.isArray() ? null : typeNode.asText(null);
        // For ["null"] alone no type is picked, and type stays null.
        for (JsonNode t : typeNode.isArray() ? typeNode : List.<JsonNode>of()) {
            if (type == null && !"null".equals(t.asText())) {
                type = t.asText();
            }
        }
        // Properties without a type still mark an object. For example, {"properties":{"id":{}}} is
        // read as an object with one field, id.
        if (type == null && schema.has("properties")) {
            type = "object";
        }
        // An enum takes precedence over the type. {"type":"string","enum":["A","B"]} becomes an
        // enum node named string with values A and B. The node has no name when no type was found.
        if (schema.has("enum")) {
            Resource enumType = typeNode(ObjectSchemaKosTerms.FieldEnumType, type, path);
            schema.get("enum").forEach(value -> enumType.addProperty(ObjectSchemaKosTerms.fieldEnumTypeValue, value.asText()));
            return enumType;
        }
        // A null type becomes the empty string and falls to the generic primitive node, which then
        // has no name.
        return switch (type == null ? "" : type) {
            case "object" -> {
                Resource object = typeNode(ObjectSchemaKosTerms.FieldComplexType, type, path);
                // Fields listed under required get fieldRequired true. Other fields get no flag at
                // all, not false.
                Set<String> required = new HashSet<>();
                schema.path("required").forEach(name -> required.add(name.asText()));
                // Positions count properties from 0 in the order the document lists them.
                int position = 0;
                for (Map.Entry<String, JsonNode> property : schema.path("properties").properties()) {
                    String fieldPath = join(path, property.getKey());
                    Resource field = field(object, fieldPath, property.getKey(), position++);
                    if (required.contains(property.getKey())) {
                        model.addLiteral(field, ObjectSchemaKosTerms.fieldRequired, true);
                    }
                    model.add(field, ObjectSchemaKosTerms.hasType, jsonType(property.getValue(), fieldPath, root, enclosingRefs));
                }
                yield object;
            }
            case "array" -> {
                Resource array = typeNode(ObjectSchemaKosTerms.FieldArrayType, type, path);
                // Only a single schema object under items is read. A tuple-style array of item
                // schemas yields an array node with no item type.
                if (schema.path("items").isObject()) {
                    array.addProperty(ObjectSchemaKosTerms.hasItemType, jsonType(schema.get("items"), path, root, enclosingRefs));
                }
                yield array;
            }
            case "string" -> typeNode(ObjectSchemaKosTerms.FieldStringType, type, path);
            case "integer", "number" -> typeNode(ObjectSchemaKosTerms.FieldNumericType, type, path);
            case "boolean" -> typeNode(ObjectSchemaKosTerms.FieldBooleanType, type, path);
            // The type null, and any type name not matched above, land here.
            default -> typeNode(ObjectSchemaKosTerms.FieldPrimitiveType, type, path);
        };
    }

    /** The first message of the file is the schema's type, as in the registry. */
    private Resource protobufRoot(ProtoFileElement file) {
        // Every message and enum, including nested ones, is indexed by its dotted name within the
        // file, without the package, e.g. Order and Order.Line.
        Map<String, TypeElement> types = new HashMap<>();
        indexProtobufTypes("", file.getTypes(), types);
        // Only top-level declarations are searched, and the first message in file order becomes
        // the root. A file holding only enums throws here, which populate turns into a warning.
        MessageElement root = (MessageElement) file.getTypes().stream().filter(MessageElement.class::isInstance)
                .findFirst().orElseThrow(() -> new IllegalArgumentException("the file declares no message"));
        // The root's simple name also serves as its qualified name and as the lookup scope for its
        // fields.
        return protobufMessage(root, root.getName(), "", file.getPackageName(), types, new HashSet<>());
    }

    private static void indexProtobufTypes(String scope, List<TypeElement> declared, Map<String, TypeElement> types) {
        declared.forEach(type -> {
            types.put(scope + type.getName(), type);
            indexProtobufTypes(scope + type.getName() + ".", type.getNestedTypes(), types);
        });
    }

    private Resource protobufMessage(MessageElement message, String qualifiedName, String path, String packageName,
                                     Map<String, TypeElement> types, Set<String> enclosingMessages) {
        Resource node = typeNode(ObjectSchemaKosTerms.FieldComplexType, message.getName(), path);
        // This is the same guard as for Avro records. A message already on the current path gets a
        // named node without fields, so a message containing itself stops after one repetition.
        if (enclosingMessages.add(qualifiedName)) {
            List<FieldElement> fields = new ArrayList<>(message.getFields());
            // Fields inside oneof groups are appended after the plain fields, so their positions
            // follow all plain fields. The oneof grouping itself is not recorded.
            message.getOneOfs().stream().map(OneOfElement::getFields).forEach(fields::addAll);
            int position = 0;
            for (FieldElement protobufField : fields) {
                String fieldPath = join(path, protobufField.getName());
                Resource field = field(node, fieldPath, protobufField.getName(), position++);
                // Field types are resolved against this message's qualified name, so a type nested
                // in this message is found before an outer one with the same name.
                Resource type = protobufType(protobufField.getType(), qualifiedName, fieldPath, packageName, types, enclosingMessages);
                // A repeated field's element type is wrapped in an array node that takes the
                // field's path.
                if (protobufField.getLabel() == Field.Label.REPEATED) {
                    type = typeNode(ObjectSchemaKosTerms.FieldArrayType, "repeated", fieldPath)
                            .addProperty(ObjectSchemaKosTerms.hasItemType, type);
                }
                model.add(field, ObjectSchemaKosTerms.hasType, type);
            }
            enclosingMessages.remove(qualifiedName);
        }
        return node;
    }

    private Resource protobufType(String type, String scope, String path, String packageName,
                                  Map<String, TypeElement> types, Set<String> enclosingMessages) {
        // Maps are checked first, since map<...> is the only type string with inner structure. The
        // value type is resolved recursively in the same scope, and the map node is named with the
        // full map text.
        Matcher map = PROTOBUF_MAP.matcher(type);
        if (map.matches()) {
            return typeNode(ObjectSchemaKosTerms.FieldMapType, type, path).addProperty(ObjectSchemaKosTerms.hasValueType,
                    protobufType(map.group(2), scope, path, packageName, types, enclosingMessages));
        }
        if (PROTOBUF_NUMERIC_TYPES.contains(type)) {
            return typeNode(ObjectSchemaKosTerms.FieldNumericType, type, path);
        }
        switch (type) {
            case "string":
                return typeNode(ObjectSchemaKosTerms.FieldStringType, type, path);
            case "bool":
                return typeNode(ObjectSchemaKosTerms.FieldBooleanType, type, path);
            case "bytes":
                return typeNode(ObjectSchemaKosTerms.FieldPrimitiveType, type, path);
            default:
        }
        // a name is looked up from the innermost enclosing message outwards
        String name = type.startsWith(".") ? type.substring(1) : type;
        // The package is stripped because the index holds names relative to the package. With
        // package shop, both .shop.Order and shop.Order become Order.
        if (!packageName.isEmpty() && name.startsWith(packageName + ".")) {
            name = name.substring(packageName.length() + 1);
        }
        // The loop tries the full scope, then each shorter prefix, ending with the empty prefix.
        // For scope Order.Line and name Item, it tries Order.Line.Item, then Order.Item, then
        // Item.
        for (String prefix = scope; ; prefix = prefix.contains(".") ? prefix.substring(0, prefix.lastIndexOf('.')) : "") {
            String qualifiedName = prefix.isEmpty() ? name : prefix + "." + name;
            TypeElement declared = types.get(qualifiedName);
            // A message is unfolded under this field's path, with its own qualified name as the
            // scope for its fields.
            if (declared instanceof MessageElement message) {
                return protobufMessage(message, qualifiedName, path, packageName, types, enclosingMessages);
            }
            if (declared instanceof EnumElement enumElement) {
                // Enum constants are recorded by name only; their numbers are not kept.
                Resource enumType = typeNode(ObjectSchemaKosTerms.FieldEnumType, enumElement.getName(), path);
                enumElement.getConstants().forEach(constant ->
                        enumType.addProperty(ObjectSchemaKosTerms.fieldEnumTypeValue, constant.getName()));
                return enumType;
            }
            // With no match at any level the method returns here, so the loop never goes past the
            // empty prefix. The node is named with the type text as written, including any leading
            // dot.
            if (prefix.isEmpty()) {
                // declared in another file, e.g. google.protobuf.Timestamp
                return typeNode(ObjectSchemaKosTerms.FieldComplexType, type, path)
                        .addProperty(ObjectSchemaKosTerms.stringReference, type);
            }
        }
    }

    /**
     * Records one field. The cataloger supplies its resource from the full path, the enclosing
     * complex type lists it with containsField, and it gets its short name and position.
     */
    private Resource field(Resource complexType, String path, String name, int position) {
        Resource field = fieldCataloger.apply(path);
        model.add(complexType, ObjectSchemaKosTerms.containsField, field);
        model.add(field, ObjectSchemaKosTerms.name, name);
        // The position is a typed integer literal counted within the enclosing type.
        model.addLiteral(field, ObjectSchemaKosTerms.ordinalPosition, model.createTypedLiteral(position));
        return field;
    }

    /**
     * Each call makes a new blank node, so two fields of the same type get separate nodes. The
     * name is left off when null and the path when empty, as for the root type.
     */
    private Resource typeNode(Resource type, String name, String path) {
        Resource node = model.createResource().addProperty(RDF.type, type);
        if (name != null) {
            node.addProperty(ObjectSchemaKosTerms.name, name);
        }
        if (!path.isEmpty()) {
            node.addProperty(ObjectSchemaKosTerms.path, path);
        }
        return node;
    }

    /**
     * Top-level names stand alone; deeper names are prefixed with the parent path and a dot.
     */
    private static String join(String path, String name) {
        return path.isEmpty() ? name : path + "." + name;
    }
}
