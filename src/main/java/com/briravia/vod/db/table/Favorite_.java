/*
 * Describes the Favorite entity to ObjectBox: one shared instance hands out its database name,
 * entity id, class, per-field Property handles, id accessor and cursor factory through the
 * EntityInfo getters. The Property constants also serve as query keys, such as Favorite_.vod_id,
 * and each one points back at that shared instance. Static fields initialize from top to bottom,
 * so the instance must exist before the properties are built, and every property must exist before
 * the array that gathers them. Apart from the long id, all 81 other fields are declared with
 * String type.
 */
package com.briravia.vod.db.table;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Entity metadata and property references for {@link Favorite}.
 */
public final class Favorite_ implements EntityInfo<Favorite> {

    // Entity meta data:
    public static final String __DB_NAME = "Favorite";
    /**
     * Numeric id of this entity in the ObjectBox model, returned by getEntityId. It has to stay in
     * step with the model the store was built from, while __DB_NAME is the textual name.
     */
    public static final int __ENTITY_ID = 3;
    /**
     * Same text as __DB_NAME here. getEntityName returns this field and getDbName returns the
     * other, so both calls answer "Favorite".
     */
    public static final String __ENTITY_NAME = "Favorite";
    public static final Class<Favorite> __ENTITY_CLASS = Favorite.class;
    /**
     * Builds the cursors ObjectBox uses to read and write Favorite objects. getCursorFactory
     * returns this same instance every time, so one factory serves every caller.
     */
    public static final CursorFactory<Favorite> __CURSOR_FACTORY = new FavoriteCursor.Factory();
    /**
     * Package-private and reached only through getIdGetter. A single instance is enough because
     * FavoriteIdGetter keeps no fields.
     */
    static final FavoriteIdGetter __ID_GETTER = new FavoriteIdGetter();
    /**
     * Must be declared before the Property fields, which pass __INSTANCE to their constructors
     * during static initialization. If this line came after them, every property would capture
     * null as its entity info.
     */
    public static final Favorite_ __INSTANCE = new Favorite_();

