package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds three lists of QuestionnaireInfo, named basic, advanced and prerequisites, plus two
 * string-to-string maps, choiceMap and optionsMap, all exposed through plain accessors.
 */
public class Questionnaire implements Serializable {
    /**
     * basic, advanced and both maps start as empty collections, so their getters return non-null
     * until a setter passes null. prerequisites has no initializer and starts as null.
     */
    private List<QuestionnaireInfo> basic = new java.util.ArrayList<>();
    private List<QuestionnaireInfo> advanced = new java.util.ArrayList<>();
    private List<QuestionnaireInfo> prerequisites;
    /**
     * The default maps are HashMaps, so their iteration order is unspecified, and putting the same
     * key twice keeps only the last value.
     */
    private Map<String, String> choiceMap = new HashMap<>();
    private Map<String, String> optionsMap = new HashMap<>();

    /**
     * The getters return the live collections rather than copies, so adding to getBasic() changes
     * this object.
     */
    public List<QuestionnaireInfo> getBasic() {
        return basic;
    }

    public void setBasic(List<QuestionnaireInfo> basic) {
        this.basic = basic;
    }

    public List<QuestionnaireInfo> getAdvanced() {
        return advanced;
    }

    public void setAdvanced(List<QuestionnaireInfo> advanced) {
        this.advanced = advanced;
    }

    public List<QuestionnaireInfo> getPrerequisites() {
        return prerequisites;
    }

    public void setPrerequisites(List<QuestionnaireInfo> prerequisites) {
        this.prerequisites = prerequisites;
    }

    public Map<String, String> getChoiceMap() {
        return choiceMap;
    }

    public void setChoiceMap(Map<String, String> choiceMap) {
        this.choiceMap = choiceMap;
    }

    public Map<String, String> getOptionsMap() {
        return optionsMap;
    }

    public void setOptionsMap(Map<String, String> optionsMap) {
        this.optionsMap = optionsMap;
    }
}
