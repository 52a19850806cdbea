/*
 * Describes the History entity to ObjectBox. It names the stored entity, fixes its model ids and
 * builds one Property descriptor per persisted field, which query and sort code use to refer to
 * fields in a type-safe way. All state is static and is built once during class initialization, in
 * declaration order: first the factories and the singleton instance, then the properties that
 * point back to that instance, then the array and the id alias that gather them. The EntityInfo
 * getters only hand back these static values. The nested getter reads the id straight from a
 * History object so the store can tell new objects from stored ones.
 */
package com.briravia.vod.db.table;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox 生成的 entity 信息类（静态），启用查询的类型安全的属性和高效的对象映射。
 */
public final class History_ implements EntityInfo<History> {

    /**
     * Name the store uses for the entity. It holds the same text as __ENTITY_NAME, so getDbName
     * and getEntityName return equal strings.
     */
    public final static String __DB_NAME = "History";

    /**
     * Model entity id. It must stay equal to the id recorded for History in the ObjectBox model,
     * so changing it by hand breaks the link between this class and the stored data.
     */
    public final static int __ENTITY_ID = 5;

    public final static String __ENTITY_NAME = "History";
    /**
     * Class object handed to ObjectBox so it can create and recognise History objects when reading
     * and writing.
     */
    public final static Class<History> __ENTITY_CLASS = History.class;

    /**
     * Factory for HistoryCursor, the per-transaction object that reads and writes History rows.
     * Like __ID_GETTER, it is created before __INSTANCE in the static initializer, so it already
     * exists when the instance and the properties are built.
     */
    public static final CursorFactory<History> __CURSOR_FACTORY = new HistoryCursor.Factory();
    /**
     * A single shared id reader returned by getIdGetter. It keeps no state, so one instance serves
     * every caller and every thread.
     */
    final static HistoryIdGetter __ID_GETTER = new HistoryIdGetter();

    // Must be initialized before the properties below, which reference it
    public final static History_ __INSTANCE = new History_();

    /**
     * Each Property gets the owning entity, its ordinal (its slot in __ALL_PROPERTIES), its model
     * property id, its Java type and its name. This one also passes true for the id flag and a
     * database column name, which marks it as the primary key: ordinal 0, property id 1, a
     * primitive long.
     */
    public static final Property<History> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * From here on the ordinals run 0, 1, 2… and the property ids run 1, 2, 3…, so for the string
     * properties the id is the ordinal plus one. For example, vod_id has ordinal 1 and id 2, and
     * vod_name has ordinal 5 and id 6.
     */
    public static final Property<History> vod_id = new Property<>(__INSTANCE, 1, 2, String.class, "vod_id");

    public static final Property<History> type_id = new Property<>(__INSTANCE, 2, 3, String.class, "type_id");

    public static final Property<History> type_id_1 = new Property<>(__INSTANCE, 3, 4, String.class, "type_id_1");

    public static final Property<History> group_id = new Property<>(__INSTANCE, 4, 5, String.class, "group_id");

    public static final Property<History> vod_name = new Property<>(__INSTANCE, 5, 6, String.class, "vod_name");

    public static final Property<History> vod_sub = new Property<>(__INSTANCE, 6, 7, String.class, "vod_sub");

    public static final Property<History> vod_en = new Property<>(__INSTANCE, 7, 8, String.class, "vod_en");

    public static final Property<History> vod_status = new Property<>(__INSTANCE, 8, 9, String.class, "vod_status");

    public static final Property<History> vod_letter = new Property<>(__INSTANCE, 9, 10, String.class, "vod_letter");

    public static final Property<History> vod_color = new Property<>(__INSTANCE, 10, 11, String.class, "vod_color");

    public static final Property<History> vod_tag = new Property<>(__INSTANCE, 11, 12, String.class, "vod_tag");

    public static final Property<History> vod_class = new Property<>(__INSTANCE, 12, 13, String.class, "vod_class");

    public static final Property<History> vod_pic = new Property<>(__INSTANCE, 13, 14, String.class, "vod_pic");