    // Properties:
    public static final Property<Favorite> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * From here on each property's ordinal is one below its property id: vod_id is ordinal 1 and
     * id 2. The ordinal also equals the property's index in __ALL_PROPERTIES, a pairing to keep
     * whenever a field is added or removed.
     */
    public static final Property<Favorite> vod_id = new Property<>(__INSTANCE, 1, 2, String.class, "vod_id");
    public static final Property<Favorite> type_id = new Property<>(__INSTANCE, 2, 3, String.class, "type_id");
    /**
     * A column separate from type_id, with ordinal 3 and id 4, both typed as String.
     */
    public static final Property<Favorite> type_id_1 = new Property<>(__INSTANCE, 3, 4, String.class, "type_id_1");
    public static final Property<Favorite> group_id = new Property<>(__INSTANCE, 4, 5, String.class, "group_id");
    /**
     * With ordinal 5, vod_name sits at index 5 of __ALL_PROPERTIES, between group_id and vod_sub.
     */
    public static final Property<Favorite> vod_name = new Property<>(__INSTANCE, 5, 6, String.class, "vod_name");
    public static final Property<Favorite> vod_sub = new Property<>(__INSTANCE, 6, 7, String.class, "vod_sub");
    public static final Property<Favorite> vod_en = new Property<>(__INSTANCE, 7, 8, String.class, "vod_en");
    public static final Property<Favorite> vod_status = new Property<>(__INSTANCE, 8, 9, String.class, "vod_status");
    public static final Property<Favorite> vod_letter = new Property<>(__INSTANCE, 9, 10, String.class, "vod_letter");
    public static final Property<Favorite> vod_color = new Property<>(__INSTANCE, 10, 11, String.class, "vod_color");
    public static final Property<Favorite> vod_tag = new Property<>(__INSTANCE, 11, 12, String.class, "vod_tag");
    public static final Property<Favorite> vod_class = new Property<>(__INSTANCE, 12, 13, String.class, "vod_class");
    public static final Property<Favorite> vod_pic = new Property<>(__INSTANCE, 13, 14, String.class, "vod_pic");
    public static final Property<Favorite> vod_pic_thumb = new Property<>(__INSTANCE, 14, 15, String.class, "vod_pic_thumb");
    public static final Property<Favorite> vod_pic_slide = new Property<>(__INSTANCE, 15, 16, String.class, "vod_pic_slide");
    public static final Property<Favorite> vod_actor = new Property<>(__INSTANCE, 16, 17, String.class, "vod_actor");
    public static final Property<Favorite> vod_director = new Property<>(__INSTANCE, 17, 18, String.class, "vod_director");
    public static final Property<Favorite> vod_writer = new Property<>(__INSTANCE, 18, 19, String.class, "vod_writer");
    public static final Property<Favorite> vod_behind = new Property<>(__INSTANCE, 19, 20, String.class, "vod_behind");
    public static final Property<Favorite> vod_blurb = new Property<>(__INSTANCE, 20, 21, String.class, "vod_blurb");
    public static final Property<Favorite> vod_remarks = new Property<>(__INSTANCE, 21, 22, String.class, "vod_remarks");
    public static final Property<Favorite> vod_pubdate = new Property<>(__INSTANCE, 22, 23, String.class, "vod_pubdate");
    /**
     * Typed as String, so a total such as 12 is stored as the text "12" and any numeric use needs
     * parsing by the caller.
     */
    public static final Property<Favorite> vod_total = new Property<>(__INSTANCE, 23, 24, String.class, "vod_total");
    public static final Property<Favorite> vod_serial = new Property<>(__INSTANCE, 24, 25, String.class, "vod_serial");
    public static final Property<Favorite> vod_tv = new Property<>(__INSTANCE, 25, 26, String.class, "vod_tv");
    public static final Property<Favorite> vod_weekday = new Property<>(__INSTANCE, 26, 27, String.class, "vod_weekday");
    public static final Property<Favorite> vod_area = new Property<>(__INSTANCE, 27, 28, String.class, "vod_area");
    public static final Property<Favorite> vod_lang = new Property<>(__INSTANCE, 28, 29, String.class, "vod_lang");
    /**
     * The year is kept as text, so a query comparing this property orders by characters rather
     * than by number.
     */
    public static final Property<Favorite> vod_year = new Property<>(__INSTANCE, 29, 30, String.class, "vod_year");
    public static final Property<Favorite> vod_version = new Property<>(__INSTANCE, 30, 31, String.class, "vod_version");
    public static final Property<Favorite> vod_state = new Property<>(__INSTANCE, 31, 32, String.class, "vod_state");
    public static final Property<Favorite> vod_author = new Property<>(__INSTANCE, 32, 33, String.class, "vod_author");
    public static final Property<Favorite> vod_jumpurl = new Property<>(__INSTANCE, 33, 34, String.class, "vod_jumpurl");
    public static final Property<Favorite> vod_tpl = new Property<>(__INSTANCE, 34, 35, String.class, "vod_tpl");
    public static final Property<Favorite> vod_tpl_play = new Property<>(__INSTANCE, 35, 36, String.class, "vod_tpl_play");
    public static final Property<Favorite> vod_tpl_down = new Property<>(__INSTANCE, 36, 37, String.class, "vod_tpl_down");
    public static final Property<Favorite> vod_isend = new Property<>(__INSTANCE, 37, 38, String.class, "vod_isend");
    public static final Property<Favorite> vod_lock = new Property<>(__INSTANCE, 38, 39, String.class, "vod_lock");
    public static final Property<Favorite> vod_level = new Property<>(__INSTANCE, 39, 40, String.class, "vod_level");
    public static final Property<Favorite> vod_copyright = new Property<>(__INSTANCE, 40, 41, String.class, "vod_copyright");
    public static final Property<Favorite> vod_points = new Property<>(__INSTANCE, 41, 42, String.class, "vod_points");
    public static final Property<Favorite> vod_points_play = new Property<>(__INSTANCE, 42, 43, String.class, "vod_points_play");
    public static final Property<Favorite> vod_points_down = new Property<>(__INSTANCE, 43, 44, String.class, "vod_points_down");
    /**
     * Hit counts are held as String, so ordering or range queries on this property compare text:
     * "9" sorts after "10" because the first character decides.
     */
    public static final Property<Favorite> vod_hits = new Property<>(__INSTANCE, 44, 45, String.class, "vod_hits");
    public static final Property<Favorite> vod_hits_day = new Property<>(__INSTANCE, 45, 46, String.class, "vod_hits_day");
    public static final Property<Favorite> vod_hits_week = new Property<>(__INSTANCE, 46, 47, String.class, "vod_hits_week");
    public static final Property<Favorite> vod_hits_month = new Property<>(__INSTANCE, 47, 48, String.class, "vod_hits_month");
    public static final Property<Favorite> vod_duration = new Property<>(__INSTANCE, 48, 49, String.class, "vod_duration");
    public static final Property<Favorite> vod_up = new Property<>(__INSTANCE, 49, 50, String.class, "vod_up");
    public static final Property<Favorite> vod_down = new Property<>(__INSTANCE, 50, 51, String.class, "vod_down");
    /**
     * Scores are also text, so "8.5" and "8.50" are different values for an equality query on this
     * property.
     */
    public static final Property<Favorite> vod_score = new Property<>(__INSTANCE, 51, 52, String.class, "vod_score");
    public static final Property<Favorite> vod_score_all = new Property<>(__INSTANCE, 52, 53, String.class, "vod_score_all");
    public static final Property<Favorite> vod_score_num = new Property<>(__INSTANCE, 53, 54, String.class, "vod_score_num");
    public static final Property<Favorite> vod_time = new Property<>(__INSTANCE, 54, 55, String.class, "vod_time");
    public static final Property<Favorite> vod_time_add = new Property<>(__INSTANCE, 55, 56, String.class, "vod_time_add");
    public static final Property<Favorite> vod_time_hits = new Property<>(__INSTANCE, 56, 57, String.class, "vod_time_hits");
    public static final Property<Favorite> vod_time_make = new Property<>(__INSTANCE, 57, 58, String.class, "vod_time_make");
    public static final Property<Favorite> vod_trysee = new Property<>(__INSTANCE, 58, 59, String.class, "vod_trysee");
    public static final Property<Favorite> vod_douban_id = new Property<>(__INSTANCE, 59, 60, String.class, "vod_douban_id");
    /**
     * Same String typing as vod_score, so the two scores can be compared only after parsing both.
     */
    public static final Property<Favorite> vod_douban_score = new Property<>(__INSTANCE, 60, 61, String.class, "vod_douban_score");
    public static final Property<Favorite> vod_reurl = new Property<>(__INSTANCE, 61, 62, String.class, "vod_reurl");
    public static final Property<Favorite> vod_rel_vod = new Property<>(__INSTANCE, 62, 63, String.class, "vod_rel_vod");
    public static final Property<Favorite> vod_rel_art = new Property<>(__INSTANCE, 63, 64, String.class, "vod_rel_art");
    public static final Property<Favorite> vod_pwd = new Property<>(__INSTANCE, 64, 65, String.class, "vod_pwd");
    public static final Property<Favorite> vod_pwd_url = new Property<>(__INSTANCE, 65, 66, String.class, "vod_pwd_url");
    public static final Property<Favorite> vod_pwd_play = new Property<>(__INSTANCE, 66, 67, String.class, "vod_pwd_play");
    public static final Property<Favorite> vod_pwd_play_url = new Property<>(__INSTANCE, 67, 68, String.class, "vod_pwd_play_url");
    public static final Property<Favorite> vod_pwd_down = new Property<>(__INSTANCE, 68, 69, String.class, "vod_pwd_down");
    public static final Property<Favorite> vod_pwd_down_url = new Property<>(__INSTANCE, 69, 70, String.class, "vod_pwd_down_url");
    public static final Property<Favorite> vod_content = new Property<>(__INSTANCE, 70, 71, String.class, "vod_content");
    public static final Property<Favorite> vod_play_from = new Property<>(__INSTANCE, 71, 72, String.class, "vod_play_from");
    public static final Property<Favorite> vod_play_server = new Property<>(__INSTANCE, 72, 73, String.class, "vod_play_server");
    public static final Property<Favorite> vod_play_note = new Property<>(__INSTANCE, 73, 74, String.class, "vod_play_note");
    /**
     * Declared as a plain String column; this metadata does not split or check its content.
     */
    public static final Property<Favorite> vod_play_url = new Property<>(__INSTANCE, 74, 75, String.class, "vod_play_url");
    public static final Property<Favorite> vod_down_from = new Property<>(__INSTANCE, 75, 76, String.class, "vod_down_from");
    public static final Property<Favorite> vod_down_server = new Property<>(__INSTANCE, 76, 77, String.class, "vod_down_server");
    public static final Property<Favorite> vod_down_note = new Property<>(__INSTANCE, 77, 78, String.class, "vod_down_note");
    public static final Property<Favorite> vod_down_url = new Property<>(__INSTANCE, 78, 79, String.class, "vod_down_url");
    public static final Property<Favorite> vod_plot = new Property<>(__INSTANCE, 79, 80, String.class, "vod_plot");
    public static final Property<Favorite> vod_plot_name = new Property<>(__INSTANCE, 80, 81, String.class, "vod_plot_name");
    /**
     * The last field has ordinal 81 and property id 82, so the entity has 82 properties in total,
     * and __ALL_PROPERTIES must list all of them in ordinal order.
     */
    public static final Property<Favorite> vod_plot_detail = new Property<>(__INSTANCE, 81, 82, String.class, "vod_plot_detail");

