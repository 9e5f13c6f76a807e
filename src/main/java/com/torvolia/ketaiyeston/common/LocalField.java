package com.torvolia.ketaiyeston.common;

import java.util.HashMap;
import java.util.Map;

/**
 * Lookup tables kept in the app.
 */
public class LocalField {
    /** Bar codes of the goods that come with a questionnaire, mapped to the questionnaire's name. */
    public static final Map<String, String> QuestionnaireGoods = new HashMap<>();
}
