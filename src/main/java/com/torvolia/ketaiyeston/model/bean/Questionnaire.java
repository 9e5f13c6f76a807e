package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;


public class Questionnaire implements Serializable {
    private List basic;
    private List advanced;
    private List prerequisites;
    private Map<String, String> choiceMap;
    private Map<String, String> optionsMap;

    public List getBasic() {
        return basic;
    }

    public void setBasic(List basic) {
        this.basic = basic;
    }

    public List getAdvanced() {
        return advanced;
    }

    public void setAdvanced(List advanced) {
        this.advanced = advanced;
    }

    public List getPrerequisites() {
        return prerequisites;
    }

    public void setPrerequisites(List prerequisites) {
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
