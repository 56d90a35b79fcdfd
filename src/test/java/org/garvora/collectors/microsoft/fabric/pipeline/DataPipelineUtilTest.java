/*
 * Tests of the resolution of dynamic references in pipeline definition values: parameters,
 * variables, string literals, concat, @{...} interpolation and the @@ escape; what can't be
 * resolved gives null with a warning. A stored procedure's qualified name is resolved before
 * it is split.
 */
package org.garvora.collectors.microsoft.fabric.pipeline;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.garvora.collectors.microsoft.fabric.model.Expression;
import org.garvora.collectors.microsoft.fabric.model.activity.SqlServerStoredProcedureTypeProperties;
import org.garvora.events.EventReporter;
import org.garvora.events.KosCollectorEvent;
import org.junit.jupiter.api.Test;

/**
 * Warnings reach the events list through a method reference, so each test can count what it
 * reported. JUnit makes a new instance per test, so the list starts empty each time.
 */
class DataPipelineUtilTest {

    private final List<KosCollectorEvent> events = new ArrayList<>();
    private final EventReporter reporter = events::add;
    private final Map<String, Object> variables = Map.of("procedure", "refresh_sales", "folder", "raw");
    /**
     * batch is an Integer, and it resolves to the string "5".
     */
    private final Map<String, Object> parameters = Map.of("table", "orders", "batch", 5);

    /**
     * Every call shares the same variables, parameters and reporter, so the warnings pile up in
     * events across the calls of one test.
     */
    private String resolve(String value) {
        return DataPipelineUtil.resolveDynamicReferences(value, variables, parameters, reporter);
    }

    @Test
    void referencesLiteralsConcatAndInterpolationsResolve() {
        assertNull(resolve(null));
        assertEquals("Tables", resolve("Tables"));
        assertEquals("orders", resolve("@pipeline().parameters.table"));
        // The bracket index form resolves the same way as dotted access.
        assertEquals("5", resolve("@pipeline().parameters['batch']"));
        assertEquals("refresh_sales", resolve("@variables('procedure')"));
        assertEquals("[dbo].[refresh_sales]", resolve("@concat('[dbo].[', variables('procedure'), ']')"));
        // Inside a literal, two single quotes stand for one quote.
        assertEquals("it's", resolve("@'it''s'"));
        // Each @{...} is resolved and spliced into the surrounding plain text. The concat inside
        // one of them gives "orders.csv".
        assertEquals("Files/raw/orders.csv", resolve("Files/@{variables('folder')}/@{concat(pipeline().parameters.table, '.csv')}"));
        // A leading @@ escapes the @: the rest is kept as literal text and is not evaluated.
        assertEquals("@pipeline().parameters.table", resolve("@@pipeline().parameters.table"));
        // Successful resolutions report nothing.
        assertEquals(List.of(), events);
    }

    @Test
    void unknownNamesSystemVariablesAndOtherFunctionsGiveNullWithAWarning() {
        assertNull(resolve("@pipeline().parameters.missing"));
        assertNull(resolve("@pipeline().RunId"));
        assertNull(resolve("@concat('dbo.', utcnow())"));
        assertNull(resolve("Files/@{variables('missing')}"));
        // One warning for each of the four null results.
        assertEquals(4, events.size());
    }

    @Test
    void aReferenceInsideAQualifiedProcedureNameResolvesBeforeTheNameIsSplit() {
        var properties = new SqlServerStoredProcedureTypeProperties();
        properties.setStoredProcedureName(Expression.fromString("[dbo].[@{pipeline().parameters.table}]"));
        // Reading the name back, resolving it and setting the result must keep both parts: the
        // check expects schema dbo and name orders, not the @{...} text.
        properties.setStoredProcedureName(Expression.fromString(resolve(properties.getStoredProcedureNameOnly())));
        assertEquals("dbo.orders", properties.getSchemaName() + "." + properties.getStoredProcedureNameOnly());
    }
}
