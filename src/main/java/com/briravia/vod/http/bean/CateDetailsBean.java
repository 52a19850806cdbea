/*
 * Holds one category record that Gson maps from JSON, with every field a String except
 * type_extend, which is a nested object of descriptive attributes. Field names copy the snake_case
 * JSON keys, so Gson maps them by name and only the "class" key needs @SerializedName. The getters
 * and setters read and write the fields as stored, without conversion or defaults.
 */
package com.briravia.vod.http.bean;

import com.google.gson.annotations.SerializedName;

public class CateDetailsBean {

    /**
     * Kept as text even where the value looks numeric, so callers must parse it before doing
     * arithmetic; a missing key leaves it null.
     */
    private String type_id;
    private String type_pid;
    private String type_name;
    private String type_en;
    /**
     * Stored as a String, so ordering by this field directly puts "10" before "9"; parse it to a
     * number first when sorting categories.
     */
    private String type_sort;
    private String type_mid;
    private String type_key;
    private String type_des;
    private String type_title;
    private String type_tpl;
    private String type_tpl_list;
    private String type_tpl_detail;
    private String type_tpl_play;
    private String type_tpl_down;
    /**
     * Held as raw text, so callers must compare it as a String and not as a number or boolean.
     */
    private String type_status;
    private String type_union;
    /**
     * Nested JSON object that stays null when the key is absent, so callers must check it before
     * reading any of its attributes.
     */
    private TypeExtendBean type_extend;


    /**
     * Accessors hand back the fields exactly as deserialised, so any of them can return null or an
     * empty string.
     */
    public String getType_des() {
        return type_des;
    }

    public String getType_en() {
        return type_en;
    }

    public TypeExtendBean getType_extend() {
        return type_extend;
    }

    public String getType_id() {
        return type_id;
    }

    public String getType_key() {
        return type_key;
    }

    public String getType_mid() {
        return type_mid;
    }

    public String getType_name() {
        return type_name;
    }

    public String getType_pid() {
        return type_pid;
    }

    public String getType_sort() {
        return type_sort;
    }

    public String getType_status() {
        return type_status;
    }

    public String getType_title() {
        return type_title;
    }

    public String getType_tpl() {
        return type_tpl;
    }

    public String getType_tpl_detail() {
        return type_tpl_detail;
    }

    public String getType_tpl_down() {
        return type_tpl_down;
    }

    public String getType_tpl_list() {
        return type_tpl_list;
    }

    public String getType_tpl_play() {
        return type_tpl_play;
    }

    public String getType_union() {
        return type_union;
    }

    /**
     * Setters overwrite the field without validation. Gson fills fields by reflection, so JSON
     * parsing does not pass through these setters.
     */
    public void setType_des(String type_des) {
        this.type_des = type_des;
    }

    public void setType_en(String type_en) {
        this.type_en = type_en;
    }

    public void setType_extend(TypeExtendBean type_extend) {
        this.type_extend = type_extend;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public void setType_key(String type_key) {
        this.type_key = type_key;
    }

    public void setType_mid(String type_mid) {
        this.type_mid = type_mid;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setType_pid(String type_pid) {
        this.type_pid = type_pid;
    }

    public void setType_sort(String type_sort) {
        this.type_sort = type_sort;
    }

    public void setType_status(String type_status) {
        this.type_status = type_status;
    }

    public void setType_title(String type_title) {
        this.type_title = type_title;
    }

    public void setType_tpl(String type_tpl) {
        this.type_tpl = type_tpl;
    }

    public void setType_tpl_detail(String type_tpl_detail) {
        this.type_tpl_detail = type_tpl_detail;
    }

    public void setType_tpl_down(String type_tpl_down) {
        this.type_tpl_down = type_tpl_down;
    }

    public void setType_tpl_list(String type_tpl_list) {
        this.type_tpl_list = type_tpl_list;
    }

    public void setType_tpl_play(String type_tpl_play) {
        this.type_tpl_play = type_tpl_play;
    }

    public void setType_union(String type_union) {
        this.type_union = type_union;
    }


    /**
     * Static, so Gson can create it without an enclosing CateDetailsBean instance. Every attribute
     * is free-form text, and each one stays null when its key is missing from the nested object.
     */
    public static class TypeExtendBean {

        private String area;
        private String state;
        // JSON key "class" is a Java keyword, so it is mapped to classX
        @SerializedName("class")
        private String classX;
        /**
         * Kept as text, so an empty or non-numeric year passes through unchanged, and callers
         * parsing it must handle that case.
         */
        private String year;
        private String lang;
        private String version;
        private String star;
        private String director;

        public String getArea() {
            return area;
        }

        public String getClassX() {
            return classX;
        }

        public String getDirector() {
            return director;
        }

        public String getLang() {
            return lang;
        }

        public String getStar() {
            return star;
        }

        public String getState() {
            return state;
        }

        public String getVersion() {
            return version;
        }

        public String getYear() {
            return year;
        }

        /**
         * Like the outer setters, these only assign the field and make no copy or check.
         */
        public void setArea(String area) {
            this.area = area;
        }

        public void setClassX(String classX) {
            this.classX = classX;
        }

        public void setDirector(String director) {
            this.director = director;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        public void setStar(String star) {
            this.star = star;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }
}
