/*
 * Writes the messages of a collector run to the log, under the logger of the class they come
 * from, at the level of the message.
 */
package org.garvora.events;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogbackEventReporter implements EventReporter {

    private final Class<?> source;

    private LogbackEventReporter(Class<?> source) {
        this.source = source;
    }

    public static EventReporter forSource(Class<?> source) {
        return new LogbackEventReporter(source);
    }

    @Override
    public void reportEvent(KosCollectorEvent event) {
        Logger logger = LoggerFactory.getLogger(event.getSource() != null ? event.getSource() : source);
        String text = event.getType() == null ? event.getMessage() : "[" + event.getType() + "] " + event.getMessage();
        if (event.getRecommendedAction() != null) {
            text += " " + event.getRecommendedAction();
        }
        switch (event.getLevel()) {
            case Error -> logger.error(text, event.getThrowable());
            case Warning -> logger.warn(text, event.getThrowable());
            case Information -> logger.info(text, event.getThrowable());
        }
    }
}