    public static final Property<History> vod_pic_thumb = new Property<>(__INSTANCE, 14, 15, String.class, "vod_pic_thumb");

    public static final Property<History> vod_pic_slide = new Property<>(__INSTANCE, 15, 16, String.class, "vod_pic_slide");

    public static final Property<History> vod_actor = new Property<>(__INSTANCE, 16, 17, String.class, "vod_actor");

    public static final Property<History> vod_director = new Property<>(__INSTANCE, 17, 18, String.class, "vod_director");

    public static final Property<History> vod_writer = new Property<>(__INSTANCE, 18, 19, String.class, "vod_writer");

    public static final Property<History> vod_behind = new Property<>(__INSTANCE, 19, 20, String.class, "vod_behind");

    public static final Property<History> vod_blurb = new Property<>(__INSTANCE, 20, 21, String.class, "vod_blurb");

    public static final Property<History> vod_remarks = new Property<>(__INSTANCE, 21, 22, String.class, "vod_remarks");

    public static final Property<History> vod_pubdate = new Property<>(__INSTANCE, 22, 23, String.class, "vod_pubdate");

    public static final Property<History> vod_total = new Property<>(__INSTANCE, 23, 24, String.class, "vod_total");

    public static final Property<History> vod_serial = new Property<>(__INSTANCE, 24, 25, String.class, "vod_serial");

    public static final Property<History> vod_tv = new Property<>(__INSTANCE, 25, 26, String.class, "vod_tv");

    public static final Property<History> vod_weekday = new Property<>(__INSTANCE, 26, 27, String.class, "vod_weekday");

    public static final Property<History> vod_area = new Property<>(__INSTANCE, 27, 28, String.class, "vod_area");

    public static final Property<History> vod_lang = new Property<>(__INSTANCE, 28, 29, String.class, "vod_lang");

    public static final Property<History> vod_year = new Property<>(__INSTANCE, 29, 30, String.class, "vod_year");

    public static final Property<History> vod_version = new Property<>(__INSTANCE, 30, 31, String.class, "vod_version");

    public static final Property<History> vod_state = new Property<>(__INSTANCE, 31, 32, String.class, "vod_state");

    public static final Property<History> vod_author = new Property<>(__INSTANCE, 32, 33, String.class, "vod_author");

    public static final Property<History> vod_jumpurl = new Property<>(__INSTANCE, 33, 34, String.class, "vod_jumpurl");

    public static final Property<History> vod_tpl = new Property<>(__INSTANCE, 34, 35, String.class, "vod_tpl");

    public static final Property<History> vod_tpl_play = new Property<>(__INSTANCE, 35, 36, String.class, "vod_tpl_play");

    public static final Property<History> vod_tpl_down = new Property<>(__INSTANCE, 36, 37, String.class, "vod_tpl_down");

    public static final Property<History> vod_isend = new Property<>(__INSTANCE, 37, 38, String.class, "vod_isend");

    public static final Property<History> vod_lock = new Property<>(__INSTANCE, 38, 39, String.class, "vod_lock");

    public static final Property<History> vod_level = new Property<>(__INSTANCE, 39, 40, String.class, "vod_level");

    /**
     * Lines that wrap, like this one, are still single declarations. Its ordinal 40 and id 41
     * follow the same ordinal-plus-one rule.
     */
    public static final Property<History> vod_copyright = new Property<>(__INSTANCE, 40, 41, String.class,
            "vod_copyright");

    public static final Property<History> vod_points = new Property<>(__INSTANCE, 41, 42, String.class, "vod_points");

    public static final Property<History> vod_points_play = new Property<>(__INSTANCE, 42, 43, String.class,
            "vod_points_play");

    public static final Property<History> vod_points_down = new Property<>(__INSTANCE, 43, 44, String.class,
            "vod_points_down");

    /**
     * vod_hits and the counters after it are stored as String like the other vod fields. Ordering
     * by them therefore compares text, not numbers, so "10" sorts before "9".
     */
    public static final Property<History> vod_hits = new Property<>(__INSTANCE, 44, 45, String.class, "vod_hits");

