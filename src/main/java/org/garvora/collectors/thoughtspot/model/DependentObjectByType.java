/*
 * The objects that depend on a metadata object, by type (one entry of dependent_objects of
 * /metadata/search): the answers (QUESTION_ANSWER_BOOK) and liveboards (PINBOARD_ANSWER_BOOK).
 */
package org.garvora.collectors.thoughtspot.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Getter;

@Getter
public class DependentObjectByType {

    @JsonProperty("QUESTION_ANSWER_BOOK")
    private List<Dependent> questionAnswerBooks;
    @JsonProperty("PINBOARD_ANSWER_BOOK")
    private List<Dependent> pinboardAnswerBooks;

    @Getter
    public static class Dependent {

        private String id;
    }
}
