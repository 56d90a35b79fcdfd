/*
 * Defines the kos-teradata RDF vocabulary as Jena constants. Every class, property and individual
 * is built by appending a local name to NS. Each controlled value set is mirrored by a nested enum
 * whose constants pair a label with the matching individual; lookup turns a stored label back into
 * its constant, and TYPE_TERM exposes the set's class term. StatefulGenerator, obtained only
 * through the static statefulGenerator factories, holds either a Jena Model or a TripleSink plus
 * an IRI base. It coins entity IRIs from that base and wraps them in TeradataFunctionImpl or
 * TeradataUserDefinedMethodImpl objects built with that same target.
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
import org.garvora.sink.TripleSink;
import org.garvora.teradata.TeradataFunction;
import org.garvora.teradata.TeradataFunctionImpl;
import org.garvora.teradata.TeradataFunctionIriParameters;
import org.garvora.teradata.TeradataFunctionMint;
import org.garvora.teradata.TeradataUserDefinedMethod;
import org.garvora.teradata.TeradataUserDefinedMethodImpl;
import org.garvora.teradata.TeradataUserDefinedMethodIriParameters;
import org.garvora.teradata.TeradataUserDefinedMethodMint;

/**
 * Has only static members, so nothing here needs an instance. All constants are final references
 * created when the class initialises and shared by every caller.
 */
public class TeradataKosTerms {

    
    /**
     * Every term below is formed by plain string concatenation with this value, so it must keep
     * its trailing slash. Changing it changes every term IRI. The kos-teradata entry of
     * CANONICAL_NS_MAP repeats the same string as a separate literal, so the two must be edited
     * together.
     */
    public static final String NS =  "https://open-kos.org/ext/kos-teradata/";

    /**
     * Guava's ImmutableMap keeps the insertion order shown and cannot be modified after build.
     * build() throws IllegalArgumentException if the same prefix key is put twice, so any added
     * prefix must be new. Apart from the open-kos namespaces, the values are the standard W3C
     * namespaces for OWL, RDF, XML, XSD, RDFS and PROV.
     */
    public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap.<String, String>builder()
        .put("kos-codegen", "https://open-kos.org/codegen/")
        .put("kos-teradata", "https://open-kos.org/ext/kos-teradata/")
        .put("owl", "http://www.w3.org/2002/07/owl#")
        .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
        .put("xml", "http://www.w3.org/XML/1998/namespace")
        .put("xsd", "http://www.w3.org/2001/XMLSchema#")
        .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
        .put("prov", "http://www.w3.org/ns/prov#")
        .put("kos", "https://open-kos.org/schema/")
        .build();

