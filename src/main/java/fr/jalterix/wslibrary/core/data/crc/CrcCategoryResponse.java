/*
 * CrcCategoryResponse is a Gson model for a category-values response. It holds a map from strings
 * to integers, a default of any JSON type, a list of Value entries, an eTag and a url. There is no
 * logic: deserialization fills the fields, and getters read them back.
 */
package fr.jalterix.wslibrary.core.data.crc;

import com.google.gson.annotations.Expose;

import java.util.HashMap;
import java.util.List;

public class CrcCategoryResponse {


    @Expose
    private HashMap<String,Integer> controllerValues;

    /**
     * Typed as Object, so Gson stores whatever JSON arrives here: a String, Boolean or Double for
     * primitives, or a map or list for nested structures. Callers must check the runtime type
     * before casting.
     */
    @Expose
    private Object defaultValue;

    /**
     * Null when the JSON has no values array.
     */
    @Expose
    private List<CrcCategoryResponse.Value> values ;

    @Expose
    private String eTag;

    @Expose
    private String url;

    public HashMap<String,Integer> getControllerValues() {
        return controllerValues;
    }
    public Object getDefaultValue() {
        return defaultValue;
    }
    public String getUrl() {
        return url;
    }
    public List<Value> getValues() {
        return values;
    }
    public String geteTag() {
        return eTag;
    }

    public void setControllerValues(HashMap<String,Integer> controllerValues) {
        this.controllerValues = controllerValues;
    }
    public void setDefaultValue(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public void setValues(List<CrcCategoryResponse.Value> values) {
        this.values = values;
    }
    public void seteTag(String eTag) {
        this.eTag = eTag;
    }

    /**
     * Value is a non-static inner class, so code that builds one with new needs an enclosing
     * CrcCategoryResponse instance. Each entry carries a display label, a value string, untyped
     * attributes and a list of integers.
     */
    public class Value {

        /**
         * Object for the same reason as defaultValue: its shape depends on the JSON and is not
         * checked here.
         */
        @Expose
        private Object attributes;

        @Expose
        private String label;


        /**
         * Stays null unless the JSON includes validFor, so callers need a null check before
         * iterating.
         */
        @Expose
        private List<Integer> validFor = null;

        @Expose
        private String value;

        public Object getAttributes() {
            return attributes;
        }
        public String getLabel() {
            return label;
        }
        public List<Integer> getValidFor() {
            return validFor;
        }
        public String getValue() {
            return value;
        }

        public void setAttributes(Object attributes) {
            this.attributes = attributes;
        }
        public void setLabel(String label) {
            this.label = label;
        }
        public void setValidFor(List<Integer> validFor) {
            this.validFor = validFor;
        }
        public void setValue(String value) {
            this.value = value;
        }

    }


}