    /**
     * Java cannot create an array of a generic type, so a raw Property array is cast to
     * Property<Favorite>[]; the annotation silences only that warning. The initializer must follow
     * every property field, or the slots for later fields would hold null.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Favorite>[] __ALL_PROPERTIES = new Property[]{
        id,
        vod_id,
        type_id,
        type_id_1,
        group_id,
        vod_name,
        vod_sub,
        vod_en,
        vod_status,
        vod_letter,
        vod_color,
        vod_tag,
        vod_class,
        vod_pic,
        vod_pic_thumb,
        vod_pic_slide,
        vod_actor,
        vod_director,
        vod_writer,
        vod_behind,
        vod_blurb,
        vod_remarks,
        vod_pubdate,
        vod_total,
        vod_serial,
        vod_tv,
        vod_weekday,
        vod_area,
        vod_lang,
        vod_year,
        vod_version,
        vod_state,
        vod_author,
        vod_jumpurl,
        vod_tpl,
        vod_tpl_play,
        vod_tpl_down,
        vod_isend,
        vod_lock,
        vod_level,
        vod_copyright,
        vod_points,
        vod_points_play,
        vod_points_down,
        vod_hits,
        vod_hits_day,
        vod_hits_week,
        vod_hits_month,
        vod_duration,
        vod_up,
        vod_down,
        vod_score,
        vod_score_all,
        vod_score_num,
        vod_time,
        vod_time_add,
        vod_time_hits,
        vod_time_make,
        vod_trysee,
        vod_douban_id,
        vod_douban_score,
        vod_reurl,
        vod_rel_vod,
        vod_rel_art,
        vod_pwd,
        vod_pwd_url,
        vod_pwd_play,
        vod_pwd_play_url,
        vod_pwd_down,
        vod_pwd_down_url,
        vod_content,
        vod_play_from,
        vod_play_server,
        vod_play_note,
        vod_play_url,
        vod_down_from,
        vod_down_server,
        vod_down_note,
        vod_down_url,
        vod_plot,
        vod_plot_name,
        vod_plot_detail
    };
    /**
     * An alias of id returned by getIdProperty. It is declared after id because reading id earlier
     * in static initialization would give null.
     */
    public static final Property<Favorite> __ID_PROPERTY = id;

    /**
     * Returns the stored name "Favorite", the same text that getEntityName returns.
     */
    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Returns 3, the value from __ENTITY_ID.
     */
    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Returns __ENTITY_NAME, which matches __DB_NAME in this class.
     */
    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Returns Favorite.class, the class whose objects the cursors and the id getter work on.
     */
    @Override
    public Class<Favorite> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Returns the shared static array itself, not a copy, so a caller writing into it would change
     * what every later caller receives.
     */
    @Override
    public Property<Favorite>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    /**
     * Gives the single property whose id flag is set, which is the same object as the id field and
     * as element 0 of the array.
     */
    public Property<Favorite> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Hands out the shared FavoriteIdGetter, so every caller reads ids the same way.
     */
    @Override
    public IdGetter<Favorite> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Returns the factory built once when this class is initialized.
     */
    @Override
    public CursorFactory<Favorite> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /** (Internal) Adapter for getting the ID from an entity. */
    static final class FavoriteIdGetter implements IdGetter<Favorite> {
        /**
         * ObjectBox uses this adapter to read an entity's key without reflection.
         */
        @Override
        public long getId(Favorite object) {
            // Reads the public id field directly, so a null object throws NullPointerException
            // before any value is returned.
            return object.id;
        }
    }

}
