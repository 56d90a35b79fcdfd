/*
 * Reports the messages of a collector run. Every overload builds one KosCollectorEvent and hands
 * it to reportEvent.
 */
package org.garvora.events;

import org.garvora.KosCollectorsTerms.CollectorExecutionMessageLevelEnum;
import org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum;

/**
 * Implementations supply only reportEvent; every default overload funnels into the private report,
 * which always sets the level, so KosCollectorEvent's Information default is not used through
 * these methods.
 */
public interface EventReporter {

    void reportEvent(KosCollectorEvent event);

    /**
     * Messages given without a type are tagged Other.
     */
    default void reportInfo(String message) {
        reportInfo(CollectorExecutionMessageTypeEnum.Other, message);
    }

    default void reportInfo(CollectorExecutionMessageTypeEnum type, String message) {
        report(CollectorExecutionMessageLevelEnum.Information, type, message, null, null, null);
    }

    /**
     * Status updates are Information level with type Status_Update and no source class.
     */
    default void reportStatusUpdateInfo(String message) {
        reportStatusUpdateInfo(message, null);
    }

    default void reportStatusUpdateInfo(String message, Class<?> source) {
        report(CollectorExecutionMessageLevelEnum.Information, CollectorExecutionMessageTypeEnum.Status_Update, message, null, null, source);
    }

    /**
     * The cast routes to the (String, Class) overload with no source, so the warning gets type
     * Other.
     */
    default void reportWarning(String message) {
        reportWarning(message, (Class<?>) null);
    }

    default void reportWarning(String message, Class<?> source) {
        reportWarning(CollectorExecutionMessageTypeEnum.Other, message, null, null, source);
    }

    default void reportWarning(CollectorExecutionMessageTypeEnum type, String message) {
        reportWarning(type, message, null, null, null);
    }

    default void reportWarning(CollectorExecutionMessageTypeEnum type, String message, Class<?> source) {
        reportWarning(type, message, null, null, source);
    }

    /**
     * A literal null third argument matches both this String overload and the Class overload, so
     * such a call needs a cast to compile.
     */
    default void reportWarning(CollectorExecutionMessageTypeEnum type, String message, String recommendedAction) {
        reportWarning(type, message, recommendedAction, null, null);
    }

    /**
     * Likewise, a literal null fourth argument is ambiguous between this Throwable overload and
     * the Class overload.
     */
    default void reportWarning(CollectorExecutionMessageTypeEnum type, String message, String recommendedAction, Throwable throwable) {
        reportWarning(type, message, recommendedAction, throwable, null);
    }

    default void reportWarning(CollectorExecutionMessageTypeEnum type, String message, String recommendedAction, Class<?> source) {
        reportWarning(type, message, recommendedAction, null, source);
    }

    /**
     * Every reportWarning overload ends here, with the pieces it was not given passed as null.
     */
    default void reportWarning(CollectorExecutionMessageTypeEnum type, String message, String recommendedAction, Throwable throwable, Class<?> source) {
        report(CollectorExecutionMessageLevelEnum.Warning, type, message, recommendedAction, throwable, source);
    }

    /**
     * Errors carry no source class; LogbackEventReporter then logs them under the class its
     * reporter was created for.
     */
    default void reportError(CollectorExecutionMessageTypeEnum type, String message, String recommendedAction, Throwable throwable) {
        report(CollectorExecutionMessageLevelEnum.Error, type, message, recommendedAction, throwable, null);
    }

    /**
     * Private interface method, so implementations cannot change how events are built; they only
     * see the finished event in reportEvent.
     */
    private void report(CollectorExecutionMessageLevelEnum level, CollectorExecutionMessageTypeEnum type, String message,
                        String recommendedAction, Throwable throwable, Class<?> source) {
        reportEvent(KosCollectorEvent.builder()
                .level(level)
                .type(type)
                .message(message)
                .recommendedAction(recommendedAction)
                .throwable(throwable)
                .source(source)
                .build());
    }
}
