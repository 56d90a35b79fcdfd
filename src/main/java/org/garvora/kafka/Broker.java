/*
 * A Kafka broker, a node of a cluster, named by its host and port.
 */
package org.garvora.kafka;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KafkaKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Every setter returns this Broker so calls can be chained. The single-value overloads cast what
 * setLiteral returns, which throws ClassCastException unless that object is a Broker.
 */
public interface Broker extends KosStatefulResourceGenerator, Resource {

    default Broker brokerHost(String literal) {
        return (Broker) this.setLiteral(KafkaKosTerms.brokerHost, literal);
    }

    default Broker brokerHost(Literal literal) {
        return (Broker) this.setLiteral(KafkaKosTerms.brokerHost, literal);
    }

    /**
     * Calls setLiteral once per element, in iteration order, and returns this. An empty Iterable
     * sets nothing.
     */
    default Broker brokerHost(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(KafkaKosTerms.brokerHost, value));
        return this;
    }

    /**
     * The supplier runs here. A NullPointerException from it or from setLiteral is swallowed, so
     * () -> host.getName() with host null leaves brokerHost unset and the chain goes on.
     */
    default Broker brokerHost(Supplier<?> supplier) {
        try {
            this.setLiteral(KafkaKosTerms.brokerHost, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Unlike BrokerIriParameters.port, which is a String, the port here is an Integer.
     */
    default Broker brokerPort(Integer literal) {
        return (Broker) this.setLiteral(KafkaKosTerms.brokerPort, literal);
    }

    default Broker brokerPort(Literal literal) {
        return (Broker) this.setLiteral(KafkaKosTerms.brokerPort, literal);
    }

    default Broker brokerPort(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(KafkaKosTerms.brokerPort, value));
        return this;
    }

    /**
     * Same swallowing rule as brokerHost(Supplier): a NullPointerException leaves the port unset.
     */
    default Broker brokerPort(Supplier<?> supplier) {
        try {
            this.setLiteral(KafkaKosTerms.brokerPort, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * brokerRack follows the same four-overload pattern with String values.
     */
    default Broker brokerRack(String literal) {
        return (Broker) this.setLiteral(KafkaKosTerms.brokerRack, literal);
    }

    default Broker brokerRack(Literal literal) {
        return (Broker) this.setLiteral(KafkaKosTerms.brokerRack, literal);
    }

    default Broker brokerRack(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(KafkaKosTerms.brokerRack, value));
        return this;
    }

    default Broker brokerRack(Supplier<?> supplier) {
        try {
            this.setLiteral(KafkaKosTerms.brokerRack, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