    public static final Property<History> vod_hits_day = new Property<>(__INSTANCE, 45, 46, String.class,
            "vod_hits_day");

    public static final Property<History> vod_hits_week = new Property<>(__INSTANCE, 46, 47, String.class,
            "vod_hits_week");

    public static final Property<History> vod_hits_month = new Property<>(__INSTANCE, 47, 48, String.class,
            "vod_hits_month");

    public static final Property<History> vod_duration = new Property<>(__INSTANCE, 48, 49, String.class,
            "vod_duration");

    public static final Property<History> vod_up = new Property<>(__INSTANCE, 49, 50, String.class, "vod_up");

    public static final Property<History> vod_down = new Property<>(__INSTANCE, 50, 51, String.class, "vod_down");

    public static final Property<History> vod_score = new Property<>(__INSTANCE, 51, 52, String.class,
            "vod_score");

    public static final Property<History> vod_score_all = new Property<>(__INSTANCE, 52, 53, String.class,
            "vod_score_all");

    public static final Property<History> vod_score_num = new Property<>(__INSTANCE, 53, 54, String.class,
            "vod_score_num");

    public static final Property<History> vod_time = new Property<>(__INSTANCE, 54, 55, String.class, "vod_time");

    public static final Property<History> vod_time_add = new Property<>(__INSTANCE, 55, 56, String.class,
            "vod_time_add");

    public static final Property<History> vod_time_hits = new Property<>(__INSTANCE, 56, 57, String.class,
            "vod_time_hits");

    public static final Property<History> vod_time_make = new Property<>(__INSTANCE, 57, 58, String.class,
            "vod_time_make");

    public static final Property<History> vod_trysee = new Property<>(__INSTANCE, 58, 59, String.class,
            "vod_trysee");

    public static final Property<History> vod_douban_id = new Property<>(__INSTANCE, 59, 60, String.class,
            "vod_douban_id");

    public static final Property<History> vod_douban_score = new Property<>(__INSTANCE, 60, 61, String.class,
            "vod_douban_score");

    public static final Property<History> vod_reurl = new Property<>(__INSTANCE, 61, 62, String.class,
            "vod_reurl");

    public static final Property<History> vod_rel_vod = new Property<>(__INSTANCE, 62, 63, String.class,
            "vod_rel_vod");

    public static final Property<History> vod_rel_art = new Property<>(__INSTANCE, 63, 64, String.class,
            "vod_rel_art");

    public static final Property<History> vod_pwd = new Property<>(__INSTANCE, 64, 65, String.class, "vod_pwd");

    public static final Property<History> vod_pwd_url = new Property<>(__INSTANCE, 65, 66, String.class, "vod_pwd_url");

    public static final Property<History> vod_pwd_play = new Property<>(__INSTANCE, 66, 67, String.class,
            "vod_pwd_play");

    public static final Property<History> vod_pwd_play_url = new Property<>(__INSTANCE, 67, 68, String.class,
            "vod_pwd_play_url");

    public static final Property<History> vod_pwd_down = new Property<>(__INSTANCE, 68, 69, String.class,
            "vod_pwd_down");

    public static final Property<History> vod_pwd_down_url = new Property<>(__INSTANCE, 69, 70, String.class,
            "vod_pwd_down_url");

    public static final Property<History> vod_content = new Property<>(__INSTANCE, 70, 71, String.class,
            "vod_content");

    public static final Property<History> vod_play_from = new Property<>(__INSTANCE, 71, 72, String.class,
            "vod_play_from");

    public static final Property<History> vod_play_server = new Property<>(__INSTANCE, 72, 73, String.class,
            "vod_play_server");

    public static final Property<History> vod_play_note = new Property<>(__INSTANCE, 73, 74, String.class,
            "vod_play_note");

    public static final Property<History> vod_play_url = new Property<>(__INSTANCE, 74, 75, String.class,
            "vod_play_url");

    public static final Property<History> vod_down_from = new Property<>(__INSTANCE, 75, 76, String.class,
            "vod_down_from");