    /**
     * Factory for a generator that builds entities against a Jena Model; every entity it generates
     * is constructed with this same model instance. iriBase becomes the first argument of every
     * IRI coining call the generator makes.
     */
    public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
        return new StatefulGenerator(model, iriBase);
    };

    /**
     * Same as the Model overload but targets a TripleSink. The generator then has no model, so its
     * generate methods always take the sink branch.
     */
    public static StatefulGenerator statefulGenerator(TripleSink sink, String iriBase) {
        return new StatefulGenerator(sink, iriBase);
    };

    // classes
    public static final Resource ActionTime = ResourceFactory.createResource(NS + "ActionTime");
    /**
     * Class terms. Each enum below refers to one of them through TYPE_TERM; for example,
     * ApplicationCategoryEnum.TYPE_TERM is this constant.
     */
    public static final Resource ApplicationCategory = ResourceFactory.createResource(NS + "ApplicationCategory");
    public static final Resource CharacterType = ResourceFactory.createResource(NS + "CharacterType");
    public static final Resource DataAccess = ResourceFactory.createResource(NS + "DataAccess");
    public static final Resource ParameterStyle = ResourceFactory.createResource(NS + "ParameterStyle");
    public static final Resource SourceFileLanguage = ResourceFactory.createResource(NS + "SourceFileLanguage");
    public static final Resource TeradataDatabase = ResourceFactory.createResource(NS + "TeradataDatabase");
    public static final Resource TeradataExecutable = ResourceFactory.createResource(NS + "TeradataExecutable");
    public static final Resource TeradataFunction = ResourceFactory.createResource(NS + "TeradataFunction");
    public static final Resource TeradataStoredProcedure = ResourceFactory.createResource(NS + "TeradataStoredProcedure");
    public static final Resource TeradataTrigger = ResourceFactory.createResource(NS + "TeradataTrigger");
    public static final Resource TeradataUserDefinedMethod = ResourceFactory.createResource(NS + "TeradataUserDefinedMethod");
    public static final Resource TeradataUserDefinedType = ResourceFactory.createResource(NS + "TeradataUserDefinedType");
    public static final Resource TriggerEvent = ResourceFactory.createResource(NS + "TriggerEvent");
    public static final Resource TriggerKind = ResourceFactory.createResource(NS + "TriggerKind");
    public static final Resource UdtKind = ResourceFactory.createResource(NS + "UdtKind");
    public static final Resource UdtOrderingCategory = ResourceFactory.createResource(NS + "UdtOrderingCategory");
    public static final Resource UdtOrderingForm = ResourceFactory.createResource(NS + "UdtOrderingForm");
    public static final Resource UserDefinedType = ResourceFactory.createResource(NS + "UserDefinedType");


    // properties
    public static final Property containsFunction = ResourceFactory.createProperty(NS + "containsFunction");
    /**
     * Property terms are created with createProperty rather than createResource, so they have
     * Jena's Property type and can be used directly as statement predicates.
     */
    public static final Property containsStoredProcedure = ResourceFactory.createProperty(NS + "containsStoredProcedure");
    public static final Property containsTrigger = ResourceFactory.createProperty(NS + "containsTrigger");
    public static final Property containsUserDefinedType = ResourceFactory.createProperty(NS + "containsUserDefinedType");
    public static final Property firedAtInstant = ResourceFactory.createProperty(NS + "firedAtInstant");
    public static final Property firedOnEvent = ResourceFactory.createProperty(NS + "firedOnEvent");
    public static final Property hasApplicationCategory = ResourceFactory.createProperty(NS + "hasApplicationCategory");
    public static final Property hasCharacterType = ResourceFactory.createProperty(NS + "hasCharacterType");
    public static final Property hasDataAccess = ResourceFactory.createProperty(NS + "hasDataAccess");
    public static final Property hasEvaluationType = ResourceFactory.createProperty(NS + "hasEvaluationType");
    public static final Property hasOrderingCategory = ResourceFactory.createProperty(NS + "hasOrderingCategory");
    public static final Property hasOrderingForm = ResourceFactory.createProperty(NS + "hasOrderingForm");
    public static final Property hasParameterStyle = ResourceFactory.createProperty(NS + "hasParameterStyle");
    public static final Property hasSourceFileLanguage = ResourceFactory.createProperty(NS + "hasSourceFileLanguage");
    public static final Property isOfType = ResourceFactory.createProperty(NS + "isOfType");
    public static final Property allOperatorsSupported = ResourceFactory.createProperty(NS + "allOperatorsSupported");
    public static final Property defaultNullSpecifiedForArray = ResourceFactory.createProperty(NS + "defaultNullSpecifiedForArray");
    public static final Property defaultTransformGroup = ResourceFactory.createProperty(NS + "defaultTransformGroup");
    public static final Property externalFileReference = ResourceFactory.createProperty(NS + "externalFileReference");
    public static final Property isCalledOnNullInput = ResourceFactory.createProperty(NS + "isCalledOnNullInput");
    public static final Property isCompressionSupported = ResourceFactory.createProperty(NS + "isCompressionSupported");
    public static final Property isDeterministic = ResourceFactory.createProperty(NS + "isDeterministic");
    public static final Property isEncryptionSupported = ResourceFactory.createProperty(NS + "isEncryptionSupported");
    public static final Property isExecutionProtected = ResourceFactory.createProperty(NS + "isExecutionProtected");
    public static final Property isFinal = ResourceFactory.createProperty(NS + "isFinal");
    public static final Property isInstantiable = ResourceFactory.createProperty(NS + "isInstantiable");
    public static final Property isTriggerEnabled = ResourceFactory.createProperty(NS + "isTriggerEnabled");
    public static final Property numberOfParameters = ResourceFactory.createProperty(NS + "numberOfParameters");
    public static final Property orderNumber = ResourceFactory.createProperty(NS + "orderNumber");
    public static final Property permanentSpace = ResourceFactory.createProperty(NS + "permanentSpace");
    public static final Property platform = ResourceFactory.createProperty(NS + "platform");
    public static final Property spoolSpace = ResourceFactory.createProperty(NS + "spoolSpace");
    public static final Property temporarySpace = ResourceFactory.createProperty(NS + "temporarySpace");
    public static final Property triggerDefinition = ResourceFactory.createProperty(NS + "triggerDefinition");

    // Individuals
    public static final Resource AFTER_SQL_EXECUTION = ResourceFactory.createResource(NS + "AFTER_SQL_EXECUTION");
    /**
     * Individuals use upper-case local names, while the enum labels that map to them use mixed
     * case; for example, the label Before_Sql_Execution maps to this term. lookup compares only
     * labels, never these local names, so lookup("BEFORE_SQL_EXECUTION") returns null.
     */
    public static final Resource BEFORE_SQL_EXECUTION = ResourceFactory.createResource(NS + "BEFORE_SQL_EXECUTION");
    public static final Resource CLI_APPLICATION_CATEGORY = ResourceFactory.createResource(NS + "CLI_APPLICATION_CATEGORY");
    public static final Resource CONTAINS_SQL_DATA = ResourceFactory.createResource(NS + "CONTAINS_SQL_DATA");
    public static final Resource CPP_SOURCE_FILE = ResourceFactory.createResource(NS + "CPP_SOURCE_FILE");
    public static final Resource C_OR_CPP_APPLICATION_CATEGORY = ResourceFactory.createResource(NS + "C_OR_CPP_APPLICATION_CATEGORY");
    public static final Resource C_SOURCE_FILE = ResourceFactory.createResource(NS + "C_SOURCE_FILE");
    public static final Resource DELETE_EVENT = ResourceFactory.createResource(NS + "DELETE_EVENT");
    public static final Resource DISTINCT_UDT_TYPE = ResourceFactory.createResource(NS + "DISTINCT_UDT_TYPE");
    public static final Resource DOT_NET_APPLICATION_CATEGORY = ResourceFactory.createResource(NS + "DOT_NET_APPLICATION_CATEGORY");
    public static final Resource EQUALS_ONLY_ORDERING_FORM = ResourceFactory.createResource(NS + "EQUALS_ONLY_ORDERING_FORM");
    public static final Resource EVALUATED_FOR_EACH_ROW = ResourceFactory.createResource(NS + "EVALUATED_FOR_EACH_ROW");
    public static final Resource EVALUATED_FOR_STATEMENT = ResourceFactory.createResource(NS + "EVALUATED_FOR_STATEMENT");
    public static final Resource FULL_ORDERING_FORM = ResourceFactory.createResource(NS + "FULL_ORDERING_FORM");
    public static final Resource GENERAL_PARAMETER_STYLE = ResourceFactory.createResource(NS + "GENERAL_PARAMETER_STYLE");
    public static final Resource GRAPHIC_CHARACTER = ResourceFactory.createResource(NS + "GRAPHIC_CHARACTER");
    public static final Resource INSERT_EVENT = ResourceFactory.createResource(NS + "INSERT_EVENT");
    public static final Resource INTERNAL_PARAMETER_STYLE = ResourceFactory.createResource(NS + "INTERNAL_PARAMETER_STYLE");
    public static final Resource INTERNAL_SQL_PARAMETER_STYLE = ResourceFactory.createResource(NS + "INTERNAL_SQL_PARAMETER_STYLE");
    public static final Resource INTERNAL_UDT_TYPE = ResourceFactory.createResource(NS + "INTERNAL_UDT_TYPE");
    public static final Resource JAVA_APP_APPLICATION_CATEGORY = ResourceFactory.createResource(NS + "JAVA_APP_APPLICATION_CATEGORY");
    public static final Resource JAVA_PARAMETER_STYLE = ResourceFactory.createResource(NS + "JAVA_PARAMETER_STYLE");
    public static final Resource JAVA_SOURCE_FILE = ResourceFactory.createResource(NS + "JAVA_SOURCE_FILE");
    public static final Resource KANJI1_CHARACTER = ResourceFactory.createResource(NS + "KANJI1_CHARACTER");
    public static final Resource KANJISJIS_CHARACTER = ResourceFactory.createResource(NS + "KANJISJIS_CHARACTER");
    public static final Resource LATIN_CHARACTER = ResourceFactory.createResource(NS + "LATIN_CHARACTER");
    public static final Resource MAP_ORDERING_CATEGORY = ResourceFactory.createResource(NS + "MAP_ORDERING_CATEGORY");
    public static final Resource MODIFIES_SQL_DATA = ResourceFactory.createResource(NS + "MODIFIES_SQL_DATA");
    public static final Resource NONE_ORDERING_FORM = ResourceFactory.createResource(NS + "NONE_ORDERING_FORM");
    public static final Resource NO_SQL_DATA = ResourceFactory.createResource(NS + "NO_SQL_DATA");
    public static final Resource ODBC_APPLICATION_CATEGORY = ResourceFactory.createResource(NS + "ODBC_APPLICATION_CATEGORY");
    public static final Resource OTHER_TYPE_CHARACTER = ResourceFactory.createResource(NS + "OTHER_TYPE_CHARACTER");
    public static final Resource READS_SQL_DATA = ResourceFactory.createResource(NS + "READS_SQL_DATA");
    public static final Resource RELATIVE_ORDERING_CATEGORY = ResourceFactory.createResource(NS + "RELATIVE_ORDERING_CATEGORY");
    public static final Resource SAS_SOURCE_FILE = ResourceFactory.createResource(NS + "SAS_SOURCE_FILE");
    public static final Resource SQL_PARAMETER_STYLE = ResourceFactory.createResource(NS + "SQL_PARAMETER_STYLE");
    public static final Resource SQL_SOURCE_FILE = ResourceFactory.createResource(NS + "SQL_SOURCE_FILE");
    public static final Resource SQL_TABLE_PARAMETER_STYLE = ResourceFactory.createResource(NS + "SQL_TABLE_PARAMETER_STYLE");
    public static final Resource STRUCTURE_UDT_TYPE = ResourceFactory.createResource(NS + "STRUCTURE_UDT_TYPE");
    public static final Resource UNICODE_CHARACTER = ResourceFactory.createResource(NS + "UNICODE_CHARACTER");
    public static final Resource UPDATE_EVENT = ResourceFactory.createResource(NS + "UPDATE_EVENT");;
    /**
     * Every enum in this file follows one pattern: a constant's label equals its own name, so
     * name(), toString() and the label agree. getTerm returns the individual given at
     * construction. ActionTime has two members, one for each side of statement execution.
     */
    public static enum ActionTimeEnum implements KosTermEnum {
        After_Sql_Execution("After_Sql_Execution", AFTER_SQL_EXECUTION),
        Before_Sql_Execution("Before_Sql_Execution", BEFORE_SQL_EXECUTION);
        /**
         * Lets code that holds only the enum type reach the matching class term without naming the
         * outer constant.
         */
        public static final Resource TYPE_TERM = ActionTime;
        private final String label;
        private final Resource term;
        /**
         * Runs once per constant during enum initialisation. Reading AFTER_SQL_EXECUTION and its
         * sibling from the outer class triggers TeradataKosTerms initialisation first. Those
         * static fields never refer back to the enums, so the terms stored here are never null.
         */
        private ActionTimeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }
        /**
         * Implements KosTermEnum, so generic code can emit the RDF individual for any member of
         * any enum here without knowing which enum it holds.
         */
        @Override
        public Resource getTerm() {
            return term;
        }
        /**
         * The label returned here is also what lookup compares against. String.valueOf on an enum
         * constant calls this method, so passing a constant back into lookup finds that same
         * constant.
         */
        public String toString() {
            return label;
        }
        /**
         * Lookup enum based on its value
         */
        public static ActionTimeEnum lookup(Object value) {
            // Builds a fresh EnumSet on every call and scans it linearly, comparing each label
            // with String.valueOf(value). The match is exact and case-sensitive.
            // lookup("After_Sql_Execution") returns After_Sql_Execution; lookup("
            // After_Sql_Execution") returns null because of the leading space. A null argument
            // becomes the string "null", which matches no label, so the result is null rather than
            // an exception.
            return EnumSet.allOf(ActionTimeEnum.class).stream()
                .filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }
    /**
     * Five application categories. As in every enum here, the member order only affects which
     * match findFirst would meet first, and labels are distinct, so at most one member can ever
     * match.
     */
    public static enum ApplicationCategoryEnum implements KosTermEnum {
        CLI_Application_Category("CLI_Application_Category", CLI_APPLICATION_CATEGORY),
        C_Or_CPP_Application_Category("C_Or_CPP_Application_Category", C_OR_CPP_APPLICATION_CATEGORY),
        DOT_NET_Application_Category("DOT_NET_Application_Category", DOT_NET_APPLICATION_CATEGORY),
        Java_App_Application_Category("Java_App_Application_Category", JAVA_APP_APPLICATION_CATEGORY),
        ODBC_Application_Category("ODBC_Application_Category", ODBC_APPLICATION_CATEGORY);
        public static final Resource TYPE_TERM = ApplicationCategory;
        private final String label;
        private final Resource term;
        private ApplicationCategoryEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }
        @Override
        public Resource getTerm() {
            return term;
        }
        public String toString() {
            return label;
        }
        /**
         * Lookup enum based on its value
         */
        public static ApplicationCategoryEnum lookup(Object value) {
            // The lookup is a linear scan over five members. lookup("ODBC_Application_Category")
            // returns ODBC_Application_Category, while lookup("Odbc_Application_Category") returns
            // null because the letter case differs.
            return EnumSet.allOf(ApplicationCategoryEnum.class).stream()
                .filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }
    /**
     * Six character types. The labels keep their exact mixed case, such as KanjiSJIS_Character,
     * which any stored value must reproduce to be found again.
     */
    public static enum CharacterTypeEnum implements KosTermEnum {
        Graphic_Character("Graphic_Character", GRAPHIC_CHARACTER),
        Kanji1_Character("Kanji1_Character", KANJI1_CHARACTER),
        KanjiSJIS_Character("KanjiSJIS_Character", KANJISJIS_CHARACTER),
        Latin_Character("Latin_Character", LATIN_CHARACTER),
        Other_Type_Character("Other_Type_Character", OTHER_TYPE_CHARACTER),
        Unicode_Character("Unicode_Character", UNICODE_CHARACTER);
        public static final Resource TYPE_TERM = CharacterType;
        private final String label;
        private final Resource term;
        private CharacterTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }
        @Override
        public Resource getTerm() {
            return term;
        }
        public String toString() {
            return label;
        }
        /**
         * Lookup enum based on its value
         */
        public static CharacterTypeEnum lookup(Object value) {
            // lookup("KanjiSJIS_Character") returns KanjiSJIS_Character, whereas
            // lookup("KanjiSjis_Character") returns null. Callers must treat a null result as an
            // unrecognised label.
            return EnumSet.allOf(CharacterTypeEnum.class).stream()
                .filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }
    /**
     * Four data-access levels, each tied to one individual term; the enum's TYPE_TERM is the
     * DataAccess class.
     */
    public static enum DataAccessEnum implements KosTermEnum {
        Contains_SQL_Data("Contains_SQL_Data", CONTAINS_SQL_DATA),
        Modifies_SQL_Data("Modifies_SQL_Data", MODIFIES_SQL_DATA),
        No_SQL_Data("No_SQL_Data", NO_SQL_DATA),
        Reads_SQL_Data("Reads_SQL_Data", READS_SQL_DATA);
        public static final Resource TYPE_TERM = DataAccess;
        private final String label;
        private final Resource term;
        private DataAccessEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }
        @Override
        public Resource getTerm() {
            return term;
        }
        public String toString() {
            return label;
        }
        /**
         * Lookup enum based on its value
         */
        public static DataAccessEnum lookup(Object value) {
            // Any object works as input because it is first converted with String.valueOf. A
            // StringBuilder holding "Reads_SQL_Data" therefore finds Reads_SQL_Data, and the
            // Integer 3 finds nothing and yields null.
            return EnumSet.allOf(DataAccessEnum.class).stream()
                .filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }
    /**
     * Six parameter styles. Internal_Parameter_Style and Internal_SQL_Parameter_Style are separate
     * members with separate terms, and lookup never confuses them because it requires full
     * equality, not a prefix match.
     */
    public static enum ParameterStyleEnum implements KosTermEnum {
        General_Parameter_Style("General_Parameter_Style", GENERAL_PARAMETER_STYLE),
        Internal_Parameter_Style("Internal_Parameter_Style", INTERNAL_PARAMETER_STYLE),
        Internal_SQL_Parameter_Style("Internal_SQL_Parameter_Style", INTERNAL_SQL_PARAMETER_STYLE),
        Java_Parameter_Style("Java_Parameter_Style", JAVA_PARAMETER_STYLE),
        SQL_Parameter_Style("SQL_Parameter_Style", SQL_PARAMETER_STYLE),
        SQL_Table_Parameter_Style("SQL_Table_Parameter_Style", SQL_TABLE_PARAMETER_STYLE);
        public static final Resource TYPE_TERM = ParameterStyle;
        private final String label;
        private final Resource term;
        private ParameterStyleEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }
        @Override
        public Resource getTerm() {
            return term;
        }
        public String toString() {
            return label;
        }
        /**
         * Lookup enum based on its value
         */
        public static ParameterStyleEnum lookup(Object value) {
            // lookup("Internal_Parameter_Style") returns only Internal_Parameter_Style. The longer
            // label Internal_SQL_Parameter_Style does not match it, because equals compares the
            // whole string.
            return EnumSet.allOf(ParameterStyleEnum.class).stream()
                .filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }
    /**
     * Five source-file languages, each mapped to the individual whose local name is the upper-case
     * form of its label.
     */
    public static enum SourceFileLanguageEnum implements KosTermEnum {
        CPP_Source_File("CPP_Source_File", CPP_SOURCE_FILE),
        C_Source_File("C_Source_File", C_SOURCE_FILE),
        Java_Source_File("Java_Source_File", JAVA_SOURCE_FILE),
        SAS_Source_File("SAS_Source_File", SAS_SOURCE_FILE),
        SQL_Source_File("SQL_Source_File", SQL_SOURCE_FILE);
        public static final Resource TYPE_TERM = SourceFileLanguage;
        private final String label;
        private final Resource term;
        private SourceFileLanguageEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }
        @Override
        public Resource getTerm() {
            return term;
        }
        public String toString() {
            return label;
        }
        /**
         * Lookup enum based on its value
         */
        public static SourceFileLanguageEnum lookup(Object value) {
            // lookup(SourceFileLanguageEnum.Java_Source_File) returns the same constant, because
            // toString gives "Java_Source_File". A value that is already an enum constant
            // therefore round-trips unchanged.
            return EnumSet.allOf(SourceFileLanguageEnum.class).stream()
                .filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }
    /**
     * Three trigger events, one per data-changing statement kind; TYPE_TERM is the TriggerEvent
     * class.
     */
    public static enum TriggerEventEnum implements KosTermEnum {
        Delete_Event("Delete_Event", DELETE_EVENT),
        Insert_Event("Insert_Event", INSERT_EVENT),
        Update_Event("Update_Event", UPDATE_EVENT);
        public static final Resource TYPE_TERM = TriggerEvent;
        private final String label;
        private final Resource term;
        private TriggerEventEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }
        @Override
        public Resource getTerm() {
            return term;
        }
        public String toString() {
            return label;
        }
        /**
         * Lookup enum based on its value
         */
        public static TriggerEventEnum lookup(Object value) {
            // Because a fresh EnumSet is created per call, this lookup allocates on every call; a
            // caller in a hot loop pays that cost each time. An empty string matches no label and
            // returns null.
            return EnumSet.allOf(TriggerEventEnum.class).stream()
                .filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }
    /**
     * Two trigger kinds, distinguishing per-row from per-statement evaluation; each maps to its
     * own individual term.
     */
    public static enum TriggerKindEnum implements KosTermEnum {
        Evaluated_For_Each_Row("Evaluated_For_Each_Row", EVALUATED_FOR_EACH_ROW),
        Evaluated_For_Statement("Evaluated_For_Statement", EVALUATED_FOR_STATEMENT);
        public static final Resource TYPE_TERM = TriggerKind;
        private final String label;
        private final Resource term;
        private TriggerKindEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }
        @Override
        public Resource getTerm() {
            return term;
        }
        public String toString() {
            return label;
        }
        /**
         * Lookup enum based on its value
         */
        public static TriggerKindEnum lookup(Object value) {
            // lookup("Evaluated_For_Each_Row") returns Evaluated_For_Each_Row. The same label in
            // upper case returns null, since that upper-case form is only the term's local name.
            return EnumSet.allOf(TriggerKindEnum.class).stream()
                .filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }
    /**
     * Three user-defined-type kinds, with UdtKind as the class term.
     */
    public static enum UdtKindEnum implements KosTermEnum {
        Distinct_Udt_Type("Distinct_Udt_Type", DISTINCT_UDT_TYPE),
        Internal_Udt_Type("Internal_Udt_Type", INTERNAL_UDT_TYPE),
        Structure_Udt_Type("Structure_Udt_Type", STRUCTURE_UDT_TYPE);
        public static final Resource TYPE_TERM = UdtKind;
        private final String label;
        private final Resource term;
        private UdtKindEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }
        @Override
        public Resource getTerm() {
            return term;
        }
        public String toString() {
            return label;
        }
        /**
         * Lookup enum based on its value
         */
        public static UdtKindEnum lookup(Object value) {
            // Same exact-label scan as the other enums; for example, lookup("Structure_Udt_Type")
            // returns Structure_Udt_Type and lookup(null) returns null.
            return EnumSet.allOf(UdtKindEnum.class).stream()
                .filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }
    /**
     * Two ordering categories for user-defined types, with UdtOrderingCategory as the class term.
     */
    public static enum UdtOrderingCategoryEnum implements KosTermEnum {
        Map_Ordering_Category("Map_Ordering_Category", MAP_ORDERING_CATEGORY),
        Relative_Ordering_Category("Relative_Ordering_Category", RELATIVE_ORDERING_CATEGORY);
        public static final Resource TYPE_TERM = UdtOrderingCategory;
        private final String label;
        private final Resource term;
        private UdtOrderingCategoryEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }
        @Override
        public Resource getTerm() {
            return term;
        }
        public String toString() {
            return label;
        }
        /**
         * Lookup enum based on its value
         */
        public static UdtOrderingCategoryEnum lookup(Object value) {
            // With only two members the scan is short. Any value whose string form is neither
            // Map_Ordering_Category nor Relative_Ordering_Category yields null.
            return EnumSet.allOf(UdtOrderingCategoryEnum.class).stream()
                .filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }
    /**
     * Three ordering forms for user-defined types. None_Ordering_Form is an ordinary member with
     * its own term and is distinct from the null that lookup returns for an unknown label.
     */
    public static enum UdtOrderingFormEnum implements KosTermEnum {
        Equals_Only_Ordering_Form("Equals_Only_Ordering_Form", EQUALS_ONLY_ORDERING_FORM),
        Full_Ordering_Form("Full_Ordering_Form", FULL_ORDERING_FORM),
        None_Ordering_Form("None_Ordering_Form", NONE_ORDERING_FORM);
        public static final Resource TYPE_TERM = UdtOrderingForm;
        private final String label;
        private final Resource term;
        private UdtOrderingFormEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }
        @Override
        public Resource getTerm() {
            return term;
        }
        public String toString() {
            return label;
        }
        /**
         * Lookup enum based on its value
         */
        public static UdtOrderingFormEnum lookup(Object value) {
            // lookup("None_Ordering_Form") returns the None_Ordering_Form constant, not null.
            // Callers must therefore tell an explicit "none" value apart from a failed lookup.
            return EnumSet.allOf(UdtOrderingFormEnum.class).stream()
                .filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }

    /**
     * Holds fixed state set once by a constructor: exactly one of model or sink is assigned, and
     * iriBase is passed to every IRI coining call. It extends KosOntologyGeneratorBase to obtain
     * coinIriFromHash, which the deprecated coining methods use.
     */
    public static class StatefulGenerator extends KosOntologyGeneratorBase {
        private final Model model;
        private final TripleSink sink;
        private final String iriBase;
        /**
         * The constructors are package-private, so code outside org.garvora must go through the
         * statefulGenerator factories.
         */
        StatefulGenerator(Model model, String iriBase) {
            this.model = model;
            // Leaving sink null marks this generator as model-backed. The generate methods choose
            // their target only by testing model != null.
            this.sink = null;
            this.iriBase = iriBase;
        };
        StatefulGenerator(TripleSink sink, String iriBase) {
            // With model null, every generate method takes the sink branch. If a null sink was
            // supplied, the Impl constructors receive null.
            this.model = null;
            this.sink = sink;
            this.iriBase = iriBase;
        };
        
        /**
        * Coin IRI for entity: TeradataFunction
        */
        @Deprecated(forRemoval = true)
        public String coinTeradataFunctionIri(String context, String subcontext, String dblocation, String dbid, String schema, String specificName) {
            // Hands iriBase, the two "fn" tags and the six identifying strings to the inherited
            // coinIriFromHash in this fixed order. Reordering the arguments, for example swapping
            // schema and specificName, changes the input the IRI is coined from.
            return coinIriFromHash(iriBase, "fn", "fn", context, subcontext, dblocation, dbid, schema, specificName);
        }

        
        /**
        * Generate entity: TeradataFunction
        */
        @Deprecated(forRemoval = true)
        public TeradataFunction generateTeradataFunction(String context, String subcontext, String dblocation, String dbid, String schema, String specificName) {
            // The ternary decides the target; coinTeradataFunctionIri runs in only one branch, so
            // exactly once per call. The returned object is built with the same Model or
            // TripleSink this generator holds.
            return model != null ?
                new TeradataFunctionImpl(model, coinTeradataFunctionIri(context, subcontext, dblocation, dbid, schema, specificName)) :
                new TeradataFunctionImpl(sink, coinTeradataFunctionIri(context, subcontext, dblocation, dbid, schema, specificName));
        }

        
        /**
        * Coin IRI for entity: TeradataFunction
        */
        public String coinTeradataFunctionIri(TeradataFunctionIriParameters parameters, TeradataFunctionMint mint) {
            // The mint alone decides the IRI scheme; the generator contributes only iriBase. A
            // null mint causes a NullPointerException from this call.
            return mint.coinIri(iriBase, parameters);
        }

        
        /**
        * Generate entity: TeradataFunction
        */
        public TeradataFunction generateTeradataFunction(TeradataFunctionIriParameters parameters, TeradataFunctionMint mint) {
            // Same target choice as the deprecated overload, but the IRI comes from the supplied
            // mint and parameters. Callers can therefore change IRI schemes without changing this
            // generator.
            return model != null ?
                new TeradataFunctionImpl(model, coinTeradataFunctionIri(parameters, mint)) :
                new TeradataFunctionImpl(sink, coinTeradataFunctionIri(parameters, mint));
        }

            
        /**
        * Coin IRI for entity: TeradataUserDefinedMethod
        */
        @Deprecated(forRemoval = true)
        public String coinTeradataUserDefinedMethodIri(String context, String subcontext, String dblocation, String dbid, String schema, String specificName) {
            // Passes the same "fn", "fn" tag pair and argument order as coinTeradataFunctionIri.
            // With identical remaining arguments, both methods hand coinIriFromHash the same
            // inputs.
            return coinIriFromHash(iriBase, "fn", "fn", context, subcontext, dblocation, dbid, schema, specificName);
        }

        
        /**
        * Generate entity: TeradataUserDefinedMethod
        */
        @Deprecated(forRemoval = true)
        public TeradataUserDefinedMethod generateTeradataUserDefinedMethod(String context, String subcontext, String dblocation, String dbid, String schema, String specificName) {
            // Picks the Model or TripleSink target exactly as generateTeradataFunction does,
            // coining the IRI once. It returns a TeradataUserDefinedMethodImpl bound to that
            // target.
            return model != null ?
                new TeradataUserDefinedMethodImpl(model, coinTeradataUserDefinedMethodIri(context, subcontext, dblocation, dbid, schema, specificName)) :
                new TeradataUserDefinedMethodImpl(sink, coinTeradataUserDefinedMethodIri(context, subcontext, dblocation, dbid, schema, specificName));
        }

        
        /**
        * Coin IRI for entity: TeradataUserDefinedMethod
        */
        public String coinTeradataUserDefinedMethodIri(TeradataUserDefinedMethodIriParameters parameters, TeradataUserDefinedMethodMint mint) {
            // Delegates entirely to the user-defined-method mint, passing iriBase and the
            // parameters object unchanged.
            return mint.coinIri(iriBase, parameters);
        }

        
        /**
        * Generate entity: TeradataUserDefinedMethod
        */
        public TeradataUserDefinedMethod generateTeradataUserDefinedMethod(TeradataUserDefinedMethodIriParameters parameters, TeradataUserDefinedMethodMint mint) {
            // Combines the mint-based coining above with the usual model-else-sink choice. A
            // generator created from a Model never touches its null sink here.
            return model != null ?
                new TeradataUserDefinedMethodImpl(model, coinTeradataUserDefinedMethodIri(parameters, mint)) :
                new TeradataUserDefinedMethodImpl(sink, coinTeradataUserDefinedMethodIri(parameters, mint));
        }

            }
}
