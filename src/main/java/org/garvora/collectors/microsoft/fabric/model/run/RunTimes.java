/*
 * Turns the times of pipeline and activity runs, ISO 8601 with or without an offset (then UTC),
 * into xsd:dateTime literals.
 */
package org.garvora.collectors.microsoft.fabric.model.run;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeParseException;
import java.util.GregorianCalendar;

import org.apache.jena.rdf.model.Literal;
import org.apache.jena.rdf.model.ResourceFactory;

final class RunTimes {

    private RunTimes() {
    }

    /** The literal of the time, or null for no time or an unreadable one. */
    static Literal toLiteral(String time) {
        if (time == null || time.isEmpty()) {
            return null;
        }
        ZonedDateTime zoned;
        try {
            zoned = ZonedDateTime.parse(time);
        } catch (DateTimeParseException e) {
            try {
                zoned = LocalDateTime.parse(time).atZone(ZoneOffset.UTC);
            } catch (DateTimeParseException notLocal) {
                return null;
            }
        }
        return ResourceFactory.createTypedLiteral(GregorianCalendar.from(zoned));
    }
}