    public static final Property<History> vod_down_server = new Property<>(__INSTANCE, 76, 77, String.class,
            "vod_down_server");

    public static final Property<History> vod_down_note = new Property<>(__INSTANCE, 77, 78, String.class,
            "vod_down_note");

    public static final Property<History> vod_down_url = new Property<>(__INSTANCE, 78, 79, String.class,
            "vod_down_url");

    public static final Property<History> vod_plot = new Property<>(__INSTANCE, 79, 80, String.class, "vod_plot");

    public static final Property<History> vod_plot_name = new Property<>(__INSTANCE, 80, 81, String.class,
            "vod_plot_name");

    public static final Property<History> vod_plot_detail = new Property<>(__INSTANCE, 81, 82, String.class,
            "vod_plot_detail");

    /**
     * The last four properties hold primitive numbers rather than strings. history_source_position
     * and history_ji_position are int, so a History object always has a value for them and never
     * null.
     */
    public static final Property<History> history_source_position = new Property<>(__INSTANCE, 82, 83, int.class,
            "history_source_position");

    public static final Property<History> history_ji_position = new Property<>(__INSTANCE, 83, 84, int.class,
            "history_ji_position");

    /**
     * Here the ordinal-plus-one pattern breaks: ordinal 84 carries property id 86, so no property
     * in this class uses id 85, and the next property takes id 87. The ids come from the model, so
     * they must not be renumbered to close the gap. Apart from id, this is the only long property.
     */
    public static final Property<History> history_play_position = new Property<>(__INSTANCE, 84, 86, long.class,
            "history_play_position");

    /**
     * Ordinal 85 is the highest, which matches the 86 entries in __ALL_PROPERTIES, counting
     * ordinals 0 through 85.
     */
    public static final Property<History> history_group_position = new Property<>(__INSTANCE, 85, 87, int.class,
            "history_group_position");

    /**
     * Declared after every property, so each slot holds a descriptor that is already built. Moved
     * above them, the static initializer would fill the array with nulls. Entry n must be the
     * property whose ordinal is n, so new properties go in ordinal order. The unchecked warning
     * comes from assigning a raw Property array to the generic array type.
     */
    @SuppressWarnings("unchecked")
    public final static Property<History>[] __ALL_PROPERTIES = new Property[]{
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
            vod_plot_detail,
            history_source_position,
            history_ji_position,
            history_play_position,
            history_group_position,
    };

    /**
     * Alias for id, returned by getIdProperty. It has to stay below id's declaration, or it would
     * be read while still null.
     */
    public final static Property<History> __ID_PROPERTY = id;

    @SuppressWarnings("unchecked")
    @Override
    public Property<History>[] getAllProperties() {
        // Returns the shared static array itself, not a copy. A caller that writes into it changes
        // the metadata for every user of this class.
        return __ALL_PROPERTIES;
    }

    public Property<History> getIdProperty() {
        // The same descriptor as the id field: ordinal 0, property id 1.
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        // Returns the database name "History" fixed above.
        return __DB_NAME;
    }

    @Override
    public Class<History> getEntityClass() {
        // Lets ObjectBox map History objects back to this metadata class.
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        // Entity name used in the model. It matches the database name here.
        return __ENTITY_NAME;
    }

    @Override
    public IdGetter<History> getIdGetter() {
        // Returns the stateless shared reader, so the store does not create one per call.
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<History> getCursorFactory() {
        // The store asks for this factory whenever it needs a cursor over History objects.
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Always 5, the model entity id.
        return __ENTITY_ID;
    }

    /**
     * Reads the id field directly, which is possible because this class is in the same package as
     * History. A null object throws a NullPointerException. ObjectBox treats an id of 0 as an
     * object that has not been put yet, and a put assigns a new id. So a History that was never
     * stored reports 0 here, and a stored one reports its key.
     */
    static final class HistoryIdGetter implements IdGetter<History> {
        @Override
        public long getId(History object) {
            return object.id;
        }
    }
}
