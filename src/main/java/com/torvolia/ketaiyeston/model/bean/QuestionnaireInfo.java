/*
 * Holds one questionnaire question with its option and choice maps, two flags and an optional list
 * of nested questions of the same type. Every accessor reads or replaces a field directly, without
 * copies or checks, so a caller holding a returned map or list shares it with this object.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionnaireInfo implements Serializable {
    /**
     * Starts as an empty HashMap, so getChoiceMap returns a usable map until setChoiceMap is
     * called with null.
     */
    private Map<String, String> choiceMap = new HashMap<>();
    private boolean multiple;
    private Map<String, String> optionsMap = new HashMap<>();
    /**
     * Same type as the enclosing class, so questions can nest to any depth; it starts null, unlike
     * the two maps.
     */
    private List<QuestionnaireInfo> otherOption;
    private String question;
    private String suggestion;
    private String type;
    private boolean lastOneSpecial;

    public Map<String, String> getChoiceMap() {
        return choiceMap;
    }

    public void setChoiceMap(Map<String, String> choiceMap) {
        this.choiceMap = choiceMap;
    }

    public boolean isMultiple() {
        return multiple;
    }

    public void setMultiple(boolean multiple) {
        this.multiple = multiple;
    }

    public Map<String, String> getOptionsMap() {
        return optionsMap;
    }

    public void setOptionsMap(Map<String, String> optionsMap) {
        this.optionsMap = optionsMap;
    }

    public List<QuestionnaireInfo> getOtherOption() {
        return otherOption;
    }

    public void setOtherOption(List<QuestionnaireInfo> otherOption) {
        this.otherOption = otherOption;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isLastOneSpecial() {
        return lastOneSpecial;
    }

    public void setLastOneSpecial(boolean lastOneSpecial) {
        this.lastOneSpecial = lastOneSpecial;
    }
}
