/*
 * An activity of any type without a class of its own. The container types keep their inner
 * activities in their type properties: activities (ForEach, Until), ifTrueActivities and
 * ifFalseActivities (IfCondition), the activities of each case and defaultActivities (Switch).
 */
package org.garvora.collectors.microsoft.fabric.model.activity;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString(callSuper = true)
public class GenericActivity extends AbstractActivity {
    private TypeProperties typeProperties;

    @Override
    public List<AbstractActivity> getInnerActivities() {
        List<AbstractActivity> inner = new ArrayList<>();
        if (typeProperties != null) {
            addAll(inner, typeProperties.getActivities());
            addAll(inner, typeProperties.getIfTrueActivities());
            addAll(inner, typeProperties.getIfFalseActivities());
            if (typeProperties.getCases() != null) {
                typeProperties.getCases().forEach(switchCase -> addAll(inner, switchCase.getActivities()));
            }
            addAll(inner, typeProperties.getDefaultActivities());
        }
        return inner;
    }

    private static void addAll(List<AbstractActivity> inner, List<AbstractActivity> activities) {
        if (activities != null) {
            inner.addAll(activities);
        }
    }

    @Getter
    @ToString
    public static class TypeProperties {
        private List<AbstractActivity> activities;
        private List<AbstractActivity> ifTrueActivities;
        private List<AbstractActivity> ifFalseActivities;
        private List<Case> cases;
        private List<AbstractActivity> defaultActivities;
    }

    @Getter
    @ToString
    public static class Case {
        private String value;
        private List<AbstractActivity> activities;
    }
}
