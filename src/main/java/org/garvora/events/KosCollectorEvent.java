/*
 * One message of a collector run: its level (Information unless set), type, text, the action
 * recommended to the user, and the failure and class it comes from.
 */
package org.garvora.events;

import lombok.Builder;
import lombok.Getter;

import org.garvora.KosCollectorsTerms.CollectorExecutionMessageLevelEnum;
import org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum;

@Builder
@Getter
public class KosCollectorEvent {
    @Builder.Default
    private final CollectorExecutionMessageLevelEnum level = CollectorExecutionMessageLevelEnum.Information;
    private final CollectorExecutionMessageTypeEnum type;
    private final String message;
    private final String recommendedAction;
    private final Throwable throwable;
    private final Class<?> source;
}
