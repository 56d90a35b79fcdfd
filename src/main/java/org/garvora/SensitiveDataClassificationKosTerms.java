/*
 * Names the terms of a sensitive-data classification vocabulary as Jena Resource and Property
 * constants built under NS, with a prefix map whose kos-sdc entry is the same string as NS. Three
 * enums tie a short text label to each individual term and expose the shared class term as
 * TYPE_TERM, so callers go from text to member with lookup and from member to IRI with getTerm.
 * StatefulGenerator pairs either a Jena Model or a TripleSink with an IRI base, and from outside
 * the package the two statefulGenerator factories are the only way to build one. No field here is
 * reassigned after construction or class initialisation.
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

/**
 * Vocabulary definitions for KOS extension Sensitive Data Classification
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class SensitiveDataClassificationKosTerms {

    /**
     * The namespace for the vocabulary as a string
     */
    public static final String NS = "https://open-kos.org/ext/kos-sensitive-data-classification/";

    /**
     * The namespace prefix mapping
     */
    public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap.<String, String>builder()
        .put("kos-codegen", "https://open-kos.org/codegen/")
        .put("owl", "http://www.w3.org/2002/07/owl#")
        .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
        .put("xml", "http://www.w3.org/XML/1998/namespace")
        .put("xsd", "http://www.w3.org/2001/XMLSchema#")
        .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
        .put("kos-sdc", "https://open-kos.org/ext/kos-sensitive-data-classification/")
        .put("prov", "http://www.w3.org/ns/prov#")
        .put("kos", "https://open-kos.org/schema/")
        .build();

    /**
     * The declaration of the class 'ClassificationMechanism'
     */
    public static final Resource ClassificationMechanism = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/ClassificationMechanism");

    /**
     * The declaration of the class 'ClassifiedResource'
     */
    public static final Resource ClassifiedResource = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/ClassifiedResource");

    /**
     * The declaration of the class 'SensitiveDataClassification'
     */
    public static final Resource SensitiveDataClassification = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/SensitiveDataClassification");

    /**
     * The declaration of the class 'SensitiveDataClassificationProvider'
     */
    public static final Resource SensitiveDataClassificationProvider = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/SensitiveDataClassificationProvider");

    /**
     * The declaration of the class 'SensitiveDataClassificationType'
     */
    public static final Resource SensitiveDataClassificationType = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/SensitiveDataClassificationType");

    /**
     * The declaration of the class 'SensitivityTier'
     */
    public static final Resource SensitivityTier = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/SensitivityTier");

    /**
     * The declaration of the property 'classifiesVia'
     */
    public static final Property classifiesVia = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sensitive-data-classification/classifiesVia");

    /**
     * The declaration of the property 'hasParentClassification'
     */
    public static final Property hasParentClassification = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sensitive-data-classification/hasParentClassification");

    /**
     * The declaration of the property 'hasSensitiveDataClassification'
     */
    public static final Property hasSensitiveDataClassification = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sensitive-data-classification/hasSensitiveDataClassification");

    /**
     * The declaration of the property 'hasSensitiveDataClassificationType'
     */
    public static final Property hasSensitiveDataClassificationType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sensitive-data-classification/hasSensitiveDataClassificationType");

    /**
     * The declaration of the property 'hasSensitivityTier'
     */
    public static final Property hasSensitivityTier = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sensitive-data-classification/hasSensitivityTier");

    /**
     * The declaration of the property 'wasClassifiedBy'
     */
    public static final Property wasClassifiedBy = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sensitive-data-classification/wasClassifiedBy");

    /**
     * The declaration of the property 'averageScore'
     */
    public static final Property averageScore = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sensitive-data-classification/averageScore");

    /**
     * The declaration of the property 'observationCount'
     */
    public static final Property observationCount = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sensitive-data-classification/observationCount");

    /**
     * The declaration of the property 'rawClassificationLabel'
     */
    public static final Property rawClassificationLabel = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sensitive-data-classification/rawClassificationLabel");

    /**
     * The declaration of the property 'version'
     */
    public static final Property version = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sensitive-data-classification/version");

    /**
     * The declaration of the term 'CLASSIFICATION_MECHANISM_CONTENT_ANALYSIS'
     */
    public static final Resource CLASSIFICATION_MECHANISM_CONTENT_ANALYSIS = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/CLASSIFICATION_MECHANISM_CONTENT_ANALYSIS");

    /**
     * The declaration of the term 'CLASSIFICATION_MECHANISM_OBJECT_NAME_ANALYSIS'
     */
    public static final Resource CLASSIFICATION_MECHANISM_OBJECT_NAME_ANALYSIS = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/CLASSIFICATION_MECHANISM_OBJECT_NAME_ANALYSIS");

    /**
     * The declaration of the term 'CLASSIFICATION_MECHANISM_SOURCE_EXTERNAL'
     */
    public static final Resource CLASSIFICATION_MECHANISM_SOURCE_EXTERNAL = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/CLASSIFICATION_MECHANISM_SOURCE_EXTERNAL");

    /**
     * The declaration of the term 'SENSITIVE_DATA_CLASSIFICATION_TYPE_ADDRESS'
     */
    public static final Resource SENSITIVE_DATA_CLASSIFICATION_TYPE_ADDRESS = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/SENSITIVE_DATA_CLASSIFICATION_TYPE_ADDRESS");

    /**
     * The declaration of the term 'SENSITIVE_DATA_CLASSIFICATION_TYPE_BANK_ACCOUNT_NUMBER'
     */
    public static final Resource SENSITIVE_DATA_CLASSIFICATION_TYPE_BANK_ACCOUNT_NUMBER = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/SENSITIVE_DATA_CLASSIFICATION_TYPE_BANK_ACCOUNT_NUMBER");

    /**
     * The declaration of the term 'SENSITIVE_DATA_CLASSIFICATION_TYPE_BANK_ROUTING_NUMBER'
     */
    public static final Resource SENSITIVE_DATA_CLASSIFICATION_TYPE_BANK_ROUTING_NUMBER = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/SENSITIVE_DATA_CLASSIFICATION_TYPE_BANK_ROUTING_NUMBER");

    /**
     * The declaration of the term 'SENSITIVE_DATA_CLASSIFICATION_TYPE_BLOOD_TYPE'
     */
    public static final Resource SENSITIVE_DATA_CLASSIFICATION_TYPE_BLOOD_TYPE = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/SENSITIVE_DATA_CLASSIFICATION_TYPE_BLOOD_TYPE");

    /**
     * The declaration of the term 'SENSITIVE_DATA_CLASSIFICATION_TYPE_CC_CVV'
     */
    public static final Resource SENSITIVE_DATA_CLASSIFICATION_TYPE_CC_CVV = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/SENSITIVE_DATA_CLASSIFICATION_TYPE_CC_CVV");

    /**
     * The declaration of the term 'SENSITIVE_DATA_CLASSIFICATION_TYPE_CC_EXPIRATION_DATE'
     */
    public static final Resource SENSITIVE_DATA_CLASSIFICATION_TYPE_CC_EXPIRATION_DATE = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/SENSITIVE_DATA_CLASSIFICATION_TYPE_CC_EXPIRATION_DATE");

    /**
     * The declaration of the term 'SENSITIVE_DATA_CLASSIFICATION_TYPE_CC_NUMBER'
     */
    public static final Resource SENSITIVE_DATA_CLASSIFICATION_TYPE_CC_NUMBER = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/SENSITIVE_DATA_CLASSIFICATION_TYPE_CC_NUMBER");

    /**
     * The declaration of the term 'SENSITIVE_DATA_CLASSIFICATION_TYPE_DATE'
     */
    public static final Resource SENSITIVE_DATA_CLASSIFICATION_TYPE_DATE = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/SENSITIVE_DATA_CLASSIFICATION_TYPE_DATE");

    /**
     * The declaration of the term 'SENSITIVE_DATA_CLASSIFICATION_TYPE_DRUG'
     */
    public static final Resource SENSITIVE_DATA_CLASSIFICATION_TYPE_DRUG = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/SENSITIVE_DATA_CLASSIFICATION_TYPE_DRUG");

    /**
     * The declaration of the term 'SENSITIVE_DATA_CLASSIFICATION_TYPE_EMAIL_ADDRESS'
     */
    public static final Resource SENSITIVE_DATA_CLASSIFICATION_TYPE_EMAIL_ADDRESS = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/SENSITIVE_DATA_CLASSIFICATION_TYPE_EMAIL_ADDRESS");

    /**
     * The declaration of the term 'SENSITIVE_DATA_CLASSIFICATION_TYPE_GENERAL'
     */
    public static final Resource SENSITIVE_DATA_CLASSIFICATION_TYPE_GENERAL = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/SENSITIVE_DATA_CLASSIFICATION_TYPE_GENERAL");

    /**
     * The declaration of the term 'SENSITIVE_DATA_CLASSIFICATION_TYPE_HEALTHCARE_GENERAL'
     */
    public static final Resource SENSITIVE_DATA_CLASSIFICATION_TYPE_HEALTHCARE_GENERAL = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/SENSITIVE_DATA_CLASSIFICATION_TYPE_HEALTHCARE_GENERAL");

    /**
     * The declaration of the term 'SENSITIVE_DATA_CLASSIFICATION_TYPE_HEALTHCARE_ID'
     */
    public static final Resource SENSITIVE_DATA_CLASSIFICATION_TYPE_HEALTHCARE_ID = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/SENSITIVE_DATA_CLASSIFICATION_TYPE_HEALTHCARE_ID");

    /**
     * The declaration of the term 'SENSITIVE_DATA_CLASSIFICATION_TYPE_IDENTIFICATION_NUMBER'
     */
    public static final Resource SENSITIVE_DATA_CLASSIFICATION_TYPE_IDENTIFICATION_NUMBER = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/SENSITIVE_DATA_CLASSIFICATION_TYPE_IDENTIFICATION_NUMBER");

    /**
     * The declaration of the term 'SENSITIVE_DATA_CLASSIFICATION_TYPE_INJURY'
     */
    public static final Resource SENSITIVE_DATA_CLASSIFICATION_TYPE_INJURY = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/SENSITIVE_DATA_CLASSIFICATION_TYPE_INJURY");

    /**
     * The declaration of the term 'SENSITIVE_DATA_CLASSIFICATION_TYPE_IP_ADDRESS'
     */
    public static final Resource SENSITIVE_DATA_CLASSIFICATION_TYPE_IP_ADDRESS = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/SENSITIVE_DATA_CLASSIFICATION_TYPE_IP_ADDRESS");

    /**
     * The declaration of the term 'SENSITIVE_DATA_CLASSIFICATION_TYPE_MEDICAL_CONDITION'
     */
    public static final Resource SENSITIVE_DATA_CLASSIFICATION_TYPE_MEDICAL_CONDITION = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/SENSITIVE_DATA_CLASSIFICATION_TYPE_MEDICAL_CONDITION");

    /**
     * The declaration of the term 'SENSITIVE_DATA_CLASSIFICATION_TYPE_MEDICAL_PROCESS'
     */
    public static final Resource SENSITIVE_DATA_CLASSIFICATION_TYPE_MEDICAL_PROCESS = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/SENSITIVE_DATA_CLASSIFICATION_TYPE_MEDICAL_PROCESS");

    /**
     * The declaration of the term 'SENSITIVE_DATA_CLASSIFICATION_TYPE_NONE'
     */
    public static final Resource SENSITIVE_DATA_CLASSIFICATION_TYPE_NONE = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/SENSITIVE_DATA_CLASSIFICATION_TYPE_NONE");

    /**
     * The declaration of the term 'SENSITIVE_DATA_CLASSIFICATION_TYPE_NUMERICAL_PII'
     */
    public static final Resource SENSITIVE_DATA_CLASSIFICATION_TYPE_NUMERICAL_PII = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/SENSITIVE_DATA_CLASSIFICATION_TYPE_NUMERICAL_PII");

    /**
     * The declaration of the term 'SENSITIVE_DATA_CLASSIFICATION_TYPE_OCCUPATION'
     */
    public static final Resource SENSITIVE_DATA_CLASSIFICATION_TYPE_OCCUPATION = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/SENSITIVE_DATA_CLASSIFICATION_TYPE_OCCUPATION");

    /**
     * The declaration of the term 'SENSITIVE_DATA_CLASSIFICATION_TYPE_ORGANIZATION'
     */
    public static final Resource SENSITIVE_DATA_CLASSIFICATION_TYPE_ORGANIZATION = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/SENSITIVE_DATA_CLASSIFICATION_TYPE_ORGANIZATION");

    /**
     * The declaration of the term 'SENSITIVE_DATA_CLASSIFICATION_TYPE_ORIGIN'
     */
    public static final Resource SENSITIVE_DATA_CLASSIFICATION_TYPE_ORIGIN = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/SENSITIVE_DATA_CLASSIFICATION_TYPE_ORIGIN");

    /**
     * The declaration of the term 'SENSITIVE_DATA_CLASSIFICATION_TYPE_PASSPORT_NUMBER'
     */
    public static final Resource SENSITIVE_DATA_CLASSIFICATION_TYPE_PASSPORT_NUMBER = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/SENSITIVE_DATA_CLASSIFICATION_TYPE_PASSPORT_NUMBER");

    /**
     * The declaration of the term 'SENSITIVE_DATA_CLASSIFICATION_TYPE_PASSWORD'
     */
    public static final Resource SENSITIVE_DATA_CLASSIFICATION_TYPE_PASSWORD = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/SENSITIVE_DATA_CLASSIFICATION_TYPE_PASSWORD");

    /**
     * The declaration of the term 'SENSITIVE_DATA_CLASSIFICATION_TYPE_PERSON_NAME'
     */
    public static final Resource SENSITIVE_DATA_CLASSIFICATION_TYPE_PERSON_NAME = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/SENSITIVE_DATA_CLASSIFICATION_TYPE_PERSON_NAME");

    /**
     * The declaration of the term 'SENSITIVE_DATA_CLASSIFICATION_TYPE_PHONE_NUMBER'
     */
    public static final Resource SENSITIVE_DATA_CLASSIFICATION_TYPE_PHONE_NUMBER = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/SENSITIVE_DATA_CLASSIFICATION_TYPE_PHONE_NUMBER");

    /**
     * The declaration of the term 'SENSITIVE_DATA_CLASSIFICATION_TYPE_PHYSICAL_ATTRIBUTE'
     */
    public static final Resource SENSITIVE_DATA_CLASSIFICATION_TYPE_PHYSICAL_ATTRIBUTE = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/SENSITIVE_DATA_CLASSIFICATION_TYPE_PHYSICAL_ATTRIBUTE");

    /**
     * The declaration of the term 'SENSITIVE_DATA_CLASSIFICATION_TYPE_POLITICAL_AFFILIATION'
     */
    public static final Resource SENSITIVE_DATA_CLASSIFICATION_TYPE_POLITICAL_AFFILIATION = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/SENSITIVE_DATA_CLASSIFICATION_TYPE_POLITICAL_AFFILIATION");

    /**
     * The declaration of the term 'SENSITIVE_DATA_CLASSIFICATION_TYPE_RELIGION'
     */
    public static final Resource SENSITIVE_DATA_CLASSIFICATION_TYPE_RELIGION = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/SENSITIVE_DATA_CLASSIFICATION_TYPE_RELIGION");

    /**
     * The declaration of the term 'SENSITIVE_DATA_CLASSIFICATION_TYPE_SSN'
     */
    public static final Resource SENSITIVE_DATA_CLASSIFICATION_TYPE_SSN = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/SENSITIVE_DATA_CLASSIFICATION_TYPE_SSN");

    /**
     * The declaration of the term 'SENSITIVE_DATA_CLASSIFICATION_TYPE_TIME'
     */
    public static final Resource SENSITIVE_DATA_CLASSIFICATION_TYPE_TIME = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/SENSITIVE_DATA_CLASSIFICATION_TYPE_TIME");

    /**
     * The declaration of the term 'SENSITIVE_DATA_CLASSIFICATION_TYPE_URL'
     */
    public static final Resource SENSITIVE_DATA_CLASSIFICATION_TYPE_URL = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/SENSITIVE_DATA_CLASSIFICATION_TYPE_URL");

    /**
     * The declaration of the term 'SENSITIVE_DATA_CLASSIFICATION_TYPE_USER_NAME'
     */
    public static final Resource SENSITIVE_DATA_CLASSIFICATION_TYPE_USER_NAME = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/SENSITIVE_DATA_CLASSIFICATION_TYPE_USER_NAME");

    /**
     * The declaration of the term 'SENSITIVE_DATA_CLASSIFICATION_TYPE_ZODIAC_SIGN'
     */
    public static final Resource SENSITIVE_DATA_CLASSIFICATION_TYPE_ZODIAC_SIGN = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/SENSITIVE_DATA_CLASSIFICATION_TYPE_ZODIAC_SIGN");

    /**
     * The declaration of the term 'SENSITIVITY_TIER_CUSTOM_CLASSIFICATION'
     */
    public static final Resource SENSITIVITY_TIER_CUSTOM_CLASSIFICATION = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/SENSITIVITY_TIER_CUSTOM_CLASSIFICATION");

    /**
     * The declaration of the term 'SENSITIVITY_TIER_NON_SENSITIVE'
     */
    public static final Resource SENSITIVITY_TIER_NON_SENSITIVE = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/SENSITIVITY_TIER_NON_SENSITIVE");

    /**
     * The declaration of the term 'SENSITIVITY_TIER_SENSITIVE'
     */
    public static final Resource SENSITIVITY_TIER_SENSITIVE = ResourceFactory.createResource("https://open-kos.org/ext/kos-sensitive-data-classification/SENSITIVITY_TIER_SENSITIVE");

    // Pairs one output target, a Jena Model or a TripleSink, with an IRI base. Each instance keeps
    // exactly one of the two targets, with the other set to null by the chosen constructor, and
    // all three fields are final, so an instance cannot switch targets or bases once built.
    public static class StatefulGenerator extends KosOntologyGeneratorBase {

        /**
         * Non-null only when the Model constructor was used; for a sink-backed instance it is
         * null, so any code reading it has to handle both cases.
         */
        private final Model model;
        /**
         * Mirror of model: non-null only for the TripleSink constructor. Together the two fields
         * keep the targets mutually exclusive, with never both set by the shown constructors.
         */
        private final TripleSink sink;
        /**
         * Stored exactly as passed. Neither constructor checks or reshapes it, so a null base
         * stays null and a base without a trailing separator is kept as is.
         */
        private final String iriBase;

        /**
         * Package-private, so callers outside org.garvora reach it only through
         * statefulGenerator(Model, String). It sets the model target and leaves sink null.
         */
        StatefulGenerator(Model model, String iriBase) {
            // Assigned by reference, not copied, so the generator and the caller hold the same
            // Model instance.
            this.model = model;
            // Final fields must be definitely assigned in every constructor, which is why each
            // constructor sets both targets. Here the explicit null marks the instance as
            // model-backed.
            this.sink = null;
            // Handled the same way in both constructors, so the base never depends on which target
            // was chosen.
            this.iriBase = iriBase;
        }

        /**
         * Sink-backed counterpart of the Model constructor, reached from outside the package only
         * through statefulGenerator(TripleSink, String).
         */
        StatefulGenerator(TripleSink sink, String iriBase) {
            // Null here is what marks this instance as sink-backed rather than model-backed.
            this.model = null;
            // Assigned by reference, so the generator and the caller share one TripleSink
            // instance.
            this.sink = sink;
            this.iriBase = iriBase;
        }
    }

    /**
     * A generator with the content of this vocabulary backed by a Jena model
     * @return the generator
     */
    public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
        // Each call builds a new, separate generator, so two calls with the same Model give two
        // instances that share that one Model. No argument is checked before the constructor
        // stores it.
        return new StatefulGenerator(model, iriBase);
    }

    /**
     * A generator with the content of this vocabulary backed by a sink
     * @return the generator
     */
    public static StatefulGenerator statefulGenerator(TripleSink sink, String iriBase) {
        // Same as the Model factory but for a sink. A null sink or base passes straight through to
        // the constructor unchanged.
        return new StatefulGenerator(sink, iriBase);
    }

    /**
     * An enumeration over the terms of type 'ClassificationMechanism'
     */
    public enum ClassificationMechanismEnum implements KosTermEnum {
        // Individuals
        /**
         * Content Analysis
         */
        Content_Analysis("Content_Analysis",
            SensitiveDataClassificationKosTerms.CLASSIFICATION_MECHANISM_CONTENT_ANALYSIS),

        /**
         * Object Name Analysis
         */
        Object_Name_Analysis("Object_Name_Analysis",
            SensitiveDataClassificationKosTerms.CLASSIFICATION_MECHANISM_OBJECT_NAME_ANALYSIS),

        /**
         * Source External
         */
        Source_External("Source_External",
            SensitiveDataClassificationKosTerms.CLASSIFICATION_MECHANISM_SOURCE_EXTERNAL);

        // Static type term

        /**
         * The enum class type term
         */
        public final static Resource TYPE_TERM = SensitiveDataClassificationKosTerms.ClassificationMechanism;

        /**
         * This is the text that lookup matches and toString returns. For every member here it
         * equals the constant's own name, so name() and toString() agree, e.g. both give
         * "Object_Name_Analysis".
         */
        private final String label;
        /**
         * The member's own individual IRI, unlike TYPE_TERM, which is the single class term that
         * all three members share.
         */
        private final Resource term;

        /**
         * Enum constructors run once per constant, in declaration order, while the enum class
         * initialises. label and term are final and never change afterwards.
         */
        ClassificationMechanismEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * Returns the individual mapped to this member, e.g. Source_External gives the
         * CLASSIFICATION_MECHANISM_SOURCE_EXTERNAL constant, not the ClassificationMechanism
         * class.
         */
        @Override
        public Resource getTerm() {
            return term;
        }

        /**
         * Overriding toString makes String.valueOf(member) produce the label, which is what lets
         * lookup(member) return that same member.
         */
        @Override
        public String toString() {
            return label;
        }

        /**
         * Converts any argument to text with String.valueOf and returns the member whose label
         * equals it exactly, or null when none does. A null argument becomes the text "null",
         * matches nothing, and returns null instead of throwing. Matching is case-sensitive and
         * literal: "Content_Analysis" finds Content_Analysis, while "content_analysis" or "Content
         * Analysis" with a space returns null.
         */
        public static ClassificationMechanismEnum lookup(Object value) {
            // EnumSet.allOf builds a fresh set on every call and iterates in declaration order.
            // Because labels are unique, findFirst can match at most one member, and the cost
            // grows linearly with the member count.
            return EnumSet.allOf(ClassificationMechanismEnum.class).stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * An enumeration over the terms of type 'SensitiveDataClassificationType'
     */
    public enum SensitiveDataClassificationTypeEnum implements KosTermEnum {
        // Individuals
        /**
         * Address
         */
        Address("Address",
            SensitiveDataClassificationKosTerms.SENSITIVE_DATA_CLASSIFICATION_TYPE_ADDRESS),

        /**
         * Bank Account Number
         */
        Bank_Account_Number("Bank_Account_Number",
            SensitiveDataClassificationKosTerms.SENSITIVE_DATA_CLASSIFICATION_TYPE_BANK_ACCOUNT_NUMBER),

        /**
         * Bank Routing Number
         */
        Bank_Routing_Number("Bank_Routing_Number",
            SensitiveDataClassificationKosTerms.SENSITIVE_DATA_CLASSIFICATION_TYPE_BANK_ROUTING_NUMBER),

        /**
         * Blood Type
         */
        Blood_Type("Blood_Type",
            SensitiveDataClassificationKosTerms.SENSITIVE_DATA_CLASSIFICATION_TYPE_BLOOD_TYPE),

        /**
         * Credit Card Verification Code
         */
        Credit_Card_Verification_Code("Credit_Card_Verification_Code",
            SensitiveDataClassificationKosTerms.SENSITIVE_DATA_CLASSIFICATION_TYPE_CC_CVV),

        /**
         * Credit Card Expiration Date
         */
        Credit_Card_Expiration_Date("Credit_Card_Expiration_Date",
            SensitiveDataClassificationKosTerms.SENSITIVE_DATA_CLASSIFICATION_TYPE_CC_EXPIRATION_DATE),

        /**
         * Credit Card Number
         */
        Credit_Card_Number("Credit_Card_Number",
            SensitiveDataClassificationKosTerms.SENSITIVE_DATA_CLASSIFICATION_TYPE_CC_NUMBER),

        /**
         * Date
         */
        Date("Date",
            SensitiveDataClassificationKosTerms.SENSITIVE_DATA_CLASSIFICATION_TYPE_DATE),

        /**
         * Drug
         */
        Drug("Drug",
            SensitiveDataClassificationKosTerms.SENSITIVE_DATA_CLASSIFICATION_TYPE_DRUG),

        /**
         * Email Address
         */
        Email_Address("Email_Address",
            SensitiveDataClassificationKosTerms.SENSITIVE_DATA_CLASSIFICATION_TYPE_EMAIL_ADDRESS),

        /**
         * General
         */
        General("General",
            SensitiveDataClassificationKosTerms.SENSITIVE_DATA_CLASSIFICATION_TYPE_GENERAL),

        /**
         * Healthcare General
         */
        Healthcare_General("Healthcare_General",
            SensitiveDataClassificationKosTerms.SENSITIVE_DATA_CLASSIFICATION_TYPE_HEALTHCARE_GENERAL),

        /**
         * Healthcare Identification Number
         */
        Healthcare_Identification_Number("Healthcare_Identification_Number",
            SensitiveDataClassificationKosTerms.SENSITIVE_DATA_CLASSIFICATION_TYPE_HEALTHCARE_ID),

        /**
         * Identification Number
         */
        Identification_Number("Identification_Number",
            SensitiveDataClassificationKosTerms.SENSITIVE_DATA_CLASSIFICATION_TYPE_IDENTIFICATION_NUMBER),

        /**
         * Injury
         */
        Injury("Injury",
            SensitiveDataClassificationKosTerms.SENSITIVE_DATA_CLASSIFICATION_TYPE_INJURY),

        /**
         * IP Address
         */
        IP_Address("IP_Address",
            SensitiveDataClassificationKosTerms.SENSITIVE_DATA_CLASSIFICATION_TYPE_IP_ADDRESS),

        /**
         * Medical Condition
         */
        Medical_Condition("Medical_Condition",
            SensitiveDataClassificationKosTerms.SENSITIVE_DATA_CLASSIFICATION_TYPE_MEDICAL_CONDITION),

        /**
         * Medical Process
         */
        Medical_Process("Medical_Process",
            SensitiveDataClassificationKosTerms.SENSITIVE_DATA_CLASSIFICATION_TYPE_MEDICAL_PROCESS),

        /**
         * None
         */
        None("None",
            SensitiveDataClassificationKosTerms.SENSITIVE_DATA_CLASSIFICATION_TYPE_NONE),

        /**
         * Numerical PII
         */
        Numerical_PII("Numerical_PII",
            SensitiveDataClassificationKosTerms.SENSITIVE_DATA_CLASSIFICATION_TYPE_NUMERICAL_PII),

        /**
         * Occupation
         */
        Occupation("Occupation",
            SensitiveDataClassificationKosTerms.SENSITIVE_DATA_CLASSIFICATION_TYPE_OCCUPATION),

        /**
         * Organization
         */
        Organization("Organization",
            SensitiveDataClassificationKosTerms.SENSITIVE_DATA_CLASSIFICATION_TYPE_ORGANIZATION),

        /**
         * Origin
         */
        Origin("Origin",
            SensitiveDataClassificationKosTerms.SENSITIVE_DATA_CLASSIFICATION_TYPE_ORIGIN),

        /**
         * Passport Number
         */
        Passport_Number("Passport_Number",
            SensitiveDataClassificationKosTerms.SENSITIVE_DATA_CLASSIFICATION_TYPE_PASSPORT_NUMBER),

        /**
         * Password
         */
        Password("Password",
            SensitiveDataClassificationKosTerms.SENSITIVE_DATA_CLASSIFICATION_TYPE_PASSWORD),

        /**
         * Person Name
         */
        Person_Name("Person_Name",
            SensitiveDataClassificationKosTerms.SENSITIVE_DATA_CLASSIFICATION_TYPE_PERSON_NAME),

        /**
         * Phone Number
         */
        Phone_Number("Phone_Number",
            SensitiveDataClassificationKosTerms.SENSITIVE_DATA_CLASSIFICATION_TYPE_PHONE_NUMBER),

        /**
         * Physical Attribute
         */
        Physical_Attribute("Physical_Attribute",
            SensitiveDataClassificationKosTerms.SENSITIVE_DATA_CLASSIFICATION_TYPE_PHYSICAL_ATTRIBUTE),

        /**
         * Political Affiliation
         */
        Political_Affiliation("Political_Affiliation",
            SensitiveDataClassificationKosTerms.SENSITIVE_DATA_CLASSIFICATION_TYPE_POLITICAL_AFFILIATION),

        /**
         * Religion
         */
        Religion("Religion",
            SensitiveDataClassificationKosTerms.SENSITIVE_DATA_CLASSIFICATION_TYPE_RELIGION),

        /**
         * Social Security Number
         */
        Social_Security_Number("Social_Security_Number",
            SensitiveDataClassificationKosTerms.SENSITIVE_DATA_CLASSIFICATION_TYPE_SSN),

        /**
         * Time
         */
        Time("Time",
            SensitiveDataClassificationKosTerms.SENSITIVE_DATA_CLASSIFICATION_TYPE_TIME),

        /**
         * URL
         */
        URL("URL",
            SensitiveDataClassificationKosTerms.SENSITIVE_DATA_CLASSIFICATION_TYPE_URL),

        /**
         * User Name
         */
        User_Name("User_Name",
            SensitiveDataClassificationKosTerms.SENSITIVE_DATA_CLASSIFICATION_TYPE_USER_NAME),

        /**
         * Zodiac Sign
         */
        Zodiac_Sign("Zodiac_Sign",
            SensitiveDataClassificationKosTerms.SENSITIVE_DATA_CLASSIFICATION_TYPE_ZODIAC_SIGN);

        // Static type term

        /**
         * The enum class type term
         */
        public final static Resource TYPE_TERM = SensitiveDataClassificationKosTerms.SensitiveDataClassificationType;

        /**
         * Uses the same label scheme as the mechanism enum. Labels follow the enum constant names,
         * not the IRI local names of the terms they map to.
         */
        private final String label;
        /**
         * The IRI local name can differ from the label. Credit_Card_Verification_Code holds
         * SENSITIVE_DATA_CLASSIFICATION_TYPE_CC_CVV, Healthcare_Identification_Number holds
         * SENSITIVE_DATA_CLASSIFICATION_TYPE_HEALTHCARE_ID, and Social_Security_Number holds
         * SENSITIVE_DATA_CLASSIFICATION_TYPE_SSN.
         */
        private final Resource term;

        /**
         * Runs once per constant, in declaration order from Address to Zodiac_Sign, while the enum
         * class initialises. Both fields are fixed from then on.
         */
        SensitiveDataClassificationTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * Returns the individual, e.g. Credit_Card_Number gives
         * SENSITIVE_DATA_CLASSIFICATION_TYPE_CC_NUMBER. Callers that need the class term use
         * TYPE_TERM instead.
         */
        @Override
        public Resource getTerm() {
            return term;
        }

        /**
         * Returns the label, so lookup(x.toString()) gives back x for every member of this enum.
         */
        @Override
        public String toString() {
            return label;
        }

        /**
         * Matches labels only, never IRI local names. lookup("Social_Security_Number") returns
         * Social_Security_Number, while lookup("SSN") or
         * lookup("SENSITIVE_DATA_CLASSIFICATION_TYPE_SSN") returns null. None is a real member
         * with the label "None", whereas a null result means no match, so callers must not treat
         * the two as the same.
         */
        public static SensitiveDataClassificationTypeEnum lookup(Object value) {
            // Scans all 35 members in declaration order on every call, and no map is kept between
            // calls. The labels are unique, so the first match is the only match.
            return EnumSet.allOf(SensitiveDataClassificationTypeEnum.class).stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * An enumeration over the terms of type 'SensitivityTier'
     */
    public enum SensitivityTierEnum implements KosTermEnum {
        // Individuals
        /**
         * Custom Classification
         */
        Custom_Classification("Custom_Classification",
            SensitiveDataClassificationKosTerms.SENSITIVITY_TIER_CUSTOM_CLASSIFICATION),

        /**
         * Non-Sensitive
         */
        Non_Sensitive("Non_Sensitive",
            SensitiveDataClassificationKosTerms.SENSITIVITY_TIER_NON_SENSITIVE),

        /**
         * Sensitive
         */
        Sensitive("Sensitive",
            SensitiveDataClassificationKosTerms.SENSITIVITY_TIER_SENSITIVE);

        // Static type term

        /**
         * The enum class type term
         */
        public final static Resource TYPE_TERM = SensitiveDataClassificationKosTerms.SensitivityTier;

        /**
         * The label uses an underscore for Non_Sensitive, so the hyphenated form "Non-Sensitive"
         * shown in that member's Javadoc does not match in lookup.
         */
        private final String label;
        /**
         * One of the three SENSITIVITY_TIER_ individuals. The shared SensitivityTier class term is
         * held separately in TYPE_TERM.
         */
        private final Resource term;

        /**
         * Called once per constant, for Custom_Classification, Non_Sensitive and Sensitive in that
         * order, during class initialisation.
         */
        SensitivityTierEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * Returns the tier individual, e.g. Sensitive gives SENSITIVITY_TIER_SENSITIVE and
         * Non_Sensitive gives SENSITIVITY_TIER_NON_SENSITIVE.
         */
        @Override
        public Resource getTerm() {
            return term;
        }

        /**
         * Returns the stored label rather than relying on name(), which keeps the printed form and
         * the form lookup compares against the same.
         */
        @Override
        public String toString() {
            return label;
        }

        /**
         * lookup("Sensitive") returns Sensitive and lookup("Non_Sensitive") returns Non_Sensitive.
         * "sensitive", "Non-Sensitive" and null all return null, so a null result means the text
         * was not recognised, not that a tier was chosen.
         */
        public static SensitivityTierEnum lookup(Object value) {
            // Uses the same linear scan as the other two enums. With three members and unique
            // labels, at most one member passes the filter.
            return EnumSet.allOf(SensitivityTierEnum.class).stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }
}
